package sama.framework.util.xml;

import java.util.Vector;

/**
 * An element of a parsed document: name, text and child elements.
 */
public class XmlNode {

	public final String name;
	public String text = "";
	public Vector children = new Vector();

	public XmlNode(String name) {
		this.name = name;
	}
}
