package exir.pageManager;

import android.view.View;
import android.widget.LinearLayout;

import exir.data.DataRow;
import exir.values.FormValues;

/**
 * Styles a form's views and renders text profiles (forms whose profile names a textProfile).
 */
public interface FormHelper {

    void applyStyle(View view, String style);

    void renderTextProfile(String textProfile, LinearLayout layout, FormValues values, DataRow row);

    ElementHelper findElement(String name);
}
