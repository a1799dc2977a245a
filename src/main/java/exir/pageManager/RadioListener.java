/*
 * Hands each change of the checked button to the FormPortlet as one fixed signal name; neither the
 * group nor the checked id is passed on.
 */
package exir.pageManager;

import android.widget.RadioGroup;

/**
 * A checked radio button fires the element's signal.
 */
public class RadioListener implements RadioGroup.OnCheckedChangeListener {

    private final FormPortlet form;
    private final String signal;

    public RadioListener(FormPortlet form, String signal) {
        this.form = form;
        this.signal = signal;
    }

    public void onCheckedChanged(RadioGroup group, int checkedId) {
        form.fireSignal(signal);
    }
}
