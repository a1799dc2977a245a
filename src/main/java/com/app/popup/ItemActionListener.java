package com.app.popup;

/**
 * Hears which item of a popup was clicked: index counts items only, actionId is the item's own.
 */
public interface ItemActionListener {
    
    void onItemClick(ActionPopup source, int index, int actionId);
}
