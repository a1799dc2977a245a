package exir.values;

import exir.data.DataSource;
import exir.data.DataValue;
import exir.profile.ElementNode;

/**
 * A named value: a string, or a table. In a profile its element gives the string as the value
 * attribute or as text, or a table with columns (see DataSource).
 */
public class FormValue {

	private String text = "";
	private DataValue data;

	public FormValue(ElementNode node) {
		if (node.getAttribute(null, "columns") != null)
			data = new DataSource(node);
		else
			text = node.getAttribute(null, "value") != null ? node.getAttribute(null, "value") : node.text.trim();
	}

	public String getString() {
		return text;
	}

	/**
	 * The text as a number, 0 when it is not one.
	 */
	public int getInt() {
		try {
			return Integer.parseInt(text.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/**
	 * The table, or null when the value is not one.
	 */
	public DataSource getDataSource() {
		return data instanceof DataSource ? (DataSource) data : null;
	}

	public void setValue(String value) {
		text = value;
	}

	public void setValue(DataValue value) {
		data = value;
	}

	public String toString() {
		return data != null ? String.valueOf(data) : text;
	}
}
