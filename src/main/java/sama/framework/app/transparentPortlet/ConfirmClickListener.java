/*
 * Click handler for a dialog's confirm button: it runs the portlet's text search using the text of
 * the named field under the dialog's view root, then dismisses the dialog.
 */
package sama.framework.app.transparentPortlet;

import android.view.View;

import exir.ui.ViewNode;
import sama.framework.app.dialog.PortletModalDialog;

class ConfirmClickListener implements View.OnClickListener {
	final TransparentMultiContentPortlet portlet;
	final String fieldName;
	final ViewNode root;
	final PortletModalDialog dialog;

	ConfirmClickListener(
			 TransparentMultiContentPortlet portlet,
			 String fieldName,
			 ViewNode root,
			 PortletModalDialog dialog) {
		this.portlet = portlet;
		this.fieldName = fieldName;
		this.root = root;
		this.dialog = dialog;

	}

	@Override
	public void onClick(View v) {

		portlet.searchField(fieldName, root);

		dialog.dismiss();

	}
}
