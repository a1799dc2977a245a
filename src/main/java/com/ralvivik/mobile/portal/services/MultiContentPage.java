/*
 * Builds a vertical scroll view with one padded text view per text element of the page's service,
 * adds it over the page and hands the column to a ContentFieldManager. The options menu has one
 * item, SEARCH. handleCommand answers only that id and sets up the search dialog's buttons.
 */
package com.ralvivik.mobile.portal.services;

import android.view.Menu;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.ralvivik.mobile.portal.engine.MenuEngine;

import exir.profile.ElementNode;
import saba.portlets.SabaMultiContentPage;
import sama.framework.command.MenuCommand;
import sama.framework.controls.transparent.container.ContentFieldManager;
import sama.framework.controls.transparent.container.TransparentTextView;
import utils.AppContext;

/**
 * A service's texts (<text> elements), one below the other in a scroll view; its "search"
 * command opens the find dialog.
 */
public class MultiContentPage extends SabaMultiContentPage {

    /**
     * This is the id of the options item added in onCreateOptionsMenu, and the only command
     * handleCommand accepts.
     */
    public static final int SEARCH = 1;

    @Override
    protected void onContentReady() {
        ScrollView scroll = new ScrollView(this);
        contentLayout = new LinearLayout(this);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        // The scroll view holds just the vertical layout; the texts go into the layout.
        scroll.addView(contentLayout);
        for (ElementNode text : MenuEngine.children(ServicePages.serviceOf(this), "text")) {
            TransparentTextView view = new TransparentTextView(this);
            view.setText(text.text.trim());
            view.setTextColor(AppContext.getInstance().getTextColor());
            view.setTypeface(AppContext.getInstance().getTypeface(getAssets()));
            view.setTextSize(18);
            view.setPadding(12, 12, 12, 12);
            contentLayout.addView(view);
        }
        addContentView(scroll, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The field manager is made after every text view is in the layout.
        fieldManager = new ContentFieldManager(contentLayout);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, SEARCH, 0, "search");
        return true;
    }

    @Override
    public boolean handleCommand(MenuCommand command) {
        // Other ids return false, so they are left unhandled.
        if (command.getId() != SEARCH)
            return false;
        setupButtons("dialog_search", "query", "cancel", "ok", "next", null);
        return true;
    }
}
