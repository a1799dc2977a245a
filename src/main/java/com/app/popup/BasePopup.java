/*
 * Wraps an Android PopupWindow with a stored width, height, content view and background for
 * subclasses such as ActionPopup. The constructor installs OutsideTouchListener as the touch
 * interceptor. show() must follow setContentView and reapplies every window setting on each call,
 * including WRAP_CONTENT size and a fresh DismissListener. onShow and onDismiss are hooks for
 * subclasses: onShow runs before configuration, and onDismiss runs on every dismissal.
 */
package com.app.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class BasePopup {
    
    protected WindowManager windowManager;
    /**
     * width and height are only stored here; ActionPopup.updateSize applies them to the window.
     */
    protected int width;
    protected int height;
    protected View contentView;
    protected PopupWindow popupWindow;
    protected Drawable background = null;
    protected Context context;
    public boolean showing = false;
    
    public BasePopup(Context context) {
        this.context = context;
        popupWindow = new PopupWindow(context);
        View.OnTouchListener outsideTouchListener = new OutsideTouchListener(this);
        popupWindow.setTouchInterceptor(outsideTouchListener);
        windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
    }
    
    protected void onShow() {
    }
    
    public void setWidth(int width) {
        this.width = width;
    }
    public void setContentView(View root) {
        this.contentView = root;
        popupWindow.setContentView(contentView);
    }
    
    public void show() {
        if(contentView == null)
            throw new IllegalStateException("setContentView was not called with a view to display.");
        onShow();
        // With no background set, an empty BitmapDrawable is installed instead.
        if(this.background == null) 
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
        else
            popupWindow.setBackgroundDrawable(background);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setContentView(contentView);
        popupWindow.setOnDismissListener(new DismissListener(this));
    }
    
    public void setHeight(int height) {
        this.height = height;
    }
    
    /**
     * DismissListener also clears showing, which covers dismissals that do not pass through this
     * method.
     */
    public void dismiss() {
        this.popupWindow.dismiss();
        showing = false;
    }
    
    protected void onDismiss() {}
    
    public int getWidth() {
        return width;
    }
    
    public int getHeight() {
        return height;
    }
}
