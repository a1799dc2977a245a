package exir.style;

import java.util.Vector;

/**
 * One node of a view tree that a style describes: its type (row, column or text), the style key
 * of its view, its name and its value, and its child nodes.
 */
public class StyleNode {

	public String style, type, name, value;
	public Vector children;
}
