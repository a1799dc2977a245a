package com.ralvivik.mobile.portal.pages.advanceMenu;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.ralvivik.mobile.portal.AnimationRes;

/**
 * A custom slide-out panel (left or right) with slide in/out animations.
 * The panel contains a scrollable LinearLayout where menu items are dynamically added.
 */
public class SlidePanel extends RelativeLayout
{
	/**
	 * Context reference passed from the parent activity
	 */
	private Context context;

	/**
	 * LayoutParams to control the panel's size and alignment within its parent
	 */
	private LayoutParams params;

	/**
	 * Animation played when the panel slides in from off-screen
	 */
	private Animation showAnimation;

	/**
	 * Animation played when the panel is dismissed back off-screen
	 */
	private Animation hideAnimation;

	/**
	 * Panel width in pixels
	 */
	private int size;

	/**
	 * Whether the panel is currently visible/open
	 */
	public boolean opened;

	/**
	 * The inner LinearLayout inside a ScrollView that holds all menu item rows
	 * (icons, category rows, etc.). Items are added vertically to support scrolling.
	 */
	public LinearLayout content; 

	/**
	 * Base constructor: sets up the panel size, styling, and inner scroll container.
	 *
	 * @param context context from the parent activity
	 * @param length  requested panel width before conversion to pixels
	 * @param type    panel type: 1 = left slide panel, 2 = right slide panel
	 */
	public SlidePanel(Context context, int length, int type) 
	{
		super(context);
		this.context = context;
		// size must be set before config, which uses it for the width.
		size = sama.framework.util.Utils.dpToPx(this.context, length);
		config(length, type);
		buildContent();
		opened = false;
	}

	/**
	 * Configures panel appearance based on type.
	 * Sets width, position rules, background color, and slide animations.
	 *
	 * @param length requested panel width (unused here)
	 * @param type   1 = LEFT panel, 2 = RIGHT panel
	 */
	private void config(int length, int type) 
	{
		params = new LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT);		
		switch (type) 
		{
		// The left panel has no show animation, so it appears at once and animates only when
		// hidden.
		case 1: //LEFT PANEL
			params.addRule(ALIGN_PARENT_LEFT);
			params.width = size;
			showAnimation = null;
			hideAnimation = AnimationUtils.loadAnimation(this.context, AnimationRes.zoom_out);
			break;
		case 2: //RIGHT PANEL
			params.addRule(ALIGN_PARENT_RIGHT, 1);
			params.width = size;
			params.height = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
			showAnimation = AnimationUtils.loadAnimation(context, AnimationRes.slide_left_in);
			hideAnimation = AnimationUtils.loadAnimation(context, AnimationRes.slide_right_out);
			break;
		}
		setBackgroundColor(Color.BLACK);
		setLayoutParams(params);
		// Panels start hidden; toggle makes them visible.
		setVisibility(RelativeLayout.GONE);
	}

	/**
	 * Builds the inner vertical LinearLayout inside a ScrollView.
	 * This container will hold all menu items added via addContent().
	 */
	private void buildContent() 
	{
		// A ScrollView holds a single child, so all rows go into content.
		ScrollView scroller = new ScrollView(context);
		LayoutParams sParams = new LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT);
		scroller.setLayoutParams(sParams);
		content = new LinearLayout(context);
		LayoutParams cParams = new LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT);
		content.setLayoutParams(cParams);
		content.setOrientation(LinearLayout.VERTICAL);
		scroller.addView(content);
		addView(scroller);
	}

	/**
	 * Runs the slide-in animation if one is defined
	 */
	private void slideIn() 
	{
		if (showAnimation != null)
			startAnimation(this.showAnimation);
	}

	/**
	 * Runs the slide-out animation if one is defined,
	 * then toggles visibility to GONE.
	 */
	private void slideOut() 
	{
		if (hideAnimation != null)
			startAnimation(this.hideAnimation);
		setVisibility(RelativeLayout.GONE);
	}

	/**
	 * Toggles the panel between visible and hidden states.
	 * If currently open, slides out and hides.
	 * If currently closed, makes visible and slides in.
	 */
	public void toggle() 
	{
		// The panel must be visible for the slide-in animation to be drawn; closing sets it GONE
		// again in slideOut.
		setVisibility(RelativeLayout.VISIBLE);
		if (opened)
			slideOut();
		else
			slideIn();
		// State depends only on opened, not on visibility, so two toggles always return the panel
		// to where it started.
		opened = !opened;
	}

	/**
	 * Appends a child view (e.g., an icon+label row) to the scrollable content area.
	 *
	 * @param view the view to add (typically an icon in a LinearLayout)
	 */
	public void addContent(View view) 
	{
		content.addView(view);
	}
}
