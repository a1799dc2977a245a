package com.ralvivik.samaMap;

import android.view.View;

/**
 * Every click on the view it is attached to goes to portlet.handleClick.
 */
class PortalClickListener implements View.OnClickListener {

	/**
	 * OUTER: target portlet.
	 */
	final TransparentMapAdvancePortlet portlet;

	/**
	 * Portal click listener.
	 * 
	 * @param portlet
	 *            target portlet
	 */
	PortalClickListener(final TransparentMapAdvancePortlet portlet) {
		this.portlet = portlet;
	}

	/**
	 * Forwards the click to the portlet.
	 */
	@Override
	public void onClick(View v) {
		this.portlet.handleClick();
	}

}
