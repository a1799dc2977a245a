package com.ralvivik.mobile.portal.services;

import android.content.Context;
import android.content.Intent;

import com.ralvivik.mobile.portal.engine.MenuEngine;

import java.util.Hashtable;

import exir.profile.ElementNode;

/**
 * Turns a service id into the Intent of its page: the service's kind picks the page class, and the
 * page reads the service by the "serviceId" extra.
 */
public class ServicePages {

    private static final Hashtable pages = new Hashtable();
    static { pages.put("form", exir.pageManager.ExirFormPage.class); }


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
     * The service element of the page's "serviceId" extra, or null.
     */
    public static ElementNode serviceOf(android.app.Activity page) {
        return MenuEngine.getInstance().getService(page.getIntent().getIntExtra("serviceId", -1));
    }
}
