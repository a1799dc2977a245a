/* Stand-in for the map SDK's map position (com.nutiteq, obfuscated; no registry serves it). */
package com.nutiteq.b;

/**
 * A point: a is x or longitude, b is y or latitude.
 */
public class i {
	public double a;
	public double b;

	public i(double a, double b) {
		this.a = a;
		this.b = b;
	}
}
