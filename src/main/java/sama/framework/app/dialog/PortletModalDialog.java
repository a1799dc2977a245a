/*
 * Builds a dialog with no title bar and a transparent window background, inflates the modal layout
 * and has the portlet's view builder fill its container from the title and data. Its own click
 * handler does nothing, so callers attach listeners to the built views.
 */
package sama.framework.app.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import com.sama.R;

import sama.framework.app.Portlet;

public class PortletModalDialog extends Dialog implements View.OnClickListener {
	private final String title;
	@SuppressWarnings("unused")
	private final Object data;
	/**
	 * Static, so each new dialog replaces the portlet held for every instance.
	 */
	private static Portlet portlet;
	private LinearLayout layout;
	
	public PortletModalDialog(Portlet p, String title, Object data) {
		super(p);
		portlet = p;
		this.title = title;
		this.data = data;
		getWindow();
		// Android requires the window feature to be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_show_modal);
        layout = (LinearLayout) findViewById(R.id.dialogShowModal);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		
		portlet.viewBuilder.build(title, layout, data, null);
		
	}
	@Override
	public void onClick(View v) {
	}
	
}
