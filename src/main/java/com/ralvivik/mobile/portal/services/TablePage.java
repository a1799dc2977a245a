package com.ralvivik.mobile.portal.services;

import android.os.Bundle;

import java.io.InputStream;
import java.util.Scanner;

import legacy.ui.graphics.DrawContext;
import saba.portlets.SabaTablePage;

/**
 * A service's table: the table XML of its "table" asset.
 */
public class TablePage extends SabaTablePage {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        content = "";
        try {
            InputStream in = getAssets().open(ServicePages.serviceOf(this).getAttribute(null, "table"));
            content = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            in.close();
        } catch (Exception e) {
            exir.log.Logger.log("table: " + e);
        }
        super.onCreate(savedInstanceState);
        // the table layout replaces the view that paints the background: paint it on the window
        paint((DrawContext) null);
    }
}
