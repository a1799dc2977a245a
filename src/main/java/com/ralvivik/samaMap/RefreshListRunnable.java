/*
 * Copies the list source's items into the adapter's own backing list in place, treating a null
 * source list as empty, then notifies the adapter, which Android requires on the UI thread.
 */
package com.ralvivik.samaMap;

import java.util.ArrayList;

class RefreshListRunnable implements Runnable {

	final TransparentMapAdvancePortlet portlet;

	RefreshListRunnable(final TransparentMapAdvancePortlet portlet) {
		this.portlet = portlet;
	}

	public void run() {
		ArrayList elements = this.portlet.listSource.getItems();
		if (elements == null)
			elements = new ArrayList();
		ArrayList entries = this.portlet.listAdapter.getItems();
		entries.clear();
		entries.addAll(elements);
		this.portlet.listAdapter.notifyDataSetChanged();
	}

}
