/*
 * Lists one language per strings element of the configuration, using its lang as the code and its
 * title as the label. Tapping a row sets the translator's language to that code and closes the
 * page.
 */
package com.ralvivik.mobile.portal.services;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.ralvivik.mobile.portal.engine.MenuEngine;

import java.util.Vector;

import exir.locale.Translator;
import exir.profile.ElementNode;
import sama.framework.app.transparentPortlet.TransparentMultiLanguagePortlet;
import sama.framework.controls.content.LanguageItem;

/**
 * The configured languages (the configuration's <strings lang title> elements); choosing one makes
 * it the language of the "@" titles.
 */
public class LanguagePage extends TransparentMultiLanguagePortlet {

    @Override
    protected void onLanguagesLoaded(Vector languages) {
        for (ElementNode strings : MenuEngine.children(MenuEngine.getInstance().config, "strings"))
            languages.addElement(new LanguageItem(strings.getAttribute(null, "lang"), strings.getAttribute(null, "title")));
    }

    @Override
    protected void onListReady(ListView listView) {
        // The adapter shows the same vector that was filled in onLanguagesLoaded, so a row's
        // position is its element's index.
        listView.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1, getLanguages()));
    }

    @Override
    public void onItemClick(AdapterView list, View view, int position, long id) {
        // position indexes getLanguages in the order the strings elements appear in the
        // configuration.
        Translator.getInstance().language = ((LanguageItem) getLanguages().elementAt(position)).code;
        finish();
    }
}
