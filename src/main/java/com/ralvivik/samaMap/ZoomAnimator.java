/*
 * Zooms the map by the gap between zoomTarget and the current zoom over one second; for example,
 * target 12 at zoom 5 zooms in by 7.
 */
package com.ralvivik.samaMap;

class ZoomAnimator implements Runnable {

	final MapEventHandler owner;
	final float zoomTarget;

	ZoomAnimator(final MapEventHandler outer, final float target) {
		this.owner = outer;
		this.zoomTarget = target;
	}

	public void run() {
		float zoom = zoomTarget - owner.portlet.mapView.getZoom();
		owner.portlet.mapView.zoom(zoom, 1000);

	}

}
