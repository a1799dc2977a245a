package sama.framework.table;

import sama.framework.app.Portlet;

/**
 * The canvas view of a table in its rectangle: a press inside it starts a drag that scrolls the
 * table, no further than its rows reach.
 */
public class TableView {

	private final Portlet owner;
	private Table table;
	private final int top;
	private final int left;
	private final int width;
	private final int height;
	private int lastY;
	public int scrollY;

	public TableView(Portlet owner, Table table, int top, int left, int width, int height) {
		this.owner = owner;
		this.table = table;
		this.top = top;
		this.left = left;
		this.width = width;
		this.height = height;
	}

	public boolean pointerPressed(int x, int y) {
		lastY = y;
		return table != null && x >= left && x < left + width && y >= top && y < top + height;
	}

	public boolean pointerDragged(int x, int y) {
		if (table == null)
			return false;
		int rowHeight = 30;
		int max = Math.max(0, (table.getRows().size() + (table.hasHeader ? 1 : 0)) * rowHeight - height);
		scrollY = Math.max(0, Math.min(max, scrollY + lastY - y));
		lastY = y;
		owner.repaint();
		return true;
	}

	public void release() {
		table = null;
	}
}
