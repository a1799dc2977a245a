package sama.framework.controls.transparent.container;

import android.content.Context;
import android.widget.ListView;

/**
 * A list that remembers the id and text of the row last chosen; -1 and null before any.
 */
public class SelectableListView extends ListView {

	public int selectedId = -1;
	public String selectedText;

	public SelectableListView(Context context) {
		super(context);
	}
}
