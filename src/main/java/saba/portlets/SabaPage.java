/*
 * Plain page that passes false to its parent and fills its background through SabaTGU using paused
 * and styleData.
 */
package saba.portlets;

import sama.framework.app.transparentPortlet.TransparentPortlet;

import ui.lcdui.graphics.Graphics;
import utils.SabaTGU;

public abstract class SabaPage extends TransparentPortlet {

    @Override
    protected void onFormReady() {

    }

    @Override
    protected void drawBackground(Graphics canvas) {
        SabaTGU.fillBackground(canvas, paused, styleData);
    }

    protected SabaPage() {
        super(false);
    }
}
