/*
 * Portlet that shows a form. onCreate turns off the default layout; setupForm inflates the form
 * layout, has the subclass add components to a new FormContainer, attaches each one to the layout,
 * calls onFormReady, then paints. Because useDefaultLayout is false, the base onCreate skips
 * onInit and setupContent.
 */
package sama.framework.app.transparentPortlet;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.sama.R;

import sama.framework.controls.transparent.FormComponent;
import sama.framework.controls.transparent.container.FormContainer;

public abstract class TransparentFormPortlet extends TransparentPortlet {
	public FormContainer formContainer;
	protected short[] formData;
	protected LinearLayout formlayout;
	protected static boolean formFlag;
	protected boolean componentsAdded = false;
	protected void initForm(LinearLayout l) {
		formContainer = new FormContainer();
		addComponents(formContainer);
		bindComponents(formContainer, l);
		onFormReady();
	}
	protected void onFormReady() {
			
	}

	protected abstract void addComponents(FormContainer c);

	protected void bindComponents(FormContainer container, LinearLayout l) {
		// componentsAdded makes binding happen once per portlet; later calls return at once, even
		// with a new container.
		if (componentsAdded) return;

		int s = container.getCount();
		for (int i=0; i<s; i++) {
			FormComponent c = container.getComponent(i);
			// A null entry is reported as a printed stack trace and skipped; the remaining
			// components still attach.
			if (c == null)
				try {
					 throw new Exception("component name is invalid: ");
				} catch (Exception e2) {
					e2.printStackTrace();
				}
			else
				c.attachTo(this, l);
		}
		componentsAdded = true;
	}

	public TransparentFormPortlet() {
		// formFlag is static and shared; the boolean base constructor does not use it.
		super(formFlag);
	}

	public TransparentFormPortlet(short[] data) {
		super(data);
	}
	
	protected void setupForm(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.t_form_portlet);
	
		formlayout = (LinearLayout) findViewById(R.id.form_layout);

		initForm(formlayout);
		paint(null);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		useDefaultLayout = false;
		setupForm(savedInstanceState);
	}
}
