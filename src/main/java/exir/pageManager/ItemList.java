/*
 * Registers itself as the handler for taps on its own rows. On each tap it copies the tapped
 * ListItem into the selection fields it inherits, then hands commandId to the owning FormPortlet.
 */
package exir.pageManager;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import sama.framework.controls.items.ListItem;
import sama.framework.controls.transparent.container.SelectableListView;

/**
 * A listview of a form: a tapped row becomes the selection, then the row command runs.
 */
public class ItemList extends SelectableListView implements AdapterView.OnItemClickListener {

    private final FormPortlet form;
    private final int commandId;

    public ItemList(FormPortlet form, Context context, int commandId) {
        super(context);
        this.form = form;
        this.commandId = commandId;
        setOnItemClickListener(this);
    }

    public void onItemClick(AdapterView parent, View view, int position, long id) {
        ListItem item = (ListItem) parent.getItemAtPosition(position);
        // The selection is written before runCommand, so the command reads the tapped row and not
        // the previous one.
        selectedId = item.id;
        selectedText = item.title;
        form.runCommand(commandId);
    }
}
