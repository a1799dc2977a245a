/*
 * Shows an image supplied by a subclass, centred in the view, which the user can shift by
 * dragging. initLayout calls loadImage and then creates a scroll bar for each direction the image
 * outgrows, pointerPressed records where the touch started, and pointerDragged turns the distance
 * from that point into scrollX and scrollY, clamped to limits. paint draws the image at the
 * centred position plus that offset, then any scroll bars. The offsets move only along axes that
 * have a scroll bar.
 */
package saba.portlets;

import legacy.ui.graphics.DrawContext;
import sama.framework.app.transparentPortlet.TransparentPortlet;
import sama.framework.controls.transparent.ScrollBar;
import sama.framework.util.Rect;

import ui.lcdui.graphics.Graphics;
import ui.lcdui.graphics.Image;
import utils.SabaTGU;

public abstract class SabaImagePage extends TransparentPortlet {
    private ScrollBar horizontalScroll;
    protected Image image;
    private ScrollBar verticalScroll;
    private int scrollY;
    private int scrollX;
    private int downX;
    private int downY;

    /**
     * Subclasses must assign image here, because initLayout reads its size right after the call.
     */
    protected abstract void loadImage();

    public SabaImagePage() {
        super(false);
    }

    @Override
    protected void onFormReady() {
    }

    @Override
    protected void drawBackground(Graphics canvas) {
        SabaTGU.fillBackground(canvas, paused, styleData);
    }

    @Override
    public boolean pointerPressed(int x, int y) {
        // The start point is stored only when the parent does not take the press, and the press is
        // reported as handled either way.
        if (!super.pointerPressed(x, y)) {
            this.downX = x;
            this.downY = y;
        }
        return true;
    }


    @Override
    protected void initLayout() {
        loadImage();
        if (this.image.getWidth() > this.viewHeight) {
            this.horizontalScroll = new ScrollBar(getOwner(), new Rect(0, getViewBounds().y, ScrollBar.WIDTH, this.viewWidth), this.graphicalUtils == null ? null : this.graphicalUtils.scrollBarImage);
        } else {
            this.horizontalScroll = null;
        }
        if (this.image.getHeight() > this.viewWidth) {
            this.verticalScroll = new ScrollBar(getOwner(), new Rect(0, getViewBounds().y, ScrollBar.WIDTH, this.viewWidth), this.graphicalUtils != null ? this.graphicalUtils.scrollBarImage : null);
        } else {
            this.verticalScroll = null;
        }
    }

    @Override
    public boolean pointerDragged(int x, int y) {
        if (!super.pointerDragged(x, y) && this.downX != -1) {
            if (this.verticalScroll != null) {
                this.scrollX = x - this.downX;
                // The offset is held within half the overhang both ways, e.g. with viewHeight 200
                // and an image width of 600, scrollX stays between 100 - 300 = -200 and 300 - 100
                // = 200.
                if (this.scrollX < (this.viewHeight / 2) - (this.image.getWidth() / 2)) {
                    this.scrollX = (this.viewHeight / 2) - (this.image.getWidth() / 2);
                }
                if (this.scrollX > (this.image.getWidth() / 2) - (this.viewHeight / 2)) {
                    this.scrollX = (this.image.getWidth() / 2) - (this.viewHeight / 2);
                }
                repaint();
            }
            if (this.horizontalScroll != null) {
                this.scrollY = y - this.downY;
                if (this.scrollY < (this.viewWidth / 2) - (this.image.getHeight() / 2)) {
                    this.scrollY = (this.viewWidth / 2) - (this.image.getHeight() / 2);
                }
                if (this.scrollY > (this.image.getHeight() / 2) - (this.viewWidth / 2)) {
                    this.scrollY = (this.image.getHeight() / 2) - (this.viewWidth / 2);
                }
                repaint();
            }
        }
        return true;
    }

    /**
     * Draws the background, then the image centred in the view and moved by the drag, then the
     * scroll bars.
     */
    @Override
    public void paint(DrawContext c) {
        super.paint(c);
        if (c instanceof Graphics && this.image != null) {
            Graphics g = (Graphics) c;
            // With no drag the image is centred, e.g. viewWidth 200 and image width 600 give x =
            // -200, and scrollX then shifts it.
            g.drawImage(this.image, (this.viewWidth - this.image.getWidth()) / 2 + this.scrollX, (this.viewHeight - this.image.getHeight()) / 2 + this.scrollY);
            if (this.horizontalScroll != null)
                this.horizontalScroll.paint(g);
            if (this.verticalScroll != null)
                this.verticalScroll.paint(g);
        }
    }
}
