package com.app.popup;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
    
    final ActionPopup popup;
    final int index;
    final int actionId;
    ItemClickListener(ActionPopup popup, int index, int actionId) {
        this.popup = popup;
        this.index = index;
        this.actionId = actionId;
    }
    
    /**
     * Reports the item to the listener, then closes the popup. dismissed is set first, so the
     * dismiss listener does not hear of a popup that closed with a choice.
     */
    public void onClick(View view) {
        popup.selectedIndex = index;
        if (popup.listener != null) {
            popup.listener.onItemClick(popup, index, actionId);
        }
        popup.dismissed = true;
        popup.dismiss();
    }
}
