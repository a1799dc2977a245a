package sama.framework.utils;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.Vector;

import sama.framework.controls.items.ListItem;

/**
 * Shows ListItems by their titles; an item's id is its row id.
 */
public class ListItemAdapter extends ArrayAdapter {

	public ListItemAdapter(Context context, int resource, Vector items) {
		super(context, resource, new Vector(items));
	}

	public void setItems(Vector items) {
		setNotifyOnChange(false);
		clear();
		addAll(items);
		notifyDataSetChanged();
	}

	/**
	 * The position of the item with that id, or -1.
	 */
	public int indexOfId(int id) {
		for (int i = 0; i < getCount(); i++)
			if (((ListItem) getItem(i)).id == id)
				return i;
		return -1;
	}

	public long getItemId(int position) {
		return ((ListItem) getItem(position)).id;
	}
}
