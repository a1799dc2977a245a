/*
 * Dialog button listener whose click does nothing itself, so the button only closes the dialog as
 * AlertDialog buttons do by default.
 */
package com.ralvivik.samaMap;

import android.content.DialogInterface;

class NoopDialogListener implements DialogInterface.OnClickListener {

    final TransparentMapAdvancePortlet portlet;

    NoopDialogListener(TransparentMapAdvancePortlet portlet) {
        this.portlet = portlet;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
