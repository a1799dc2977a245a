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
    private int[] clicked;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        anchor = activity.getWindow().getDecorView();
    }

    private ActionPopup popup(int orientation, int items) {
        ActionPopup popup = new ActionPopup(activity, orientation);
        for (int i = 1; i <= items; i++) {
            Bitmap icon = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
            popup.addItem(new ActionItem(i, "item " + i, new BitmapDrawable(activity.getResources(), icon)), false);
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

        popup.findItemView(2).performClick();

        assertArrayEquals(new int[] {1, 2}, clicked);
        assertEquals(1, popup.selectedIndex);
        assertFalse(popup.popupWindow.isShowing());
        assertFalse(popup.showing);
    }

    @Test
    public void separatorsStandBetweenHorizontalItemsOnly() {
        ActionPopup horizontal = popup(ActionPopup.HORIZONTAL, 3);
        ActionPopup vertical = popup(1, 3);
        assertEquals(5, ((android.view.ViewGroup) horizontal.contentView.findViewById(IdRes.tracks)).getChildCount());
        assertEquals(3, ((android.view.ViewGroup) vertical.contentView.findViewById(IdRes.tracks)).getChildCount());
        assertNotNull(vertical.getScroller());
    }

    @Test
    public void showsAboveThePointWhenThereIsRoomElseBelow() {
        ActionPopup above = popup(ActionPopup.HORIZONTAL, 2);
        above.show(anchor, 100, 500, false);
        assertEquals(View.VISIBLE, above.contentView.findViewById(IdRes.arrow_down).getVisibility());
        assertEquals(View.INVISIBLE, above.contentView.findViewById(IdRes.arrow_up).getVisibility());
        assertEquals(Styles.Animations_PopUpMenu_Center, above.popupWindow.getAnimationStyle());
        int height = above.contentView.getMeasuredHeight();
        assertEquals(500 - height, above.getPosition().y);

        ActionPopup below = popup(ActionPopup.HORIZONTAL, 2);
        below.show(anchor, 100, 10, false);
        assertEquals(View.VISIBLE, below.contentView.findViewById(IdRes.arrow_up).getVisibility());
        assertEquals(View.INVISIBLE, below.contentView.findViewById(IdRes.arrow_down).getVisibility());
        assertEquals(Styles.Animations_PopDownMenu_Center, below.popupWindow.getAnimationStyle());
        assertEquals(10, below.getPosition().y);
    }

    @Test
    public void verticalPopupKeepsItsMeasuredWidthAndPointsAtX() {
        ActionPopup popup = popup(1, 4);
        popup.show(anchor, 750, 1500, false);
        shadowOf(Looper.getMainLooper()).idle();
        View root = popup.contentView;
        View arrow = root.findViewById(IdRes.arrow_down);
        // the window manager keeps the window on the 800 px screen
        int left = Math.min(750 - root.getWidth() / 2, 800 - root.getWidth());
        assertEquals(750, left + arrow.getLeft() + arrow.getWidth() / 2);
        View item = popup.findItemView(4);
        assertTrue(item.findViewById(IdRes.tv_title).getLeft() >= item.findViewById(IdRes.iv_icon).getRight());
    }

    @Test
    public void findItemViewSearchesChildPopups() {
        ActionPopup parent = popup(ActionPopup.HORIZONTAL, 1);
        ActionPopup child = new ActionPopup(activity, 1);
        View childItem = child.addItem(new ActionItem(7, "seven", null), true);
        parent.addChild(child);
        assertSame(childItem, parent.findItemView(7));
        assertNull(parent.findItemView(9));
    }

    @Test
    public void closingFromOutsideClearsShowingAndUpdateSizeScales() {
        ActionPopup popup = popup(1, 1);
        popup.show(anchor, 100, 500, false);
        popup.popupWindow.dismiss();
        assertFalse(popup.showing);

        popup.setWidth(100);
        popup.setHeight(-2);
        popup.updateSize();
        assertEquals(200, popup.popupWindow.getWidth());
        assertEquals(-2, popup.popupWindow.getHeight());
    }
}
