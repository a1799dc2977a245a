/*
 * Copies the configuration into the menu and service tables inside one transaction. Both tables
 * are emptied, then each menu item the engine holds and each service child of the services element
 * is inserted, with its list position as sort. create only wraps the element; start does the work
 * and needs the engine's menu items already read.
 */
package com.ralvivik.mobile.portal.services;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.ralvivik.mobile.portal.data.MenuRepository;
import com.ralvivik.mobile.portal.engine.MenuEngine;
import com.ralvivik.mobile.portal.masterlist.MenuItem2;

import java.util.Vector;

import exir.profile.ElementNode;
import sama.framework.util.Utils;

/**
 * Starts the configured services: the menu the engine read and the services element are written
 * to the app's database, replacing what it held.
 */
public class ServiceManager {

    private final ElementNode services;

    private ServiceManager(ElementNode services) {
        this.services = services;
    }

    public static ServiceManager create(ElementNode services) throws Exception {
        return new ServiceManager(services);
    }

    public void start() throws Exception {
        MenuRepository repository = new MenuRepository();
        SQLiteDatabase db = repository.getWritableDatabase();
        // If anything throws before setTransactionSuccessful, endTransaction rolls back the
        // deletes too, so the old rows stay.
        db.beginTransaction();
        try {
            db.delete("menu", null, null);
            db.delete("service", null, null);
            Vector items = MenuEngine.getInstance().menuItems;
            for (int i = 0; i < items.size(); i++) {
                MenuItem2 item = (MenuItem2) items.elementAt(i);
                ContentValues row = new ContentValues();
                row.put("id", item.id);
                row.put("parent_id", item.parentId);
                row.put("type", item.type);
                row.put("title", item.title);
                row.put("icon", item.iconData);
                // sort keeps the configuration order; for example, the third item gets 2.
                row.put("sort", i);
                // insertOrThrow throws when a row breaks a table constraint, which aborts the
                // whole write.
                db.insertOrThrow("menu", null, row);
            }
            Vector<ElementNode> list = MenuEngine.children(services, "service");
            for (int i = 0; i < list.size(); i++) {
                ElementNode s = list.elementAt(i);
                ContentValues row = new ContentValues();
                row.put("id", Utils.parseInt(s.getAttribute(null, "id")));
                row.put("category_id", Utils.parseInt(s.getAttribute(null, "category")));
                row.put("title", s.getAttribute(null, "title"));
                row.put("kind", s.getAttribute(null, "kind"));
                row.put("sort", i);
                db.insertOrThrow("service", null, row);
            }
            // The transaction is marked successful only after every row of both tables is
            // inserted.
            db.setTransactionSuccessful();
        } finally {
            // The transaction ends and the repository closes even on failure; the exception still
            // reaches the caller.
            db.endTransaction();
            repository.close();
        }
    }
}
