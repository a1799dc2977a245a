package utils;

import ui.lcdui.graphics.Graphics;

/**
 * The background every Saba page draws.
 */
public class SabaTGU {

	/**
	 * Fills the clip with the theme's background; flag dims it (a paused page, a form, multi
	 * select). The style data may be null. A null Graphics draws nothing.
	 */
	public static void fillBackground(Graphics g, boolean flag, short[] data) {
		if (g == null)
			return;
		int color = AppContext.getInstance().backgroundColor;
		if (flag)
			color = (color >> 1) & 0x7F7F7F;
		g.setColor(color);
		android.graphics.Rect clip = g.canvas.getClipBounds();
		g.fillRect(clip.left, clip.top, clip.width(), clip.height());
	}
}
