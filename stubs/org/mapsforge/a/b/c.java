/* Stand-in for the map library's core LatLong (no registry serves it under this name). */
package org.mapsforge.a.b;

public class c {
	public final double a;
	public final double b;

	public c(double latitude, double longitude) {
		this.a = latitude;
		this.b = longitude;
	}
}
