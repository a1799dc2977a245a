/* Stand-in for the map library's DisplayModel (org.mapsforge:mapsforge-map), only the members used
 * here. That jar is left off the class path: it also holds the classes that
 * src/main/java/org/mapsforge/map/util and view carry under the same names. */
package org.mapsforge.map.model;

public class DisplayModel {
	private int backgroundColor = 0xFFEEEEEE;
	private int tileSize = 256;

	/** The background colour, ARGB. */
	public synchronized int getBackgroundColor() {
		return this.backgroundColor;
	}

	/** The tile size in pixels. */
	public synchronized int getTileSize() {
		return this.tileSize;
	}
}
