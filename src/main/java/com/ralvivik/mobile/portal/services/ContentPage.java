/*
 * Builds a transparent overlay holding one text view per control element of the page's service and
 * adds it over the whole page. The views are stacked downward from the top of the content bounds.
 * Each view is measured at the bounds' width before it is placed, because the next view's top
 * depends on that height.
 */
package com.ralvivik.mobile.portal.services;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralvivik.mobile.portal.engine.MenuEngine;

import exir.profile.ElementNode;
import saba.portlets.SabaTextContentPage;
import sama.framework.controls.transparent.TransparentOverlay;
import sama.framework.misc.Bounds;
import sama.framework.util.Utils;
import utils.AppContext;

/**
 * A service's text controls (<control text service>) over the page, one below the other inside
 * the content bounds; a control that names a service opens it.
 */
public class ContentPage extends SabaTextContentPage {

    @Override
    protected void initContent() {
        overlay = new TransparentOverlay(this);
        Bounds bounds = getContentBounds();
        // y starts at the bounds' top and grows by each measured height. For example, with
        // bounds.y 40 and views 30 and 50 tall, the tops are 40 and 70.
        int y = bounds.y;
        for (final ElementNode control : MenuEngine.children(ServicePages.serviceOf(this), "control")) {
            TextView text = new TextView(this);
            text.setText(control.getAttribute(null, "text"));
            text.setTextColor(AppContext.getInstance().getTextColor());
            text.setTypeface(AppContext.getInstance().getTypeface(getAssets()));
            text.setTextSize(18);
            text.setGravity(Gravity.RIGHT);
            text.setBackgroundResource(com.saba.R.drawable.selectable_cell);
            // The listener keeps its own control element and reads the service attribute only when
            // tapped.
            text.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    ServicePages.open(ContentPage.this, Utils.parseInt(control.getAttribute(null, "service")));
                }
            });
            text.setClickable(false);
            // An exact width with an unspecified height gives the wrapped text's full height
            // before layout.
            text.measure(View.MeasureSpec.makeMeasureSpec(bounds.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(bounds.width, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = bounds.x;
            params.topMargin = y;
            overlay.addView(text, params);
            y += text.getMeasuredHeight();
        }
        // The overlay fills the window; its children are placed only by their margins.
        addContentView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
