package exir.locale;

import java.util.Hashtable;

/**
 * Texts of "@key" titles in each configured language. The key keeps its leading "@"; a key
 * without a text in the current language stays as it is.
 */
public class Translator {

	private static Translator instance;
	private final Hashtable tables = new Hashtable();
	public String language;

	public static Translator getInstance() {
		if (instance == null)
			instance = new Translator();
		return instance;
	}

	public void clear() {
		tables.clear();
	}

	public void put(String language, String key, String text) {
		Hashtable table = (Hashtable) tables.get(language);
		if (table == null)
			tables.put(language, table = new Hashtable());
		table.put(key, text);
	}

	public String translate(String key) {
		Hashtable table = language == null ? null : (Hashtable) tables.get(language);
		String text = table == null ? null : (String) table.get(key);
		return text == null ? key : text;
	}
}
