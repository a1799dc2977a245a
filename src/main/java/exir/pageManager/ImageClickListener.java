package exir.pageManager;

import android.view.View;
import android.widget.ImageView;

/**
 * A tapped image of the form opens the image picker; the picked image goes into it.
 */
public class ImageClickListener implements View.OnClickListener {

    private final FormPortlet form;

    public ImageClickListener(FormPortlet form) {
        this.form = form;
    }

    public void onClick(View view) {
        form.formPage.pickedImage = (ImageView) view;
        FormPortlet.launchImagePicker(form);
    }
}
