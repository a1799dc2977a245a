/*
 * Presents a list of ListItems as an Android Spinner and keeps the picked item's id for the form
 * to read. The constructor settles the list and the starting selectedId. createView builds the
 * spinner over that same list, preselects the row that holds selectedId and registers the field as
 * the listener, so each later pick or loss of selection rewrites selectedId.
 */
package utils.form.fields;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import java.util.Vector;

import sama.framework.controls.items.ListItem;
import sama.framework.controls.transparent.TransparentField;
import sama.framework.controls.transparent.container.FormContainer;
import sama.framework.utils.ListItemAdapter;

/**
 * A choice among ListItems, read back as the chosen item's id. Without a default among the
 * items an empty first entry (id -1) stands for no choice.
 */
public class ChoiceField extends TransparentField implements AdapterView.OnItemSelectedListener {

    private final Vector items;
    private int selectedId;

    public ChoiceField(FormContainer parent, String iconName, short[] caption, Vector items, int defaultId) {
        super(parent, iconName, caption, null);
        // Copied, so inserting the blank entry never alters the caller's Vector.
        this.items = new Vector(items);
        selectedId = defaultId;
        // Example: items with ids 5 and 7 and defaultId 9 give the list [-1, 5, 7] and selectedId
        // -1.
        if (indexOf(defaultId) < 0) {
            this.items.insertElementAt(new ListItem(-1, ""), 0);
            selectedId = -1;
        }
    }

    /**
     * Linear scan; when ids repeat, the first match wins.
     */
    private int indexOf(int id) {
        for (int i = 0; i < items.size(); i++)
            if (((ListItem) items.elementAt(i)).id == id)
                return i;
        return -1;
    }

    /**
     * The chosen item's id, -1 when none is chosen.
     */
    public int getSelectedId() {
        return selectedId;
    }

    protected View createView(Context context) {
        Spinner spinner = new Spinner(context);
        ListItemAdapter adapter = new ListItemAdapter(context, android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setSelection(indexOf(selectedId));
        spinner.setOnItemSelectedListener(this);
        return spinner;
    }

    public void onItemSelected(AdapterView parent, View view, int position, long id) {
        selectedId = (int) id;
    }

    public void onNothingSelected(AdapterView parent) {
        selectedId = -1;
    }
}
