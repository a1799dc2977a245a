/*
 * Spinner adapter that lets the base adapter build each view, then styles the closed spinner's
 * view with style and each drop-down row with dropdownStyle, using the form page's helper.
 */
package exir.pageManager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.Vector;

import sama.framework.utils.ListItemAdapter;

/**
 * The items of a form's spinner; with a page helper the shown item and the drop-down rows take
 * their styles.
 */
public class FormSpinnerAdapter extends ListItemAdapter {

    private final FormPortlet form;
    private final String style;
    private final String dropdownStyle;

    public FormSpinnerAdapter(FormPortlet form, Context context, int resource, Vector items, String style,
            String dropdownStyle) {
        super(context, resource, items);
        this.form = form;
        this.style = style;
        this.dropdownStyle = dropdownStyle;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        return styled(super.getView(position, convertView, parent), style);
    }

    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return styled(super.getDropDownView(position, convertView, parent), dropdownStyle);
    }

    private View styled(View view, String style) {
        // Styling is skipped when the style is null or the page has no helper; a null
        // dropdownStyle, for example, leaves drop-down rows as the base adapter made them.
        if (style != null && form.formPage.helper != null)
            form.formPage.helper.applyStyle(view, style);
        return view;
    }
}
