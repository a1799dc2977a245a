/*
 * Converts between pixel positions inside a map view and latitude/longitude with the Mercator
 * projection. Both directions place the view's top-left corner half the view's width and height
 * away from the map centre's world pixel at the current zoom and tile size. Positions are offsets
 * from that corner. Both return null while the view has no positive size.
 */
package org.mapsforge.map.util;

import org.mapsforge.core.model.LatLong;
import org.mapsforge.core.model.MapPosition;
import org.mapsforge.core.model.Point;
import org.mapsforge.core.util.MercatorProjection;
import org.mapsforge.map.view.MapView;

public class MapViewProjection {

	private final MapView mapView;

	public MapViewProjection(MapView mapView) {
		this.mapView = mapView;
	}

	public LatLong fromPixels(double x, double y) {
		LatLong latLong = null;

		// With a zero or negative width or height no corner can be placed, so the result stays
		// null.
		if (!(this.mapView.getWidth() <= 0 || this.mapView.getHeight() <= 0)) {
			MapPosition mapPosition = this.mapView.getModel().frameBufferModel.getMapPosition();

			LatLong geoPoint = mapPosition.latLong;
			int tileSize = this.mapView.getModel().displayModel.getTileSize();
			double pixelX = MercatorProjection.longitudeToPixelX(geoPoint.longitude, mapPosition.zoomLevel, tileSize);
			double pixelY = MercatorProjection.latitudeToPixelY(geoPoint.latitude, mapPosition.zoomLevel, tileSize);

			// calculate the pixel coordinates of the top left corner
			double pixelXTopLeft = pixelX - (this.mapView.getWidth() >> 1);
			double pixelYTopLeft = pixelY - (this.mapView.getHeight() >> 1);

			// Offsets are added to the corner before converting back. Example: a centre world
			// pixel X of 1000 in a 480-wide view gives a corner at 760, so x = 100 becomes world
			// pixel 860. Each axis uses the map size for the same zoom and tile size.
			latLong = new LatLong(MercatorProjection.pixelYToLatitude(pixelYTopLeft
					+ y, MercatorProjection.getMapSize(mapPosition.zoomLevel, tileSize)),
					MercatorProjection.pixelXToLongitude(pixelXTopLeft + x,
							MercatorProjection.getMapSize(mapPosition.zoomLevel, tileSize)));
		}
		return latLong;
	}

	/**
	 * Inverse of fromPixels(double, double): returns view pixels for latLong, or null for null input
	 * or an unsized view. The position comes from getModel().mapViewPosition here, not
	 * getModel().frameBufferModel.
	 */
	public Point toPixels(LatLong latLong) {
		Point pixels = null;

		if (latLong != null && this.mapView.getWidth() > 0 && this.mapView.getHeight() > 0) {
			MapPosition mapPosition = this.mapView.getModel().mapViewPosition.getMapPosition();

			LatLong geoPoint = mapPosition.latLong;
			int tileSize = this.mapView.getModel().displayModel.getTileSize();
			double pixelX = MercatorProjection.longitudeToPixelX(geoPoint.longitude, mapPosition.zoomLevel, tileSize);
			double pixelY = MercatorProjection.latitudeToPixelY(geoPoint.latitude, mapPosition.zoomLevel, tileSize);

			// calculate the pixel coordinates of the top left corner
			double pixelXTopLeft = pixelX - (this.mapView.getWidth() >> 1);
			double pixelYTopLeft = pixelY - (this.mapView.getHeight() >> 1);

			double pixelXAbsolute = MercatorProjection.longitudeToPixelX(latLong.longitude, mapPosition.zoomLevel, tileSize);
			double pixelYAbsolute = MercatorProjection.latitudeToPixelY(latLong.latitude, mapPosition.zoomLevel, tileSize);

			// The int casts drop fractions toward zero. Points outside the view give negative
			// values or values past the view's width or height.
			pixels = new Point((int) (pixelXAbsolute - pixelXTopLeft),
					(int) (pixelYAbsolute - pixelYTopLeft));
		}
		return pixels;
	}
}
