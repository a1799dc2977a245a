/*
 * Turns an alternate-routes JSON response into two parallel lists, route shapes and whole-number
 * distances, and passes them with the router's stored origin and destination address strings to a
 * RouteDetailsCallback; the main route sits at index 0 and alternates follow in response order.
 */
package com.ralvivik.samaMap;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class AlternateRoutesHandler implements ResponseListener {
	final MapQuestRouter routingClient; 
	final RouteDetailsCallback callback;
	AlternateRoutesHandler(MapQuestRouter routingClient, RouteDetailsCallback callback){
		this.routingClient = routingClient;
		this.callback = callback;
	}
	public void onResponse(String responseBody) {
		try {
			JSONObject json = new JSONObject(responseBody);
			JSONObject routeJSON = json.getJSONObject("route");
			ArrayList alternateRoutes = new ArrayList();	
			ArrayList routeDistances = new ArrayList();
			ArrayList routeShapePoints = routingClient.parseRouteShape(routeJSON);
			// The distance is multiplied by 1000 and the int cast truncates it, so 12.3456 becomes
			// 12345.
			int routeLength = (int) (routeJSON.getDouble("distance") * 1000);
			routeDistances.add( routeLength ); 
			alternateRoutes.add( routeShapePoints ); 
			if (routeJSON.has("alternateRoutes")) {
				JSONArray alternateRoutesJSON = routeJSON.getJSONArray("alternateRoutes");
				for (int i = 0; i < alternateRoutesJSON.length(); i++) {
					JSONObject currentAlternateRouteJSON = alternateRoutesJSON.getJSONObject(i).getJSONObject("route");
					ArrayList alternatePoints = routingClient.parseRouteShape( currentAlternateRouteJSON );
					alternateRoutes.add( alternatePoints  );
					routeDistances.add( (int) (currentAlternateRouteJSON.getDouble("distance") * 1000));
				} // for each alternate route
			} // if there are alternate routes
			// The addresses are read at this point, so they hold whatever the lookup handlers have
			// stored by then, which starts as an empty string.
			callback.onRouteResult(alternateRoutes, routeDistances, routingClient.originAddress, routingClient.destinationAddress);
		} catch (JSONException e) {
			// A malformed field anywhere, even in a single alternate, drops the whole result, and
			// the callback is not called.
			e.printStackTrace();
		}
	}

	
}
