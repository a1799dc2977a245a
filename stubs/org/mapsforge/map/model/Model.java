/* Stand-in for the map library's Model (org.mapsforge:mapsforge-map), only the members used here;
 * see DisplayModel for why the jar is left off the class path. */
package org.mapsforge.map.model;

public class Model {
	public final DisplayModel displayModel = new DisplayModel();
	public final FrameBufferModel frameBufferModel = new FrameBufferModel();
	public final MapViewPosition mapViewPosition = new MapViewPosition();
}
