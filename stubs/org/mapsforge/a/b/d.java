/* Stand-in for the map library's core MapPosition (no registry serves it under this name). */
package org.mapsforge.a.b;

public class d {
	public final c a;
	public final byte b;

	public d(c latLong, byte zoomLevel) {
		this.a = latLong;
		this.b = zoomLevel;
	}
}
