package com.ralvivik.mobile.portal.masterlist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.ralvivik.mobile.portal.IdRes;

import sama.framework.app.PageTask;
import sama.framework.app.Portlet;

/**
 * Shows a page's tasks in a strip above its master list: top tasks one under another, roll-top
 * tasks in a rolling strip that flips through them.
 */
public class PageController
{
	public TaskList taskList = new TaskList();

	private final MasterListPage page;
	private final Portlet portlet;
	private LinearLayout top;

	public PageController(MasterListPage page, Portlet portlet)
	{
		this.page = page;
		this.portlet = portlet;
	}

	public void showTop(PageTask task)
	{
		top().addView(label(task));
	}

	/**
	 * Adds the task to the rolling strip of prev (a new strip when prev is null).
	 */
	public RollTopState showRollTop(PageTask task, RollTopState prev)
	{
		ViewFlipper strip = prev == null ? new ViewFlipper(portlet) : prev.strip;
		if (prev == null)
		{
			strip.setFlipInterval(3000);
			top().addView(strip);
		}
		strip.addView(label(task));
		if (strip.getChildCount() > 1)
			strip.startFlipping();
		return new RollTopState(strip, prev == null ? 0 : prev.index + 1);
	}

	private TextView label(PageTask task)
	{
		TextView label = new TextView(portlet);
		label.setText(task.title);
		page.applyStyle(label, "page.task");
		return label;
	}

	private LinearLayout top()
	{
		if (top == null)
		{
			View list = portlet.findViewById(IdRes.masterList);
			ViewGroup root = (ViewGroup) list.getParent();
			top = new LinearLayout(portlet);
			top.setOrientation(LinearLayout.VERTICAL);
			root.addView(top, root.indexOfChild(list));
		}
		return top;
	}
}
