/*
 * Reads menu items and services from the SQLite database portal.db at version 1, turning each row
 * into a MenuItem2. Every public lookup goes through query, which binds one integer argument,
 * reads five columns by position and closes the cursor and the database afterwards.
 */
package com.ralvivik.mobile.portal.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ralvivik.mobile.portal.masterlist.MenuItem2;
import com.saba.DefaultApp;

import java.util.Vector;

/**
 * The app's database of menu items and services, in menu order. ServiceManager fills it.
 */
public class MenuRepository extends SQLiteOpenHelper {

    public MenuRepository() {
        super(DefaultApp.context, "portal.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE menu (id INTEGER PRIMARY KEY, parent_id INTEGER, type INTEGER, title TEXT, icon BLOB, sort INTEGER)");
        db.execSQL("CREATE TABLE service (id INTEGER PRIMARY KEY, category_id INTEGER, title TEXT, kind TEXT, sort INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public Vector getChildren(int parentId) {
        return query("SELECT id, parent_id, type, title, icon FROM menu WHERE parent_id = ? ORDER BY sort", parentId);
    }

    /**
     * The item with that id, or null.
     */
    public MenuItem2 getItem(int id) {
        Vector items = query("SELECT id, parent_id, type, title, icon FROM menu WHERE id = ?", id);
        // id is the primary key, so at most one row comes back; no row gives null.
        return items.isEmpty() ? null : (MenuItem2) items.elementAt(0);
    }

    /**
     * The services of a category, as items whose parentId is the category.
     */
    public Vector getServices(int categoryId) {
        // Selects a constant 0 as type and NULL as icon so that service rows fit the five-column
        // shape query reads; category_id fills parentId.
        return query("SELECT id, category_id, 0, title, NULL FROM service WHERE category_id = ? ORDER BY sort", categoryId);
    }

    private Vector query(String sql, int arg) {
        Vector items = new Vector();
        SQLiteDatabase db = getReadableDatabase();
        // rawQuery takes string arguments, so the int is bound as text and compared against the
        // INTEGER columns by SQLite's type affinity.
        Cursor c = db.rawQuery(sql, new String[] {String.valueOf(arg)});
        try {
            while (c.moveToNext()) {
                MenuItem2 item = new MenuItem2();
                item.id = c.getInt(0);
                item.parentId = c.getInt(1);
                item.type = c.getInt(2);
                item.title = c.getString(3);
                item.iconData = c.isNull(4) ? null : c.getBlob(4);
                items.addElement(item);
            }
        } finally {
            c.close();
            // The helper's database is closed after every query, so the next call reopens it
            // through getReadableDatabase.
            close();
        }
        return items;
    }
}
