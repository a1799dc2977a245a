/* Stand-in for the map SDK's event listener (com.nutiteq): hooks the map view calls. */
package com.nutiteq;

import com.nutiteq.geometry.VectorElement;

public class MapListener {

	/**
	 * True while an animation of the map view runs.
	 */
	protected boolean animating;

	/**
	 * A click at that point, in map units.
	 */
	public void onMapClick(double x, double y) {
	}

	/**
	 * The integer zoom level changed.
	 */
	public void onLevelChanged(int level) {
	}

	public void onZoomChanged() {
	}

	/**
	 * A move ended with the finger at that point, in map units; element is the element moved, or
	 * null for the map.
	 */
	public void onMoveEnd(VectorElement element, double x, double y, boolean flag) {
	}
}
