/*
 * Robolectric tests that open each service page through the intent ServicePages.intentFor builds
 * for a service id, and check what the page shows and where a tap leads. The open helper also
 * checks that the intent targets the expected page class. The started helper reduces the next
 * started activity to its simple class name and serviceId, so a tap's result can be checked as a
 * string such as "ImagePage 25". Native graphics mode is on, so pages that paint to bitmaps or
 * window backgrounds can be checked pixel by pixel.
 */
package com.ralvivik.mobile.portal.services;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.saba.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import exir.locale.Translator;
import sama.framework.app.util.StubMenuItem;
import sama.framework.controls.transparent.container.TransparentTextView;
import ui.lcdui.graphics.Graphics;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ServicePagesTest {

    /**
     * setup() runs the activity through creation, start and resume, so its views exist when the
     * test reads them.
     */
    private static <T extends Activity> T open(Class<T> page, int serviceId) {
        Intent intent = ServicePages.intentFor(RuntimeEnvironment.getApplication(), serviceId);
        assertEquals(page.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    private static String started(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // The greedy pattern removes everything up to the last dot, and a missing serviceId shows
        // as -1.
        return next.getComponent().getClassName().replaceAll(".*\\.", "") + " " + next.getIntExtra("serviceId", -1);
    }

    @Test
    public void aTapOnTheServicesListOpensTheServicesPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServicesListPage.class).putExtra("categoryId", 21);
        ServicesListPage list = Robolectric.buildActivity(ServicesListPage.class, intent).setup().get();
        ListView view = list.findViewById(R.id.lst_content);
        // In category 21 the second row is service 25, an image page.
        shadowOf(view).performItemClick(1);
        assertEquals("ImagePage 25", started(list));
        // An unknown service id yields no intent at all.
        assertNull(ServicePages.intentFor(list, 999));
    }

    @Test
    public void detailsListShowsItsLinesAboveTheList() {
        DetailsListPage page = open(DetailsListPage.class, 21);
        int line = sama.framework.font.impl.DefaultFont.getInstance().lineHeight;
        // The top padding leaves room for two font lines drawn above the list, and the list holds
        // two rows.
        assertEquals(2 * line, page.findViewById(android.R.id.content).getPaddingTop());
        assertEquals(2, ((ListView) page.findViewById(R.id.lst_content)).getAdapter().getCount());
        shadowOf((ListView) page.findViewById(R.id.lst_content)).performItemClick(0);
        assertEquals("ContentPage 22", started(page));
    }

    @Test
    public void galleryShowsItsCellsInColumnsAndATapSelectsAndOpens() {
        GalleryPage page = open(GalleryPage.class, 24);
        GridView grid = page.findViewById(R.id.gridView1);
        assertEquals(2, grid.getNumColumns());
        assertEquals(4, grid.getAdapter().getCount());
        // Tapping cell 2 both checks it in the grid and opens service 25.
        shadowOf(grid).performItemClick(2);
        assertEquals(2, grid.getCheckedItemPosition());
        assertEquals("ImagePage 25", started(page));
    }

    @Test
    public void tableIsShownAsAnHtmlTableAndItsCanvasViewScrolls() {
        TablePage page = open(TablePage.class, 23);
        // The table arrives as HTML passed to the WebView through loadDataWithBaseURL, with a
        // header row of th cells followed by td rows.
        String html = shadowOf((WebView) page.findViewById(R.id.form_table_id)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("<tr><th>کلاس</th><th>روز</th><th>ساعت</th></tr><tr><td>ریاضی</td>"));
        Bitmap background = ((android.graphics.drawable.BitmapDrawable) page.getWindow().getDecorView().getBackground()).getBitmap();
        // The window background is a bitmap painted in the app's background colour; OR-ing in
        // 0xFF000000 compares it as a fully opaque pixel.
        assertEquals(0xFF000000 | utils.AppContext.getInstance().backgroundColor, background.getPixel(10, 10));
        // Press and drag report true while the page has table content to scroll.
        assertTrue(page.pointerPressed(20, 20));
        assertTrue(page.pointerDragged(20, 10));
        // Redirecting service 24's intent to TablePage opens the table page with no table content,
        // and the pointer handlers then report false.
        Intent noTable = ServicePages.intentFor(RuntimeEnvironment.getApplication(), 24).setClass(RuntimeEnvironment.getApplication(), TablePage.class);
        page = Robolectric.buildActivity(TablePage.class, noTable).setup().get(); // empty content
        assertFalse(page.pointerPressed(20, 20));
        assertFalse(page.pointerDragged(20, 10));
        page.dispose();
    }

    @Test
    public void imagePansWithinItsClampAndIsDrawnAtThatOffset() {
        ImagePage page = open(ImagePage.class, 25);
        page.pointerPressed(100, 100);
        // The downward drag of 900 pixels is more than the pan clamp allows, so the image stops at
        // its clamped offset.
        page.pointerDragged(100, 1000);
        Bitmap screen = Bitmap.createBitmap(page.getScreenWidth(), page.getScreenHeight(), Bitmap.Config.ARGB_8888);
        page.paint(new Graphics(new Canvas(screen)));
        // height 1400 against viewWidth clamps y to 700 - viewWidth / 2; the top edge comes into view
        int top = (page.getScreenHeight() - 1400) / 2 + (700 - page.getScreenWidth() / 2);
        assertEquals(0xFF3C7DD0, screen.getPixel(page.getScreenWidth() / 2, top + 2));
        assertNotEquals(0xFF3C7DD0, screen.getPixel(page.getScreenWidth() / 2, top - 2));
    }

    @Test
    public void contentControlIsSelectedByAPressAndOpensOnRelease() {
        ContentPage page = open(ContentPage.class, 22);
        // Overlay child 2 is the link control, and child 0 is expected at a top margin of 7.
        View link = page.overlay.getChildAt(2);
        int[] at = new int[2];
        link.getLocationOnScreen(at);
        assertEquals(7, ((ViewGroup.MarginLayoutParams) page.overlay.getChildAt(0).getLayoutParams()).topMargin);
        // Touches are sent 5 pixels inside the link's screen position. The press only selects it;
        // the release clears the selection and opens service 23.
        page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] + 5, at[1] + 5, 0));
        assertTrue(link.isSelected());
        page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, at[0] + 5, at[1] + 5, 0));
        assertFalse(link.isSelected());
        assertEquals("TablePage 23", started(page));
    }

    @Test
    public void searchHighlightsTheNextMatchAndResetsWhenNoneIsLeft() {
        MultiContentPage page = open(MultiContentPage.class, 26);
        // The search dialog appears only after the main looper runs its queued work.
        page.onOptionsItemSelected(new StubMenuItem(MultiContentPage.SEARCH, "search"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(android.R.id.content).findViewWithTag("query")).setText("سال");
        dialog.findViewById(android.R.id.content).findViewWithTag("next").performClick();
        // A match is marked by a single background-colour span in the field that becomes
        // activeField.
        TransparentTextView first = (TransparentTextView) page.activeField;
        assertEquals(1, ((android.text.Spanned) first.getText()).getSpans(0, first.length(), android.text.style.BackgroundColorSpan.class).length);
        dialog.findViewById(android.R.id.content).findViewWithTag("next").performClick();
        // Pressing next again moves on to the following match, which lies in a different field.
        assertNotSame(first, page.activeField);
        ((EditText) dialog.findViewById(android.R.id.content).findViewWithTag("query")).setText("دریا");
        dialog.findViewById(android.R.id.content).findViewWithTag("next").performClick();
        // A query with no match leaves no active field.
        assertNull(page.activeField);
        ((EditText) dialog.findViewById(android.R.id.content).findViewWithTag("query")).setText("است"); // once in the first text, twice in the second
        View next = dialog.findViewById(android.R.id.content).findViewWithTag("next");
        next.performClick();
        next.performClick();
        // The first two clicks reach the first text's match and then the second text's first
        // match. The third click stays on that same field for its second match.
        View second = page.activeField;
        next.performClick();
        assertSame(second, page.activeField);
        ((Button) dialog.findViewById(android.R.id.content).findViewWithTag("ok")).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void choosingALanguageTranslatesTheTitles() {
        LanguagePage page = open(LanguagePage.class, 20);
        ListView list = page.findViewById(R.id.lst_content);
        // Row 1 of the language list shows the English entry. Choosing it switches Translator so
        // "@map" becomes "Map", and the page finishes.
        assertEquals("English", ((TextView) list.getAdapter().getView(1, null, list)).getText().toString());
        shadowOf(list).performItemClick(1);
        assertEquals("Map", Translator.getInstance().translate("@map"));
        assertTrue(page.isFinishing());
        org.robolectric.android.controller.ActivityController<LanguagePage> early = Robolectric.buildActivity(LanguagePage.class, ServicePages.intentFor(RuntimeEnvironment.getApplication(), 20));
        // The controller is not set up yet, so addLanguage runs before the page is created, and
        // the test expects that language to be added to the list read on creation.
        early.get().addLanguage(new sama.framework.controls.content.LanguageItem("de", "Deutsch")); // kept when the page opens
        assertEquals(list.getAdapter().getCount() + 1, early.setup().get().getLanguages().size());
    }
}
