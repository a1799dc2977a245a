/* Stand-in for the map SDK's projection (com.nutiteq; no registry serves it). */
package com.nutiteq.projections;

import com.nutiteq.components.MapPos;

public abstract class Projection {

	/**
	 * WGS84 longitude and latitude to map units.
	 */
	public abstract MapPos fromWgs84(double lon, double lat);

	/**
	 * Map units to WGS84: x is the longitude, y the latitude.
	 */
	public abstract MapPos toWgs84(double x, double y);
}
