/* Stand-in for the map library's MapViewPosition (org.mapsforge:mapsforge-map), only the members
 * used here; see DisplayModel for why the jar is left off the class path. */
package org.mapsforge.map.model;

import org.mapsforge.core.model.MapPosition;

public class MapViewPosition {
	private MapPosition mapPosition;

	/** The current view position; null until set. */
	public synchronized MapPosition getMapPosition() {
		return this.mapPosition;
	}

	public synchronized void setMapPosition(MapPosition mapPosition) {
		this.mapPosition = mapPosition;
	}
}
