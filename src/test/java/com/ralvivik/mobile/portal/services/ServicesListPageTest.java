/*
 * Robolectric test, in native graphics mode, that opens the services list for category 19. It
 * checks the two service rows, the top padding that keeps them below the header, and that the
 * header was painted into the window background.
 */
package com.ralvivik.mobile.portal.services;

import static org.junit.Assert.*;

import android.content.Intent;
import android.widget.ListView;

import com.saba.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import sama.framework.app.ScreenInfo;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ServicesListPageTest {

    @Test
    public void listsTheCategorysServicesBelowTheHeader() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServicesListPage.class).putExtra("categoryId", 19);
        ServicesListPage page = Robolectric.buildActivity(ServicesListPage.class, intent).setup().get();
        ListView list = page.findViewById(R.id.lst_content);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("بیمارستان امام", list.getAdapter().getItem(0).toString());
        assertEquals("بیمارستان سینا", list.getAdapter().getItem(1).toString());
        // The padding is 30 times the screen's scale factor, leaving room for the header drawn
        // above the list.
        assertEquals(30 * ScreenInfo.scale, page.findViewById(android.R.id.content).getPaddingTop());
        // the header was drawn on the window background above the list
        android.graphics.Bitmap background = ((android.graphics.drawable.BitmapDrawable) page.getWindow().getDecorView().getBackground()).getBitmap();
        // The pixel sampled at mid-width, one font line down, is expected to be a separator colour
        // rather than the plain background.
        int separator = background.getPixel(page.getScreenWidth() / 2, sama.framework.font.impl.DefaultFont.getInstance().lineHeight);
        assertNotEquals(0xFF000000 | utils.AppContext.getInstance().backgroundColor, separator);
    }
}
