/*
 * Click handler that only dismisses the given dialog; it does not use the portlet reference it
 * keeps, so cancelling leaves the search state as it was.
 */
package sama.framework.app.transparentPortlet;

import android.view.View;

import sama.framework.app.dialog.PortletModalDialog;

class DismissClickListener implements View.OnClickListener {
	final TransparentMultiContentPortlet portlet;
	final PortletModalDialog dialog;

	DismissClickListener(
			 TransparentMultiContentPortlet portlet,
			 PortletModalDialog dialog) {
		this.portlet = portlet;
		this.dialog = dialog;

	}

	@Override
	public void onClick(View v) {

		dialog.dismiss();

	}
}
