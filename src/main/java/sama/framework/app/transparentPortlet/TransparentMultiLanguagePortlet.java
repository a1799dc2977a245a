/*
 * Portlet that shows a list of languages. addLanguage collects LanguageItem entries in a Vector
 * created on first use. onCreate turns off the default layout and inflates the list layout, then
 * hands the collected languages, possibly none, to onLanguagesLoaded and the ListView to
 * onListReady before painting. Taps on items are ignored here.
 */
package sama.framework.app.transparentPortlet;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.Vector;

import sama.framework.controls.content.LanguageItem;
import sama.framework.misc.Bounds;

public class TransparentMultiLanguagePortlet extends TransparentPortlet implements AdapterView.OnItemClickListener {

	public TransparentMultiLanguagePortlet() {
		super(null);
	}

	public TransparentMultiLanguagePortlet(short[] data) {
		super(data);
	}

	protected void onListReady(ListView listView) {

	}

	protected void onLanguagesLoaded(Vector languages) {
	}

	@Override
	public int getPortletType() {
		return 0;
	}
	private Vector languages;
	public void addLanguage(LanguageItem language) {
		// Created on the first add, so items added before onCreate are kept; adding the same item
		// twice stores it twice.
		if (languages == null)
			languages = new Vector();
		languages.addElement(language);

	}


	protected void setupList(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(com.sama.R.layout.t_list_portlet);
		ListView lv = (ListView) findViewById(com.sama.R.id.lst_content);
		lv.setOnItemClickListener(this);
		// Keeps the languages added before onCreate. Subclasses fill the list in onLanguagesLoaded.
		if (languages == null)
			languages = new Vector();
		onLanguagesLoaded(languages);
		onListReady(lv);
		paint(null);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		useDefaultLayout = false;
		setupList(savedInstanceState);
	}

	@Override
	protected Bounds getContentBounds() {
		return (null);
	}

	@Override
	public void onItemClick(AdapterView arg0, View arg1, int arg2, long arg3) {
	}

	/**
	 * Null until a language is added or onCreate has run.
	 */
	public Vector getLanguages() {
		return languages;
	}

}
