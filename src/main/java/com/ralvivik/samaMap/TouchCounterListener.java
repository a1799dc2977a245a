package com.ralvivik.samaMap;

import android.view.MotionEvent;
import android.view.View;

class TouchCounterListener implements View.OnTouchListener {

	/**
	 * OUTER: target portlet.
	 */
	final TransparentMapAdvancePortlet portlet;

	/**
	 * Current count of move events on map.
	 */
	private int touchCount;

	/**
	 * Counts move events on the map.
	 * 
	 * @param portlet
	 *            map portlet.
	 */
	TouchCounterListener(final TransparentMapAdvancePortlet portlet) {
		this.portlet = portlet;
		this.touchCount = 0;
	}

	@Override
	public boolean onTouch(final View v, final MotionEvent event) {
		switch (event.getAction()) {

		// Move event: updates the count; after more than 20 moves the
		// portlet is notified and the count restarts.
		case MotionEvent.ACTION_MOVE:
			this.touchCount++;
			// The 21st move sets the flag and the count restarts. The count is never reset when a
			// gesture ends, so moves from separate drags add up.
			if (this.touchCount > 20) {
				this.portlet.setMapDragged(true);
				touchCount = 0;
			}
			break;
		default:
			break;
		}
		// Always returns false, so the map still receives every touch, counted moves included.
		return false;
	}

}
