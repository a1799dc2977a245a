/*
 * Computes an offline route on the portlet's loaded GraphHopper graph in the background and times
 * it. Back on the UI thread it logs the route, replaces the route layer's content with one path
 * line, shows route info and clears routeInProgress. The portlet's graph must already be loaded
 * when the task runs.
 */
package com.ralvivik.samaMap;

import android.os.AsyncTask;

import com.graphhopper.GHRequest;
import com.graphhopper.android.GHResponse;
import com.graphhopper.util.StopWatch;

class RouteTask extends AsyncTask<Void, Void, GHResponse> {
	final TransparentMapAdvancePortlet portlet;
	final double fromLat;
	final double fromLon;
	final double toLat;
	final double toLon;
	float elapsed;

	protected GHResponse computeRoute(Void... params) {
		StopWatch time = new StopWatch().start();
		// dijkstrabi selects GraphHopper's bidirectional Dijkstra algorithm.
		GHRequest request = new GHRequest(this.fromLat, this.fromLon, this.toLat, this.toLon).setAlgorithm("dijkstrabi");
		GHResponse route = this.portlet.graph.route(request);
		// elapsed is written here in the background and read in showRoute after the task finishes.
		this.elapsed = time.stop().getSeconds();
		return route;
	}

	protected void showRoute(GHResponse route) {

		// The logged distance is getDistance() / 1000.0, e.g. 2345 gives 2.345.
		com.nutiteq.log.Log.info("از:" + this.fromLat + "," + this.fromLon + " تا:" + this.toLat + "," + this.toLon + " مسیر با مسافت:"
						+ route.getDistance() / 1000.0 + ", nodes:" + route.getPoints().size() + ", زمان:"
						+ this.elapsed + " " + route.getDebugInfo());
		// Coordinates are shown as lon,lat with two decimals; for example, lon 51.3891 and lat
		// 35.6892 give 51.39,35.69.
		String fromString = String.format("%.02f,%.02f",
				this.fromLon, this.fromLat);
		String toString = String.format("%.02f,%.02f",
				this.toLon, this.toLat);
		// The layer's clear() runs before the new path is added.
		this.portlet.routeLayer.clear();
		// The line runs between the origin and destination markers' positions, not the task's own
		// coordinates.
		this.portlet.routeLayer.add(this.portlet.createPathLine(this.portlet.originMarker.getMapPos(), this.portlet.destinationMarker.getMapPos(), route));
		// The cast truncates the distance; for example, 2345.7 becomes 2345.
		this.portlet.showRouteInfo(this.fromLat, this.fromLon, this.toLat, this.toLon,
				fromString, toString, (int)route.getDistance());
		this.portlet.routeInProgress = false;

	}

	RouteTask(final TransparentMapAdvancePortlet outer,
			final double srcLat, final double srcLon, final double destLat,
			final double destLon) {
		this.portlet = outer;
		this.fromLat = srcLat;
		this.fromLon = srcLon;
		this.toLat = destLat;
		this.toLon = destLon;
	}

	protected GHResponse doInBackground(Void... params) {
		return computeRoute(params);
	}

	@Override
	protected void onPostExecute(GHResponse result) {
		showRoute(result);
	}

}
