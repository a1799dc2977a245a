/*
 * Adapts the container's items vector to its ListView. The row count and row objects come straight
 * from the vector, and the id is the position. Each row is the platform's single-line activated
 * layout, reused when passed back. The text is String.valueOf of the item, so a null item shows as
 * "null".
 */
package sama.framework.controls.transparent.container;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import sama.framework.app.transparentPortlet.TransparentListPortlet;
import utils.AppContext;

/**
 * One line per item of the container, showing the item's text in the theme's colour and font.
 */
public class TransparentListAdapter extends BaseAdapter {

	private final TransparentListPortlet portlet;
	private final ListContainer container;

	public TransparentListAdapter(TransparentListPortlet portlet, ListContainer container) {
		this.portlet = portlet;
		this.container = container;
	}

	public int getCount() {
		return container.items.size();
	}

	public Object getItem(int position) {
		return container.items.elementAt(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		TextView view = (TextView) (convertView != null ? convertView
				: LayoutInflater.from(portlet).inflate(android.R.layout.simple_list_item_activated_1, parent, false));
		view.setText(String.valueOf(getItem(position)));
		view.setTextColor(AppContext.getInstance().getTextColor());
		// The typeface is resolved from the portlet's assets on every bind.
		view.setTypeface(AppContext.getInstance().getTypeface(portlet.getAssets()));
		return view;
	}
}
