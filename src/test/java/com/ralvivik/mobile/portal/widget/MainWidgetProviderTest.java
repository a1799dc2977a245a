/*
 * Robolectric test of the home-screen widget. It writes a status file and creates a widget from
 * the provider through ShadowAppWidgetManager. It then checks that the label shows the file's
 * text, that the image is visible and that a tap on the label starts the splash page. A widget
 * created after the file is removed shows an empty label.
 */
package com.ralvivik.mobile.portal.widget;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.view.View;
import android.widget.TextView;

import com.ralvivik.mobile.portal.IdRes;
import com.ralvivik.mobile.portal.LayoutRes;
import com.ralvivik.mobile.portal.pages.SplashPage;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class MainWidgetProviderTest {

    @Test
    public void showsTheStatusFileAndTheImageAndOpensTheSplash() throws Exception {
        File status = new File("/data/data/com.saba/files/status.txt");
        status.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(status)) {
            // The Java literal "\\n" writes a backslash and an n, not a line break; the assertion
            // below expects the widget to show them as a real newline.
            out.write("هوا: آفتابی\\nدما: ۲۰".getBytes("UTF-8"));
        }
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        try {
            // createWidget runs the provider's update for a new widget id, and getViewFor returns
            // the views it produced.
            View view = widgets.getViewFor(widgets.createWidget(MainWidgetProvider.class, LayoutRes.widget_main));
            TextView label = view.findViewById(IdRes.widget1label);
            assertEquals("هوا: آفتابی\nدما: ۲۰", label.getText().toString());
            assertEquals(View.VISIBLE, view.findViewById(IdRes.widgetImage).getVisibility());
            label.performClick();
            assertEquals(SplashPage.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        } finally {
            // Deleting in finally removes the file even when an assertion fails, so it cannot
            // affect the empty-label check below.
            status.delete();
        }
        View view = widgets.getViewFor(widgets.createWidget(MainWidgetProvider.class, LayoutRes.widget_main));
        assertEquals("", ((TextView) view.findViewById(IdRes.widget1label)).getText().toString());
    }
}
