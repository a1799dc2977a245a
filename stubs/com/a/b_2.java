/* Stand-in for the offline routing engine's request (com.a, obfuscated): a GraphHopper request. */
package com.a;

import com.graphhopper.GHRequest;

public class b_2 {

	final GHRequest request;

	public b_2(double fromLat, double fromLon, double toLat, double toLon) {
		request = new GHRequest(fromLat, fromLon, toLat, toLon).setProfile("car");
	}

	/**
	 * Routes with that algorithm (e.g. "dijkstrabi").
	 */
	public b_2 a(String algorithm) {
		request.setAlgorithm(algorithm);
		return this;
	}
}
