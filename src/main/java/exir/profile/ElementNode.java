package exir.profile;

import java.util.Hashtable;
import java.util.Vector;

import exir.provider.DataProvider;

/**
 * One element of a profile: its tag as type, its attributes, its text and its child elements.
 */
public class ElementNode {

	public String type;
	public String text = "";
	public Vector children = new Vector();
	private final Hashtable attributes = new Hashtable();

	public ElementNode(String type) {
		this.type = type;
	}

	public void setAttribute(String name, String value) {
		attributes.put(name, value);
	}

	/**
	 * The attribute's value, or null when the element has none.
	 */
	public String getAttribute(DataProvider provider, String name) {
		return (String) attributes.get(name);
	}

	/**
	 * The first direct child of that type, or null.
	 */
	public ElementNode getChild(String type) {
		for (int i = 0; i < children.size(); i++) {
			ElementNode child = (ElementNode) children.elementAt(i);
			if (child.type.equals(type))
				return child;
		}
		return null;
	}
}
