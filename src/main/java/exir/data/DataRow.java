package exir.data;

/**
 * One row of a DataSource: its cells in column order.
 */
public class DataRow {

	private final String[] values;

	public DataRow(String[] values) {
		this.values = values;
	}

	public String getValue(int col) {
		return values[col];
	}
}
