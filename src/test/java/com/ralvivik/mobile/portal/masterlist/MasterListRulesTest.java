/*
 * Checks MasterListPage rules inside a TemplatePage host started for service 3. It covers how
 * tasks are listed and shown in the strip above the master list, how a service's top attribute
 * limits top tasks, how an ad is built without a property source, and that a missing style leaves
 * a view alone.
 */
package com.ralvivik.mobile.portal.masterlist;

import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.ralvivik.mobile.portal.IdRes;
import com.ralvivik.mobile.portal.engine.PageBuildMode;
import com.ralvivik.mobile.portal.pages.TemplatePage;
import com.ralvivik.mobile.portal.services.ServicePages;

import exir.page.PageParameters;
import exir.profile.ElementNode;
import exir.style.StyleNode;
import exir.style.StyleNodeRegistry;
import exir.view.LayoutInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import sama.framework.app.PageTask;
import sama.framework.controls.transparent.layout.TransparentLayout;

@RunWith(RobolectricTestRunner.class)
public class MasterListRulesTest {

    private TemplatePage host;
    private MasterListPage page;

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(TemplatePage.class, ServicePages.intentFor(RuntimeEnvironment.getApplication(), 3)).setup().get();
        // The template page the host built; the tests drive it directly.
        page = host.page;
    }

    private static PageTask task(String id, String position) {
        PageTask task = new PageTask();
        task.id = id;
        task.position = position;
        task.title = id;
        return task;
    }

    /**
     * The top strip is the sibling placed just before masterList in their shared parent.
     */
    private ViewGroup topStrip() {
        ViewGroup root = (ViewGroup) host.findViewById(IdRes.masterList).getParent();
        return (ViewGroup) root.getChildAt(root.indexOfChild(host.findViewById(IdRes.masterList)) - 1);
    }

    @Test
    public void aTaskIdIsListedOnceButShownEachTime() {
        // Adding the same id twice keeps one entry in the task list yet puts two views in the
        // strip.
        page.addTask(task("a", "top"));
        page.addTask(task("a", "top"));
        assertEquals(1, page.pageHelper.taskList.tasks.size());
        assertEquals(2, topStrip().getChildCount());
    }

    @Test
    public void rollTopTasksRollInOneStripAndTopNeedsTopEnabled() {
        // Two rollTop tasks share one ViewFlipper in the strip rather than adding two children.
        page.addTask(task("r1", "rollTop"));
        page.addTask(task("r2", "rollTop"));
        ViewGroup top = topStrip();
        assertEquals(1, top.getChildCount());
        assertEquals(2, ((ViewFlipper) top.getChildAt(0)).getChildCount());

        ElementNode service = new ElementNode("service");
        service.setAttribute("top", "false");
        // Rebuilding with top="false" keeps the new top task out of the strip, though it is still
        // listed as the third task.
        page.initPageBuilder(PageBuildMode.TEXT, new PageParameters(service), new LayoutInfo(0));
        page.addTask(task("t", "top"));
        assertEquals(1, top.getChildCount());
        assertEquals(3, page.pageHelper.taskList.tasks.size());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void adCopyWithoutPropertySourceEmptiesHashValuesAndKeepsTheTree() {
        TransparentMasterListPage ad = new TransparentMasterListPage();
        ad.portlet = host;
        TransparentLayout container = new TransparentLayout(host);
        // Under xhdpi the density is 2, so these 20 px of right padding come off the width as 40.
        container.setPadding(0, 0, 20, 0);
        // The null last argument is the missing property source, so hash values in the copy become
        // empty text.
        ad.showAd("offer", container, new LayoutInfo(0), null);
        ViewGroup built = (ViewGroup) container.getChildAt(0);
        assertEquals("", ((TextView) built.getChildAt(0)).getText().toString());
        // the right padding is taken off the content's dp width, which is then scaled once
        assertEquals(host.getScreenWidth() - 40, built.getLayoutParams().width);
        // After the copy, the registered style tree must still hold "#title" as its first child's
        // value.
        StyleNode tree = (StyleNode) StyleNodeRegistry.getInstance().find("offer");
        assertEquals("#title", ((StyleNode) tree.children.elementAt(0)).value);
    }

    @Test
    public void aNullOrUnknownStyleChangesNothing() {
        View view = new LinearLayout(host);
        view.setLayoutParams(new ViewGroup.LayoutParams(5, 6));
        view.setPadding(1, 2, 3, 4);
        // An unknown name, a null name and a null style through PageBuilder must all leave size,
        // padding and background as they were set.
        page.applyStyle(view, "missing");
        page.applyStyle(view, null);
        PageBuilder.applyStyle(100, 100, view, view.getLayoutParams(), null);
        assertEquals(5, view.getLayoutParams().width);
        assertEquals(2, view.getPaddingTop());
        assertNull(view.getBackground());
    }
}
