/* Stand-in for the map SDK's map position (com.nutiteq; no registry serves it). */
package com.nutiteq.components;

/**
 * A point: x is x or longitude, y is y or latitude.
 */
public class MapPos {
	public double x;
	public double y;

	public MapPos(double x, double y) {
		this.x = x;
		this.y = y;
	}
}
