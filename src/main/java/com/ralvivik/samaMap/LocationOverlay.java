package com.ralvivik.samaMap;

import android.location.Location;

/**
 * The user's location on the map: the projected point and its accuracy, shown once a fix arrives.
 */
public class LocationOverlay {

	com.nutiteq.components.MapPos position;
	float accuracy;
	boolean visible;

	void updatePosition(com.nutiteq.projections.Projection projection, Location location) {
		position = projection.fromWgs84(location.getLongitude(), location.getLatitude());
		accuracy = location.getAccuracy();
	}

	void setVisible(boolean visible) {
		this.visible = visible;
	}
}
