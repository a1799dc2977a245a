/*
 * Gallery page that fills its background through SabaTGU, always with a false flag and
 * galleryData.
 */
package saba.portlets;

import sama.framework.app.transparentPortlet.TransparentGalleryPortlet;

import ui.lcdui.graphics.Graphics;
import utils.SabaTGU;

public class SabaGalleryPage extends TransparentGalleryPortlet {

    @Override
    protected void drawBackground(Graphics canvas) {
        SabaTGU.fillBackground(canvas, false, galleryData);
    }
}
