package exir.data;

import java.util.Enumeration;
import java.util.Vector;

import exir.profile.ElementNode;

/**
 * A table: named columns and rows. In a profile it is an element with columns="a,b" and one
 * <row> child per row, its cells separated by commas.
 */
public class DataSource extends DataValue {

	private final String[] columns;
	private final Vector rows = new Vector();

	public DataSource(ElementNode node) {
		columns = node.getAttribute(null, "columns").split(",");
		for (int i = 0; i < node.children.size(); i++)
			rows.addElement(new DataRow(((ElementNode) node.children.elementAt(i)).text.trim().split(",", -1)));
	}

	/**
	 * The column's position, or -1 when there is no such column.
	 */
	public int getColumnIndex(String name) {
		for (int i = 0; i < columns.length; i++)
			if (columns[i].trim().equals(name))
				return i;
		return -1;
	}

	public Enumeration getRows() {
		return rows.elements();
	}
}
