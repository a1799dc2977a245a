/* Stand-in for the offline routing engine's graph (com.a, obfuscated): a GraphHopper graph. */
package com.a;

import com.graphhopper.storage.BaseGraph;

public class f {

	final BaseGraph graph;

	f(BaseGraph graph) {
		this.graph = graph;
	}

	/**
	 * The number of nodes.
	 */
	public int a() {
		return graph.getNodes();
	}
}
