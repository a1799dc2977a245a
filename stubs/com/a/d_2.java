/*
 * Stand-in for the offline routing engine (com.a, obfuscated; no registry serves it): hands on to
 * GraphHopper (com.graphhopper:graphhopper-core), which imports an .osm file into a graph folder
 * beside it, loads the graph and routes on it.
 */
package com.a;

import static com.graphhopper.json.Statement.If;
import static com.graphhopper.json.Statement.Op.LIMIT;

import com.graphhopper.GraphHopper;
import com.graphhopper.config.Profile;
import com.graphhopper.util.CustomModel;

public class d_2 {

	private GraphHopper hopper;
	private boolean importAllowed;

	/**
	 * Sets the engine up for the device: one profile at a constant speed, so no speed-up data is
	 * prepared.
	 */
	public d_2 b() {
		hopper = new GraphHopper().setProfiles(new Profile("car")
				.setCustomModel(new CustomModel().addToSpeed(If("true", LIMIT, "50"))));
		return this;
	}

	/**
	 * "true" lets c import the .osm file when its graph folder holds no graph yet.
	 */
	public boolean a(String allowImport) {
		return importAllowed = Boolean.parseBoolean(allowImport);
	}

	/**
	 * Loads the graph of that .osm file from the folder "file-gh", importing it first where
	 * allowed; throws when there is no graph.
	 */
	public void c(String osmFile) {
		hopper.setGraphHopperLocation(osmFile + "-gh");
		if (importAllowed)
			hopper.setOSMFile(osmFile).importOrLoad();
		else if (!hopper.load())
			throw new IllegalStateException("no graph in " + osmFile + "-gh");
	}

	public f e() {
		return new f(hopper.getBaseGraph());
	}

	public c_2 a(b_2 request) {
		return new c_2(hopper.route(request.request));
	}
}
