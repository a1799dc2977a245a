/*
 * Routing callback that adds one blue route line to the portlet's route layer and shows route
 * info. It pairs the endpoint coordinates captured at construction with the addresses and distance
 * from the result.
 */
package com.ralvivik.samaMap;

import android.graphics.Color;

import java.util.ArrayList;

/**
 * Single route listener: draws the route and shows its details.
 */
class SingleRouteListener implements RouteDistanceCallback {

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
	SingleRouteListener(final TransparentMapAdvancePortlet outer,
			final double srcLat, final double srcLon, final double destLat,
			final double destLon) {

		this.portlet = outer;
		this.lat1 = srcLat;
		this.lon1 = srcLon;
		this.lat2 = destLat;
		this.lon2 = destLon;
	}

	@Override
	public void onRouteDistance(ArrayList list, int distance, String addressOrigin, String addressDestination) {

		// The layer is not cleared here, so each result adds a line beside any already present.
		this.portlet.routeLayer.add(this.portlet.createRouteLine(list,
				Color.BLUE, distance));

		this.portlet.showRouteInfo(this.lat1, this.lon1, this.lat2, this.lon2, addressOrigin, addressDestination, distance);


	}
}
