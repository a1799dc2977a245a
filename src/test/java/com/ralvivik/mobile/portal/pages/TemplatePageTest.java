/*
 * Starts TemplatePage through Robolectric with an intent for one portal service, then inspects the
 * views it builds. The tests cover the template class picked, chrome drawn from the MenuEngine
 * theme and Settings, the menu grid and its taps, top and rolling tasks, the loading progress,
 * video focus, ads and their links, and rebuilding on a configuration change. Helpers build the
 * controller from ServicePages.intentFor, run setup and idle the main looper so posted work is
 * done, and read the service id of the next launched activity. Some tests change the MenuEngine
 * and Settings singletons before starting a page.
 */
package com.ralvivik.mobile.portal.pages;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;
import android.widget.ViewFlipper;

import com.ralvivik.mobile.portal.IdRes;
import com.ralvivik.mobile.portal.engine.MenuEngine;
import com.ralvivik.mobile.portal.masterlist.TextMasterListPage;
import com.ralvivik.mobile.portal.masterlist.TransparentMasterListPage;
import com.ralvivik.mobile.portal.masterlist.VideoMasterListPage;
import com.ralvivik.mobile.portal.services.ServicePages;

import exir.config.Settings;
import exir.locale.Translator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The master-list template pages through their host, with the services of assets/portal.xml:
 * 3 text, 13 text with a banner ad, 30 video, 31 ad with tasks.
 */
@RunWith(RobolectricTestRunner.class)
public class TemplatePageTest {

    private ActivityController<TemplatePage> controller(int serviceId) {
        Intent intent = ServicePages.intentFor(RuntimeEnvironment.getApplication(), serviceId);
        return Robolectric.buildActivity(TemplatePage.class, intent);
    }

    /**
     * setup runs the activity up to resume; idling then runs the work the page posted to the main
     * looper.
     */
    private TemplatePage start(int serviceId) {
        TemplatePage page = controller(serviceId).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /**
     * Each call takes the next started intent off Robolectric's queue, so successive calls see
     * successive launches; -1 means no serviceId extra.
     */
    private static int servicePicked(TemplatePage page) {
        return shadowOf(page).getNextStartedActivity().getIntExtra("serviceId", -1);
    }

    @Test
    public void t1_kindPicksTemplateAndHooksRunInOrder() {
        assertTrue(start(3).page instanceof TextMasterListPage);
        assertTrue(start(30).page instanceof VideoMasterListPage);
        TemplatePage ad = start(31);
        assertTrue(ad.page instanceof TransparentMasterListPage);
        // The ad service fills a title, a header, a three-entry grid and three listed tasks.
        assertEquals("جام شهر", text(ad.findViewById(IdRes.master_list_page_title)));
        assertEquals("آگهی", text(ad.findViewById(IdRes.master_list_page_header)));
        assertEquals(3, ((GridView) ad.findViewById(IdRes.master_menu_holder)).getCount());
        assertEquals(3, ad.page.pageHelper.taskList.tasks.size());
    }

    @Test
    public void t2_chromeFromTheme() {
        TemplatePage page = start(3);
        // Expects full screen, a title in the theme's colour and right-aligned by default, and
        // content on an opaque white container.
        assertTrue((page.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        TextView title = page.findViewById(IdRes.master_list_page_title);
        assertEquals(MenuEngine.getInstance().theme.titleColor, title.getCurrentTextColor());
        assertEquals(Gravity.RIGHT, title.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        ViewGroup container = page.page.getContainer();
        assertEquals(0xFFFFFFFF, ((ColorDrawable) container.getBackground()).getColor());
        ScrollView content = (ScrollView) container.getChildAt(0);
        assertEquals("برای مسیریابی دو نقطه را روی نقشه انتخاب کنید.", text(content.getChildAt(0)));
        View root = (View) page.findViewById(IdRes.masterList).getParent();
        // By default the menu grid is the root's first child, above the master list.
        assertSame(page.findViewById(IdRes.master_menu_holder), ((ViewGroup) root).getChildAt(0));
    }

    @Test
    public void t2_bottomMenuAndLeftToRight() {
        // These singletons are set before start, so the page is built with a bottom menu and
        // left-to-right text.
        MenuEngine.getInstance().bottomMenu = true;
        Settings.getInstance().rightToLeft = false;
        TemplatePage page = start(3);
        ViewGroup root = (ViewGroup) page.findViewById(IdRes.masterList).getParent();
        // The grid must sit directly after masterList, and the title becomes left-aligned.
        assertEquals(root.indexOfChild(page.findViewById(IdRes.masterList)) + 1, root.indexOfChild(page.findViewById(IdRes.master_menu_holder)));
        assertEquals(Gravity.LEFT, ((TextView) page.findViewById(IdRes.master_list_page_title)).getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
    }

    @Test
    public void t3_titleTakesArabicYeh() {
        // The title is compared character for character, so the yeh form in the expected string
        // matters.
        assertEquals("راهنماي مسير", text(start(3).findViewById(IdRes.master_list_page_title)));
    }

    @Test
    public void t4_gridShowsTitlesReversedAndATapOpensTheRightItem() {
        TemplatePage page = start(3);
        GridView grid = page.findViewById(IdRes.master_menu_holder);
        assertEquals(3, grid.getNumColumns());
        // Position 0 holds the translation of @sport and position 2 that of @guide, the order the
        // test name calls reversed.
        assertEquals(Translator.getInstance().translate("@sport"), grid.getAdapter().getItem(0));
        assertEquals(Translator.getInstance().translate("@guide"), grid.getAdapter().getItem(2));
        // Tapping position 0 opens service 31 and makes it the current command; position 2 opens
        // service 3.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertEquals(31, servicePicked(page));
        assertEquals(31, page.commandState.current.getId());
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        assertEquals(3, servicePicked(page));
    }

    @Test
    public void t4_menuModeZeroHidesTheGrid() {
        // menuMode 0 in the theme hides the grid with GONE.
        MenuEngine.getInstance().theme.menuMode = 0;
        assertEquals(View.GONE, start(3).findViewById(IdRes.master_menu_holder).getVisibility());
    }

    @Test
    public void t5_topAndRollTopTasks() {
        TemplatePage page = start(31);
        ViewGroup root = (ViewGroup) page.findViewById(IdRes.masterList).getParent();
        // The strip before masterList holds the plain top task first, then a flipping ViewFlipper
        // with both rollTop tasks.
        LinearLayout top = (LinearLayout) root.getChildAt(root.indexOfChild(page.findViewById(IdRes.masterList)) - 1);
        assertEquals("فقط تا جمعه", text(top.getChildAt(0)));
        ViewFlipper roll = (ViewFlipper) top.getChildAt(1);
        assertEquals(2, roll.getChildCount());
        assertEquals("ورود خانواده‌ها رایگان است", text(roll.getChildAt(1)));
        assertTrue(roll.isFlipping());
    }

    @Test
    public void t6_progressShowsUntilDrawnAndTextIsStyled() {
        // The activity is only created, not yet drawn, so the progress view, the container's
        // second child, still shows its loading text with count 0.
        ActivityController<TemplatePage> c = controller(3).create();
        ViewGroup container = c.get().page.getContainer();
        ViewGroup progress = (ViewGroup) container.getChildAt(1);
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(Translator.getInstance().translate("@loading") + " 0", text(progress.getChildAt(1)));
        TextView content = (TextView) ((ViewGroup) container.getChildAt(0)).getChildAt(0);
        assertEquals(MenuEngine.getInstance().theme.textColor, content.getCurrentTextColor());
        // The content text size is 20 scaled by the display density.
        assertEquals(20f * content.getResources().getDisplayMetrics().density, content.getTextSize(), 0.01);
        // Once the activity is visible and the looper idles, the progress is hidden with GONE.
        c.start().resume().visible();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, progress.getVisibility());
    }

    @Test
    public void t6_videoIsFocusedWithoutProgress() {
        TemplatePage page = start(30);
        ViewGroup container = page.page.getContainer();
        // The video page adds no progress view, and its VideoView gets focus and the configured
        // path.
        assertEquals(1, container.getChildCount());
        VideoView video = (VideoView) ((ViewGroup) container.getChildAt(0)).getChildAt(0);
        assertTrue(video.isFocused());
        assertEquals("/sdcard/Movies/city.mp4", shadowOf(video).getVideoPath());
    }

    @Test
    public void t7_adsAreBuiltFromTheirTreesAndOpenTheLinkedService() {
        TemplatePage page = start(31);
        ViewGroup ad = (ViewGroup) ((ViewGroup) page.page.getContainer().getChildAt(0)).getChildAt(0);
        assertEquals("جام شهر", text(ad.getChildAt(0)));
        assertEquals("بلیت مسابقه‌های این هفته با ۲۰٪ تخفیف", text(ad.getChildAt(1)));
        // Clicking the ad opens service 13, whose footer banner links back to 31.
        ad.performClick();
        assertEquals(13, servicePicked(page));

        TemplatePage news = start(13);
        ViewGroup banner = (ViewGroup) ((ViewGroup) news.page.getFooter()).getChildAt(0);
        assertEquals("جام شهر: بلیت با تخفیف", text(banner.getChildAt(0)));
        banner.performClick();
        assertEquals(31, servicePicked(news));
    }

    @Test
    public void t8_configurationChangeRebuildsAndRefreshesThePage() {
        ActivityController<TemplatePage> c = controller(31).setup();
        // The container is captured before the change; the test expects that same container to get
        // a new first child with the ad rebuilt inside it.
        ViewGroup container = c.get().page.getContainer();
        View before = container.getChildAt(0);
        Configuration config = new Configuration(c.get().getResources().getConfiguration());
        config.orientation = Configuration.ORIENTATION_LANDSCAPE;
        c.configurationChange(config);
        assertNotSame(before, container.getChildAt(0));
        ViewGroup ad = (ViewGroup) ((ViewGroup) container.getChildAt(0)).getChildAt(0);
        assertEquals("جام شهر", text(ad.getChildAt(0)));
    }
}
