package exir.pageManager;

import android.app.TimePickerDialog;
import android.view.View;
import android.widget.TimePicker;

/**
 * A time box that gets the focus opens a time picker, which writes HH:mm into it.
 */
public class FocusListener implements View.OnFocusChangeListener, TimePickerDialog.OnTimeSetListener {

    private final FormPortlet form;
    private final TextInput input;

    public FocusListener(FormPortlet form, TextInput input) {
        this.form = form;
        this.input = input;
    }

    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus)
            new TimePickerDialog(form.formPage, this, 12, 0, true).show();
    }

    public void onTimeSet(TimePicker picker, int hour, int minute) {
        input.setText((hour < 10 ? "0" : "") + hour + (minute < 10 ? ":0" : ":") + minute);
    }
}
