/* Stand-in for the map library's MapViewPosition (no registry serves it under this name). */
package org.mapsforge.map.c;

import org.mapsforge.a.b.d;

public class g {
	private d a;

	/** The current view position; null until set. */
	public synchronized d c() {
		return this.a;
	}

	public synchronized void a(d mapPosition) {
		this.a = mapPosition;
	}
}
