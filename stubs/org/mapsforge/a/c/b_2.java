/* Stand-in for the map library's core MercatorProjection (no registry serves it under this name);
 * the math hands on to org.mapsforge:mapsforge-core. The map size is tileSize * 2^zoom pixels. */
package org.mapsforge.a.c;

import org.mapsforge.core.util.MercatorProjection;

public final class b_2 {

	public static long a(byte zoomLevel, int tileSize) {
		return MercatorProjection.getMapSize(zoomLevel, tileSize);
	}

	/** Latitude to pixel Y, clamped to the map. */
	public static double b(double latitude, byte zoomLevel, int tileSize) {
		return MercatorProjection.latitudeToPixelY(latitude, zoomLevel, tileSize);
	}

	/** Longitude to pixel X. */
	public static double c(double longitude, byte zoomLevel, int tileSize) {
		return MercatorProjection.longitudeToPixelX(longitude, zoomLevel, tileSize);
	}

	/** Pixel X to longitude. */
	public static double d(double pixelX, byte zoomLevel, int tileSize) {
		return MercatorProjection.pixelXToLongitude(pixelX, a(zoomLevel, tileSize));
	}

	/** Pixel Y to latitude. */
	public static double e(double pixelY, byte zoomLevel, int tileSize) {
		return MercatorProjection.pixelYToLatitude(pixelY, a(zoomLevel, tileSize));
	}
}
