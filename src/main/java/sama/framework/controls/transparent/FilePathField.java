/*
 * A form field that shows a path in a TextView in the app's text colour; the path starts as the
 * root path given to the constructor.
 */
package sama.framework.controls.transparent;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import sama.framework.controls.transparent.container.FormContainer;
import utils.AppContext;

/**
 * A file path field; it shows the path, which starts at the root path.
 */
public class FilePathField extends TransparentField {

	protected String path;

	public FilePathField(FormContainer parent, String iconName, short[] caption, String rootPath, ui.form.events.Callback listener) {
		super(parent, iconName, caption, listener);
		path = rootPath;
	}

	public String getPath() {
		return path;
	}

	protected View createView(Context context) {
		TextView view = new TextView(context);
		// The text is set only when the view is made, so a later change to path does not show in
		// this view.
		view.setText(path);
		view.setTextColor(AppContext.getInstance().getTextColor());
		return view;
	}
}
