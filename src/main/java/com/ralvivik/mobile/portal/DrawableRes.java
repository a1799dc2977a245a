package com.ralvivik.mobile.portal;

import com.saba.R;

/**
 * Drawable resource IDs of the portal by name, taken from the generated R.
 */
public final class DrawableRes {
    public static int background = R.drawable.background;
    public static int slide_menu_right = R.drawable.slide_menu_right;
}
