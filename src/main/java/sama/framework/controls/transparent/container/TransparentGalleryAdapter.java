/*
 * Feeds the container's labels and images to its GridView. Each position gets a gallery_item cell,
 * inflated or reused when the grid passes one back, showing the image and label at that index. The
 * count comes from labels alone, so images must hold at least as many entries.
 */
package sama.framework.controls.transparent.container;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sama.R;

import sama.framework.app.transparentPortlet.TransparentGalleryPortlet;
import utils.AppContext;

/**
 * One gallery_item cell per image of the container, in columns columns.
 */
public class TransparentGalleryAdapter extends BaseAdapter {

	private final TransparentGalleryPortlet portlet;
	private final GalleryContainer container;

	public TransparentGalleryAdapter(TransparentGalleryPortlet portlet, GalleryContainer container, int columns, int flags) {
		this.portlet = portlet;
		this.container = container;
		// A column count of 0 or less keeps the grid's own column setting; flags is not read.
		if (columns > 0)
			container.gridView.setNumColumns(columns);
	}

	public int getCount() {
		return container.labels.size();
	}

	public Object getItem(int position) {
		return container.labels.elementAt(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View cell = convertView != null ? convertView : LayoutInflater.from(portlet).inflate(R.layout.gallery_item, parent, false);
		((ImageView) cell.findViewById(R.id.grid_item_image)).setImageBitmap((Bitmap) container.images.elementAt(position));
		TextView label = (TextView) cell.findViewById(R.id.grid_item_label);
		label.setText((String) getItem(position));
		// The colour is read from the app-wide context on every bind, so a reused cell also takes
		// a changed colour.
		label.setTextColor(AppContext.getInstance().getTextColor());
		return cell;
	}
}
