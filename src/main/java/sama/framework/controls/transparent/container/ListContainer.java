/*
 * Holds the list page's items, which TransparentListAdapter reads by index. It mirrors the
 * ListView's choice in selectedIndex and scrollPosition. setSelectionEnabled switches row checking
 * between single and none. select checks the row and stores the first visible position.
 */
package sama.framework.controls.transparent.container;

import android.widget.AbsListView;
import android.widget.ListView;

import java.util.Vector;

import sama.framework.app.DetailsProvider;

/**
 * The items of a list page and its ListView's selection.
 */
public class ListContainer {

	public final ListView listView;
	public Vector items = new Vector();
	/**
	 * -1 until select is first called.
	 */
	public int selectedIndex = -1;
	public int scrollPosition;
	public DetailsProvider detailsProvider;

	public ListContainer(ListView listView) {
		this.listView = listView;
	}

	public void addItem(Object item) {
		items.addElement(item);
	}

	public void setDetailsProvider(DetailsProvider provider) {
		detailsProvider = provider;
	}

	public void setAdapter(TransparentListAdapter adapter) {
		listView.setAdapter(adapter);
	}

	public void setSelectionEnabled(boolean enabled) {
		listView.setChoiceMode(enabled ? AbsListView.CHOICE_MODE_SINGLE : AbsListView.CHOICE_MODE_NONE);
	}

	public void select(int index) {
		selectedIndex = index;
		listView.setItemChecked(index, true);
		scrollPosition = listView.getFirstVisiblePosition();
	}
}
