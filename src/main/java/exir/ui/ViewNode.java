package exir.ui;

import android.view.View;

/**
 * A view that ViewRegistry built, and a way to its children by key.
 */
public class ViewNode {

	public View view;

	public ViewNode(View view) {
		this.view = view;
	}

	/**
	 * The child whose tag is key, else the child whose id has that name; never null, its view is
	 * null when nothing matches.
	 */
	public ViewNode findChild(String key) {
		View child = view == null ? null : view.findViewWithTag(key);
		if (child == null && view != null) {
			int id = view.getResources().getIdentifier(key, "id", view.getContext().getPackageName());
			child = id == 0 ? null : view.findViewById(id);
		}
		return new ViewNode(child);
	}
}
