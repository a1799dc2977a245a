package com.ralvivik.mobile.portal.masterlist;

import android.widget.ViewFlipper;

/**
 * The rolling strip of a page and the index of the task it was last given.
 */
public class RollTopState
{
	public final ViewFlipper strip;
	public final int index;

	public RollTopState(ViewFlipper strip, int index)
	{
		this.strip = strip;
		this.index = index;
	}
}
