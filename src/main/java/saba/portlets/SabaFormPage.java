/*
 * Form page base that passes null to its parent and fills its background through SabaTGU, using
 * formFlag and formData.
 */
package saba.portlets;

import sama.framework.app.transparentPortlet.TransparentFormPortlet;

import ui.lcdui.graphics.Graphics;
import utils.SabaTGU;

public abstract class SabaFormPage extends TransparentFormPortlet {

    public SabaFormPage() {
        super(null);
    }

    @Override
    protected void onFormReady() {

    }

    @Override
    protected void drawBackground(Graphics canvas) {
        SabaTGU.fillBackground(canvas, formFlag, formData);
    }


}
