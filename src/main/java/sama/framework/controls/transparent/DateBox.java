/*
 * An EditText that holds a Jalali date as text; setSelectedDate writes the padded yyyy/mm/dd form,
 * and getSelectedDate parses the box again on each call.
 */
package sama.framework.controls.transparent;

import android.content.Context;
import android.widget.EditText;

import sama.framework.calendar.PersianDate;

/**
 * A Jalali date typed as yyyy/mm/dd, with its caption and required flag.
 */
public class DateBox extends EditText {

	private String caption;
	private boolean required;

	public DateBox(Context context) {
		super(context);
	}

	public void setSelectedDate(PersianDate date) {
		setText(date.toString());
	}

	public PersianDate getSelectedDate() {
		// An empty box yields today's date, since PersianDate reads empty text that way; isDateSet
		// tells the two cases apart.
		return new PersianDate(getText().toString());
	}

	public boolean isDateSet() {
		return getText().length() > 0;
	}

	public String getCaption() {
		return caption;
	}

	public void setCaption(String caption) {
		this.caption = caption;
	}

	public boolean getRequired() {
		return required;
	}

	public void setRequired(boolean required) {
		this.required = required;
	}
}
