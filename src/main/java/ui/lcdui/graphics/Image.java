/*
 * Wraps an Android Bitmap so callers get an image whose width and height come straight from that
 * bitmap.
 */
package ui.lcdui.graphics;

import android.graphics.Bitmap;

public class Image {

	public final Bitmap bitmap;

	private Image(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public static Image createImage(Bitmap bitmap) {
		return new Image(bitmap);
	}

	public int getWidth() {
		return bitmap.getWidth();
	}

	public int getHeight() {
		return bitmap.getHeight();
	}
}
