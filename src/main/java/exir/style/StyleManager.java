package exir.style;

import java.util.Hashtable;

import exir.profile.ElementNode;

/**
 * The styles of the configuration by key; load replaces them.
 */
public class StyleManager {

	private static StyleManager instance;
	private final Hashtable styles = new Hashtable();

	public static StyleManager getInstance() {
		if (instance == null)
			instance = new StyleManager();
		return instance;
	}

	/**
	 * Reads the "style" children of the element (none for null).
	 */
	public void load(ElementNode element) {
		styles.clear();
		if (element != null)
			for (int i = 0; i < element.children.size(); i++) {
				ElementNode style = (ElementNode) element.children.elementAt(i);
				styles.put(style.getAttribute(null, "key"), new StyleDataHolder(style));
			}
	}

	/**
	 * The style, or null when the key is null or unknown.
	 */
	public StyleDataHolder getStyle(String key) {
		return key == null ? null : (StyleDataHolder) styles.get(key);
	}
}
