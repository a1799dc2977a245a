package org.mapsforge.map.e;

import org.mapsforge.a.b.e;

public class b_2 {

	private final org.mapsforge.map.f.c a;

	public b_2(org.mapsforge.map.f.c mapView) {
		this.a = mapView;
	}

	/**
	 * Maps a point (x, y), measured from the view's top-left corner, to lat/long. Returns null
	 * while the view's width or height is 0 or less.
	 */
	public org.mapsforge.a.b.c a(double x, double y) {
		org.mapsforge.a.b.c latLong = null;

		if (!(this.a.getWidth() <= 0 || this.a.getHeight() <= 0)) {
			org.mapsforge.a.b.d mapPosition = this.a.getModel().b.a();

			org.mapsforge.a.b.c geoPoint = mapPosition.a;
			int tileSize = this.a.getModel().a.c();
			double pixelX = org.mapsforge.a.c.b_2.c(geoPoint.b, mapPosition.b, tileSize);
			double pixelY = org.mapsforge.a.c.b_2.b(geoPoint.a, mapPosition.b, tileSize);

			// calculate the pixel coordinates of the top left corner
			double pixelXTopLeft = pixelX - (this.a.getWidth() >> 1);
			double pixelYTopLeft = pixelY - (this.a.getHeight() >> 1);

			latLong = new org.mapsforge.a.b.c(org.mapsforge.a.c.b_2.e(pixelYTopLeft
					+ y, mapPosition.b, tileSize),
					org.mapsforge.a.c.b_2.d(pixelXTopLeft + x, mapPosition.b,
							tileSize));
		}
		return latLong;
	}

	/**
	 * Inverse of a(double, double): returns view pixels for latLong, or null for null input or an
	 * unsized view. The position comes from getModel().d here, not getModel().b.
	 */
	public e a(org.mapsforge.a.b.c latLong) {
		e pixels = null;

		if (latLong != null && this.a.getWidth() > 0 && this.a.getHeight() > 0) {
			org.mapsforge.a.b.d mapPosition = this.a.getModel().d.c();

			org.mapsforge.a.b.c geoPoint = mapPosition.a;
			int tileSize = this.a.getModel().a.c();
			double pixelX = org.mapsforge.a.c.b_2.c(geoPoint.b, mapPosition.b, tileSize);
			double pixelY = org.mapsforge.a.c.b_2.b(geoPoint.a, mapPosition.b, tileSize);

			// calculate the pixel coordinates of the top left corner
			double pixelXTopLeft = pixelX - (this.a.getWidth() >> 1);
			double pixelYTopLeft = pixelY - (this.a.getHeight() >> 1);

			double pixelXAbsolute = org.mapsforge.a.c.b_2.c(latLong.b, mapPosition.b, tileSize);
			double pixelYAbsolute = org.mapsforge.a.c.b_2.b(latLong.a, mapPosition.b, tileSize);

			// The cast truncates toward zero, so offsets of -0.7 and 0.7 both become 0.
			pixels = new e((int) (pixelXAbsolute - pixelXTopLeft),
					(int) (pixelYAbsolute - pixelYTopLeft));
		}
		return pixels;
	}
}
