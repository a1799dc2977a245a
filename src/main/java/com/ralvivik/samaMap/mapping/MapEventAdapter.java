package com.ralvivik.samaMap.mapping;

import com.nutiteq.MapListener;
import com.ralvivik.samaMap.RouteController;

/**
 * The map's listener for a page that routes: it keeps where the map opened and the page that
 * routes; subclasses take the map's hooks.
 */
public abstract class MapEventAdapter extends MapListener {

	protected final MapOptions options;
	protected final RouteController routeController;

	public MapEventAdapter(MapOptions options, RouteController routeController) {
		this.options = options;
		this.routeController = routeController;
	}
}
