/* Stand-in for the map library's MapViewPosition (org.mapsforge:mapsforge-map), only the members
 * used here; see DisplayModel for why the jar is left off the class path. */
package org.mapsforge.map.model;

import org.mapsforge.a.b.d;

public class MapViewPosition {
	private d mapPosition;

	/** The current view position; null until set. */
	public synchronized d getMapPosition() {
		return this.mapPosition;
	}

	public synchronized void setMapPosition(d mapPosition) {
		this.mapPosition = mapPosition;
	}
}
