/*
 * Portlet that shows a grid gallery. onCreate turns off the default layout; setupGallery inflates
 * the grid, wraps it in a GalleryContainer, lets a subclass configure it, then installs an adapter
 * built with the current columns value and paints. A tap selects the cell, copies the container's
 * selection and scroll position, and runs a menu command built from the current command state.
 */
package sama.framework.app.transparentPortlet;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.sama.R;

import legacy.ui.graphics.DrawContext;
import sama.framework.command.MenuCommand;
import sama.framework.controls.transparent.container.GalleryContainer;
import sama.framework.controls.transparent.container.TransparentGalleryAdapter;
import sama.framework.misc.Bounds;

public class TransparentGalleryPortlet extends TransparentPortlet implements AdapterView.OnItemClickListener {

	protected GalleryContainer gallery;
	public int columns;
	protected short[] galleryData;
	private int selectedCell;
	private int scrollPosition;

	public TransparentGalleryPortlet() {
		super(null);
	}

	public TransparentGalleryPortlet(short[] data) {
		super(data);
		galleryData = data;
	}

	//called after gallery is constructed
	protected void onGalleryCreated(GalleryContainer g) {

	}

	protected void onContentReady(DrawContext c) {
		setupAdapter();
	}

	private void setupAdapter() {
		// columns is read here, so a subclass must set it in onGalleryCreated or earlier; the
		// adapter keeps the value given at this point.
		TransparentGalleryAdapter adp = new TransparentGalleryAdapter(this, gallery, columns, 0);
		gallery.setAdapter(adp);
	}

	@Override
	public int getPortletType() {
		return 0;
	}

	protected void setupGallery(Bundle savedInstanceState) {
		// This is the base onCreate; useDefaultLayout is already false, so it only records the
		// screen size and does the platform setup.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gallery_page);
		GridView gv = (GridView) findViewById(R.id.gridView1);
		gv.setOnItemClickListener(this);
		gallery = new GalleryContainer(gv);
		onGalleryCreated(gallery);
		onContentReady(null);
		paint(null);
		// The view builder may be absent; it is refreshed only when it exists.
		if (viewBuilder!=null)
		viewBuilder.refresh();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		useDefaultLayout = false;
		setupGallery(savedInstanceState);
	}

	protected void onPageLoaded() {

	}

	@Override
	protected Bounds getContentBounds() {
		return (null);
	}

	@Override
	public void onItemClick(AdapterView arg0, View arg1, int arg2, long arg3) {
		gallery.select(arg2);
		syncSelection();
		// Uses the id and title of commandState.current; getTitle must not return null because
		// toString is called on it.
		handleCommand(new MenuCommand(commandState.current.getId(), commandState.current.getTitle().toString()));
	}

	protected void syncSelection() {
		selectedCell = gallery.selectedCell;
		scrollPosition = gallery.scrollPosition;
	}
}
