/*
 * Stand-in for the sliding-menu library's menu view: a frame around the content with a menu panel
 * over its right side, hidden until shown; showing it tells the open listener (OnOpenListener).
 * No registry serves the library.
 */
package com.jeremyfeinstein.slidingmenu.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {

	public interface OnOpenListener {

		/**
		 * The menu opened.
		 */
		void onOpen();
	}

	private View menu;
	private OnOpenListener openListener;

	public SlidingMenu(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * The panel takes three quarters of the screen's width.
	 */
	public void setMenu(View view) {
		menu = view;
		menu.setVisibility(GONE);
		addView(menu, new LayoutParams(getResources().getDisplayMetrics().widthPixels * 3 / 4,
				LayoutParams.MATCH_PARENT, Gravity.RIGHT));
	}

	public void setOnOpenListener(OnOpenListener listener) {
		openListener = listener;
	}

	public boolean isMenuShowing() {
		return menu.getVisibility() == VISIBLE;
	}

	public void showMenu() {
		menu.setVisibility(VISIBLE);
		if (openListener != null)
			openListener.onOpen();
	}

	public void showContent() {
		menu.setVisibility(GONE);
	}

	public void toggle() {
		if (isMenuShowing())
			showContent();
		else
			showMenu();
	}
}
