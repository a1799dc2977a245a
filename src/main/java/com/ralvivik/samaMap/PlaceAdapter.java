package com.ralvivik.samaMap;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

/**
 * The places list of the side menu, one text row each; RefreshListRunnable fills its live list.
 */
class PlaceAdapter extends ArrayAdapter {

	private final ArrayList items;

	PlaceAdapter(Context context, ArrayList items) {
		super(context, android.R.layout.simple_list_item_1, items);
		this.items = items;
	}

	ArrayList getItems() {
		return items;
	}
}
