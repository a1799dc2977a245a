package sama.framework.controls.transparent;

import android.widget.LinearLayout;

import sama.framework.app.Portlet;

/**
 * A part of a transparent form: it makes its views and adds them to the form's layout.
 */
public interface FormComponent {

	void attachTo(Portlet portlet, LinearLayout layout);
}
