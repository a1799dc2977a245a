package sama.framework.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;

import exir.log.Logger;

public class ViewUtils {

	/**
	 * A size in dp as pixels of the context's display.
	 */
	public static int scaleSize(Context context, int size) {
		return Math.round(size * context.getResources().getDisplayMetrics().density);
	}

	/**
	 * The font asset, or the system font when it is missing.
	 */
	public static Typeface loadTypeface(AssetManager assets, String path) {
		try {
			return Typeface.createFromAsset(assets, path);
		} catch (RuntimeException e) {
			Logger.log("font " + path + ": " + e);
			return Typeface.DEFAULT;
		}
	}
}
