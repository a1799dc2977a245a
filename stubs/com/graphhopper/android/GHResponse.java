/*
 * Stand-in for the offline routing engine's response (mobile API): GraphHopper's best path;
 * where no route is found, no points and a distance of 0.
 */
package com.graphhopper.android;

import com.graphhopper.ResponsePath;
import com.graphhopper.util.PointList;

public class GHResponse {

	final com.graphhopper.GHResponse response;
	final ResponsePath path;

	GHResponse(com.graphhopper.GHResponse response) {
		this.response = response;
		this.path = response.hasErrors() ? null : response.getBest();
	}

	/**
	 * The distance in metres.
	 */
	public double getDistance() {
		return path == null ? 0 : path.getDistance();
	}

	/**
	 * The points of the path.
	 */
	public PointList getPoints() {
		return path == null ? PointList.EMPTY : path.getPoints();
	}

	/**
	 * Debug information, and the errors where there is no route.
	 */
	public String getDebugInfo() {
		return response.getDebugInfo() + (path == null ? " " + response.getErrors() : "");
	}
}
