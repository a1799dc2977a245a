/*
 * Fills the gallery from the page's service. Its columns attribute sets the column count, and each
 * item adds a cell with its title and the bitmap of its image asset. The items are kept in cell
 * order, so the selected cell maps back to the item whose service is opened.
 */
package com.ralvivik.mobile.portal.services;

import com.ralvivik.mobile.portal.engine.MenuEngine;

import java.util.Vector;

import exir.profile.ElementNode;
import saba.portlets.SabaGalleryPage;
import sama.framework.command.MenuCommand;
import sama.framework.controls.transparent.container.GalleryContainer;
import sama.framework.graphics.ImageUtils;
import sama.framework.util.Utils;

/**
 * A service's images (<item title image>) in its columns; a cell that names a service opens it.
 */
public class GalleryPage extends SabaGalleryPage {

    private Vector<ElementNode> items;

    @Override
    protected void onGalleryCreated(GalleryContainer g) {
        ElementNode service = ServicePages.serviceOf(this);
        columns = Utils.parseInt(service.getAttribute(null, "columns"));
        items = MenuEngine.children(service, "item");
        for (ElementNode item : items)
            g.addItem(item.getAttribute(null, "title"), ImageUtils.loadBitmap(item.getAttribute(null, "image"), getAssets()));
    }

    @Override
    public boolean handleCommand(MenuCommand command) {
        // selectedCell indexes items in the order the cells were added.
        return ServicePages.open(this, Utils.parseInt(String.valueOf(items.elementAt(gallery.selectedCell).getAttribute(null, "service"))));
    }
}
