package com.ralvivik.samaMap.mapping;

/**
 * Where the map opens: the focus in WGS84 and the zoom.
 */
public class MapOptions {

	public final double lat;
	public final double lon;
	public final float zoom;

	public MapOptions(double lat, double lon, float zoom) {
		this.lat = lat;
		this.lon = lon;
		this.zoom = zoom;
	}
}
