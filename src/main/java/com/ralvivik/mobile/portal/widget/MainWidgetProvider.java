/*
 * Builds the home-screen widget. Each update first sets up the portal's shared state: the asset
 * manager, the bootstrap, the MenuEngine singleton and the first page. It then tries to start a
 * ServiceManager from the engine's service config. Next it reads the widget title from a status
 * file in the app's data folder and loads a background bitmap from assets. Finally it pushes one
 * RemoteViews per widget id, whose label, when tapped, launches SplashPage with a marker extra.
 */
package com.ralvivik.mobile.portal.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.RemoteViews;

import com.ralvivik.mobile.portal.IdRes;
import com.ralvivik.mobile.portal.LayoutRes;
import com.ralvivik.mobile.portal.startup.PortalBootstrap;
import com.ralvivik.mobile.portal.engine.MenuEngine;
import com.ralvivik.mobile.portal.pages.FirstPage;
import com.ralvivik.mobile.portal.pages.SplashPage;
import com.ralvivik.mobile.portal.services.ServiceManager;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

import sama.framework.graphics.ImageUtils;
import sama.framework.util.Utils;

public class MainWidgetProvider extends AppWidgetProvider {


    static DateFormat timeFormat = new SimpleDateFormat("hh:mm:ss");

    public static String clockUpdateAction = "CLOCK_WIDGET_UPDATE";


    /**
     * Applies the same title and image to every id in appWidgetIds, so an empty array updates
     * nothing. A null image hides the image view with GONE rather than leaving an earlier bitmap
     * visible.
     */
    private void updateWidgetViews(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds, String appTitle, Bitmap image) {
        for (int appWidgetId : appWidgetIds) {
            Intent intent = new Intent(context, SplashPage.class);
            intent.setAction(clockUpdateAction);
            intent.putExtra("msg", "FromWidget");

            // Get the layout for the App Widget and attach an on-click listener
            // to the label
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
            RemoteViews views = new RemoteViews(context.getPackageName(), LayoutRes.widget_main);
            views.setOnClickPendingIntent(IdRes.widget1label, pendingIntent);
            views.setTextViewText(IdRes.widget1label, appTitle);
            if (image == null) {
                views.setViewVisibility(IdRes.widgetImage, View.GONE);
            } else {
                views.setImageViewBitmap(IdRes.widgetImage, image);
            }
            // Tell the AppWidgetManager to perform an update on the current app widget
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }


    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {

        ImageUtils.assetManager = context.getAssets();
        // The engine is initialized here, before FirstPage.configure receives it and before its
        // serviceConfig, statusFileName and widgetBackgroundAsset are read below.
        PortalBootstrap.init(context);
        MenuEngine instance = MenuEngine.getInstance();
        instance.init(context);
        FirstPage.configure(context, instance);
        ServiceManager  manager = null;
        // A failure to create or start the service manager is printed and ignored, so the widget
        // still updates; manager stays null or holds an instance that did not start.
        try {
            manager = ServiceManager.create(instance.serviceConfig);
            manager.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The title stays empty when the status file does not exist.
        String appTitle = "";
        // replace collapses doubled slashes. For example, package a.b with data folder d/ and
        // status file s.txt gives /data/data/a.b/d//s.txt, which becomes /data/data/a.b/d/s.txt.
        String filePath = ("/data/data/" + context.getPackageName() + "/" + Utils.dataFolder + "/" + MenuEngine.getInstance().statusFileName).replace("//", "/");
        if (new File(filePath).exists()) {
            appTitle = Utils.readTextFile(filePath);
        }
        Bitmap image = ImageUtils.loadBitmap(MenuEngine.getInstance().widgetBackgroundAsset, context.getAssets());
        // Literal backslash-n sequences in the file text become real line breaks, so a one-line
        // file can give a multi-line title; a null read is passed on as null.
        updateWidgetViews(context, appWidgetManager, appWidgetIds, appTitle != null ? appTitle.replace("\\n", "\n") : appTitle, image);
    }

}
