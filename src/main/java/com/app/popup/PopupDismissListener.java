package com.app.popup;

/**
 * Hears a popup that closed without a choice.
 */
public interface PopupDismissListener {
    
    void onDismissed();
}
