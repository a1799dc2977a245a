package exir.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Hashtable;

/**
 * Builds views by name from the layout resources and keeps the roots it built.
 */
public class ViewRegistry {

	private static ViewRegistry instance;
	private final Hashtable roots = new Hashtable();

	public static ViewRegistry getInstance() {
		if (instance == null)
			instance = new ViewRegistry();
		return instance;
	}

	/**
	 * Inflates the layout named name into parent and registers it under that name. data and
	 * listener are handed to no view here.
	 */
	public ViewNode build(String name, ViewGroup parent, Object data, Object listener) {
		int layout = parent.getResources().getIdentifier(name, "layout", parent.getContext().getPackageName());
		View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
		parent.addView(view);
		ViewNode root = new ViewNode(view);
		roots.put(name, root);
		return root;
	}

	public ViewNode findRoot(String name) {
		return (ViewNode) roots.get(name);
	}

	/**
	 * Lays out and redraws every registered view again.
	 */
	public void refresh() {
		for (Object root : roots.values()) {
			View view = ((ViewNode) root).view;
			view.requestLayout();
			view.invalidate();
		}
	}
}
