/* Stand-in for the map library's core Point (no registry serves it under this name). */
package org.mapsforge.a.b;

public class e {
	public final double a;
	public final double b;

	public e(double x, double y) {
		this.a = x;
		this.b = y;
	}
}
