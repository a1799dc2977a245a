/* Stand-in for the map SDK's EPSG:3857 projection (com.nutiteq): real spherical mercator. */
package com.nutiteq.projections;

import com.nutiteq.components.MapPos;

public class EPSG3857 extends Projection {

	static final double R = 6378137;

	public MapPos fromWgs84(double lon, double lat) {
		return new MapPos(R * Math.toRadians(lon), R * Math.log(Math.tan(Math.PI / 4 + Math.toRadians(lat) / 2)));
	}

	public MapPos toWgs84(double x, double y) {
		return new MapPos(Math.toDegrees(x / R), Math.toDegrees(2 * Math.atan(Math.exp(y / R)) - Math.PI / 2));
	}
}
