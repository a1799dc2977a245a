/*
 * A form field that shows the text of a time in an EditText; edits go only into text, since the
 * PersianTime value itself is not kept.
 */
package sama.framework.controls.transparent;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import sama.framework.calendar.PersianTime;
import sama.framework.controls.transparent.container.FormContainer;

/**
 * A field showing an object's text, here a time of day.
 */
public class TimeField extends TransparentField {

	protected StringBuffer text;

	public TimeField(FormContainer parent, String iconName, short[] caption, PersianTime value, ui.form.events.Callback listener) {
		super(parent, iconName, caption, listener);
		text = new StringBuffer(value.toString());
	}

	protected View createView(Context context) {
		EditText edit = edit(context, text);
		// Asks for an input method suited to entering a time.
		edit.setInputType(InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_TIME);
		return edit;
	}
}
