package com.ralvivik.mobile.portal.services;

import com.ralvivik.mobile.portal.data.MenuRepository;

import java.util.Vector;

import exir.locale.Translator;
import saba.portlets.SabaListPage;
import sama.framework.command.MenuCommand;
import sama.framework.controls.transparent.container.ListContainer;

/**
 * The services of the category given by the "categoryId" extra; a tap opens the service's page.
 * The header texts are set when the page is made, before its Intent is known, so they come from
 * the configuration's "@services" and "@category" texts.
 */
public class ServicesListPage extends SabaListPage {

    public ServicesListPage() {
        super(null, Translator.getInstance().translate("@category"), Translator.getInstance().translate("@services"));
    }

    @Override
    protected void onAdapterCreated(ListContainer l) {
        Vector services = new MenuRepository().getServices(getIntent().getIntExtra("categoryId", -1));
        for (int i = 0; i < services.size(); i++)
            l.addItem(services.elementAt(i));
    }

    @Override
    public boolean handleCommand(MenuCommand command) {
        if (listContainer.selectedIndex < 0)
            return false;
        Object service = listContainer.items.elementAt(listContainer.selectedIndex);
        return ServicePages.open(this, ((com.ralvivik.mobile.portal.masterlist.MenuItem2) service).id);
    }
}
