package ui.lcdui.graphics;

import android.graphics.Canvas;
import android.graphics.Paint;

import legacy.ui.graphics.DrawContext;

/**
 * Drawing in the style of lcdui over an android Canvas: one current colour, opaque RGB.
 */
public class Graphics extends DrawContext {

	public Graphics(Canvas canvas) {
		super(canvas);
	}

	public void setColor(int rgb) {
		paint.setColor(0xFF000000 | rgb);
	}

	public void drawLine(int x1, int y1, int x2, int y2) {
		paint.setStyle(Paint.Style.STROKE);
		canvas.drawLine(x1, y1, x2, y2, paint);
	}

	public void fillRect(int x, int y, int width, int height) {
		paint.setStyle(Paint.Style.FILL);
		canvas.drawRect(x, y, x + width, y + height, paint);
	}

	/**
	 * Draws the image with its top left corner at x, y.
	 */
	public void drawImage(Image image, int x, int y) {
		canvas.drawBitmap(image.bitmap, x, y, paint);
	}
}
