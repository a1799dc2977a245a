package sama.framework.controls.transparent.container;

import java.util.Vector;

import sama.framework.controls.transparent.FormComponent;
import sama.framework.controls.transparent.TransparentField;

/**
 * The container a transparent field belongs to: the fields of a transparent form, in the order
 * they were added.
 */
public class FormContainer {

	private final Vector fields = new Vector();

	public void addField(TransparentField field) {
		fields.addElement(field);
	}

	public int getCount() {
		return fields.size();
	}

	public FormComponent getComponent(int i) {
		return (FormComponent) fields.elementAt(i);
	}
}
