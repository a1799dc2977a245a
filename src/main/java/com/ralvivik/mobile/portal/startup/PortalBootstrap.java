package com.ralvivik.mobile.portal.startup;

import android.content.Context;

import com.ralvivik.mobile.portal.engine.MenuEngine;
import com.ralvivik.mobile.portal.pages.FirstPage;
import com.ralvivik.mobile.portal.services.ServiceManager;
import com.saba.DefaultApp;

import sama.framework.graphics.ImageUtils;

/**
 * Runs before the engine reads its configuration.
 */
public class PortalBootstrap {

    /**
     * Gives the code without a Context the application's context and assets; runs again harmlessly.
     */
    public static void init(Context context) {
        if (DefaultApp.context == null)
            DefaultApp.context = context.getApplicationContext();
        if (ImageUtils.assetManager == null)
            ImageUtils.assetManager = context.getAssets();
    }

    /**
     * The boot sequence of the widget's update, for the splash and the application: the engine
     * reads the configuration, the home page learns its menu and the services start.
     */
    public static MenuEngine boot(Context context) {
        ImageUtils.assetManager = context.getAssets();
        init(context);
        MenuEngine engine = MenuEngine.getInstance();
        engine.init(context);
        FirstPage.configure(context, engine);
        try {
            ServiceManager.create(engine.serviceConfig).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return engine;
    }
}
