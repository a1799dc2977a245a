package exir.values;

import java.util.Vector;

import exir.profile.ElementNode;

/**
 * Named values in order: a form's data set, a command's variables or an action's parameters,
 * read from the children of a profile element that carry a name.
 */
public class FormValues {

	private final Vector names = new Vector();
	private final Vector values = new Vector();

	public FormValues(ElementNode node) {
		for (int i = 0; node != null && i < node.children.size(); i++) {
			ElementNode child = (ElementNode) node.children.elementAt(i);
			String name = child.getAttribute(null, "name");
			if (name != null) {
				names.addElement(name);
				values.addElement(new FormValue(child));
			}
		}
	}

	public String[] getNames() {
		String[] result = new String[names.size()];
		names.copyInto(result);
		return result;
	}

	/**
	 * The value of that name, or null when the name is null or unknown.
	 */
	public FormValue get(String name) {
		int i = names.indexOf(name);
		return name == null || i < 0 ? null : (FormValue) values.elementAt(i);
	}
}
