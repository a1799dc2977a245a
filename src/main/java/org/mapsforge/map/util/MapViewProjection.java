package org.mapsforge.map.util;

import org.mapsforge.a.b.c;
import org.mapsforge.a.b.d;
import org.mapsforge.a.b.e;
import org.mapsforge.core.util.MercatorProjection;
import org.mapsforge.map.view.MapView;

public class MapViewProjection {

	private final MapView mapView;

	public MapViewProjection(MapView mapView) {
		this.mapView = mapView;
	}

	/**
	 * Maps a point (x, y), measured from the view's top-left corner, to lat/long. Returns null
	 * while the view's width or height is 0 or less.
	 */
	public c fromPixels(double x, double y) {
		c latLong = null;

		if (!(this.mapView.getWidth() <= 0 || this.mapView.getHeight() <= 0)) {
			d mapPosition = this.mapView.getModel().frameBufferModel.getMapPosition();

			c geoPoint = mapPosition.a;
			int tileSize = this.mapView.getModel().displayModel.getTileSize();
			double pixelX = MercatorProjection.longitudeToPixelX(geoPoint.b, mapPosition.b, tileSize);
			double pixelY = MercatorProjection.latitudeToPixelY(geoPoint.a, mapPosition.b, tileSize);

			// calculate the pixel coordinates of the top left corner
			double pixelXTopLeft = pixelX - (this.mapView.getWidth() >> 1);
			double pixelYTopLeft = pixelY - (this.mapView.getHeight() >> 1);

			latLong = new c(MercatorProjection.pixelYToLatitude(pixelYTopLeft
					+ y, MercatorProjection.getMapSize(mapPosition.b, tileSize)),
					MercatorProjection.pixelXToLongitude(pixelXTopLeft + x,
							MercatorProjection.getMapSize(mapPosition.b, tileSize)));
		}
		return latLong;
	}

	/**
	 * Inverse of fromPixels(double, double): returns view pixels for latLong, or null for null input
	 * or an unsized view. The position comes from getModel().mapViewPosition here, not
	 * getModel().frameBufferModel.
	 */
	public e toPixels(c latLong) {
		e pixels = null;

		if (latLong != null && this.mapView.getWidth() > 0 && this.mapView.getHeight() > 0) {
			d mapPosition = this.mapView.getModel().mapViewPosition.getMapPosition();

			c geoPoint = mapPosition.a;
			int tileSize = this.mapView.getModel().displayModel.getTileSize();
			double pixelX = MercatorProjection.longitudeToPixelX(geoPoint.b, mapPosition.b, tileSize);
			double pixelY = MercatorProjection.latitudeToPixelY(geoPoint.a, mapPosition.b, tileSize);

			// calculate the pixel coordinates of the top left corner
			double pixelXTopLeft = pixelX - (this.mapView.getWidth() >> 1);
			double pixelYTopLeft = pixelY - (this.mapView.getHeight() >> 1);

			double pixelXAbsolute = MercatorProjection.longitudeToPixelX(latLong.b, mapPosition.b, tileSize);
			double pixelYAbsolute = MercatorProjection.latitudeToPixelY(latLong.a, mapPosition.b, tileSize);

			// The cast truncates toward zero, so offsets of -0.7 and 0.7 both become 0.
			pixels = new e((int) (pixelXAbsolute - pixelXTopLeft),
					(int) (pixelYAbsolute - pixelYTopLeft));
		}
		return pixels;
	}
}
