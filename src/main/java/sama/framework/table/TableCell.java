package sama.framework.table;

public class TableCell {

	/**
	 * 0 for a body cell (td), else a header cell (th).
	 */
	public int kind;
	public final String text;

	public TableCell(int kind, String text) {
		this.kind = kind;
		this.text = text;
	}

	@Override
	public String toString() {
		String tag = kind == 0 ? "td" : "th";
		return "<" + tag + ">" + android.text.TextUtils.htmlEncode(text) + "</" + tag + ">";
	}
}
