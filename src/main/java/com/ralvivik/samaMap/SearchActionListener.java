package com.ralvivik.samaMap;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SearchActionListener implements TextView.OnEditorActionListener {

	/**
	 * OUTER: target portlet.
	 */
	final TransparentMapAdvancePortlet portlet;

	/**
	 * Action listener for search text box.
	 * 
	 * @param portlet
	 *            portlet
	 */
	SearchActionListener(final TransparentMapAdvancePortlet portlet) {
		this.portlet = portlet;
	}

	/**
	 * Performs search when the search action key is pressed.
	 */
	@Override
	public final boolean onEditorAction(final TextView v, final int actionId,
			final KeyEvent event) {
		// Only the keyboard search action is consumed. Other actions return false so default
		// handling continues.
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			this.portlet.performSearch();
			return true;
		}
		return false;
	}

}
