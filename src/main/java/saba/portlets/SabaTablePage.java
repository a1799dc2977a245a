/*
 * Shows table content given as text in two ways. initLayout parses it with TableParser and builds
 * a TableView over the content area for touch input, while onCreate builds the same table as HTML
 * and loads it into a WebView. getContent supplies the text, and empty content builds no table.
 * Subclasses can set up each Table through onTableCreated before it loads. Presses and drags go to
 * the parent first and then to the table view.
 */
package saba.portlets;

import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.sama.R;

import java.util.Vector;

import sama.framework.app.transparentPortlet.TransparentPortlet;
import sama.framework.event.Event;
import sama.framework.table.Table;
import sama.framework.table.TableCell;
import sama.framework.table.TableParser;
import sama.framework.table.TableRow;
import sama.framework.table.TableView;
import sama.framework.util.Device;
import sama.framework.util.xml.XmlNode;

import ui.lcdui.graphics.Graphics;
import utils.SabaTGU;

public class SabaTablePage extends TransparentPortlet {
    static SabaTablePage instance = null;
    private static int borderWidth = 2;
    protected String content;
    private int currentRow = 1;
    private TableView tableLayer;

    @Override
    public void onEvent(Event event) {
    }

    protected void onTableCreated(Table table) {
    }

    @Override
    public boolean pointerPressed(int x, int y) {
        if (!super.pointerPressed(x, y)) {
            // A press counts as handled only if the parent or the table view takes it, and it is
            // never handled when no table view exists.
            if (this.tableLayer == null || !this.tableLayer.pointerPressed(x, y)) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void initLayout() {
        String strContent = getContent();
        // Only non-empty content is parsed.
        if (strContent.compareTo("") != 0) {
            XmlNode doc = TableParser.parse(strContent);
            if (doc != null) {
                int hY = getContentTop();
                // The width leaves 5 pixels on the left, which is also the x passed to TableView,
                // and 3 more, e.g. a 320-pixel screen gives 312.
                int contentWidth = getScreenWidth() - 5 - 3;
                int contentHeight = getScreenHeight() - hY;
                Table table = buildTable(doc, contentWidth, contentHeight);
                if (table != null) {
                    this.tableLayer = new TableView(getOwner(), table, hY, 5, contentWidth, contentHeight);
                }
            }
        }
    }

    @Override
    public boolean pointerDragged(int x, int y) {
        if (!super.pointerDragged(x, y)) {
            if (this.tableLayer == null || !this.tableLayer.pointerDragged(x, y)) {
                return false;
            }
        }
        return true;
    }

    protected String getContent() {
        return this.content;
    }

    @Override
    public void dispose() {
        // tableLayer exists only if initLayout built a table.
        if (this.tableLayer != null)
            this.tableLayer.release();
        super.dispose();
    }

    @Override
    protected void drawBackground(Graphics canvas) {
        SabaTGU.fillBackground(canvas, paused, styleData);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        autoLayout = false;
        super.onCreate(savedInstanceState);
        // The layout must be set before loadTableHtml, which looks up the WebView by its id.
        setContentView(R.layout.t_table_form_portlet);
        loadTableHtml();
    }

    private Table buildTable(XmlNode xmlTable, int w, int h) {
        Table table;
        try {
            table = new Table();
            // The hook runs before load, so settings a subclass makes take effect while the XML is
            // read.
            onTableCreated(table);
            table.load(xmlTable, w, h);
        } catch (Exception e) {
            e.printStackTrace();
            table = null;
        }
        return table;
    }

    public SabaTablePage() {
        super(false);
    }

    private StringBuffer loadTableHtml() {
        String strContent = getContent();
        StringBuffer html = new StringBuffer();
        html.append("<html><head><style type='text/css'>table {border:1px solid black;}td {border:1px solid black}</style></head><body>");
        int width = getScreenWidth();
        int height = getScreenHeight();
        // The shorter screen side is used, so the width is the same in either orientation, e.g.
        // 480 by 320 gives 312, and scroll becomes 3120.
        int contentWidth = (width <= height ? width : height) - 5 - 3;
        int scroll = contentWidth * 10;
        if (strContent.compareTo("") != 0) {
            XmlNode doc = TableParser.parse(strContent);
            int hY = getContentTop();
            int contentHeight = getScreenHeight() - hY;
            Table table = buildTable(doc, contentWidth, contentHeight);
            // This returns before the WebView is touched, so nothing is loaded into it for an
            // empty or failed table.
            if (table == null || !table.hasContent()) {
                return new StringBuffer("<html><body></body><html>");
            }
            // The wide right-to-left div gives the table room to lay out, and the script at the
            // end narrows it to the table's width.
            html.append("<div dir='rtl' id='div1'  style='width:" + scroll + "px'>");
            html.append("<table id='tb1' style='font-size:" + Device.scaleFontSize(this, 9) + "px' ");
            html.append(">");

            if (table.hasHeader) {
                Vector column = table.getHeaderCells();
                int columnCount = column.size();
                html.append("<tr>");
                for (int columnIndex = 0; columnIndex < columnCount; columnIndex++) {
                    html.append(((TableCell) column.elementAt(columnIndex)).toString());

                }
                html.append("</tr>");

            }
            Vector rows = table.getRows();
            int rowCount = rows.size();
            for (int rowIndex = 0; rowIndex < rowCount; rowIndex++) {
                Vector cells = ((TableRow) rows.elementAt(rowIndex)).getCells();
                html.append("<tr>");
                for (int cellIndex = 0; cellIndex < cells.size(); cellIndex++) {
                    TableCell cell = (TableCell) cells.elementAt(cellIndex);
                    // Body cells get kind 0 before they are written, while header cells keep their
                    // own kind.
                    cell.kind = 0;
                    html.append(cell.toString());
                }
                html.append("</tr>");
            }
            html.append("</table>");
            html.append("</div>");
        }
        // The script sets div1 to the table's rendered width and scrolls horizontally by scroll
        // pixels.
        html.append("<script type='text/javascript'>document.getElementById('div1').style.width=document.getElementById('tb1').clientWidth; window.scrollTo(" + scroll + ",0);</script></html></body>");
        try {
            Device.cleanUp();
        } catch (Throwable t) {
            t.printStackTrace();
        }
        WebView view = (WebView) findViewById(R.id.form_table_id);
        // JavaScript must be on for the script at the end of the page to run.
        view.getSettings().setJavaScriptEnabled(true);
        view.clearCache(true);
        view.clearHistory();
        view.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        view.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        view.setBackgroundColor(Color.TRANSPARENT);
        view.loadDataWithBaseURL(null, html.toString(), "text/html", "UTF-8", null);
        return html;
    }
}
