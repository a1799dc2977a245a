/*
 * Adapts a fixed array of titles to centred TextViews for a list or grid; each item's position is
 * also its id.
 */
package com.ralvivik.mobile.portal.masterlist.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralvivik.mobile.portal.engine.MenuEngine;
import com.ralvivik.mobile.portal.masterlist.MasterListPage;

/**
 * The titles of a page's menu grid, each centred in the page's font and the theme's text colour.
 */
public class MenuAdapter extends BaseAdapter
{
	private final Context context;
	private final String[] titles;

	public MenuAdapter(Context context, String[] titles)
	{
		this.context = context;
		this.titles = titles;
	}

	@Override
	public int getCount()
	{
		return titles.length;
	}

	@Override
	public Object getItem(int position)
	{
		return titles[position];
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		// convertView is cast to TextView, as every view this adapter makes is one; every property
		// is set again, so a recycled view shows the new title.
		TextView view = convertView == null ? new TextView(context) : (TextView) convertView;
		view.setText(titles[position]);
		view.setGravity(Gravity.CENTER);
		// These padding values are raw pixels and are not scaled for screen density.
		view.setPadding(4, 12, 4, 12);
		// Typeface and colour are read on each call, so rows follow the current
		// MasterListPage.typeface and theme at bind time.
		view.setTypeface(MasterListPage.typeface);
		view.setTextColor(MenuEngine.getInstance().theme.textColor);
		return view;
	}
}
