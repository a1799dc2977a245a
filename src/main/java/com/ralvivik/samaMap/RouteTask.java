package com.ralvivik.samaMap;

import android.os.AsyncTask;

import com.a.c_2;

class RouteTask extends AsyncTask<Void, Void, c_2> {
	final TransparentMapAdvancePortlet portlet;
	/**
	 * fromX and toX hold latitudes, and fromY and toY hold longitudes, as the constructor assigns
	 * them.
	 */
	final double fromX;
	final double fromY;
	final double toX;
	final double toY;
	float elapsed;

	protected c_2 computeRoute(Void... params) {
		com.a.g.ag time = new com.a.g.ag().a();
		com.a.b_2 request = new com.a.b_2(this.fromX, this.fromY, this.toX, this.toY).a("dijkstrabi");
		c_2 route = this.portlet.graph.a(request);
		// elapsed is the time the routing call took.
		this.elapsed = time.b().c();
		return route;
	}

	protected void showRoute(c_2 route) {

		// The logged distance is d() / 1000.0, e.g. 2345 gives 2.345.
		com.nutiteq.g.a_2.c("از:" + this.fromX + "," + this.fromY + " تا:" + this.toX + "," + this.toY + " مسیر با مسافت:"
						+ route.d() / 1000.0 + ", nodes:" + route.c().d() + ", زمان:"
						+ this.elapsed + " " + route.a());
		// Labels put longitude first with two decimals, e.g. lat 35.689 and lon 51.389 give
		// "51.39,35.69".
		String fromString = String.format("%.02f,%.02f",
				this.fromY, this.fromX);
		String toString = String.format("%.02f,%.02f",
				this.toY, this.toX);
		// The layer's g() runs before the new path is added.
		this.portlet.routeLayer.g();
		this.portlet.routeLayer.a(this.portlet.createPathLine(this.portlet.originMarker.b(), this.portlet.destinationMarker.b(), route));
		this.portlet.showRouteInfo(this.fromX, this.fromY, this.toX, this.toY,
				fromString, toString, (int)route.d());
		// Cleared last, after the path and info are shown.
		this.portlet.routeInProgress = false;

	}

	RouteTask(final TransparentMapAdvancePortlet outer,
			final double srcLat, final double srcLon, final double destLat,
			final double destLon) {
		this.portlet = outer;
		this.fromX = srcLat;
		this.fromY = srcLon;
		this.toX = destLat;
		this.toY = destLon;
	}

	protected c_2 doInBackground(Void... params) {
		return computeRoute(params);
	}

	@Override
	protected void onPostExecute(c_2 result) {
		showRoute(result);
	}

}
