package com.ralvivik.samaMap;

import android.os.AsyncTask;

import com.a.d_2;

class GraphLoadTask extends AsyncTask<Void, Void, com.a.d.l> {

	final TransparentMapAdvancePortlet portlet;
	final String graphName;

	GraphLoadTask(final TransparentMapAdvancePortlet portlet,
			final String graphName) {
		super();
		this.portlet = portlet;
		this.graphName = graphName;
	}

	/**
	 * Runs on the worker thread. Any Throwable sets graphLoadFailed instead. Always returns null,
	 * so onGraphLoaded always receives null.
	 */
	protected com.a.d.l loadGraph(final Void... params) {
		try {
			com.nutiteq.g.a_2.c("loading graph 2("
					+ this.graphName + ") ... ");
			d_2 graph = new d_2().b();
			graph.a("true");
			graph.c(this.graphName);
			System.out.println("found graph with " + graph.e().a()
					+ " nodes");
			// The graph is stored before graphLoaded is set.
			this.portlet.graph = graph;
			this.portlet.graphLoaded = true;
		} catch (final Throwable t) {
			System.out.println("err: " + t.getMessage());
			this.portlet.graphLoadFailed = true;
		}
		return null;
	}

	protected void onGraphLoaded(final com.a.d.l result) {

	}

	@Override
	protected com.a.d.l doInBackground(final Void... params) {
		return loadGraph(params);
	}

	@Override
	protected void onPostExecute(final com.a.d.l result) {
		onGraphLoaded(result);
	}
}
