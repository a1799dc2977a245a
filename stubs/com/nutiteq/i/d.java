/* Stand-in for the map SDK's projection (com.nutiteq, obfuscated; no registry serves it). */
package com.nutiteq.i;

import com.nutiteq.b.i;

public abstract class d {

	/**
	 * WGS84 longitude and latitude to map units.
	 */
	public abstract i a(double lon, double lat);

	/**
	 * Map units to WGS84: a is the longitude, b the latitude.
	 */
	public abstract i b(double x, double y);
}
