package sama.framework.graphics;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class Bitmaps {

	/**
	 * A drawable of the bitmap scaled by scale, at least one pixel each way.
	 */
	public static Drawable scaledDrawable(Bitmap bitmap, float scale) {
		int width = Math.max(1, Math.round(bitmap.getWidth() * scale));
		int height = Math.max(1, Math.round(bitmap.getHeight() * scale));
		return new BitmapDrawable(Resources.getSystem(), Bitmap.createScaledBitmap(bitmap, width, height, true));
	}
}
