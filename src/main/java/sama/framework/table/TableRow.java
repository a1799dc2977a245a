/*
 * An ordered, mutable list of one row's TableCell objects, filled by Table.load.
 */
package sama.framework.table;

import java.util.Vector;

public class TableRow {

	private final Vector cells = new Vector();

	public Vector getCells() {
		return cells;
	}
}
