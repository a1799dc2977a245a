package sama.framework.controls.transparent;

import sama.framework.app.Portlet;
import sama.framework.util.Rect;
import ui.lcdui.graphics.Graphics;
import ui.lcdui.graphics.Image;

/**
 * A scroll bar of a canvas page, drawn in its rectangle with its image, or as a plain bar.
 */
public class ScrollBar {

	public static int WIDTH = 6;
	private final Portlet owner;
	private final Rect bounds;
	private final Image image;

	public ScrollBar(Portlet owner, Rect bounds, Image image) {
		this.owner = owner;
		this.bounds = bounds;
		this.image = image;
	}

	public void paint(Graphics g) {
		if (image != null) {
			g.drawImage(image, bounds.x, bounds.y);
		} else {
			g.setColor(0x808080);
			g.fillRect(bounds.x, bounds.y, bounds.width, bounds.height);
		}
	}
}
