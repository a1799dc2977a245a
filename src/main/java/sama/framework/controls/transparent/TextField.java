/*
 * A free-text form field whose EditText writes every edit straight into the caller's StringBuffer,
 * so the caller reads the current text from its own buffer.
 */
package sama.framework.controls.transparent;

import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import sama.framework.controls.transparent.container.FormContainer;

/**
 * A text field. languageCode: 0 Persian, 1 Arabic, 2 English. A mask char hides what is typed;
 * the form checks the length limits.
 */
public class TextField extends TransparentField {

	public int minLength;
	public int maxLength = Integer.MAX_VALUE;
	protected StringBuffer text;
	protected int languageCode;
	protected char maskChar;

	public TextField(FormContainer parent, String iconName, short[] caption, StringBuffer text, ui.form.events.Callback listener) {
		// Without a language code, the field uses code 0, Persian.
		this(parent, iconName, caption, text, listener, 0);
	}

	public TextField(FormContainer parent, String iconName, short[] caption, StringBuffer text, ui.form.events.Callback listener, int languageCode) {
		super(parent, iconName, caption, listener);
		this.text = text;
		this.languageCode = languageCode;
	}

	public void setMinLength(int minLength) {
		this.minLength = minLength;
	}

	public void setMaxLength(int maxLength) {
		this.maxLength = maxLength;
	}

	public void setMaskChar(char maskChar) {
		this.maskChar = maskChar;
	}

	public StringBuffer getText() {
		return text;
	}

	protected View createView(Context context) {
		EditText edit = edit(context, text);
		// Any nonzero mask char hides the typed text with the platform's password transformation.
		// The char itself is not used for drawing.
		if (maskChar != 0)
			edit.setTransformationMethod(new PasswordTransformationMethod());
		return edit;
	}
}
