/*
 * Autocomplete text box over a vector of items: typing shows matching items in a one-line
 * drop-down, and picking one records it as the selection and fires the form's signal.
 */
package exir.pageManager;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import java.util.Vector;

import sama.framework.controls.items.ListItem;

/**
 * The autoComplete box: it completes from its items, and a picked item fires its signal.
 */
public class ChoiceBox extends LookupBox implements AdapterView.OnItemClickListener {

    private final FormPortlet form;
    private final String signal;

    public ChoiceBox(FormPortlet form, Context context, Vector items, String style, String signal) {
        super(context);
        this.form = form;
        this.signal = signal;
        this.items = items;
        // Suggestions appear after one typed character.
        setThreshold(1);
        setAdapter(new ArrayAdapter(context, android.R.layout.simple_dropdown_item_1line, items));
        setOnItemClickListener(this);
    }

    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // The selection is set before the signal fires, so it is already in place when the
        // signal's commands run.
        selected = (ListItem) parent.getItemAtPosition(position);
        form.fireSignal(signal);
    }
}
