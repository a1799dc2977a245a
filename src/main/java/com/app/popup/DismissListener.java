package com.app.popup;

import android.widget.PopupWindow;

class DismissListener implements PopupWindow.OnDismissListener {
    
    final BasePopup popup;
    DismissListener(BasePopup popup) {
        this.popup = popup;
    }
    
    /**
     * Resets the flag and runs the popup's hook however the window was dismissed, including
     * outside touches.
     */
    public void onDismiss() {
        popup.showing = false;
        popup.onDismiss();
    }
}
