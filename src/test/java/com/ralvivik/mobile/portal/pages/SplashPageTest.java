/*
 * Boots SplashPage on an emptied menu table, then checks that the menu is rebuilt and that, after
 * the splash delay, FirstPage starts and the splash finishes.
 */
package com.ralvivik.mobile.portal.pages;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ralvivik.mobile.portal.data.MenuRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashPageTest {

    @Test
    public void bootsThenOpensTheHomePageAfterTheSplashDelay() throws Exception {
        new MenuRepository().getWritableDatabase().delete("menu", null, null);
        SplashPage splash = Robolectric.buildActivity(SplashPage.class).setup().get();
        assertEquals(8, new MenuRepository().getChildren(0).size());
        shadowOf(Looper.getMainLooper()).idle();
        // Nothing may start at once; the next page waits for the delay.
        assertNull(shadowOf(splash).getNextStartedActivity());
        Intent next = null;
        // Polls up to 60 times at 50 ms, about 3 seconds, idling the main looper each time.
        for (int i = 0; i < 60 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(FirstPage.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
