package com.ralvivik.mobile.portal.pages.advanceMenu;

import android.view.View;

/**
 * A tap on the empty master panel acts like the back key.
 */
class BackClickListener implements View.OnClickListener
{
	final MetroMenu menu;

	BackClickListener(MetroMenu menu)
	{
		this.menu = menu;
	}

	@Override
	public void onClick(View v)
	{
		menu.handleBack();
	}
}
