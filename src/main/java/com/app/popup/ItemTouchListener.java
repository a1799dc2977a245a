/*
 * On each touch, stores the item view's left and top as the popup's offset; returning false lets
 * the click still go through.
 */
package com.app.popup;

import android.view.MotionEvent;
import android.view.View;

class ItemTouchListener implements View.OnTouchListener {
    
    final ActionPopup popup;
    ItemTouchListener(ActionPopup popup) {
        this.popup = popup;
    }
    
    public boolean onTouch(View view, MotionEvent event) {
        popup.setOffset(view.getLeft(), view.getTop());
        return false;
    }
}
