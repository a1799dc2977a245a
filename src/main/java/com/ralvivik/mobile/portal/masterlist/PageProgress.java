/*
 * Builds a centred row with a spinner and a label, styled with "page.progress". attach places it
 * in the centre of a container, setProgress sets the label and shows the row, and hide takes it
 * out of the layout.
 */
package com.ralvivik.mobile.portal.masterlist;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A spinner and a text over the centre of a page's container.
 */
public class PageProgress
{
	private final LinearLayout view;
	private final TextView text;

	/**
	 * container only supplies the context; nothing is added until attach is called.
	 */
	public PageProgress(MasterListPage page, ViewGroup container)
	{
		view = new LinearLayout(container.getContext());
		view.setGravity(Gravity.CENTER);
		view.addView(new ProgressBar(container.getContext()));
		text = new TextView(container.getContext());
		view.addView(text);
		page.applyStyle(view, "page.progress");
	}

	public void attach(ViewGroup container)
	{
		container.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
	}

	/**
	 * Shows the text followed by the number, e.g. "loading 40".
	 */
	public void setProgress(String progress, int postfix)
	{
		text.setText(progress + " " + postfix);
		view.setVisibility(View.VISIBLE);
	}

	public void hide()
	{
		// GONE rather than INVISIBLE, so the row takes no space until setProgress shows it again.
		view.setVisibility(View.GONE);
	}
}
