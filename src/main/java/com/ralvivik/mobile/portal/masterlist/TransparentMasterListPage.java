/*
 * Displays ads differently from the base page: before building, it makes a deep copy of the ad's
 * style tree. In the copy, each value starting with "#" is replaced by the matching property from
 * the host layout's property source. The ad is then built into the host with right gravity and a
 * width reduced by the host's right padding. All other page behaviour comes from the base page.
 */
package com.ralvivik.mobile.portal.masterlist;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import java.util.Vector;

import exir.data.PropertySource;
import exir.style.StyleNode;
import exir.style.StyleNodeRegistry;
import exir.view.LayoutInfo;

import sama.framework.app.AppViewer;
import sama.framework.controls.transparent.layout.TransparentLayout;
import sama.framework.util.ViewUtils;

@SuppressWarnings("rawtypes")
public class TransparentMasterListPage extends MasterListPage
{
	// copies the style tree, resolving "#" values through the property source
	private StyleNode copyStyle(PropertySource stylePropertyVisitor, StyleNode in, StyleNode out)
	{
		out.style = in.style;
		out.type = in.type;
		out.name = in.name;
		out.value = in.value;

		// The "#" test uses the trimmed value, but the key is taken from the untrimmed value with
		// every "#" removed, so " #title" looks up " title"; without a property source the value
		// becomes empty.
		if (in.value != null && in.value.trim().startsWith("#"))
		{
			String key = in.value.replace("#", "");
			if (stylePropertyVisitor != null)
			{
				out.value = stylePropertyVisitor.getProperty(key);
			}
			else
			{
				out.value = "";
			}
		}

		int childCount = 0;
		if (in.children != null)
			childCount = in.children.size();

		if (childCount > 0)
		{
			// New child nodes are created for each level, so the copy's tree structure is separate
			// from the registry's tree.
			out.children = new Vector<>();
			StyleNode child;
			for (int i = 0; i < childCount; i++)
			{
				child = new StyleNode();
				out.children.addElement(child);
				copyStyle(stylePropertyVisitor,
						(StyleNode) in.children.elementAt(i), child);
			}
		}

		return null;
	}

	@Override
	public void showAd(String style, Object container, Object layoutInfo,
			View.OnClickListener adClickListener)
	{
		StyleNode adStyle = (StyleNode) StyleNodeRegistry.getInstance().find(style);

		// The container must be both a TransparentLayout and a LinearLayout, because it is cast to
		// each.
		TransparentLayout adHost = (TransparentLayout) container;

		StyleNode copy = new StyleNode();
		copyStyle((PropertySource) adHost.propertySource, adStyle, copy);
		adHost.setGravity(Gravity.RIGHT);

		LinearLayout lineLayout = (LinearLayout) container;

		// The right padding is subtracted before scaling; a content width of 480 with padding 20
		// gives 460.
		int padding = lineLayout.getPaddingRight();
		PageBuilder.buildAd(lineLayout, copy,
				ViewUtils.scaleSize(
						AppViewer.getInstance().getCurrentPortlet(),
						portlet.getContentWidth() - padding),
				ViewUtils.scaleSize(
						AppViewer.getInstance().getCurrentPortlet(),
						portlet.getContentHeight()), 0, (LayoutInfo) layoutInfo, portlet,
				lineLayout.getId(), adClickListener);
	}

}
