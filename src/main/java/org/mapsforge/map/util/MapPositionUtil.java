/*
 * Converts a map position (centre latitude/longitude and zoom level) plus a view dimension into
 * screen geometry through Mercator pixel coordinates. getBoundingBox projects the centre to
 * pixels, spans half the dimension each way, clamps the span to the map and projects the corners
 * back to degrees. getTopLeftPoint offsets the rounded centre pixel by the same halves. Both use
 * the same zoom level and tileSize.
 */
package org.mapsforge.map.util;

import org.mapsforge.core.model.BoundingBox;
import org.mapsforge.core.model.LatLong;
import org.mapsforge.core.model.MapPosition;
import org.mapsforge.core.model.Point;
import org.mapsforge.core.util.MercatorProjection;

public final class MapPositionUtil {

	public static BoundingBox getBoundingBox(MapPosition mapPosition,
			org.mapsforge.a.b.b_2 dimension, int tileSize) {
		double pixelX = MercatorProjection.longitudeToPixelX(mapPosition.latLong.longitude, mapPosition.zoomLevel, tileSize);
		double pixelY = MercatorProjection.latitudeToPixelY(mapPosition.latLong.latitude, mapPosition.zoomLevel, tileSize);

		int halfMapViewWidth = dimension.b / 2;
		int halfMapViewHeight = dimension.a / 2;

		long mapSize = MercatorProjection.getMapSize(mapPosition.zoomLevel, tileSize);
		// Clamping keeps the box on the map, e.g. at zoom 0 with tileSize 256 the map size is 256,
		// so a centre pixelX of 10 with halfMapViewWidth 100 gives a left edge of 0, not -90.
		double pixelXLeft = Math.max(0, pixelX - halfMapViewWidth);
		double pixelXRight = Math.min(mapSize, pixelX + halfMapViewWidth);
		double pixelYTop = Math.max(0, pixelY - halfMapViewHeight);
		double pixelYBottom = Math.min(mapSize, pixelY + halfMapViewHeight);

		// Pixel Y grows southward, so the bottom edge gives minLat and the top edge gives maxLat.
		double minLat = MercatorProjection.pixelYToLatitude(pixelYBottom, mapSize);
		double minLon = MercatorProjection.pixelXToLongitude(pixelXLeft, mapSize);
		double maxLat = MercatorProjection.pixelYToLatitude(pixelYTop, mapSize);
		double maxLon = MercatorProjection.pixelXToLongitude(pixelXRight, mapSize);
		return new BoundingBox(minLat, minLon, maxLat, maxLon);
	}

	public static Point getTopLeftPoint(MapPosition mapPosition,
			org.mapsforge.a.b.b_2 dimension, int tileSize) {
		LatLong geoPoint = mapPosition.latLong;
		byte zoomLevel = mapPosition.zoomLevel;

		// calculate the pixel coordinates of the top left corner
		int halfMapViewWidth = dimension.b / 2;
		int halfMapViewHeight = dimension.a / 2;
		// Rounding makes the int cast below lose nothing, and the result may be negative near the
		// map's top-left.
		double pixelX = Math.round(MercatorProjection.longitudeToPixelX(geoPoint.longitude, zoomLevel, tileSize));
		double pixelY = Math.round(MercatorProjection.latitudeToPixelY(geoPoint.latitude, zoomLevel, tileSize));
		pixelX -= halfMapViewWidth;
		pixelY -= halfMapViewHeight;
		return new Point((int) pixelX, (int) pixelY);
	}
}
