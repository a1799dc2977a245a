package com.ralvivik.samaMap;

import android.os.Handler;

import com.ralvivik.samaMap.mapping.MapEventAdapter;
import com.ralvivik.samaMap.mapping.MapOptions;

/**
 * Map event handler of the portlet.
 */
class MapEventHandler extends MapEventAdapter {

	/**
	 * OUTER: parent portlet.
	 */
	final TransparentMapAdvancePortlet portlet;

	/**
	 * Default constructor.
	 * 
	 * @param outer
	 *            portlet
	 * @param defLocation
	 *            map options
	 * @param routeControl
	 *            route controller
	 */
	MapEventHandler(final TransparentMapAdvancePortlet outer,
			MapOptions defLocation, RouteController routeControl) {
		super(defLocation, routeControl);
		this.portlet = outer;
	}

	/**
	 * Converts the clicked point and passes it to the portlet.
	 */
	@Override
	public final void onMapClick(double x, double y) {

		com.nutiteq.components.MapPos p = new com.nutiteq.projections.EPSG3857().toWgs84(x, y);
		this.portlet.showClickedPoint(p.x, p.y);
	}

	@Override
	public final void onLevelChanged(final int level) {
		this.portlet.setLevel(level);
	}

	@Override
	public void onMoveEnd(com.nutiteq.geometry.VectorElement element, double x, double y, boolean arg3) {

		super.onMoveEnd(element, x, y, arg3);

		// No recentering animation starts while animating is set.
		if (this.animating) return;

		// The return zoom is the current zoom but at least 10, e.g. 7 gives 10 and 13 stays 13.
		float initialZoom = portlet.mapView.getZoom() > 10 ? portlet.mapView.getZoom()
				: 10;
		// zoom towards level 5 (at least one level out), then back to initialZoom
		float zoomIn = 5 - portlet.mapView.getZoom();
		// Zoom 8 gives 5 - 8 = -3, clamped to -1. Zoom 3 gives +2.
		if (zoomIn < -1) {
			zoomIn = -1;
		}
		portlet.mapView.setFocusPoint(new com.nutiteq.components.MapPos(x, y), 2000);
		portlet.mapView.zoom(zoomIn, 1000);
		// ZoomAnimator runs after the 1000 ms zoom step and restores initialZoom.
		new Handler().postDelayed(new ZoomAnimator(this, initialZoom), 1000);

	}

	@Override
	public void onZoomChanged() {
		final int zoom = (int) this.portlet.mapView.getZoom();


		// Called on every zoom change, even within the same integer level.
		portlet.onZoomUpdated();

		// Status text and messages change only when the integer zoom changes. Levels 11 and up are
		// labelled online.
		if (this.portlet.currentZoom != zoom) {
			this.portlet.currentZoom = zoom;
			String zoomInfo = (zoom < 11) ? " (آفلاین)" : " (آنلاین)";
			this.portlet.setStatusText("zoom: " + zoom + zoomInfo);
	    	// The message is cleared first, and the warning is shown only when offlineOnly is off,
	    	// zoom is 11 or more and NetworkState.isConnected() returns false.
	    	this.portlet.showMessage("", "");
			if (!this.portlet.offlineOnly && zoom >= 11 && !com.saba.NetworkState.isConnected()) {
				this.portlet.showMessage("عدم دسترسی به اینترنت!", "internet");
			}
		}
	}
}
