/*
 * Robolectric tests that build a FirstPage activity, attach a MetroMenu or a TableMenu to it, and
 * drive the menus by clicking tiles found by their visible label. The tile helper searches the
 * attached view tree for a label. The shown helper counts the items listed in the master panel's
 * two columns. Tests cover how tiles are spread across the horizontal, vertical and main panels,
 * and how panels open and step back. They also check what a tile starts (an activity or a dialog),
 * how table buttons are sized, and where child items are read from.
 */
package com.ralvivik.mobile.portal.pages.advanceMenu;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvivik.mobile.portal.IdRes;
import com.ralvivik.mobile.portal.engine.MenuEngine;
import com.ralvivik.mobile.portal.masterlist.MenuItem2;
import com.ralvivik.mobile.portal.pages.FirstPage;
import com.ralvivik.mobile.portal.services.ServicesListPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import sama.framework.app.AppViewer;

@RunWith(RobolectricTestRunner.class)
public class MetroMenuTest {

    /**
     * JUnit creates a new test instance for each test method, so every test starts with its own
     * freshly set-up activity.
     */
    private FirstPage page = Robolectric.buildActivity(FirstPage.class).setup().get();

    /**
     * Attaching builds the menu's views into page, so the IdRes lookups in the tests only find
     * them after this call.
     */
    private MetroMenu metro() {
        MetroMenu menu = new MetroMenu();
        menu.attach(page);
        return menu;
    }

    /** The tile (clickable image) whose label reads text, searched under root. */
    private static View tile(View root, String text) {
        // A tile is a LinearLayout with exactly two children whose second child is a TextView
        // showing text. The image child is returned when it has a click listener, otherwise the
        // layout itself. Any other view is searched depth first, and null comes back when no label
        // matches.
        if (root instanceof LinearLayout && ((LinearLayout) root).getChildCount() == 2
                && ((LinearLayout) root).getChildAt(1) instanceof TextView
                && text.equals(((TextView) ((LinearLayout) root).getChildAt(1)).getText().toString()))
            return ((LinearLayout) root).getChildAt(0).hasOnClickListeners() ? ((LinearLayout) root).getChildAt(0) : root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = tile(((ViewGroup) root).getChildAt(i), text);
                if (found != null)
                    return found;
            }
        return null;
    }

    /**
     * Child 1 of the master panel's content holds the listing. When it is non-empty, its first two
     * children are taken as columns and their child counts are added, so four items split over two
     * columns gives 4. An empty listing gives 0.
     */
    private int shown(MetroMenu menu) {
        return ((ViewGroup) menu.masterPanel.content.getChildAt(1)).getChildCount() > 0
                ? ((ViewGroup) ((ViewGroup) menu.masterPanel.content.getChildAt(1)).getChildAt(0)).getChildCount()
                        + ((ViewGroup) ((ViewGroup) menu.masterPanel.content.getChildAt(1)).getChildAt(1)).getChildCount() : 0;
    }

    @Test
    public void tilesGoToThePanelOfTheirType() {
        metro();
        // One tile lands in the horizontal panel, three in the vertical panel and two in the main
        // panel.
        assertEquals(1, ((ViewGroup) page.findViewById(IdRes.metro_llHorizontal)).getChildCount());
        assertEquals(3, ((ViewGroup) page.findViewById(IdRes.metro_llVertical)).getChildCount());
        assertEquals(2, ((ViewGroup) page.findViewById(IdRes.metro_llMain)).getChildCount());
        assertNotNull(tile(page.findViewById(IdRes.metro_llVertical), "منو"));
        assertNotNull(tile(page.findViewById(IdRes.metro_llVertical), "درباره ما"));
    }

    @Test
    public void categoriesOpenTheMasterPanelAndBackGoesUpOneLevel() {
        MetroMenu menu = metro();
        tile(page.findViewById(IdRes.metro_llMain), "راهنمای شهر").performClick();
        // Clicking a category opens the master panel on that category's id, 3 here, listing its
        // four children.
        assertTrue(menu.masterPanel.opened);
        assertEquals(3, menu.currentId);
        assertEquals(4, shown(menu));
        tile(menu.masterPanel, "سلامت").performClick();
        // Entering a subcategory raises depth to 1. handleBack then returns false because it used
        // the press to go back up to depth 0.
        assertEquals(1, menu.depth);
        assertEquals(2, shown(menu));
        assertFalse(menu.handleBack());
        assertEquals(0, menu.depth);
        assertEquals(4, shown(menu));
        // A click on the master panel itself closes it and resets currentId to -1.
        menu.masterPanel.performClick();
        assertFalse(menu.masterPanel.opened);
        assertEquals(-1, menu.currentId);
        tile(page.findViewById(IdRes.metro_llVertical), "منو").performClick();
        assertTrue(menu.rightPanel.opened);
        // The first back press closes the open right panel and returns false; with nothing left
        // open, the second returns true.
        assertFalse(menu.handleBack());
        assertTrue(menu.handleBack());
    }

    @Test
    public void aLeafOpensItsServicesTheActionTileItsServiceAndTheDialogTileItsDialog() {
        MetroMenu menu = metro();
        tile(page.findViewById(IdRes.metro_llMain), "مسیریابی").performClick();
        Intent action = shadowOf(page).getNextStartedActivity();
        // The action tile starts TemplatePage with the engine's actionServiceId as its serviceId
        // extra.
        assertEquals(MenuEngine.getInstance().actionServiceId, action.getIntExtra("serviceId", -1));
        assertEquals(com.ralvivik.mobile.portal.pages.TemplatePage.class.getName(), action.getComponent().getClassName());
        tile(page.findViewById(IdRes.metro_llMain), "راهنمای شهر").performClick();
        // A category with no subcategories starts ServicesListPage for its id, 18 here, instead of
        // opening another level.
        tile(menu.masterPanel, "آموزش").performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(ServicesListPage.class.getName(), next.getComponent().getClassName());
        assertEquals(18, next.getIntExtra("categoryId", -1));
        // Child 1 of the right panel's content is the dialog tile; its dialog shows the engine's
        // dialogText as the message.
        menu.rightPanel.content.getChildAt(1).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(MenuEngine.getInstance().dialogText,
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void tableButtonsAreSizedFromTheScreenAndTaggedWithTheirItems() {
        new TableMenu().attach(page);
        ImageButton first = page.findViewById(IdRes.tbItem1), dialog = page.findViewById(IdRes.tbItem13);
        // For a 320 by 470 screen, space is 0.01 times 320, truncated to 3, and h is (470 minus
        // 18) divided by 6, which is 75. Each button is then expected to be 69 pixels high.
        int space = (int) (0.01 * Math.min(AppViewer.getScreenWidth(), AppViewer.getScreenHeight()));
        int h = (Math.max(AppViewer.getScreenWidth(), AppViewer.getScreenHeight()) - 6 * space) / 6;
        assertEquals(h - 2 * space, first.getLayoutParams().height);
        // The dialog button is tagged with dialogItemId rather than a category id.
        assertEquals(MenuItem2.dialogItemId, dialog.getTag());
        first.performClick();
        // The first button opens the services list for category 5.
        assertEquals(5, shadowOf(page).getNextStartedActivity().getIntExtra("categoryId", -1));
        dialog.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void childrenComeFromTheDatabaseBeforeTheEngine() {
        MetroMenu menu = metro();
        // Category 3's four children are read from the database first.
        assertEquals(4, menu.getChildren(3).size());
        // Removing the database rows whose parent_id is 17 leaves the engine's in-memory items as
        // the only source for that parent.
        new com.ralvivik.mobile.portal.data.MenuRepository().getWritableDatabase().delete("menu", "parent_id = ?", new String[] {"17"});
        MenuEngine.getInstance().menuItems.removeElementAt(MenuEngine.getInstance().menuItems.size() - 1);
        // the database has no children of 17 now, so the engine's (one left) are used
        assertEquals(1, menu.getChildren(17).size());
        // the database still has 3's children, so the engine is not asked
        MenuEngine.getInstance().menuItems.clear();
        assertEquals(4, menu.getChildren(3).size());
        // findItem returns the stored title key as it is, untranslated.
        assertEquals("@guide", menu.findItem(3).title);
    }
}
