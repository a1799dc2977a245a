/*
 * Exercises ActionPopup under Robolectric at fixed screen qualifiers: item building, showing at a
 * point beside the decor view, placement above or below, arrow alignment, clicks and resizing. Two
 * helpers build the popups, giving each item a 1-based action id and a blank 120 by 120 icon, and
 * record every click in clicked. Each test then shows the popup and reads its contentView,
 * popupWindow and item views.
 */
package com.app.popup;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;

import com.ralvivik.samaMap.IdRes;
import com.sama.Styles;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
public class ActionPopupTest {

    private Activity activity;
    private View anchor;
    /**
     * Last click reported to the listener, as {index, actionId}; null until a click happens.
     */
    private int[] clicked;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        anchor = activity.getWindow().getDecorView();
    }

    /**
     * Titles run from "item 1" to "item n", with fillParent off.
     */
    private ActionPopup popup(int orientation, int items) {
        String[] titles = new String[items];
        for (int i = 1; i <= items; i++) {
            titles[i - 1] = "item " + i;
        }
        return popup(orientation, false, titles);
    }

    private ActionPopup popup(int orientation, boolean fillParent, String... titles) {
        ActionPopup popup = new ActionPopup(activity, orientation);
        for (int i = 1; i <= titles.length; i++) {
            Bitmap icon = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
            popup.addItem(new ActionItem(i, titles[i - 1], new BitmapDrawable(activity.getResources(), icon)), fillParent);
        }
        popup.setListener(new ItemActionListener() {
            public void onItemClick(ActionPopup source, int index, int actionId) {
                clicked = new int[] {index, actionId};
            }
        });
        return popup;
    }

    @Test
    public void itemClickReportsIndexAndActionIdAndCloses() {
        ActionPopup popup = popup(ActionPopup.HORIZONTAL, 3);
        popup.show(anchor, 100, 500, false);
        assertTrue(popup.popupWindow.isShowing());
        assertTrue(popup.showing);

        // Item views are found by action id, so this is the second item: index 1, action id 2.
        popup.findItemView(2).performClick();

        assertArrayEquals(new int[] {1, 2}, clicked);
        assertEquals(1, popup.selectedIndex);
        // A click also closes the popup, clearing both the window and the showing flag.
        assertFalse(popup.popupWindow.isShowing());
        assertFalse(popup.showing);
    }

    @Test
    public void separatorsStandBetweenHorizontalItemsOnly() {
        ActionPopup horizontal = popup(ActionPopup.HORIZONTAL, 3);
        ActionPopup vertical = popup(1, 3);
        // Three horizontal items give five children, with two separators between them; the
        // vertical popup holds only its three items.
        assertEquals(5, ((android.view.ViewGroup) horizontal.contentView.findViewById(IdRes.tracks)).getChildCount());
        assertEquals(3, ((android.view.ViewGroup) vertical.contentView.findViewById(IdRes.tracks)).getChildCount());
        assertNotNull(vertical.getScroller());
    }

    @Test
    public void showsAboveThePointWhenThereIsRoomElseBelow() {
        ActionPopup above = popup(ActionPopup.HORIZONTAL, 2);
        // At y 500 there is room above, so the popup's bottom sits at the point, y equals 500
        // minus its measured height, and the down arrow shows.
        above.show(anchor, 100, 500, false);
        assertEquals(View.VISIBLE, above.contentView.findViewById(IdRes.arrow_down).getVisibility());
        assertEquals(View.INVISIBLE, above.contentView.findViewById(IdRes.arrow_up).getVisibility());
        assertEquals(Styles.Animations_PopUpMenu_Center, above.popupWindow.getAnimationStyle());
        int height = above.contentView.getMeasuredHeight();
        assertEquals(500 - height, above.getPosition().y);

        ActionPopup below = popup(ActionPopup.HORIZONTAL, 2);
        // At y 10 there is no room above, so the popup opens below with its top at 10 and the up
        // arrow showing.
        below.show(anchor, 100, 10, false);
        assertEquals(View.VISIBLE, below.contentView.findViewById(IdRes.arrow_up).getVisibility());
        assertEquals(View.INVISIBLE, below.contentView.findViewById(IdRes.arrow_down).getVisibility());
        assertEquals(Styles.Animations_PopDownMenu_Center, below.popupWindow.getAnimationStyle());
        assertEquals(10, below.getPosition().y);
    }

    /** Where the arrow's centre lands: the window manager keeps the window on the screen. */
    private int arrowCentre(ActionPopup popup, int x, int screenWidth) {
        // Runs pending main-looper work, so the shown popup is laid out before widths are read.
        shadowOf(Looper.getMainLooper()).idle();
        View root = popup.contentView;
        View arrow = root.findViewById(IdRes.arrow_up);
        if (arrow.getVisibility() != View.VISIBLE) {
            arrow = root.findViewById(IdRes.arrow_down);
        }
        // Clamps the window's left edge to the screen. Example: a 300 px root at x 670 on a 720 px
        // screen gives min(520, 420) = 420, so the arrow must sit 250 px into the window.
        int left = Math.max(0, Math.min(x - root.getWidth() / 2, screenWidth - root.getWidth()));
        return left + arrow.getLeft() + arrow.getWidth() / 2;
    }

    /** fillParent rows: one width, the icon at the right edge, the text clear of it. */
    private void assertIconsRightOfText(ActionPopup popup, int items) {
        int width = popup.findItemView(1).getWidth();
        for (int i = 1; i <= items; i++) {
            View row = popup.findItemView(i);
            View icon = row.findViewById(IdRes.iv_icon);
            View title = row.findViewById(IdRes.tv_title);
            assertEquals(width, row.getWidth());
            // The icon ends exactly at the row's right padding, and the title's text area must end
            // at or before the icon's left edge.
            assertEquals(row.getWidth() - row.getPaddingRight(), icon.getRight());
            assertTrue(title.getRight() - title.getPaddingRight() <= icon.getLeft());
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void verticalPopupKeepsItsMeasuredWidthAndPointsAtX() {
        ActionPopup popup = popup(1, 4);
        // At xhdpi, w360dp is 720 px wide, so x 670 lies near the right edge: the window is pushed
        // left and the arrow must shift to keep pointing at x.
        popup.show(anchor, 670, 1200, false);
        assertEquals(670, arrowCentre(popup, 670, 720));
        View item = popup.findItemView(4);
        assertTrue(item.findViewById(IdRes.tv_title).getLeft() >= item.findViewById(IdRes.iv_icon).getRight());

        ActionPopup filled = popup(1, true, "Open", "A much longer title", "Save");
        filled.show(anchor, 360, 60, false);
        assertEquals(360, arrowCentre(filled, 360, 720));
        assertIconsRightOfText(filled, 3);
    }

    @Test
    public void findItemViewSearchesChildPopups() {
        ActionPopup parent = popup(ActionPopup.HORIZONTAL, 1);
        ActionPopup child = new ActionPopup(activity, 1);
        // addItem returns the created row, which findItemView must reach through the child popup;
        // an unknown id such as 9 gives null.
        View childItem = child.addItem(new ActionItem(7, "seven", null), true);
        parent.addChild(child);
        assertSame(childItem, parent.findItemView(7));
        assertNull(parent.findItemView(9));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void updateSizeScalesTheShownPopupAndClosingFromOutsideClearsShowing() {
        ActionPopup popup = popup(1, true, "Open", "A much longer title", "Save");
        popup.setWidth(250);
        popup.setHeight(-2);
        popup.updateSize();
        // The 250 comes back as 500 at this density of 2, while -2, WRAP_CONTENT, is kept
        // unchanged.
        assertEquals(500, popup.popupWindow.getWidth());
        assertEquals(-2, popup.popupWindow.getHeight());

        popup.show(anchor, 360, 60, false);
        assertEquals(360, arrowCentre(popup, 360, 720));
        assertEquals(500, popup.contentView.findViewById(IdRes.tracks).getWidth());
        assertIconsRightOfText(popup, 3);

        // Dismissing the window directly, not through ActionPopup, must still clear showing.
        popup.popupWindow.dismiss();
        assertFalse(popup.showing);
    }
}
