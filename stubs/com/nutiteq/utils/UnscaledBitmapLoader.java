/* Stand-in for the map SDK's bitmap helper (com.nutiteq): Android decodes the image. */
package com.nutiteq.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class UnscaledBitmapLoader {

	/**
	 * The drawable at its own size, not scaled to the screen density.
	 */
	public static Bitmap decodeResource(Resources res, int id) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inScaled = false;
		return BitmapFactory.decodeResource(res, id, options);
	}
}
