/*
 * Tree page that fills its background through SabaTGU using paused and styleData, and passes a
 * null menu array cast to short[] to its parent.
 */
package saba.portlets;

import sama.framework.app.transparentPortlet.TransparentTreePortlet;

import ui.lcdui.graphics.Graphics;
import utils.SabaTGU;

public abstract class SabaTreePage extends TransparentTreePortlet {

    @Override
    protected void onFormReady() {

    }

    @Override
    protected void drawBackground(Graphics canvas) {
        SabaTGU.fillBackground(canvas, paused, styleData);
    }

    protected SabaTreePage() {
        super((short[]) null);
    }
}
