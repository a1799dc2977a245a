package sama.framework.controls.transparent;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import exir.config.Settings;
import sama.framework.app.Portlet;
import sama.framework.controls.transparent.container.FormContainer;
import sama.framework.encoding.CharArrays;
import utils.AppContext;

/**
 * A field of a transparent form: a caption (with a red star when required, and the icon
 * resource it names) above the view that createView makes. Constructors only store the parent;
 * the form adds the field to its container.
 */
public abstract class TransparentField implements FormComponent {

	public boolean required;
	protected FormContainer parent;
	protected String iconName;
	protected short[] caption;
	protected ui.form.events.Callback listener;

	protected TransparentField(FormContainer parent, String iconName, short[] caption, ui.form.events.Callback listener) {
		this.parent = parent;
		this.iconName = iconName;
		this.caption = caption;
		this.listener = listener;
	}

	public String getCaption() {
		return CharArrays.toString(caption);
	}

	/**
	 * The field's text; subclasses that hold one return it.
	 */
	public StringBuffer getText() {
		return new StringBuffer();
	}

	public void attachTo(Portlet portlet, LinearLayout layout) {
		TextView label = new TextView(portlet);
		label.setText(Html.fromHtml(getCaption() + (required ? "<font color='red'> *</font>" : "")));
		label.setTextColor(AppContext.getInstance().getTextColor());
		label.setGravity(Settings.getInstance().isRightToLeft() ? Gravity.RIGHT : Gravity.LEFT);
		int icon = iconName == null ? 0 : portlet.getResources().getIdentifier(iconName, "drawable", portlet.getPackageName());
		label.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0);
		layout.addView(label);
		layout.addView(createView(portlet));
	}

	protected abstract View createView(Context context);

	/**
	 * An EditText showing the buffer; what is typed goes back into it, then textChanged runs.
	 */
	protected EditText edit(Context context, final StringBuffer text) {
		EditText edit = new EditText(context);
		edit.addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			public void afterTextChanged(Editable s) {
				text.setLength(0);
				text.append(s.toString());
				textChanged(s);
			}
		});
		edit.setText(text.toString());
		return edit;
	}

	protected void textChanged(Editable s) {
	}
}
