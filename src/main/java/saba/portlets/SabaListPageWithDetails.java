/*
 * List page that, after the list is ready, draws each detail line right-aligned from the content
 * top downward, one font lineHeight apart. It records the widest line in maxDetailWidth and
 * registers itself as the list's details provider. setDetailLines must be called before
 * onListReady, which reads the array's length.
 */
package saba.portlets;

import sama.framework.app.DetailsProvider;
import sama.framework.font.Font;
import sama.framework.util.Rect;

import ui.lcdui.graphics.Graphics;
import utils.AppContext;

public abstract class SabaListPageWithDetails extends SabaListPage implements DetailsProvider {
    private String[] detailLines;
    private int maxDetailWidth;

    @Override
    protected void onListReady(Graphics canvas) {
        super.onListReady(canvas);
        Font f = getFont();
        if (!this.multiSelect) {
            f.setColor(AppContext.getInstance().getForegroundColor());
        }
        int y = getContentTop();
        this.maxDetailWidth = 0;
        Rect vBounds = getViewBounds();
        for (int i = 0; i < this.detailLines.length; i++) {
            // The value returned by drawRight is taken as the drawn width.
            int w = f.drawRight(canvas, y, vBounds.getRight(), f.prepareText(this.detailLines[i]));
            if (w > this.maxDetailWidth) {
                this.maxDetailWidth = w;
            }
            y += f.lineHeight;
        }
        this.listContainer.setDetailsProvider(this);
    }

    protected SabaListPageWithDetails() {
        super(null);
    }

    /**
     * The page gives its detail lines before the list is ready.
     */
    protected void setDetailLines(String[] lines) {
        this.detailLines = lines;
    }
}
