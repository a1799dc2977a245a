package com.ralvivik.samaMap;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the "route" object from the result and passes its shape, its distance and the owner's
 * addresses to the listener.
 */
class RouteResultHandler implements ResponseListener {

	/**
	 * OUTER: router that requested the route.
	 */
	final MapQuestRouter owner;

	final RouteDistanceCallback listener;

	/**
	 * Wrapper for route distance listener.
	 * 
	 * @param outer
	 *            router
	 * @param listener
	 *            route distance listener
	 */
	RouteResultHandler(final MapQuestRouter outer,
			final RouteDistanceCallback listener) {
		this.owner = outer;
		this.listener = listener;
	}

	/**
	 * Forwards actual result.
	 */
	@Override
	public void onResponse(String result) {
		try {
			JSONObject route = new JSONObject(result).getJSONObject("route");

			ArrayList geom = this.owner.parseRouteShape(route);

			double distance = route.getDouble("distance");

			if (this.listener != null) {
				// The distance is multiplied by 1000 and truncated, e.g. 2.3456 gives 2345.
				this.listener.onRouteDistance(geom, (int) (distance * 1000),
						this.owner.originAddress, this.owner.destinationAddress);
			}
		} catch (JSONException e) {
			// A parse failure is only logged, and the listener is not called.
			e.printStackTrace();
		}
	}

}
