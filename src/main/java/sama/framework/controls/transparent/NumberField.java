/*
 * A form field for whole numbers whose text is rewritten on each edit: characters other than
 * digits are removed, leading zeros are trimmed unless zeroFirst, and money fields get commas
 * between groups of three digits.
 */
package sama.framework.controls.transparent;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import sama.framework.controls.transparent.container.FormContainer;

/**
 * A number field. Digits only; leading zeros are dropped unless zeroFirst; as money, the digits
 * show in groups of three.
 */
public class NumberField extends TransparentField {

	public boolean zeroFirst;
	public long minimum = Long.MIN_VALUE;
	public long maximum = Long.MAX_VALUE;
	protected StringBuffer text;
	protected boolean displayAsMoney;

	public NumberField(FormContainer parent, String iconName, short[] caption, StringBuffer text, ui.form.events.Callback listener, boolean displayAsMoney) {
		super(parent, iconName, caption, listener);
		this.text = text;
		this.displayAsMoney = displayAsMoney;
	}

	public void setMinimum(long minimum) {
		this.minimum = minimum;
	}

	public void setMaximum(long maximum) {
		this.maximum = maximum;
	}

	public StringBuffer getText() {
		return text;
	}

	/**
	 * The digits of the text as a number, 0 when there are none.
	 */
	public long getLongValue() {
		// Commas and other characters that are not digits are dropped, e.g. 1,250 gives 1250. A
		// string of digits above Long.MAX_VALUE makes parseLong throw.
		String digits = text == null ? "" : text.toString().replaceAll("[^0-9]", "");
		return digits.length() == 0 ? 0 : Long.parseLong(digits);
	}

	protected View createView(Context context) {
		EditText edit = edit(context, text);
		// Only plain number fields get the numeric input type; money fields keep the default one.
		if (!displayAsMoney)
			edit.setInputType(InputType.TYPE_CLASS_NUMBER);
		return edit;
	}

	protected void textChanged(Editable s) {
		String digits = s.toString().replaceAll("[^0-9]", "");
		if (!zeroFirst)
			digits = digits.replaceFirst("^0+(?=.)", "");
		StringBuffer shown = new StringBuffer(digits);
		// Commas go in from the right every three digits, e.g. 1234567 gives 1,234,567. i must
		// stay above 0, so no comma leads.
		for (int i = digits.length() - 3; displayAsMoney && i > 0; i -= 3)
			shown.insert(i, ',');
		// The text is replaced only when it differs. The replace fires the watcher again, and that
		// second pass finds nothing to change.
		if (!shown.toString().equals(s.toString()))
			s.replace(0, s.length(), shown);
	}
}
