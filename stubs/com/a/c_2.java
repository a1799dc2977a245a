/*
 * Stand-in for the offline routing engine's response (com.a, obfuscated): GraphHopper's best path;
 * where no route is found, no points and a distance of 0.
 */
package com.a;

import com.graphhopper.GHResponse;
import com.graphhopper.ResponsePath;
import com.graphhopper.util.PointList;

public class c_2 {

	final GHResponse response;
	final ResponsePath path;

	c_2(GHResponse response) {
		this.response = response;
		this.path = response.hasErrors() ? null : response.getBest();
	}

	/**
	 * The distance in metres.
	 */
	public double d() {
		return path == null ? 0 : path.getDistance();
	}

	/**
	 * The points of the path.
	 */
	public e c() {
		return new e(path == null ? PointList.EMPTY : path.getPoints());
	}

	/**
	 * Debug information, and the errors where there is no route.
	 */
	public String a() {
		return response.getDebugInfo() + (path == null ? " " + response.getErrors() : "");
	}
}
