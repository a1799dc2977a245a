/*
 * A form field whose edit box and date value stay linked: the box starts with the date's text, and
 * each edit parses the text again into value.
 */
package sama.framework.controls.transparent;

import android.content.Context;
import android.text.Editable;
import android.view.View;

import sama.framework.calendar.PersianDate;
import sama.framework.controls.transparent.container.FormContainer;

/**
 * A date field: a Jalali date typed as yyyy/mm/dd; an empty field is today.
 */
public class DateField extends TransparentField {

	protected PersianDate value;
	protected StringBuffer text;

	public DateField(FormContainer parent, String iconName, short[] caption, PersianDate value, ui.form.events.Callback listener) {
		super(parent, iconName, caption, listener);
		this.value = value;
		// value must not be null; its padded text, e.g. 1403/01/05, fills the buffer the edit box
		// shows.
		text = new StringBuffer(value.toString());
	}

	public PersianDate getDate() {
		return value;
	}

	protected View createView(Context context) {
		return edit(context, text);
	}

	protected void textChanged(Editable s) {
		// Parts that cannot be parsed become 0, so "1403/x" gives month 0 and day 0 rather than an
		// exception.
		value = new PersianDate(s.toString());
	}
}
