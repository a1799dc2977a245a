/*
 * Click handler that runs the portlet's text search with the named field's text under a view root
 * and leaves the dialog open, so repeated taps step to later matches.
 */
package sama.framework.app.transparentPortlet;

import android.view.View;

import exir.ui.ViewNode;

class ContentClickListener implements View.OnClickListener {
	final TransparentMultiContentPortlet portlet;
	final String fieldName;
	final ViewNode root;

	ContentClickListener(
			 TransparentMultiContentPortlet portlet,
			 String fieldName,
			 ViewNode root) {
		this.portlet = portlet;
		this.fieldName = fieldName;
		this.root = root;

	}

	@Override
	public void onClick(View v) {

		portlet.searchField(fieldName, root);

	}
}
