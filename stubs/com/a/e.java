/* Stand-in for the offline routing engine's point list (com.a, obfuscated): GraphHopper's points. */
package com.a;

import com.graphhopper.util.PointList;

public class e {

	final PointList points;

	e(PointList points) {
		this.points = points;
	}

	/**
	 * The number of points.
	 */
	public int d() {
		return points.size();
	}

	public double a(int index) {
		return points.getLat(index);
	}

	public double b(int index) {
		return points.getLon(index);
	}
}
