/*
 * Holds the validation settings as plain fields that a checker reads back through getters. Only
 * the maximum length acts on typing itself, through an input filter.
 */
package exir.pageManager;

import android.content.Context;
import android.text.InputFilter;
import android.widget.EditText;

/**
 * A text or number box of a native form, with what validation checks: caption, required flag,
 * length limits, number range and the language of its letters.
 */
public class TextInput extends EditText {

    /**
     * Both limits default to the full long range, so a limit left unset never rejects a number.
     */
    public long minimum = Long.MIN_VALUE;
    public long maximum = Long.MAX_VALUE;
    public boolean zeroFirst;
    private int minLen;
    private String language = "";
    private String caption = "";
    private boolean required;

    public TextInput(Context context) {
        super(context);
    }

    /**
     * Replaces the box's whole filter array with one length filter, so any earlier filter is
     * dropped. Unlike minLen, this limit is enforced while the user types.
     */
    public void setMaxLen(int maxLen) {
        setFilters(new InputFilter[] { new InputFilter.LengthFilter(maxLen) });
    }

    public void setMinLen(int minLen) {
        this.minLen = minLen;
    }

    public int getMinLen() {
        return minLen;
    }

    public void setMaximum(long maximum) {
        this.maximum = maximum;
    }

    public void setMinimum(long minimum) {
        this.minimum = minimum;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getLanguage() {
        return language;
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
