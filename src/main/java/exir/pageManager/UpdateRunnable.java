/*
 * Builds a Vector of ListItems from every row of the DataSource. The id comes from the value
 * column, parsed as an int, and the title from the display column. It then installs an adapter on
 * the list that colours one part of each title.
 */
package exir.pageManager;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Enumeration;
import java.util.Vector;

import exir.data.DataRow;
import exir.data.DataSource;
import exir.profile.ElementNode;
import sama.framework.controls.items.ListItem;
import sama.framework.controls.transparent.container.SelectableListView;
import sama.framework.utils.ListItemAdapter;

/**
 * Fills a form's list from a data source, one row per ListItem(value, display), on the UI
 * thread. The part of each row from selectedTextStart, selectedTextLength long, shows in
 * selectedTextColor.
 */
public class UpdateRunnable implements Runnable {

    private final FormPortlet form;
    private final DataSource source;
    private final String displayField, valueField;
    private final SelectableListView listView;
    private final int start, length, color;

    public UpdateRunnable(FormPortlet form, DataSource source, String displayField, String valueField,
            String textProfile, SelectableListView listView, String altProfile, int start, int length,
            int color, ElementNode profile) {
        this.form = form;
        this.source = source;
        this.displayField = displayField;
        this.valueField = valueField;
        this.listView = listView;
        this.start = start;
        this.length = length;
        this.color = color;
    }

    public void run() {
        Vector items = new Vector();
        // Both column indexes are looked up once, before the loop, and reused for each row.
        int display = source.getColumnIndex(displayField), value = source.getColumnIndex(valueField);
        for (Enumeration en = source.getRows(); en.hasMoreElements();) {
            DataRow row = (DataRow) en.nextElement();
            // A value that is not an integer after trimming throws NumberFormatException, which
            // stops the fill before any adapter is set.
            items.addElement(new ListItem(Integer.parseInt(row.getValue(value).trim()), row.getValue(display)));
        }
        // The adapter takes form.formPage as its context and uses the platform's single-line list
        // row layout.
        listView.setAdapter(new ListItemAdapter(form.formPage, android.R.layout.simple_list_item_1, items) {
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                String text = ((ListItem) getItem(position)).title;
                // The span is applied only when it lies wholly inside the title. For example,
                // start 2 and length 3 colour characters 2 to 4 of a five-letter title (2 + 3 = 5
                // ≤ 5), while a four-letter title stays plain.
                if (start >= 0 && length > 0 && start + length <= text.length()) {
                    SpannableString span = new SpannableString(text);
                    span.setSpan(new ForegroundColorSpan(color), start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    view.setText(span);
                }
                return view;
            }
        });
    }
}
