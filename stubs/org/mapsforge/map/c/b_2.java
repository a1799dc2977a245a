/* Stand-in for the map library's FrameBufferModel (no registry serves it under this name). */
package org.mapsforge.map.c;

import org.mapsforge.a.b.d;

public class b_2 {
	private d a;

	/** The position of the frame buffer's content; null until set. */
	public synchronized d a() {
		return this.a;
	}

	public synchronized void a(d mapPosition) {
		this.a = mapPosition;
	}
}
