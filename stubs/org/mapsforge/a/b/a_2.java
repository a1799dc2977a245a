/* Stand-in for the map library's core BoundingBox (no registry serves it under this name). */
package org.mapsforge.a.b;

public class a_2 {
	public final double a;
	public final double b;
	public final double c;
	public final double d;

	public a_2(double minLatitude, double minLongitude, double maxLatitude, double maxLongitude) {
		this.a = minLatitude;
		this.b = minLongitude;
		this.c = maxLatitude;
		this.d = maxLongitude;
	}
}
