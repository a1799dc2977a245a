/*
 * Routes a table-menu tap by the item id in the button's tag. The action and dialog ids go to the
 * home page's own handlers. Any other id opens the services list of that category with a zoom
 * transition.
 */
package com.ralvivik.mobile.portal.pages.advanceMenu;

import android.content.Intent;
import android.view.View;

import com.ralvivik.mobile.portal.AnimationRes;
import com.ralvivik.mobile.portal.masterlist.MenuItem2;
import com.ralvivik.mobile.portal.services.ServicesListPage;

/**
 * Click handler for a table button: its tag is the menu item id.
 */
class TableButtonClickListener implements View.OnClickListener
{
	final TableMenu menu;

	TableButtonClickListener(TableMenu menu)
	{
		this.menu = menu;
	}

	@Override
	public void onClick(View v)
	{
		// The tag must be an Integer; a null or other tag makes this cast or unboxing throw.
		int itemId = (Integer) v.getTag();
		if (itemId == MenuItem2.actionItemId)
			menu.page.runItemAction();
		else if (itemId == MenuItem2.dialogItemId)
			menu.page.createDialog().show();
		else
		{
			Intent intent = new Intent(menu.page.getBaseContext(), ServicesListPage.class);
			intent.putExtra("categoryId", itemId);
			menu.page.startActivity(intent);
			// This is called right after startActivity, so the zoom applies to that start.
			menu.page.overridePendingTransition(AnimationRes.zoom_enter, AnimationRes.zoom_exit);
		}
	}
}
