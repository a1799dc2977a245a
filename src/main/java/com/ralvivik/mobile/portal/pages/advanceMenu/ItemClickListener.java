package com.ralvivik.mobile.portal.pages.advanceMenu;

import android.content.Intent;
import android.view.View;

import com.ralvivik.mobile.portal.AnimationRes;
import com.ralvivik.mobile.portal.masterlist.MenuItem2;
import com.ralvivik.mobile.portal.services.ServicesListPage;

import java.util.Vector;

/**
 * Click handler for menu items in the main tile panels (horizontal/vertical/main).
 * In back mode, toggles the right panel.
 * Otherwise, unless the right panel is open and the item is not of type 3,
 * drills down into children or opens the category page.
 */
class ItemClickListener implements View.OnClickListener
{
	final boolean backMode;
	final MenuItem2 item;
	final MetroMenu menu;

	ItemClickListener(MetroMenu menu, boolean backMode, MenuItem2 item)
	{
		this.menu = menu;
		this.backMode = backMode;
		this.item = item;
	}

	@Override
	public void onClick(View v)
	{
		if (backMode)
		{
			menu.rightPanel.toggle();
		}
		else
		{
			// The tag is set in addMenuItem as the item id and must be an Integer, or this cast
			// fails.
			int itemId = (Integer) v.getTag();
			int itemType = item.type;
			// While the right panel is open, only its own type-3 rows respond; taps on tiles
			// behind it are ignored.
			if (!menu.rightPanel.opened || itemType == 3)
			{
				Vector children = menu.getChildren(itemId);
				if (children.size() > 0)
				{
					menu.resetTitle(item);
					// Tiles are top level, so depth restarts at 0 and one back press closes the
					// master panel.
					menu.depth = 0;
					menu.showSubs(children);
				}
				else if(itemId == MenuItem2.actionItemId)
					menu.page.runItemAction();
				else if(itemId == MenuItem2.dialogItemId)
					menu.page.createDialog().show();
				else
				{
					Intent intent = new Intent(menu.page.getBaseContext(), ServicesListPage.class);
					intent.putExtra("categoryId", itemId);
					menu.page.startActivity(intent);
					menu.page.overridePendingTransition(AnimationRes.zoom_enter, AnimationRes.zoom_exit);
				}
			}
		}
	}
}
