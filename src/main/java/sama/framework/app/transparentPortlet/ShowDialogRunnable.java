/*
 * Runnable that shows a dialog; setupButtons posts it with runOnUiThread so the show happens on
 * the UI thread.
 */
package sama.framework.app.transparentPortlet;

import sama.framework.app.dialog.PortletModalDialog;

class ShowDialogRunnable implements Runnable {
	final TransparentMultiContentPortlet portlet;
	final PortletModalDialog dialog;

	ShowDialogRunnable(
			 TransparentMultiContentPortlet portlet,
			 PortletModalDialog dialog) {
		this.portlet = portlet;
		this.dialog = dialog;
	}


	@Override
	public void run() {

		dialog.show();


	}
}
