package org.mapsforge.map.e;

import org.mapsforge.a.b.e;

public final class a_2 {

	/**
	 * Returns the lat/long box seen by a view of this dimension centred on mapPosition. The edges
	 * are clamped to 0..mapSize pixels, so a view wider than the whole map still gives a box
	 * inside the map.
	 */
	public static org.mapsforge.a.b.a_2 a(org.mapsforge.a.b.d mapPosition,
			org.mapsforge.a.b.b_2 dimension, int tileSize) {
		double pixelX = org.mapsforge.a.c.b_2.c(mapPosition.a.b, mapPosition.b, tileSize);
		double pixelY = org.mapsforge.a.c.b_2.b(mapPosition.a.a, mapPosition.b, tileSize);

		int halfMapViewWidth = dimension.b / 2;
		int halfMapViewHeight = dimension.a / 2;

		long mapSize = org.mapsforge.a.c.b_2.a(mapPosition.b, tileSize);
		double pixelXLeft = Math.max(0, pixelX - halfMapViewWidth);
		double pixelXRight = Math.min(mapSize, pixelX + halfMapViewWidth);
		double pixelYTop = Math.max(0, pixelY - halfMapViewHeight);
		double pixelYBottom = Math.min(mapSize, pixelY + halfMapViewHeight);

		// The larger pixel Y, the bottom edge, gives minLat, and the top edge gives maxLat.
		double minLat = org.mapsforge.a.c.b_2.e(pixelYBottom, mapPosition.b, tileSize);
		double minLon = org.mapsforge.a.c.b_2.d(pixelXLeft, mapPosition.b, tileSize);
		double maxLat = org.mapsforge.a.c.b_2.e(pixelYTop, mapPosition.b, tileSize);
		double maxLon = org.mapsforge.a.c.b_2.d(pixelXRight, mapPosition.b, tileSize);
		return new org.mapsforge.a.b.a_2(minLat, minLon, maxLat, maxLon);
	}

	/**
	 * Returns the view's top-left pixel. The centre is rounded before half the size is subtracted,
	 * e.g. centre X 1000.6 and width 400 give 1001 - 200 = 801.
	 */
	public static e b(org.mapsforge.a.b.d mapPosition,
			org.mapsforge.a.b.b_2 dimension, int tileSize) {
		org.mapsforge.a.b.c geoPoint = mapPosition.a;
		byte zoomLevel = mapPosition.b;

		// calculate the pixel coordinates of the top left corner
		int halfMapViewWidth = dimension.b / 2;
		int halfMapViewHeight = dimension.a / 2;
		double pixelX = Math.round(org.mapsforge.a.c.b_2.c(geoPoint.b, zoomLevel, tileSize));
		double pixelY = Math.round(org.mapsforge.a.c.b_2.b(geoPoint.a, zoomLevel, tileSize));
		pixelX -= halfMapViewWidth;
		pixelY -= halfMapViewHeight;
		return new e((int) pixelX, (int) pixelY);
	}
}
