package com.ralvivik.mobile.portal.pages;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.app.dialog.TransparentDialog;
import com.ralvivik.mobile.portal.engine.MenuEngine;
import com.ralvivik.mobile.portal.pages.advanceMenu.MetroMenu;
import com.ralvivik.mobile.portal.pages.advanceMenu.TableMenu;
import com.ralvivik.mobile.portal.services.ServicePages;

/**
 * The home page: the metro or the table menu, as the configuration asks.
 */
public class FirstPage extends Activity {

    static boolean tableHome;
    MetroMenu metro;

    /**
     * Records which home menu the configuration asks for.
     */
    public static void configure(Context context, MenuEngine engine) {
        tableHome = "table".equals(engine.home);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (tableHome) {
            new TableMenu().attach(this);
        } else {
            metro = new MetroMenu();
            metro.attach(this);
        }
    }

    @Override
    public void onBackPressed() {
        if (metro != null && !metro.handleBack())
            return;
        super.onBackPressed();
    }

    /**
     * Opens the service that the configuration names for the action tile.
     */
    public void runItemAction() {
        Intent intent = ServicePages.intentFor(this, MenuEngine.getInstance().actionServiceId);
        if (intent != null)
            startActivity(intent);
    }

    /**
     * A dialog with the configuration's text.
     */
    public Dialog createDialog() {
        TransparentDialog dialog = new TransparentDialog(this);
        dialog.setMessage(MenuEngine.getInstance().dialogText);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(android.R.string.ok), (DialogInterface.OnClickListener) null);
        return dialog;
    }
}
