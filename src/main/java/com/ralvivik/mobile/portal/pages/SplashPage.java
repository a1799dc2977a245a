/*
 * Boots the portal, which reads the configuration, and gives the splash framework one item lasting
 * the configured duration. When the splash ends, it starts FirstPage and finishes itself, so back
 * from the home page does not return to the splash.
 */
package com.ralvivik.mobile.portal.pages;

import android.content.Intent;
import android.os.Bundle;

import com.ralvivik.mobile.portal.LayoutRes;
import com.ralvivik.mobile.portal.engine.MenuEngine;
import com.ralvivik.mobile.portal.startup.PortalBootstrap;

import java.util.Vector;

import sama.framework.app.transparentPortlet.TransparentSplashPortlet;
import sama.framework.controls.content.SplashItem;

/**
 * The launcher: boots the portal, shows the splash for the configured time, then opens the home
 * page and closes.
 */
public class SplashPage extends TransparentSplashPortlet {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This is set before super.onCreate, so the flag is already in place while the base class
        // runs; the page then sets its own layout.
        useDefaultLayout = false;
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.splashpage);
        // boot has to come before reading splashDuration, because the engine reads its
        // configuration inside boot.
        MenuEngine engine = PortalBootstrap.boot(this);
        splashItems = new Vector();
        splashItems.addElement(new SplashItem(engine.splashDuration));
        startSplash();
    }

    @Override
    protected void onSplashFinished() {
        // The start and finish are posted to the UI thread, whatever thread ends the splash.
        runOnUiThread(new Runnable() {
            public void run() {
                startActivity(new Intent(SplashPage.this, FirstPage.class));
                finish();
            }
        });
    }
}
