package com.ralvivik.samaMap;

class SlidingMenuListener implements com.jeremyfeinstein.slidingmenu.lib.SlidingMenu.OnOpenListener {

	final TransparentMapAdvancePortlet portlet;

	SlidingMenuListener(final TransparentMapAdvancePortlet portlet) {
		this.portlet = portlet;
	}

	/**
	 * Refreshes the side menu and reloads the list source.
	 */
	@Override
	public void onOpen() {
		// The side menu refresh runs before the list source reload.
		this.portlet.refreshSideMenu();
		this.portlet.listSource.reload();
	}

}
