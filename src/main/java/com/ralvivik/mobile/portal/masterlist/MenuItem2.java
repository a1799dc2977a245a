package com.ralvivik.mobile.portal.masterlist;

/**
 * One entry of the home menu: a tile, a category or a right-panel row. Top-level items have
 * parentId 0.
 */
public class MenuItem2 {

    /**
     * Reserved ids of the action tile and the dialog tile; menu data gives them to those tiles.
     */
    public static int actionItemId = 1000;
    public static int dialogItemId = 1001;

    public int id;
    public int parentId;
    public int type;
    public String title;
    /**
     * Encoded image bytes, or null for the asset mba/i<id>.png.
     */
    public byte[] iconData;

    @Override
    public String toString() {
        return title;
    }
}
