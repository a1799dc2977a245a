/*
 * Receives several routes with a parallel list of distances and both end addresses.
 */
package com.ralvivik.samaMap;

import java.util.ArrayList;

public interface RouteDetailsCallback {

	public void onRouteResult(ArrayList list, ArrayList distances, String addressOrigin, String addressDestination);

}
