package com.ralvivik.samaMap;

import android.graphics.Color;

import java.util.ArrayList;

/**
 * Draws each route: the first in blue, the rest in red. distances needs an Integer for every
 * route.
 */
class PolylineRouteListener implements RouteDetailsCallback {

	/** OUTER: target portlet. */
	final TransparentMapAdvancePortlet portlet;
	final double lat1;
	final double lon1;
	final double lat2;
	final double lon2;

	/**
	 * Wraps route listener.
	 *
	 * @param outer
	 *            portlet
	 */
	PolylineRouteListener(final TransparentMapAdvancePortlet outer,
			final double srcLat, final double srcLon, final double destLat,
			final double destLon) {

		this.portlet = outer;
		this.lat1 = srcLat;
		this.lon1 = srcLon;
		this.lat2 = destLat;
		this.lon2 = destLon;
	}

	public void onRouteResult(ArrayList list, ArrayList distances, String addressOrigin, String addressDestination) {

		for (int i = 0; i < list.size(); i++) {

			int color = i == 0 ? Color.BLUE: Color.RED;

			this.portlet.routeLayer.add(this.portlet.createRouteLine((ArrayList) list.get(i),
					color, (Integer)distances.get(i)));

			// Route info is shown once, with the first route's distance. An empty list draws nothing
			// and shows no info.
			if (i == 0)
				this.portlet.showRouteInfo(this.lat1, this.lon1, this.lat2, this.lon2, addressOrigin, addressDestination, (Integer)distances.get(0));

		}
	}
}
