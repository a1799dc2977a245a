package sama.framework.controls.transparent;

import android.content.Context;
import android.text.Editable;
import android.view.View;

import sama.framework.calendar.PersianDate;
import sama.framework.controls.transparent.cotainer.j;

/**
 * A date field: a Jalali date typed as yyyy/mm/dd; an empty field is today.
 */
public class p extends TransparentField {

	protected sama.framework.b.a_2 value;
	protected StringBuffer text;

	public p(j parent, String iconName, short[] caption, sama.framework.b.a_2 value, ui.form.events.Callback listener) {
		super(parent, iconName, caption, listener);
		this.value = value;
		text = new StringBuffer(value.toString());
	}

	protected sama.framework.b.a_2 c() {
		return value;
	}

	public PersianDate getDate() {
		return (PersianDate) c();
	}

	protected View createView(Context context) {
		return edit(context, text);
	}

	protected void textChanged(Editable s) {
		value = new PersianDate(s.toString());
	}
}
