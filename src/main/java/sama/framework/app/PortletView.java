package sama.framework.app;

import android.graphics.Canvas;
import android.view.View;

import ui.lcdui.graphics.Graphics;

/**
 * The default layout of a Portlet: a view that the portlet paints.
 */
class PortletView extends View {

	private final Portlet portlet;

	PortletView(Portlet portlet) {
		super(portlet);
		this.portlet = portlet;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		portlet.paint(new Graphics(canvas));
	}
}
