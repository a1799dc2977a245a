/*
 * Keeps the gallery's labels and images in two parallel vectors that addItem fills together and
 * TransparentGalleryAdapter reads by the same index; the grid allows one checked cell.
 */
package sama.framework.controls.transparent.container;

import android.graphics.Bitmap;
import android.widget.AbsListView;
import android.widget.GridView;

import java.util.Vector;

/**
 * The cells of a gallery page (image and label) and its GridView's selection.
 */
public class GalleryContainer {

	public final GridView gridView;
	public Vector labels = new Vector();
	public Vector images = new Vector();
	public int selectedCell = -1;
	public int scrollPosition;

	public GalleryContainer(GridView gridView) {
		this.gridView = gridView;
		gridView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
	}

	public void addItem(String label, Bitmap image) {
		labels.addElement(label);
		images.addElement(image);
	}

	public void setAdapter(TransparentGalleryAdapter adapter) {
		gridView.setAdapter(adapter);
	}

	public void select(int cell) {
		selectedCell = cell;
		gridView.setItemChecked(cell, true);
		// Stores the grid's first visible position at the moment a cell is chosen, beside its
		// index.
		scrollPosition = gridView.getFirstVisiblePosition();
	}
}
