/*
 * Robolectric checks of several framework rules. A prompt dialog holds the registry view named by
 * its title. Multi-content portlets offset their content by 40 on the side chosen by the
 * constructor flag. TextRangeUtils clamps ranges and keeps surrogate pairs whole. TableParser
 * returns null on malformed XML, and Table separates a header row from its data rows.
 */
package sama.framework.app.transparentPortlet;

import static org.junit.Assert.*;

import android.app.Activity;
import android.widget.LinearLayout;

import com.saba.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import exir.ui.ViewRegistry;
import sama.framework.app.Portlet;
import sama.framework.app.dialog.PortletPromptDialog;
import sama.framework.misc.Bounds;
import sama.framework.misc.TextRangeUtils;
import sama.framework.table.Table;
import sama.framework.table.TableParser;

@RunWith(RobolectricTestRunner.class)
public class FrameworkRulesTest {

    @Test
    public void dialogsBuildTheViewNamedByTheirTitle() {
        // A running Portlet activity is needed as the dialog's owner.
        Portlet portlet = Robolectric.buildActivity(Portlet.class).setup().get();
        PortletPromptDialog dialog = new PortletPromptDialog(portlet, "dialog_search", null);
        LinearLayout holder = dialog.findViewById(R.id.dialogShowModal);
        // The holder's first child is the very View object that the registry stores under
        // "dialog_search".
        assertSame(ViewRegistry.getInstance().findRoot("dialog_search").view, holder.getChildAt(0));
        assertNotNull(ViewRegistry.getInstance().findRoot("dialog_search").findChild("ok").view);
        // Looking up an absent child gives a node whose view is null, not a null node, so the
        // chained call does not throw.
        assertNull(ViewRegistry.getInstance().findRoot("dialog_search").findChild("missing").view);
    }

    @Test
    public void multiContentKeepsItsBarOnTheSideItsColumnsAsk() {
        // The anonymous subclasses only supply onContentReady. With true the content starts 40
        // down; with false it starts 40 to the right.
        Bounds single = new TransparentMultiContentPortlet(true) {
            protected void onContentReady() {
            }
        }.getContentBounds();
        Bounds columns = new TransparentMultiContentPortlet(false) {
            protected void onContentReady() {
            }
        }.getContentBounds();
        assertEquals(40, single.y);
        assertEquals(0, single.x);
        assertEquals(40, columns.x);
        assertEquals(0, columns.y);
    }

    @Test
    public void rangesAreClampedAndKeepSurrogatePairsWhole() {
        // −2 is clamped to 0 and 9 to the string length, 3.
        assertArrayEquals(new int[] {0, 3}, TextRangeUtils.adjustRange("abc", -2, 9));
        // Four chars: 'a', the two halves of one surrogate pair at indices 1 and 2, then 'b'.
        String s = "a\uD83D\uDE00b";
        // An end of 2 falls between the halves and is moved out to 3; in the next case, a start of
        // 2 is moved back to 1.
        assertArrayEquals(new int[] {0, 3}, TextRangeUtils.adjustRange(s, 0, 2));
        assertArrayEquals(new int[] {1, 3}, TextRangeUtils.adjustRange(s, 2, 3));
    }

    @Test
    public void tablesReadTheirHeaderRowAndRejectBadXml() throws Exception {
        // The unclosed td makes the XML malformed, so parse returns null.
        assertNull(TableParser.parse("<table><tr><td>x</tr></table>"));
        Table table = new Table();
        // The first row, made only of th cells, becomes the header. The second row stays a data
        // row even though it contains a th, and each cell prints as its own XML.
        table.load(TableParser.parse("<table><tr><th>h</th></tr><tr><td>1</td><th>2</th></tr></table>"), 100, 100);
        assertTrue(table.hasHeader);
        assertEquals(1, table.getRows().size());
        assertEquals("<td>1</td><th>2</th>", "" + ((sama.framework.table.TableRow) table.getRows().elementAt(0)).getCells().elementAt(0)
                + ((sama.framework.table.TableRow) table.getRows().elementAt(0)).getCells().elementAt(1));
        Table empty = new Table();
        empty.load(TableParser.parse("<table></table>"), 100, 100);
        // A table with no rows reports that it has no content.
        assertFalse(empty.hasContent());
    }
}
