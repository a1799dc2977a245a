/*
 * List page that can show a header of left, right and centre texts above the list. When leftText
 * or rightText is set, getViewBounds moves the list area down by ScreenInfo.scale * 30 plus
 * getHeaderHeight, and onListReady draws the header into that space before the list. The font
 * depends on screen scale, and the header is underlined in the app's foreground colour.
 */
package saba.portlets;

import sama.framework.app.ScreenInfo;
import sama.framework.app.transparentPortlet.TransparentListPortlet;
import sama.framework.font.Font;
import sama.framework.font.impl.DefaultFont;
import sama.framework.font.impl.ScaledFont;
import sama.framework.util.Rect;

import ui.lcdui.graphics.Graphics;
import utils.AppContext;
import utils.SabaTGU;

public abstract class SabaListPage extends TransparentListPortlet {
    private final String centerText;
    private final String leftText;
    private final String rightText;

    @Override
    protected void onFormReady() {
    }

    @Override
    protected void drawBackground(Graphics canvas) {
        SabaTGU.fillBackground(canvas, this.multiSelect, this.listData);
    }

    @Override
    protected void onListReady(Graphics canvas) {
        // A header appears only when leftText or rightText is set, so a centerText alone is never
        // drawn.
        if (!(this.leftText == null && this.rightText == null)) {
            drawHeader(canvas);
        }
        super.onListReady(canvas);
    }

    protected void drawHeader(Graphics canvas) {
        // The parent bounds are used because this class's own getViewBounds already lies below the
        // header.
        Rect vBounds = super.getViewBounds();
        Font f = getFont();
        if (!this.multiSelect) {
            f.setColor(AppContext.getInstance().getForegroundColor());
        }
        int hY = vBounds.y + getHeaderHeight();
        if (this.leftText != null) {
            f.drawLeft(canvas, hY, vBounds.x, f.prepareText(this.leftText));
        }
        if (this.rightText != null) {
            f.drawRight(canvas, hY, vBounds.getRight(), f.prepareText(this.rightText));
        }
        if (this.centerText != null) {
            // The x passed is half the width, e.g. x 10 and right edge 330 give 160.
            f.drawCenter(canvas, hY, (vBounds.getRight() - vBounds.x) / 2, f.prepareText(this.centerText));
        }
        canvas.setColor(AppContext.getInstance().getForegroundColor());
        // The underline sits one font lineHeight below the header baseline hY.
        canvas.drawLine(vBounds.x, f.lineHeight + hY, vBounds.getRight(), f.lineHeight + hY);
    }

    protected int getHeaderHeight() {
        return 0;
    }

    protected Font getFont() {
        if (ScreenInfo.scale == 1) {
            return DefaultFont.getInstance();
        }
        return ScaledFont.getInstance();
    }

    @Override
    protected Rect getViewBounds() {
        if (this.leftText == null && this.rightText == null) {
            return super.getViewBounds();
        }
        Rect vBounds = new Rect(super.getViewBounds());
        // The header takes 30 pixels per scale step, e.g. scale 2 with header height 0 moves the
        // top down by 60 and shortens the height by 60.
        int hY = (ScreenInfo.scale * 30) + getHeaderHeight();
        vBounds.y += hY;
        vBounds.height -= hY;
        return vBounds;
    }

    public SabaListPage(short[] menuIds) {
        super(menuIds);
        this.leftText = null;
        this.rightText = null;
        this.centerText = null;
    }

    public SabaListPage(short[] menuIds, String leftText, String rightText) {
        super(menuIds);
        this.leftText = leftText;
        this.rightText = rightText;
        this.centerText = null;
    }

    public SabaListPage(short[] menuIds, String leftText, String rightText, String centerText) {
        super(menuIds);
        this.leftText = leftText;
        this.rightText = rightText;
        this.centerText = centerText;
    }
}
