/*
 * Keeps one lazily created instance holding the portal configuration parsed from the asset named
 * by configAsset. init reads the root's attributes, the theme, strings, menu items and services.
 * It pushes colours and the font into AppContext, right-to-left into Settings, strings into
 * Translator, and styles and ads into their registries. If the asset fails to read, init logs the
 * error and returns, and earlier values stay. getService and serverUrl use serviceConfig and
 * config as init last stored them.
 */
package com.ralvivik.mobile.portal.engine;

import android.content.Context;
import android.graphics.Color;

import com.ralvivik.mobile.portal.masterlist.MenuItem2;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Vector;

import exir.config.Settings;
import exir.locale.Translator;
import exir.log.Logger;
import exir.profile.ElementNode;
import exir.profile.ProfileReader;
import sama.framework.util.Utils;
import utils.AppContext;

/**
 * The portal configuration, read from one asset: theme, flags, menu items, services and the
 * widget's settings. init replaces everything it read before.
 */
public class MenuEngine {

    public static class Theme {
        public int menuMode;
        public int selectorColor;
        public int selectorHighlightColor;
        public String fontName;
        public int titleColor;
        public int textColor;
    }

    public static String configAsset = "portal.xml";
    private static MenuEngine instance;

    public Theme theme = new Theme();
    public boolean bottomMenu;
    public Vector menuItems = new Vector();
    /**
     * The services element of the configuration; ServiceManager starts from it.
     */
    public ElementNode serviceConfig;
    public String statusFileName;
    public String widgetBackgroundAsset;
    /**
     * The home menu, "metro" or "table".
     */
    public String home = "metro";
    public String dialogText;
    public int actionServiceId;
    public int splashDuration = 3000;
    public ElementNode config;

    public static MenuEngine getInstance() {
        if (instance == null)
            instance = new MenuEngine();
        return instance;
    }

    public void init(Context context) {
        ElementNode root;
        try {
            root = ProfileReader.readAsset(context, configAsset);
        } catch (Exception e) {
            Logger.log("portal configuration " + configAsset + ": " + e);
            // Returning here leaves every field as it was, which is the initial defaults on a
            // first call.
            return;
        }
        // config is stored first, so serverUrl can use it even if a later step throws.
        config = root;
        home = text(root, "home", "metro");
        // Only the exact string "true" turns bottomMenu on; a missing or different value turns it
        // off.
        bottomMenu = "true".equals(root.getAttribute(null, "bottomMenu"));
        statusFileName = root.getAttribute(null, "statusFile");
        widgetBackgroundAsset = root.getAttribute(null, "widgetImage");
        dialogText = root.getAttribute(null, "dialogText");
        actionServiceId = Utils.parseInt(text(root, "actionService", "0"));
        // Missing attributes fall back to their default strings, e.g. no splashDuration gives 3000
        // ms.
        splashDuration = Utils.parseInt(text(root, "splashDuration", "3000"));

        // t is null when there is no theme element; text and color then return their defaults,
        // e.g. LTGRAY for the selector and BLACK for titles.
        ElementNode t = root.getChild("theme");
        // A fresh Theme keeps values from an earlier init from lingering.
        theme = new Theme();
        theme.menuMode = Utils.parseInt(text(t, "menuMode", "0"));
        theme.selectorColor = color(t, "selectorColor", Color.LTGRAY);
        theme.selectorHighlightColor = color(t, "selectorHighlightColor", Color.GRAY);
        theme.fontName = t == null ? null : t.getAttribute(null, "fontName");
        theme.titleColor = color(t, "titleColor", Color.BLACK);
        theme.textColor = color(t, "textColor", Color.BLACK);
        AppContext look = AppContext.getInstance();
        look.uiType = Utils.parseInt(text(root, "uiType", "0"));
        look.textColor = theme.textColor;
        look.foregroundColor = theme.titleColor;
        look.backgroundColor = color(t, "backgroundColor", Color.WHITE);
        look.fontName = theme.fontName;

        // Right-to-left is on unless the attribute is exactly "false", the opposite default to
        // bottomMenu.
        Settings.getInstance().rightToLeft = !"false".equals(root.getAttribute(null, "rightToLeft"));

        Translator translator = Translator.getInstance();
        // Clearing first makes a repeated init replace the strings rather than merge them.
        translator.clear();
        translator.language = root.getAttribute(null, "language");
        // Each strings element gives the language in its lang attribute, and every child of any
        // type gives a key attribute and its text.
        for (ElementNode strings : children(root, "strings"))
            for (ElementNode s : children(strings, null))
                translator.put(strings.getAttribute(null, "lang"), s.getAttribute(null, "key"), s.text);

        menuItems = new Vector();
        // A missing menu element yields an empty list, because children accepts null.
        for (ElementNode n : children(root.getChild("menu"), "item")) {
            MenuItem2 item = new MenuItem2();
            item.id = Utils.parseInt(n.getAttribute(null, "id"));
            item.parentId = Utils.parseInt(text(n, "parent", "0"));
            item.type = Utils.parseInt(text(n, "type", "0"));
            item.title = n.getAttribute(null, "title");
            // Icon bytes are read up front; a missing icon attribute or a read error leaves
            // iconData null.
            item.iconData = readAsset(context, n.getAttribute(null, "icon"));
            menuItems.addElement(item);
        }
        serviceConfig = root.getChild("services");
        exir.style.StyleManager.getInstance().load(root.getChild("styles"));
        exir.style.StyleNodeRegistry.getInstance().load(root.getChild("ads"));
    }

    /**
     * The service element with that id, or null.
     */
    public ElementNode getService(int id) {
        // A linear scan that returns the first matching id; with a null serviceConfig nothing
        // matches.
        for (ElementNode s : children(serviceConfig, "service"))
            if (Utils.parseInt(s.getAttribute(null, "id")) == id)
                return s;
        return null;
    }

    /**
     * The node's children of that type (all of them for null); none for a null node.
     */
    public static Vector<ElementNode> children(ElementNode node, String type) {
        Vector<ElementNode> result = new Vector<ElementNode>();
        if (node != null)
            for (Object child : node.children)
                if (type == null || type.equals(((ElementNode) child).type))
                    result.addElement((ElementNode) child);
        return result;
    }

    private static String text(ElementNode node, String name, String defaultValue) {
        String value = node == null ? null : node.getAttribute(null, name);
        return value == null ? defaultValue : value;
    }

    /**
     * A #RRGGBB colour as opaque ARGB.
     */
    private static int color(ElementNode node, String name, int defaultValue) {
        String value = text(node, name, null);
        // Alpha is forced to FF, so "#336699" gives 0xFF336699 and "#80FF0000" gives 0xFFFF0000; a
        // string parseColor does not know throws IllegalArgumentException out of init.
        return value == null ? defaultValue : 0xFF000000 | Color.parseColor(value);
    }

    private static byte[] readAsset(Context context, String path) {
        if (path == null)
            return null;
        try {
            InputStream in = context.getAssets().open(path);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 at end of stream, which ends the loop.
            for (int n; (n = in.read(buffer)) > 0;)
                out.write(buffer, 0, n);
            in.close();
            return out.toByteArray();
        } catch (java.io.IOException e) {
            Logger.log("icon " + path + ": " + e);
            return null;
        }
    }

    /**
     * The url with its scheme and host replaced by the "server" setting (the system property
     * portal.server, else the configuration's root attribute server) where one is given, so that
     * runs and tests reach this machine.
     */
    public static String serverUrl(String url) {
        String server = System.getProperty("portal.server");
        if (server == null && getInstance().config != null)
            server = getInstance().config.getAttribute(null, "server");
        return server == null ? url : url.replaceFirst("^https?://[^/]+", server);
    }
}
