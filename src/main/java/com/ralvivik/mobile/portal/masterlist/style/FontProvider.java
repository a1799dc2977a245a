/*
 * Returns AppContext's typeface, passing it the given context's asset manager.
 */
package com.ralvivik.mobile.portal.masterlist.style;

import android.content.Context;
import android.graphics.Typeface;

import utils.AppContext;

/**
 * The theme's font for the menus.
 */
public class FontProvider {

    public static Typeface getTypeface(Context context) {
        return AppContext.getInstance().getTypeface(context.getAssets());
    }
}
