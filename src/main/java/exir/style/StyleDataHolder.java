package exir.style;

import android.graphics.Color;
import android.view.Gravity;

import exir.profile.ElementNode;

/**
 * One style of the configuration: width and height in percent of the page, margin and padding in
 * dp (-1 leaves them), background and text colours (#RRGGBB; 0 leaves them), text size in sp and
 * gravity (left, right or center).
 */
public class StyleDataHolder {

	public int width, height, margin, padding, background, textColor, gravity;
	public float textSize;

	public StyleDataHolder(ElementNode style) {
		width = number(style, "width", 0);
		height = number(style, "height", 0);
		margin = number(style, "margin", -1);
		padding = number(style, "padding", -1);
		background = color(style, "background");
		textColor = color(style, "textColor");
		textSize = number(style, "textSize", 0);
		String g = style.getAttribute(null, "gravity");
		gravity = g == null ? 0 : "left".equals(g) ? Gravity.LEFT : "right".equals(g) ? Gravity.RIGHT : Gravity.CENTER;
	}

	private static int number(ElementNode style, String name, int defaultValue) {
		String value = style.getAttribute(null, name);
		return value == null ? defaultValue : Integer.parseInt(value.trim());
	}

	private static int color(ElementNode style, String name) {
		String value = style.getAttribute(null, name);
		return value == null ? 0 : 0xFF000000 | Color.parseColor(value);
	}
}
