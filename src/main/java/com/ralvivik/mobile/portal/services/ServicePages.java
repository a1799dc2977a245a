package com.ralvivik.mobile.portal.services;

import android.content.Context;
import android.content.Intent;

import com.ralvivik.mobile.portal.engine.MenuEngine;
import com.ralvivik.mobile.portal.pages.TemplatePage;
import com.ralvivik.samaMap.TransparentMapAdvancePortlet;

import java.util.Hashtable;

import exir.pageManager.ExirFormPage;
import exir.profile.ElementNode;

/**
 * Turns a service id into the Intent of its page: the service's kind picks the page class, and the
 * page reads the service by the "serviceId" extra.
 */
public class ServicePages {

    private static final Hashtable pages = new Hashtable();

    static {
        pages.put("ad", TemplatePage.class);
        pages.put("content", ContentPage.class);
        pages.put("details", DetailsListPage.class);
        pages.put("form", ExirFormPage.class);
        pages.put("gallery", GalleryPage.class);
        pages.put("image", ImagePage.class);
        pages.put("language", LanguagePage.class);
        pages.put("map", TransparentMapAdvancePortlet.class);
        pages.put("multicontent", MultiContentPage.class);
        pages.put("table", TablePage.class);
        pages.put("text", TemplatePage.class);
        pages.put("video", TemplatePage.class);
    }

    /**
     * The Intent, or null when the service or a page of its kind is unknown.
     */
    public static Intent intentFor(Context context, int serviceId) {
        ElementNode service = MenuEngine.getInstance().getService(serviceId);
        Class page = service == null ? null : (Class) pages.get(String.valueOf(service.getAttribute(null, "kind")));
        if (page == null)
            return null;
        return new Intent(context, page).putExtra("serviceId", serviceId);
    }

    /**
     * Opens the service's page; false when it has none.
     */
    public static boolean open(Context from, int serviceId) {
        Intent intent = intentFor(from, serviceId);
        if (intent != null)
            from.startActivity(intent);
        return intent != null;
    }

    /**
     * The service element of the page's "serviceId" extra, or null.
     */
    public static ElementNode serviceOf(android.app.Activity page) {
        return MenuEngine.getInstance().getService(page.getIntent().getIntExtra("serviceId", -1));
    }
}
