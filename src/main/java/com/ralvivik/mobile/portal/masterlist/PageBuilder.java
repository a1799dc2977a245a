package com.ralvivik.mobile.portal.masterlist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import com.ralvivik.mobile.portal.IdRes;
import com.ralvivik.mobile.portal.engine.PageBuildMode;

import exir.page.PageParameters;
import exir.style.StyleDataHolder;
import exir.style.StyleManager;
import exir.style.StyleNode;
import exir.view.LayoutInfo;

import sama.framework.app.Portlet;
import sama.framework.controls.transparent.layout.TransparentLayout;
import sama.framework.util.ViewUtils;

/**
 * Fills a master-list page's container by its mode, and builds views from styles.
 */
public class PageBuilder
{
	public String headerText;

	private final PageBuildMode mode;
	private final PageParameters param;
	private final LayoutInfo layoutInfo;
	private Portlet portlet;

	public PageBuilder(PageBuildMode mode, PageParameters param, LayoutInfo layoutInfo)
	{
		this.mode = mode;
		this.param = param;
		this.layoutInfo = layoutInfo;
	}

	/**
	 * Replaces the container's content with one view group holding, first, the text, the video or
	 * the ad host (whose "#key" values come from the parameters), and shows the header text again.
	 */
	public void build(Portlet portlet)
	{
		this.portlet = portlet;
		ViewGroup container = (ViewGroup) portlet.findViewById(IdRes.master_list_container);
		container.removeAllViews();
		ViewGroup holder;
		if (mode == PageBuildMode.VIDEO)
		{
			holder = new FrameLayout(portlet);
			VideoView video = new VideoView(portlet);
			video.setVideoPath(param.getProperty("path"));
			holder.addView(video, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		}
		else if (mode == PageBuildMode.AD)
		{
			TransparentLayout host = new TransparentLayout(portlet);
			host.propertySource = param;
			holder = host;
		}
		else
		{
			holder = new ScrollView(portlet);
			TextView text = new TextView(portlet);
			text.setText(param.getProperty("text"));
			text.setGravity(layoutInfo.gravity);
			holder.addView(text);
		}
		container.addView(holder, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		setText(IdRes.master_list_page_header, headerText);
	}

	public void setText(int viewId, String text)
	{
		TextView view = portlet == null ? null : (TextView) portlet.findViewById(viewId);
		if (view != null)
			view.setText(text);
	}

	/**
	 * Top tasks are shown unless the service says top="false".
	 */
	public boolean isTopEnabled()
	{
		return !"false".equals(param.getProperty("top"));
	}

	/**
	 * Sizes in percent of w and h, margin and padding, colours, text size and gravity; a null
	 * style changes nothing. The layout params go back to the view.
	 */
	public static void applyStyle(int w, int h, View v, ViewGroup.LayoutParams lp, StyleDataHolder s)
	{
		if (s == null)
			return;
		if (lp != null)
		{
			if (s.width > 0)
				lp.width = w * s.width / 100;
			if (s.height > 0)
				lp.height = h * s.height / 100;
			if (s.margin >= 0 && lp instanceof ViewGroup.MarginLayoutParams)
			{
				int m = ViewUtils.scaleSize(v.getContext(), s.margin);
				((ViewGroup.MarginLayoutParams) lp).setMargins(m, m, m, m);
			}
			v.setLayoutParams(lp);
		}
		if (s.padding >= 0)
		{
			int p = ViewUtils.scaleSize(v.getContext(), s.padding);
			v.setPadding(p, p, p, p);
		}
		if (s.background != 0)
			v.setBackgroundColor(s.background);
		if (v instanceof TextView)
		{
			TextView t = (TextView) v;
			if (s.textColor != 0)
				t.setTextColor(s.textColor);
			if (s.textSize > 0)
				t.setTextSize(s.textSize);
			if (s.gravity != 0)
				t.setGravity(s.gravity);
		}
		else if (v instanceof LinearLayout && s.gravity != 0)
			((LinearLayout) v).setGravity(s.gravity);
	}

	/**
	 * Replaces the host's content with the views the tree describes, x pixels from its left, the
	 * root tagged with the host's id; a click on it goes to the listener.
	 */
	public static void buildAd(LinearLayout host, StyleNode tree, int w, int h, int x, LayoutInfo layoutInfo,
			Portlet portlet, int hostId, View.OnClickListener listener)
	{
		host.removeAllViews();
		View ad = build(portlet, tree, w, h, layoutInfo);
		((LinearLayout.LayoutParams) ad.getLayoutParams()).leftMargin += x;
		ad.setTag(Integer.valueOf(hostId));
		ad.setOnClickListener(listener);
		host.addView(ad);
	}

	private static View build(Context context, StyleNode node, int w, int h, LayoutInfo layoutInfo)
	{
		View view;
		if ("text".equals(node.type))
		{
			TextView text = new TextView(context);
			text.setText(node.value);
			text.setGravity(layoutInfo.gravity);
			view = text;
		}
		else
		{
			LinearLayout group = new LinearLayout(context);
			group.setOrientation("row".equals(node.type) ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
			for (int i = 0; node.children != null && i < node.children.size(); i++)
				group.addView(build(context, (StyleNode) node.children.elementAt(i), w, h, layoutInfo));
			view = group;
		}
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		view.setLayoutParams(lp);
		applyStyle(w, h, view, lp, StyleManager.getInstance().getStyle(node.style));
		return view;
	}
}
