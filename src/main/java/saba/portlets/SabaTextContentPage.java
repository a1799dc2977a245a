/*
 * Text content page that passes null to its parent and fills its background through SabaTGU using
 * paused and styleData.
 */
package saba.portlets;

import sama.framework.app.transparentPortlet.TransparentContentPortlet;

import ui.lcdui.graphics.Graphics;
import utils.SabaTGU;

public abstract class SabaTextContentPage extends TransparentContentPortlet {

    @Override
    protected void onFormReady() {

    }

    @Override
    protected void drawBackground(Graphics canvas) {
        SabaTGU.fillBackground(canvas, paused, styleData);
    }


    public SabaTextContentPage() {
        super(null);
    }

}
