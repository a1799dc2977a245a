package com.ralvivik.mobile.portal.services;

import saba.portlets.SabaImagePage;
import sama.framework.graphics.ImageUtils;
import ui.lcdui.graphics.Image;

/**
 * A service's image (its "image" asset), dragged to see what exceeds the screen.
 */
public class ImagePage extends SabaImagePage {

    @Override
    protected void loadImage() {
        image = Image.createImage(ImageUtils.loadBitmap(ServicePages.serviceOf(this).getAttribute(null, "image"), getAssets()));
    }
}
