/* Stand-in for the map SDK's EPSG:3857 projection (com.nutiteq, obfuscated): real spherical mercator. */
package com.nutiteq.i;

import com.nutiteq.b.i;

public class a_2 extends d {

	static final double R = 6378137;

	public i a(double lon, double lat) {
		return new i(R * Math.toRadians(lon), R * Math.log(Math.tan(Math.PI / 4 + Math.toRadians(lat) / 2)));
	}

	public i b(double x, double y) {
		return new i(Math.toDegrees(x / R), Math.toDegrees(2 * Math.atan(Math.exp(y / R)) - Math.PI / 2));
	}
}
