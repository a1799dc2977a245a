package exir.pageManager;

import android.content.Context;
import android.widget.RadioGroup;

/**
 * A combobox shown as radio buttons; each button's id is its item's id.
 */
public class RadioList extends RadioGroup {

    private String caption;
    private boolean required;

    public RadioList(Context context) {
        super(context);
    }

    /**
     * The checked item's id, -1 when none is checked.
     */
    public int getSelectedItemId() {
        return getCheckedRadioButtonId();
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
