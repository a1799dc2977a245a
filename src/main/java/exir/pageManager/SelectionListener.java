/*
 * Each selection the spinner reports reaches the FormPortlet as the same fixed signal. Position
 * and id are dropped, so the receiver reads the current item itself.
 */
package exir.pageManager;

import android.view.View;
import android.widget.AdapterView;

/**
 * A chosen item of a spinner fires the element's signal.
 */
public class SelectionListener implements AdapterView.OnItemSelectedListener {

    private final FormPortlet form;
    private final String signal;

    public SelectionListener(FormPortlet form, String signal) {
        this.form = form;
        this.signal = signal;
    }

    public void onItemSelected(AdapterView parent, View view, int position, long id) {
        form.fireSignal(signal);
    }

    /**
     * A cleared selection fires no signal.
     */
    public void onNothingSelected(AdapterView parent) {
    }
}
