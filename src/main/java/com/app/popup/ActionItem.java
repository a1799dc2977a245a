/*
 * Holds one popup menu entry: an action id, an optional title and an optional icon, which
 * ActionPopup reads when it builds the entry's view.
 */
package com.app.popup;

import android.graphics.drawable.Drawable;

public class ActionItem {
    
    private boolean selected;
    private String title;
    private Drawable icon;
    /**
     * The no-argument constructor also passes -1, so an item made without an id reports -1.
     */
    private int actionId = -1;
    public ActionItem() {
        this(-1, null, null);
    }
    public ActionItem(int actionId, String title, Drawable icon) {
        this.title = title;
        this.icon = icon;
        this.actionId = actionId;
    }
    public String getTitle() {
        return title;
    }
    public Drawable getIcon() {
        return icon;
    }
    public int getActionId() {
        return actionId;
    }
    public boolean isSelected() {
        return selected;
    }
}
