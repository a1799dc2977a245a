/*
 * List adapter for settings rows. Labels and icons are parallel lists, and each row shows the
 * label text and the icon decoded from the Integer resource id at the same position.
 */
package com.ralvivik.samaMap;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class SettingsRowAdapter extends ArrayAdapter {

	private final Context context;
	private ArrayList labels;
	private ArrayList icons;

	public SettingsRowAdapter(Context context, ArrayList labels, ArrayList icons) {
		// The row count comes from labels, so icons needs at least as many entries.
		super(context, LayoutRes.settings_list_row,labels);
		this.context = context;
		this.labels = labels;
		this.icons = icons;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A new row is inflated on every call, and convertView is not reused.
		View rowView = inflater.inflate(LayoutRes.settings_list_row,
				parent, false);
		ImageView imageView = (ImageView) rowView
				.findViewById(IdRes.ivRow);
		TextView textView = (TextView) rowView.findViewById(IdRes.tvRow);
		textView.setText((CharSequence) labels.get(position));
		imageView.setImageBitmap(com.nutiteq.utils.UnscaledBitmapLoader.decodeResource(context.getResources(), (Integer)icons.get(position)));
		// FIT_XY stretches the icon to fill the image view.
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		imageView.setAdjustViewBounds(true);
		return rowView;
	}
}
