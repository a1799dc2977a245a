package com.saba;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;

import com.ralvivik.mobile.portal.startup.PortalBootstrap;

/**
 * The application: holds its context for the code that has none, and boots the portal when the
 * process starts, so any page can open first.
 */
public class DefaultApp extends Application {

    public static Context context;
    private static DefaultApp instance;

    public static DefaultApp getInstance() {
        return instance;
    }

    public LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = this;
        PortalBootstrap.boot(this);
    }
}
