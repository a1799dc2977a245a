/*
 * Builds and shows an arrow-pointing popup menu of ActionItem entries in a horizontal or vertical
 * layout. The constructor inflates the root layout through setRootViewId, which caches the tracks
 * container, both arrow images and the scroller. addItem then inflates one view per item into
 * tracks, with optional separators, and wires touch and click listeners. show(View, x, y, isAbove)
 * runs BasePopup.show to configure the PopupWindow, measures the content, places it above or below
 * y, points an arrow at the anchor and picks an entry animation before displaying it. Nested
 * popups added with addChild are searched by findItemView.
 */
package com.app.popup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ralvivik.samaMap.IdRes;
import com.ralvivik.samaMap.LayoutRes;
import com.sama.Styles;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import sama.framework.app.AppViewer;
import sama.framework.graphics.Bitmaps;
import sama.framework.metrics.Dimens;
import sama.framework.metrics.IntPoint;

public class ActionPopup extends BasePopup implements PopupWindow.OnDismissListener {
    
    public static final int HORIZONTAL = 0;
    public static final int STYLE_LEFT_ARROW = 1;
    public static final int STYLE_RIGHT_ARROW = 2;
    public static final int STYLE_CENTER_ARROW = 3;
    public static final int STYLE_NONE = 4;
    public static final int STYLE_AUTO = 5;
    /**
     * show clears this, and onDismiss notifies dismissListener only while it is false.
     */
    boolean dismissed;
    public int selectedIndex;
    ItemActionListener listener;
    private PopupDismissListener dismissListener;
    private View rootView;
    private ImageView arrowDown;
    private ImageView arrowUp;
    /**
     * Holds item views and separators; setRootViewId looks it up by IdRes.tracks.
     */
    private ViewGroup tracks;
    private ScrollView scroller;
    private IntPoint position;
    public boolean shown = false;
    public boolean showSeparators = true;
    public boolean above = false;
    /**
     * Holds only ActionItems, in add order. getItem indexes this list, but tracks also holds
     * separators, so positions in tracks differ from these indices.
     */
    private List items = new ArrayList();
    private Vector children;
    /**
     * Next insertion index in tracks, counting separators as well as items.
     */
    private int trackCount;
    /**
     * Left and top of the last touched item view, set by ItemTouchListener; null before any touch.
     */
    private IntPoint offset;
    private LayoutInflater inflater;
    /**
     * 0 means not yet measured: the first show stores the measured width, and later shows reuse
     * it.
     */
    private int popupWidth = 0;
    /**
     * Count of items added. It becomes each item's index for ItemClickListener, and while it is 0
     * no separator is added.
     */
    private int itemCount;
    private int orientation;
    private int arrowStyle;
    public ActionPopup(Context context, int orientation) {
        super(context);
        this.orientation = orientation;
        // Fetched before setRootViewId, which inflates through it.
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if ( this.orientation == HORIZONTAL ) {
            setRootViewId(LayoutRes.popup_horizontal);
        } else {
            setRootViewId(LayoutRes.popup_vertical);
        }
        arrowStyle = STYLE_CENTER_ARROW;
        itemCount = 0;
    }
    /**
     * Sets the window animation from arrowStyle and posAbove, which show passes as true when the
     * down arrow shows. STYLE_AUTO compares requestedX minus half the up arrow's width with
     * quarters of width. At width 1080 and arrow width 20, requestedX 200 gives 190, which is at
     * most 270, so left; 600 gives 590, below 810, so centre; 900 gives 890, so right. Any other
     * style value sets nothing.
     */
    private void applyAnimation(int width, int requestedX, boolean posAbove) {
        int arrowOffset = requestedX - (arrowUp.getMeasuredWidth() / 2);
        switch ( arrowStyle ){
        case STYLE_LEFT_ARROW:
            popupWindow.setAnimationStyle((posAbove? Styles.Animations_PopUpMenu_Left : Styles.Animations_PopDownMenu_Left));
            break;
            
        case STYLE_RIGHT_ARROW:
            popupWindow.setAnimationStyle((posAbove? Styles.Animations_PopUpMenu_Right : Styles.Animations_PopDownMenu_Right));
            break;
            
        case STYLE_CENTER_ARROW:
            popupWindow.setAnimationStyle((posAbove? Styles.Animations_PopUpMenu_Center : Styles.Animations_PopDownMenu_Center));
            break;
            
        case STYLE_NONE:
            popupWindow.setAnimationStyle((posAbove? Styles.Animations_PopDownMenu_Center : Styles.Animations_PopDownMenu_Center));
            break;
            
        case STYLE_AUTO:
            // pick the animation by the arrow's place across the screen width
            if (arrowOffset <= width/4) {
                popupWindow.setAnimationStyle((posAbove? Styles.Animations_PopUpMenu_Left : Styles.Animations_PopDownMenu_Left));
            } else if (arrowOffset > width/4 && arrowOffset < (width/4) * 3 ) {
                popupWindow.setAnimationStyle((posAbove? Styles.Animations_PopUpMenu_Center : Styles.Animations_PopDownMenu_Center));
            } else {
                popupWindow.setAnimationStyle((posAbove? Styles.Animations_PopUpMenu_Right : Styles.Animations_PopDownMenu_Right));
            }
            break;
        }
    }

    /**
     * Makes the arrow whose id is whichArrow visible and the other one INVISIBLE; any id other
     * than IdRes.arrow_up selects the down arrow. It then sets the visible arrow's left margin so
     * its centre sits at rectX, using the up arrow's width: rectX 150 and width 20 give margin
     * 140.
     */
    private void positionArrow(int whichArrow, int rectX) {
        View arrow = (whichArrow == IdRes.arrow_up) ? arrowUp : arrowDown;
        View nullArrow = (whichArrow == IdRes.arrow_up) ? arrowDown : arrowUp;
        int targetWidth = arrowUp.getMeasuredWidth();
        arrow.setVisibility(View.VISIBLE);
        ViewGroup.MarginLayoutParams param = (ViewGroup.MarginLayoutParams) arrow.getLayoutParams();
        param.leftMargin = rectX - targetWidth / 2;
        nullArrow.setVisibility(View.INVISIBLE);
    }
    
    /**
     * Adds action to items and its inflated view to tracks at trackCount, then returns that view.
     * In vertical layouts, fillParent puts the icon at the right with right-aligned text;
     * otherwise the icon goes left with left-aligned text. The icon must be a BitmapDrawable
     * because it is cast to one. A null icon or an empty title hides that view with GONE.
     */
    public View addItem(ActionItem action, boolean fillParent) {
        items.add(action);
        String title = action.getTitle();
        View container;
        ImageView img;
        TextView text;
        if (orientation == HORIZONTAL ) {
            container = inflater.inflate(LayoutRes.action_item_horizontal, null);
            img = (ImageView) container.findViewById(IdRes.iv_icon);
            text = (TextView) container.findViewById(IdRes.tv_title);
        } else {
            container = inflater.inflate(LayoutRes.action_item_vertical, null);
            img = (ImageView) container.findViewById(IdRes.iv_icon);
            text = (TextView) container.findViewById(IdRes.tv_title);
            RelativeLayout.LayoutParams iconParams = (RelativeLayout.LayoutParams) img.getLayoutParams();
            RelativeLayout.LayoutParams textParams = (RelativeLayout.LayoutParams) text.getLayoutParams();
            if (fillParent) {
                iconParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                textParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                text.setGravity(Gravity.RIGHT);
            } else {
                iconParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                textParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                text.setGravity(Gravity.LEFT);
            }
        }
        
        Drawable icon = action.getIcon();
        
        if ( icon != null ) {
            Bitmap b = ((BitmapDrawable) icon).getBitmap();
            // Icon height becomes one fifteenth of the screen size: size 1500 and a 50-pixel
            // bitmap give 100 / 50 = 2.0.
            float scale = (AppViewer.getScreenSize() / 15f) / b.getHeight();
            icon = Bitmaps.scaledDrawable(b, scale);
            img.setBackgroundDrawable(icon);
            if (orientation != HORIZONTAL && fillParent) {
                // keeps the icon's room beside the text, as the first measure stacks both at the left
                text.setPadding(text.getPaddingLeft(), text.getPaddingTop(), text.getPaddingRight() + icon.getIntrinsicWidth(), text.getPaddingBottom());
            }
        } else {
            img.setVisibility(View.GONE);
        }
        
        if (title != null && title.length() > 0) {
            text.setText(title);
        } else {
            text.setVisibility(View.GONE);
        }
        // Captured before itemCount grows, so items are numbered 0, 1, 2 regardless of separators.
        final int index = itemCount;
        final int actionId = action.getActionId();
        container.setOnTouchListener(new ItemTouchListener(this));
        container.setOnClickListener(new ItemClickListener(this, index, actionId));
        container.setFocusable(true);
        container.setClickable(true);
        // n horizontal items get n-1 separators, one before each item except the first.
        if (showSeparators && orientation == HORIZONTAL && itemCount != 0) {
            View sep = inflater.inflate(LayoutRes.horiz_separator, null);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.FILL_PARENT);
            sep.setLayoutParams(lp);
            sep.setPadding(0, 0, 0, 0);
            tracks.addView(sep, trackCount);
            trackCount++;
        }
        // findItemView maps views back to items through this tag; separators get no tag here.
        container.setTag(action);
        tracks.addView(container, trackCount);
        itemCount++;
        trackCount++;
        return container;
    }
    /**
     * Runs BasePopup.show to reset the window, measures the content, then places it. Horizontally
     * it is centred on x when narrower than the screen; otherwise x2 stays 0. Vertically it sits
     * above y with the down arrow when its height fits above y; otherwise it starts at y with the
     * up arrow.
     */
    public void show(View view, int x, int y, boolean isAbove) {
        show();
        showing = true;
        above = isAbove;
        dismissed = false;
        rootView.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int measuredHeight = rootView.getMeasuredHeight();
        if ( popupWidth == 0 ) {
            popupWidth = rootView.getMeasuredWidth();
        }
        int width = windowManager.getDefaultDisplay().getWidth();
        int x2 = 0, y2 = 0;
        // arrowX is where the arrow centre lands; it defaults to x.
        int arrowPos = IdRes.arrow_up, arrowX = x;
        // centre the popup on x when it is narrower than the screen
        if (popupWidth < width) {
            x2 = x - (popupWidth/2);
            popupWindow.setWidth(popupWidth);
            if (popupWidth/2 <= x) {
                // arrowX is a margin inside the popup. With width 1080 and popupWidth 400, x 500
                // gives 200, the centre. With x 1000, 200 + 1000 > 1080, so arrowX is 400 + 1000 -
                // 1080 = 320.
                arrowX = popupWidth/2 + x > width ? popupWidth + x - width : popupWidth/2;
            }
        }
        
        // E.g. with height 300, y 100 gives top 100 and the up arrow, while y 500 gives top 200
        // and the down arrow.
        if (y - measuredHeight < 0) {
            y2 = y;
            arrowPos = IdRes.arrow_up;
        } else {
            y2 = y - measuredHeight;
            arrowPos = IdRes.arrow_down;
        }
        positionArrow(arrowPos, arrowX);
        applyAnimation(width, popupWidth/2, arrowPos == IdRes.arrow_down);
        setPosition(x2, y2);
        // isAbove only moves the stored position up by the measured height; showAtLocation still
        // uses x2 and y2.
        if (isAbove) {
            setPosition(x2, y2 - rootView.getMeasuredHeight());
        }
        this.popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, x2, y2);
        this.shown = true;
    }

    public void addChild(ActionPopup subPopup) {
        if (children == null)
            children = new Vector();
        children.add(subPopup);
    }
    public void setListener(ItemActionListener listener){
        this.listener = listener;
    }
    public void setPosition(int x, int y) {
        if ( (this.position == null) ) {
            this.position = new IntPoint(0, 0);
        }
        this.position.x = x;
        this.position.y = y;
    }
    
    public void setOffset(int x, int y) {
        if ( this.offset == null ) {
            this.offset = new IntPoint(x, y);
        }
        this.offset.x = x;
        this.offset.y = y;
    }
    
    public ActionItem getItem(int index) {
        return (ActionItem)items.get(index);
    }
    
    public void setRootViewId(int layout) {
        rootView = (ViewGroup) inflater.inflate(layout, null);
        tracks = (ViewGroup) rootView.findViewById(IdRes.tracks);
        arrowDown = (ImageView) rootView.findViewById(IdRes.arrow_down);
        arrowUp = (ImageView) rootView.findViewById(IdRes.arrow_up);
        scroller = (ScrollView) rootView.findViewById(IdRes.scroller);
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(rootView);
    }
    
    /**
     * Searches depth-first: this popup's views first, then each child popup in add order. Returns
     * the first view tagged with an ActionItem of that id, or null if none matches. Untagged views
     * such as separators are skipped.
     */
    public View findItemView(int actionId) {
        View view = null;
        int count = tracks.getChildCount();
        for (int i = 0; i < count; i++) {
            view = tracks.getChildAt(i);
            ActionItem action = (ActionItem) view.getTag();
            if (action != null && action.getActionId() == actionId)
                return view;
        }
        if (children != null) {
            for (int c = 0; c < children.size(); c++) {
                ActionPopup child = (ActionPopup) children.elementAt(c);
                view = child.findItemView(actionId);
                if (view != null)
                    return view;
            }
        }
        return null;
    }
    
    public ScrollView getScroller() {
        return scroller;
    }
    
    /**
     * Overrides BasePopup's hook, so DismissListener, which BasePopup.show installs, reaches it on
     * every dismissal.
     */
    public void onDismiss() {
        if (dismissed == false) {
            if (dismissListener != null) dismissListener.onDismissed();
        }
    }
    
    public void hideArrows() {
        // INVISIBLE, not GONE, so the arrows keep their space.
        arrowUp.setVisibility(View.INVISIBLE);
        arrowDown.setVisibility(View.INVISIBLE);
    }
    public IntPoint getPosition() {
        return position;
    }
    public IntPoint getOffset() {
        return offset;
    }

    /**
     * Applies the stored width and height, scaled by Dimens.scale, to the window and to tracks.
     * Call it after show, since BasePopup.show resets the window to WRAP_CONTENT.
     */
    public void updateSize() {
        this.popupWindow.setWidth(Dimens.scale(width));
        this.popupWindow.setHeight(Dimens.scale(height));
        tracks.getLayoutParams().width = Dimens.scale(width);
        tracks.getLayoutParams().height = Dimens.scale(height);
    }
}
