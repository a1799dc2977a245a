/*
 * Portlet that holds drawing state: size, bounds, scale, offsets, several raster layers and a
 * scroll bar image. Its methods do nothing or return defaults; getLayerCount gives 0 and
 * getActiveLayer gives null whatever activeLayer holds.
 */
package sama.framework.app.transparentPortlet;

import legacy.ui.graphics.DrawContext;
import legacy.ui.graphics.RasterImage;
import sama.framework.app.Portlet;
import sama.framework.misc.Bounds;

public class TransparentGraphicalUtils extends Portlet {
	public int width;
	public Bounds bounds;
	public RasterImage primaryLayer;
	public RasterImage secondaryLayer;
	public RasterImage overlayLayer;
	public RasterImage tertiaryLayer;
	public boolean visible;
	public RasterImage activeLayer = null;
	protected int scale;
	protected int offsetX;
	protected int offsetY;
	public int height;
	public boolean dirty;
	public ui.lcdui.graphics.Image scrollBarImage;


	public void drawLayer(DrawContext c, short[] bgStyleData) {
		
	}
	
	public int getLayerCount() {
		return 0;
	}

	public RasterImage getActiveLayer() {
		return null;
	}
	
	public void invalidateLayers() {
	}	

	public void onDraw() {
		}

	
}
