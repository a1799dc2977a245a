/* Stand-in for the map library's DisplayModel (no registry serves it under this name). */
package org.mapsforge.map.c;

public class a_2 {
	private int a = 0xFFEEEEEE;
	private int b = 256;

	/** The background colour, ARGB. */
	public synchronized int a() {
		return this.a;
	}

	/** The tile size in pixels. */
	public synchronized int c() {
		return this.b;
	}
}
