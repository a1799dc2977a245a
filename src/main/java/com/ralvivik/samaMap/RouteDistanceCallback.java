/*
 * Receives one route's geometry, its integer distance and both end addresses.
 */
package com.ralvivik.samaMap;

import java.util.ArrayList;

public interface RouteDistanceCallback {

	public void onRouteDistance(ArrayList list, int distance, String addressOrigin, String addressDestination);

}
