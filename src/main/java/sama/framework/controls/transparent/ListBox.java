/*
 * A form field that shows the titles in a Spinner and keeps the chosen position in selectedIndex.
 * Each item must be a short[], which CharArrays turns into a title; the spinner's callbacks update
 * the index, and getSelectedIndex checks it against the item count.
 */
package sama.framework.controls.transparent;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.Vector;

import sama.framework.controls.transparent.container.FormContainer;
import sama.framework.encoding.CharArrays;

/**
 * A choice among titles (short[] each); the choice is read back as its index.
 */
public class ListBox extends TransparentField implements AdapterView.OnItemSelectedListener {

	protected Vector items;
	protected int selectedIndex;

	public ListBox(FormContainer parent, String iconName, short[] caption, Vector items, int selectedIndex, ui.form.events.Callback listener) {
		super(parent, iconName, caption, listener);
		this.items = items;
		this.selectedIndex = selectedIndex;
	}

	/**
	 * The index of the chosen title, -1 when there is none.
	 */
	public int getSelectedIndex() {
		// An index past the end, e.g. 5 with 3 items, gives -1. A negative index is returned
		// unchanged.
		return selectedIndex < items.size() ? selectedIndex : -1;
	}

	protected View createView(Context context) {
		Vector titles = new Vector();
		for (int i = 0; i < items.size(); i++)
			titles.addElement(CharArrays.toString((short[]) items.elementAt(i)));
		Spinner spinner = new Spinner(context);
		ArrayAdapter adapter = new ArrayAdapter(context, android.R.layout.simple_spinner_item, titles);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);
		// Only an index within range is preselected; otherwise the spinner keeps its default
		// selection.
		if (getSelectedIndex() >= 0)
			spinner.setSelection(selectedIndex);
		spinner.setOnItemSelectedListener(this);
		return spinner;
	}

	public void onItemSelected(AdapterView parent, View view, int position, long id) {
		selectedIndex = position;
	}

	public void onNothingSelected(AdapterView parent) {
		// With nothing selected, getSelectedIndex returns -1.
		selectedIndex = -1;
	}
}
