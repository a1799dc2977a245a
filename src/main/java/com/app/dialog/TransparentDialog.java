/*
 * An AlertDialog built with the app's RightJustifyTheme style, with its window background made
 * fully transparent so only the dialog's own content draws.
 */
package com.app.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.sama.Styles;

public class TransparentDialog extends AlertDialog {
    
    public TransparentDialog(Context context) {
        super(context, Styles.RightJustifyTheme);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
