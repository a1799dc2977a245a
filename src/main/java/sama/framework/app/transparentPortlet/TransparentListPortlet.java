/*
 * Portlet that shows a list through a ListContainer. onCreate turns off the default layout;
 * setupList inflates the list layout, wraps the ListView, lets a subclass configure the container,
 * paints, and only then installs an adapter with selection enabled. A tap selects the row, copies
 * the container's selected index and scroll position, and runs a menu command built from the
 * current command state.
 */
package sama.framework.app.transparentPortlet;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import sama.framework.command.MenuCommand;
import sama.framework.controls.transparent.container.ListContainer;
import sama.framework.controls.transparent.container.TransparentListAdapter;
import sama.framework.misc.Bounds;
import ui.lcdui.graphics.Graphics;

public class TransparentListPortlet extends TransparentPortlet implements AdapterView.OnItemClickListener {

	protected ListContainer listContainer;
	protected short[] listData;
	protected boolean multiSelect;

	private int selectedIndex;
	private int scrollPosition;


	public TransparentListPortlet() {
		super(null);
	}

	public TransparentListPortlet(short[] data) {
		super(data);
		listData = data;
	}

	protected void onAdapterCreated(ListContainer l) {

	}

	/**
	 * An override that does not call super skips the adapter setup entirely.
	 */
	protected void onListReady(Graphics c) {
		setupAdapter();
	}

	private void setupAdapter() {
		TransparentListAdapter adp = new TransparentListAdapter(this, listContainer);
		listContainer.setAdapter(adp);
		listContainer.setSelectionEnabled(true);
	}

	@Override
	public int getPortletType() {
		return 0;
	}

	protected void setupList(Bundle savedInstanceState) {
		// Calls the base onCreate, which does the platform setup and records the screen size; it
		// skips setupContent because useDefaultLayout is false.
		super.onCreate(savedInstanceState);
		setContentView(com.sama.R.layout.t_list_portlet);
		ListView lv = (ListView) findViewById(com.sama.R.id.lst_content);
		lv.setOnItemClickListener(this);
		listContainer = new ListContainer(lv);
		onAdapterCreated(listContainer);
		paint(null);
		// The adapter is built after onAdapterCreated and paint, so settings a subclass applies
		// there are already in place when the adapter is created.
		onListReady(getGraphics());
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		useDefaultLayout = false;
		setupList(savedInstanceState);
	}

	@Override
	protected Bounds getContentBounds() {
		return (null);
	}

	@Override
	public void onItemClick(AdapterView arg0, View arg1, int arg2, long arg3) {
		listContainer.select(arg2);
		updateSelection();
		// commandState.current must have a non-null title, since toString is called on it.
		handleCommand(new MenuCommand(commandState.current.getId(), commandState.current.getTitle().toString()));
	}

	protected void updateSelection() {
		selectedIndex = listContainer.selectedIndex;
		scrollPosition = listContainer.scrollPosition;
	}
}
