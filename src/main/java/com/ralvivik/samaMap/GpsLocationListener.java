/*
 * Listens for GPS fixes and mirrors them onto the map portlet. Each fix moves the portlet's
 * location marker. When an overlay was supplied, it also updates and shows that overlay and stores
 * the fix in the shared LocationHolder. In follow mode it then recenters the map and refreshes the
 * portlet's position info. Disabling the provider clears the stored location only in follow mode.
 */
package com.ralvivik.samaMap;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import sama.framework.location.LocationHolder;

/**
 * GPS location listener.
 *
 */
class GpsLocationListener implements LocationListener {

	final TransparentMapAdvancePortlet portlet;
	final LocationOverlay overlay;
	final com.nutiteq.projections.Projection projection;

	/**
	 * Wraps listener.
	 *
	 * @param outer map
	 * @param overlay user location overlay.
	 * @param projection projection passed to the overlay on updates.
	 */
	GpsLocationListener(final TransparentMapAdvancePortlet outer, final LocationOverlay overlay,
                        final com.nutiteq.projections.Projection projection)
	{
		this.portlet = outer;
		this.overlay = overlay;
		this.projection = projection;
	}

	/**
	 * Updates overlay position on location change.
	 */
	@Override
	public final void onLocationChanged(final Location location) {
		// fromWgs84 takes longitude first, then latitude. This point uses the base layer's
		// projection, while the overlay below receives the projection given to the constructor.
		com.nutiteq.components.MapPos projectedPoint = this.portlet.mapView.getLayers().getBaseLayer().getProjection().fromWgs84(
				location.getLongitude(), location.getLatitude());
        // The marker moves on every fix, even when overlay is null.
        this.portlet.locationMarker.setMapPos(projectedPoint);
		System.out.println("LOCATION: CHANGE");
		if (this.overlay != null) {
			this.overlay.updatePosition(
                    this.projection,
					location);
			this.overlay.setVisible(true);
            LocationHolder.getInstance().setLocation(location);

            // Following recenters on the projected point and passes the raw latitude and longitude
            // to the portlet.
            if(portlet.followLocation){
                portlet.mapView.setFocusPoint(projectedPoint);
                portlet.updatePosition(location.getLatitude(), location.getLongitude(), true);
                portlet.refreshLocationInfo();
            }

			System.out.println("GPS onChange lat:"
					+ location.getLatitude() + " lon:"+ location.getLongitude());
		}
	}

	@Override
	public final void onProviderDisabled(final String provider) {
		System.out.println("GPS onProviderDisabled");
        if(portlet.followLocation){
            LocationHolder.getInstance().setLocation(null);
            portlet.refreshLocationInfo();
        }
	}

	@Override
	public final void onProviderEnabled(final String provider) {
		System.out.println("GPS onProviderEnabled");
	}

	@Override
	public final void onStatusChanged(final String provider, final int status,
			final Bundle extras) {
		System.out.println("GPS onStatusChanged "
				+ provider + " to " + status);
	}

}
