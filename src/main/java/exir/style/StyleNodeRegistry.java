package exir.style;

import java.util.Hashtable;
import java.util.Vector;

import exir.profile.ElementNode;

/**
 * The style node trees of the configuration by the name of their root; load replaces them.
 */
public class StyleNodeRegistry {

	private static StyleNodeRegistry instance;
	private final Hashtable trees = new Hashtable();

	public static StyleNodeRegistry getInstance() {
		if (instance == null)
			instance = new StyleNodeRegistry();
		return instance;
	}

	/**
	 * Reads each child of the element as a tree: the tag is the type, the attributes style, name
	 * and value the fields.
	 */
	public void load(ElementNode element) {
		trees.clear();
		if (element != null)
			for (int i = 0; i < element.children.size(); i++) {
				StyleNode tree = node((ElementNode) element.children.elementAt(i));
				trees.put(tree.name, tree);
			}
	}

	/**
	 * The tree with that name, or null.
	 */
	public Object find(String name) {
		return name == null ? null : trees.get(name);
	}

	private static StyleNode node(ElementNode element) {
		StyleNode node = new StyleNode();
		node.type = element.type;
		node.style = element.getAttribute(null, "style");
		node.name = element.getAttribute(null, "name");
		node.value = element.getAttribute(null, "value");
		if (!element.children.isEmpty()) {
			node.children = new Vector();
			for (int i = 0; i < element.children.size(); i++)
				node.children.addElement(node((ElementNode) element.children.elementAt(i)));
		}
		return node;
	}
}
