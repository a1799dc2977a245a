package sama.framework.font;

import android.graphics.Paint;
import android.graphics.Typeface;

import ui.lcdui.graphics.Graphics;

/**
 * Draws one line of text with its top at y. Each draw returns the text's width; with a null
 * Graphics it only measures.
 */
public abstract class Font {

	public int lineHeight;
	protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	protected Font(int size, Typeface typeface) {
		paint.setTextSize(size);
		paint.setTypeface(typeface);
		Paint.FontMetricsInt m = paint.getFontMetricsInt();
		lineHeight = m.descent - m.ascent;
	}

	public void setColor(int rgb) {
		paint.setColor(0xFF000000 | rgb);
	}

	/**
	 * Android shapes and orders right-to-left text itself, so the text is drawn as given.
	 */
	public String prepareText(String text) {
		return text;
	}

	private int draw(Graphics g, int y, int x, String text) {
		if (g != null)
			g.canvas.drawText(text, x, y - paint.getFontMetricsInt().ascent, paint);
		return Math.round(paint.measureText(text));
	}

	public int drawLeft(Graphics g, int y, int x, String text) {
		return draw(g, y, x, text);
	}

	public int drawRight(Graphics g, int y, int right, String text) {
		return draw(g, y, right - Math.round(paint.measureText(text)), text);
	}

	public int drawCenter(Graphics g, int y, int centerX, String text) {
		return draw(g, y, centerX - Math.round(paint.measureText(text)) / 2, text);
	}
}
