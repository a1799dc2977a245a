/*
 * Intercepts touches on the popup window and dismisses it on ACTION_OUTSIDE, consuming only that
 * event; every other touch returns false and is handled normally.
 */
package com.app.popup;

import android.view.MotionEvent;
import android.view.View;

class OutsideTouchListener implements View.OnTouchListener {
    
    final BasePopup popup;
    OutsideTouchListener(BasePopup popup) {
        this.popup = popup;
    }
    
    public boolean onTouch(View v, MotionEvent event) {		
        boolean result = false;
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            popup.popupWindow.dismiss();	
            result = true;
        }
        return result;
    }
}
