package exir.pageManager;

import android.content.Context;
import android.widget.Spinner;

/**
 * A drop-down list of a native form; fromComboBox tells a combobox from a lookupList.
 */
public class SpinnerBox extends Spinner {

    public boolean fromComboBox;
    private String caption;
    private boolean required;

    public SpinnerBox(Context context) {
        super(context, MODE_DROPDOWN);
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
