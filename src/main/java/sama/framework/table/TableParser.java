/*
 * Builds an XmlNode tree with the platform pull parser, keeping a stack of open elements. A start
 * tag becomes a child of the stack's top, or the root when the stack is empty. Text is appended to
 * the open element with its whitespace, and an end tag pops.
 */
package sama.framework.table;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.util.Stack;

import sama.framework.util.xml.XmlNode;

public class TableParser {

	/**
	 * The document's root element, or null when the text is not well-formed XML.
	 */
	public static XmlNode parse(String text) {
		try {
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(new StringReader(text));
			Stack open = new Stack();
			XmlNode root = null;
			for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
				if (event == XmlPullParser.START_TAG) {
					XmlNode node = new XmlNode(parser.getName());
					if (open.isEmpty())
						root = node;
					else
						((XmlNode) open.peek()).children.addElement(node);
					open.push(node);
				} else if (event == XmlPullParser.TEXT && !open.isEmpty()) {
					((XmlNode) open.peek()).text += parser.getText();
				} else if (event == XmlPullParser.END_TAG) {
					open.pop();
				}
			}
			return root;
		} catch (Exception e) {
			// Any parse or read error gives null rather than a partial tree.
			return null;
		}
	}
}
