/*
 * Stand-in for the offline routing engine's mobile API (no registry serves it): hands on to
 * GraphHopper (com.graphhopper:graphhopper-core), which imports an .osm file into a graph folder
 * beside it, loads the graph and routes on it.
 */
package com.graphhopper.android;

import static com.graphhopper.json.Statement.If;
import static com.graphhopper.json.Statement.Op.LIMIT;

import com.graphhopper.GHRequest;
import com.graphhopper.config.Profile;
import com.graphhopper.storage.Graph;
import com.graphhopper.util.CustomModel;
import com.graphhopper.util.shapes.BBox;
import com.graphhopper.util.shapes.GHPoint;

public class GraphHopper {

	/**
	 * How far outside the bounds, in degrees (about a metre), a point still counts as on them.
	 */
	private static final double NEAR = 1e-5;

	/**
	 * The one profile, by car; every request routes with it.
	 */
	private static final String PROFILE = "car";

	private com.graphhopper.GraphHopper hopper;
	private boolean importAllowed;

	/**
	 * Sets the engine up for the device: one profile at a constant speed, so no speed-up data is
	 * prepared.
	 */
	public GraphHopper forMobile() {
		hopper = new com.graphhopper.GraphHopper().setProfiles(new Profile(PROFILE)
				.setCustomModel(new CustomModel().addToSpeed(If("true", LIMIT, "50"))));
		return this;
	}

	/**
	 * "true" lets load import the .osm file when its graph folder holds no graph yet.
	 */
	public boolean setAllowImport(String allowImport) {
		return importAllowed = Boolean.parseBoolean(allowImport);
	}

	/**
	 * Loads the graph of that .osm file from the folder "file-gh", importing it first where
	 * allowed; throws when there is no graph.
	 */
	public void load(String osmFile) {
		hopper.setGraphHopperLocation(osmFile + "-gh");
		if (importAllowed)
			hopper.setOSMFile(osmFile).importOrLoad();
		else if (!hopper.load())
			throw new IllegalStateException("no graph in " + osmFile + "-gh");
	}

	public Graph getGraph() {
		return hopper.getBaseGraph();
	}

	/**
	 * Routes by car. A point a hair outside the graph's bounds (a tap on an outer street comes back
	 * from the projection with a rounding error) is brought onto them, as GraphHopper refuses
	 * points outside.
	 */
	public GHResponse route(GHRequest request) {
		BBox bounds = hopper.getBaseGraph().getBounds();
		for (GHPoint p : request.getPoints()) {
			if (p.lat > bounds.minLat - NEAR && p.lat < bounds.maxLat + NEAR)
				p.lat = Math.max(bounds.minLat, Math.min(bounds.maxLat, p.lat));
			if (p.lon > bounds.minLon - NEAR && p.lon < bounds.maxLon + NEAR)
				p.lon = Math.max(bounds.minLon, Math.min(bounds.maxLon, p.lon));
		}
		return new GHResponse(hopper.route(request.setProfile(PROFILE)));
	}
}
