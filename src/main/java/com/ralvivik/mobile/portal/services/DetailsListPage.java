/*
 * Fills the list from the page's service. Its detail texts, trimmed, become the header lines, and
 * its item titles become the rows. The items are kept in row order, so a selected row index maps
 * back to the item whose service is opened.
 */
package com.ralvivik.mobile.portal.services;

import com.ralvivik.mobile.portal.engine.MenuEngine;

import java.util.Vector;

import exir.profile.ElementNode;
import saba.portlets.SabaListPageWithDetails;
import sama.framework.command.MenuCommand;
import sama.framework.controls.transparent.container.ListContainer;
import sama.framework.util.Rect;
import sama.framework.util.Utils;

/**
 * A service's items listed below its detail lines (<detail> texts); an item that names a service
 * opens it.
 */
public class DetailsListPage extends SabaListPageWithDetails {

    private Vector<ElementNode> items;

    @Override
    protected void onAdapterCreated(ListContainer l) {
        ElementNode service = ServicePages.serviceOf(this);
        Vector<ElementNode> details = MenuEngine.children(service, "detail");
        // There is one line per detail element; with no details the array is empty.
        String[] lines = new String[details.size()];
        for (int i = 0; i < lines.length; i++)
            lines[i] = details.elementAt(i).text.trim();
        setDetailLines(lines);
        items = MenuEngine.children(service, "item");
        for (ElementNode item : items)
            l.addItem(item.getAttribute(null, "title"));
    }

    /**
     * The list starts below the detail lines.
     */
    @Override
    protected Rect getViewBounds() {
        Rect bounds = new Rect(super.getViewBounds());
        // The detail count is read again from the service, so it matches the lines set in
        // onAdapterCreated.
        int lines = MenuEngine.children(ServicePages.serviceOf(this), "detail").size();
        // The top moves down and the height shrinks by the same amount, so the bottom stays put.
        // For example, 3 lines of height 20 shift the top by 60 and cut 60 from the height.
        bounds.y += lines * getFont().lineHeight;
        bounds.height -= lines * getFont().lineHeight;
        return bounds;
    }

    @Override
    public boolean handleCommand(MenuCommand command) {
        // String.valueOf turns a missing service attribute into the text "null" before it is
        // parsed.
        return ServicePages.open(this, Utils.parseInt(String.valueOf(items.elementAt(listContainer.selectedIndex).getAttribute(null, "service"))));
    }
}
