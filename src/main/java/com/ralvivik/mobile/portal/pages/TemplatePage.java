package com.ralvivik.mobile.portal.pages;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.ralvivik.mobile.portal.engine.MenuEngine;
import com.ralvivik.mobile.portal.engine.PageBuildMode;
import com.ralvivik.mobile.portal.masterlist.MasterListPage;
import com.ralvivik.mobile.portal.masterlist.TextMasterListPage;
import com.ralvivik.mobile.portal.masterlist.TransparentMasterListPage;
import com.ralvivik.mobile.portal.masterlist.VideoMasterListPage;
import com.ralvivik.mobile.portal.services.ServicePages;

import java.util.Vector;

import exir.config.Settings;
import exir.locale.Translator;
import exir.page.PageParameters;
import exir.pageManager.LayoutRefreshable;
import exir.profile.ElementNode;
import exir.view.LayoutInfo;
import sama.framework.app.PageTask;
import sama.framework.app.Portlet;
import sama.framework.app.util.StubMenuItem;
import sama.framework.command.MenuCommand;
import sama.framework.util.Utils;

/**
 * The page of a service of kind text, video or ad, drawn by the master-list template of its kind:
 * title, subtitle, the configuration's page menu, the service's tasks, then its content with a
 * progress until it is shown, and its ad. Menu items and the ad open the services they name.
 */
public class TemplatePage extends Portlet implements LayoutRefreshable, View.OnClickListener {

    public MasterListPage page;
    private ElementNode service;
    private LayoutInfo layoutInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        useDefaultLayout = false;
        super.onCreate(savedInstanceState);
        service = ServicePages.serviceOf(this);
        String kind = service.getAttribute(null, "kind");
        PageBuildMode mode = "video".equals(kind) ? PageBuildMode.VIDEO : "ad".equals(kind) ? PageBuildMode.AD : PageBuildMode.TEXT;
        page = mode == PageBuildMode.VIDEO ? new VideoMasterListPage()
                : mode == PageBuildMode.AD ? new TransparentMasterListPage() : new TextMasterListPage();
        layoutInfo = new LayoutInfo(Settings.getInstance().isRightToLeft() ? Gravity.RIGHT : Gravity.LEFT);
        page.initPageBuilder(mode, new PageParameters(service), layoutInfo);
        ElementNode styles = MenuEngine.getInstance().config.getChild("styles");
        if (styles != null) {
            page.containerStyle = styles.getAttribute(null, "container");
            page.listStyle = styles.getAttribute(null, "list");
            page.formStyle = styles.getAttribute(null, "form");
        }
        page.attach(this, savedInstanceState);
        page.setTitle(service.getAttribute(null, "title"));
        String subtitle = service.getAttribute(null, "subtitle");
        page.setSubtitle(subtitle == null ? "" : subtitle);
        Vector menu = new Vector();
        for (ElementNode item : MenuEngine.children(MenuEngine.getInstance().config.getChild("pageMenu"), "item"))
            menu.addElement(new StubMenuItem(Utils.parseInt(item.getAttribute(null, "id")),
                    Translator.getInstance().translate(item.getAttribute(null, "title"))));
        page.setMenu(menu);
        for (ElementNode t : MenuEngine.children(service, "task")) {
            PageTask task = new PageTask();
            task.id = t.getAttribute(null, "id");
            task.position = t.getAttribute(null, "position");
            task.title = t.text.trim();
            page.addTask(task);
        }
        showContent();
    }

    /**
     * Shows the progress until the content is drawn (a video shows none), and the ad: in the
     * container on an ad page, else in the footer.
     */
    private void showContent() {
        page.initContent();
        if (!(page instanceof VideoMasterListPage)) {
            page.setProgress(Translator.getInstance().translate("@loading"), 0);
            getWindow().getDecorView().post(new Runnable() {
                public void run() {
                    page.hideProgress();
                }
            });
        }
        String ad = service.getAttribute(null, "ad");
        if (ad != null) {
            View host = page instanceof TransparentMasterListPage ? page.getContainer().getChildAt(0) : page.getFooter();
            page.showAd(ad, host, layoutInfo, this);
        }
    }

    /**
     * After the page builder rebuilt the container on a configuration change.
     */
    public void refreshLayout() {
        showContent();
    }

    @Override
    public boolean handleCommand(MenuCommand command) {
        Intent intent = ServicePages.intentFor(this, command.getId());
        if (intent != null)
            startActivity(intent);
        return intent != null;
    }

    public void onClick(View v) {
        handleCommand(new MenuCommand(Utils.parseInt(service.getAttribute(null, "link")), ""));
    }
}
