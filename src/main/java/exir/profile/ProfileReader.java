/*
 * Walks the pull parser's events once, keeping a stack of open elements. Each start tag becomes a
 * node with its attributes, attached under the stack's top; text is appended to that top node.
 * readAsset closes its stream even when parsing throws.
 */
package exir.profile;

import android.content.Context;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.Stack;

/**
 * Reads an XML document into an ElementNode tree; serves the portal configuration and the form
 * profiles.
 */
public class ProfileReader {

	public static ElementNode read(InputStream in) throws Exception {
		XmlPullParser parser = Xml.newPullParser();
		parser.setInput(in, "UTF-8");
		Stack open = new Stack();
		ElementNode root = null;
		for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
			if (event == XmlPullParser.START_TAG) {
				ElementNode node = new ElementNode(parser.getName());
				for (int i = 0; i < parser.getAttributeCount(); i++)
					node.setAttribute(parser.getAttributeName(i), parser.getAttributeValue(i));
				// The first start tag, met with an empty stack, becomes the root.
				if (open.isEmpty())
					root = node;
				else
					((ElementNode) open.peek()).children.addElement(node);
				open.push(node);
			} else if (event == XmlPullParser.TEXT && !open.isEmpty()) {
				((ElementNode) open.peek()).text += parser.getText();
			} else if (event == XmlPullParser.END_TAG) {
				// Popping on each end tag keeps the stack's top as the innermost open element.
				open.pop();
			}
		}
		return root;
	}

	public static ElementNode readAsset(Context context, String path) throws Exception {
		InputStream in = context.getAssets().open(path);
		try {
			return read(in);
		} finally {
			in.close();
		}
	}
}
