package exir.pageManager;

import android.content.Context;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;

import java.util.Vector;

import sama.framework.controls.items.ListItem;

/**
 * A box that completes what is typed from its items; the chosen item counts while the text is
 * its title.
 */
public class LookupBox extends AutoCompleteTextView {

    protected ListItem selected;
    /**
     * All the box's items; the adapter holds those that match the text.
     */
    protected Vector items = new Vector();
    private String caption;
    private boolean required;

    public LookupBox(Context context) {
        super(context);
    }

    /**
     * The chosen item, or an item of id -1 with the text when none is chosen.
     */
    public ListItem getSelectedItem() {
        String text = getText().toString();
        return selected != null && selected.title.equals(text) ? selected : new ListItem(-1, text);
    }

    /**
     * Chooses the item of that id from all the items, whatever the drop-down is narrowed to.
     */
    public void setSelectedId(int id) {
        for (int i = 0; i < items.size(); i++)
            if (((ListItem) items.elementAt(i)).id == id) {
                selected = (ListItem) items.elementAt(i);
                setText(selected.title, false);
            }
    }

    /**
     * Chooses the item at that position; out of range it moves the cursor.
     */
    public void setSelection(int position) {
        ListAdapter adapter = getAdapter();
        if (adapter != null && position >= 0 && position < adapter.getCount()) {
            selected = (ListItem) adapter.getItem(position);
            setText(selected.title, false);
        } else
            super.setSelection(position);
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public boolean getRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }
}
