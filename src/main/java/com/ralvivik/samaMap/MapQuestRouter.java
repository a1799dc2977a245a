/*
 * Builds direction and reverse-geocode request URLs from two coordinate pairs and starts a
 * SoapTask for each, with a listener that parses the reply. Each public request call starts both
 * address lookups and then the route request. The address handlers write originAddress and
 * destinationAddress back into this object, and the route handlers read those fields and use
 * parseRouteShape.
 */
package com.ralvivik.samaMap;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.ralvivik.mobile.portal.engine.MenuEngine;

public class MapQuestRouter {
	/**
	 * Filled in by the address handlers; each stays empty until a lookup reply is parsed.
	 */
	String originAddress="";
	String destinationAddress="";
	private String routeBaseUrl = MenuEngine.serverUrl("http://open.mapquestapi.com/directions/v2/route?key=YOUR_MAPQUEST_KEY&outFormat=json&routeType=fastest&timeType=1&enhancedNarrative=false&shapeFormat=raw&generalize=0&locale=en_US&unit=k&drivingStyle=2&highwayEfficiency=21.0");
	private String reverseGeocodeBaseUrl = MenuEngine.serverUrl("http://nominatim.openstreetmap.org/reverse?format=json&zoom=18&addressdetails=1&accept-language=fa");
	
	/**
	 * Joins state, city, suburb and road with ", "; if the reply is not JSON or lacks the address
	 * object or any of those four keys, the exception skips the assignment and "" is returned.
	 */
	String parseAddress(String responseBody) {
		String address = "";
		try {
			JSONObject json = new JSONObject(responseBody);
			JSONObject addressJSON = json.getJSONObject("address");
			address = addressJSON.getString("state") + ", "
					+ addressJSON.getString("city") + ", "
					+ addressJSON.getString("suburb") + ", "
					+ addressJSON.getString("road");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return address;
	}
	
	// Reverse-geocodes both end points; results are stored in originAddress and destinationAddress
	private void lookupAddresses(double originLat, double originLon, double destLat, double destLon) {
		// %f prints six decimals in Latin digits, so a latitude of 35.7 becomes "&lat=35.700000".
		String url1 = reverseGeocodeBaseUrl + String.format(Locale.US, "&lat=%f&lon=%f", originLat, originLon);
		String url2 = reverseGeocodeBaseUrl + String.format(Locale.US, "&lat=%f&lon=%f", destLat, destLon);

		SoapTask soapTask1 = new SoapTask(url1, new OriginAddressHandler(this));
		SoapTask soapTask2 = new SoapTask(url2, new DestinationAddressHandler(this));
		soapTask1.execute();
		soapTask2.execute();
	}
	
	// shapePoints is a flat array of alternating coordinate values
	ArrayList  parseRouteShape(JSONObject routeJSON) throws JSONException {
		// Values are taken in pairs, so [35.7, 51.4, 35.8, 51.5] yields two MapPos; an odd count
		// makes getDouble(i+1) throw, and the JSONException reaches the caller.
		JSONArray routeShape = routeJSON.getJSONObject("shape").getJSONArray("shapePoints");
		ArrayList routeShapePoints = new ArrayList();
		for (int i = 0; i < routeShape.length(); i+=2) {
			routeShapePoints.add(new com.nutiteq.components.MapPos(routeShape.getDouble(i), routeShape
					.getDouble(i+1)));
		}
		return routeShapePoints;
	}

	public void requestAlternateRoutes(double originLat, double originLon, double destLat, double destLon, RouteDetailsCallback callback) {

		String urlString, url2;
		// Built on each call rather than from routeBaseUrl, so only the parameters written here
		// are sent.
		urlString = MenuEngine.serverUrl("http://www.mapquestapi.com/directions/v2/alternateroutes?key=YOUR_MAPQUEST_KEY&maxRoutes=2&timeOverage=1000");
		url2 = urlString + String.format(Locale.US, "&from=%f,%f&to=%f,%f", originLat, originLon, destLat, destLon);
		
		
		SoapTask soapTask = new SoapTask(url2, new AlternateRoutesHandler(this, callback));
		// The route handler reads the address fields whenever its reply is handled, so they may
		// still hold empty values or values from an earlier call.
		lookupAddresses(originLat, originLon, destLat, destLon);
		soapTask.execute();
	}

	public void requestRoute(double originLat, double originLon, double destLat, double destLon, RouteDistanceCallback callback) {
		String urlString;
		urlString = String.format(Locale.US, "&from=%f,%f&to=%f,%f", originLat, originLon, destLat, destLon);
		String url = routeBaseUrl + urlString;  
		SoapTask soapTask = new SoapTask(url, new RouteResultHandler(this, callback));
		lookupAddresses(originLat, originLon, destLat, destLon);
		soapTask.execute();
	}

}
