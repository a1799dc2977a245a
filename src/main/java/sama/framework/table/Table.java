/*
 * load treats each child of the table element as a row and each of its children as a cell with
 * trimmed text. The first non-empty row made only of th cells becomes the header. Every other row
 * goes to rows, including later all-th rows. width and height are only stored.
 */
package sama.framework.table;

import java.util.Vector;

import sama.framework.util.xml.XmlNode;

/**
 * A table read from table XML: tr rows of th (header) or td cells. A row of th cells is the
 * header.
 */
public class Table {

	public boolean hasHeader;
	private Vector headerCells = new Vector();
	private final Vector rows = new Vector();
	public int width;
	public int height;

	public void load(XmlNode table, int width, int height) throws Exception {
		if (!"table".equals(table.name))
			throw new Exception("not a table: " + table.name);
		this.width = width;
		this.height = height;
		for (Object r : table.children) {
			XmlNode tr = (XmlNode) r;
			TableRow row = new TableRow();
			boolean header = true;
			for (Object c : tr.children) {
				XmlNode cell = (XmlNode) c;
				header &= cell.name.equals("th");
				row.getCells().addElement(new TableCell(cell.name.equals("th") ? 1 : 0, cell.text.trim()));
			}
			// An empty row keeps header true, so the isEmpty test sends it to the body rows
			// instead.
			if (header && !hasHeader && !row.getCells().isEmpty()) {
				hasHeader = true;
				headerCells = row.getCells();
			} else {
				rows.addElement(row);
			}
		}
	}

	public boolean hasContent() {
		return hasHeader || !rows.isEmpty();
	}

	public Vector getHeaderCells() {
		return headerCells;
	}

	public Vector getRows() {
		return rows;
	}
}
