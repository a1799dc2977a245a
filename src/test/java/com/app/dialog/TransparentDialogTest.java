/*
 * Shows a TransparentDialog over a bare Robolectric activity, then checks that it is showing, that
 * its window background is a ColorDrawable with alpha 0, and that its context's theme sets right
 * gravity.
 */
package com.app.dialog;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TransparentDialogTest {

    @Test
    public void showsRightJustifiedOnATransparentWindow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TransparentDialog dialog = new TransparentDialog(activity);
        dialog.setMessage("salam");
        dialog.show();
        assertTrue(dialog.isShowing());
        assertEquals(0, ((ColorDrawable) dialog.getWindow().getDecorView().getBackground()).getAlpha());
        // Reads gravity from the dialog context's theme; 0 is the fallback when the attribute is
        // unset.
        TypedArray a = dialog.getContext().obtainStyledAttributes(new int[] {android.R.attr.gravity});
        assertEquals(Gravity.RIGHT, a.getInt(0, 0));
        a.recycle();
    }
}
