/*
 * Loads a GraphHopper routing graph off the UI thread and hands it to the portlet through its
 * graph, graphLoaded and graphLoadFailed fields. The task's result is always null, and the
 * completion hook onGraphLoaded does nothing here.
 */
package com.ralvivik.samaMap;

import android.os.AsyncTask;

import com.graphhopper.android.GraphHopper;
import com.graphhopper.routing.Path;

class GraphLoadTask extends AsyncTask<Void, Void, Path> {

	final TransparentMapAdvancePortlet portlet;
	final String graphName;

	GraphLoadTask(final TransparentMapAdvancePortlet portlet,
			final String graphName) {
		super();
		this.portlet = portlet;
		this.graphName = graphName;
	}

	protected Path loadGraph(final Void... params) {
		try {
			com.nutiteq.log.Log.info("loading graph 2("
					+ this.graphName + ") ... ");
			GraphHopper graph = new GraphHopper().forMobile();
			graph.setAllowImport("true");
			graph.load(this.graphName);
			System.out.println("found graph with " + graph.getGraph().getNodes()
					+ " nodes");
			// The graph is stored before graphLoaded is raised. Any Throwable, errors included,
			// sets graphLoadFailed instead and leaves the portlet's graph unchanged.
			this.portlet.graph = graph;
			this.portlet.graphLoaded = true;
		} catch (final Throwable t) {
			System.out.println("err: " + t.getMessage());
			this.portlet.graphLoadFailed = true;
		}
		return null;
	}

	protected void onGraphLoaded(final Path result) {

	}

	@Override
	protected Path doInBackground(final Void... params) {
		return loadGraph(params);
	}

	@Override
	protected void onPostExecute(final Path result) {
		onGraphLoaded(result);
	}
}
