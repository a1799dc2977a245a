/*
 * Builds a titleless dialog over a transparent window from the same modal layout as the modal
 * dialog, then lets the portlet's view builder lay out the title and data inside it. Its click
 * handler does nothing.
 */
package sama.framework.app.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import com.sama.R;

import sama.framework.app.Portlet;

public class PortletPromptDialog extends Dialog implements View.OnClickListener {
	private final String title;
	@SuppressWarnings("unused")
	private final Object data;
	@SuppressWarnings("unused")
	private static Portlet portlet;
	private LinearLayout layout;
	
	public PortletPromptDialog(Portlet p, String title, Object data) {
		super(p);
		portlet = p;
		this.title = title;
		this.data = data;
		getWindow();
		// Must come before setContentView, which Android enforces for window features.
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
