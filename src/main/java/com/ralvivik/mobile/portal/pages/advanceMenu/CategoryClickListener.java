package com.ralvivik.mobile.portal.pages.advanceMenu;

import android.content.Intent;
import android.view.View;

import com.ralvivik.mobile.portal.AnimationRes;
import com.ralvivik.mobile.portal.masterlist.MenuItem2;
import com.ralvivik.mobile.portal.services.ServicesListPage;

import java.util.Vector;

/**
 * Click handler for a category icon in the submenu panel.
 * If the category has children, drills down into them;
 * otherwise opens the services list page.
 */
class CategoryClickListener implements View.OnClickListener
{
	final MenuItem2 item;
	final MetroMenu menu;

	CategoryClickListener(MetroMenu menu, MenuItem2 item)
	{
		this.menu = menu;
		this.item = item;
	}

	@Override
	public void onClick(View v)
	{
		// Children take priority, so the action and dialog ids trigger only when that item has no
		// children.
		int itemId = item.id;
		Vector children = menu.getChildren(itemId);

		if (children.size() > 0)
		{
			menu.resetTitle(item);
			// One level deeper than the shown category; handleBack decrements it when going back
			// up.
			menu.depth += 1;
			menu.showSubs(children);
		}
		else if (itemId == MenuItem2.actionItemId)
			menu.page.runItemAction();
		else if (itemId == MenuItem2.dialogItemId)
			menu.page.createDialog().show();
		else
		{
			Intent intent = new Intent(menu.page.getBaseContext(), ServicesListPage.class);
			// Leaves open the services list, passing the item id as "categoryId".
			intent.putExtra("categoryId", itemId);
			menu.page.startActivity(intent);
			menu.page.overridePendingTransition(AnimationRes.zoom_enter, AnimationRes.zoom_exit);
		}
	}
}
