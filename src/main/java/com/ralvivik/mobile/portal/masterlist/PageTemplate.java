package com.ralvivik.mobile.portal.masterlist;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.util.Vector;

import sama.framework.app.PageTask;
import sama.framework.app.Portlet;

/**
 * The page template a Portlet hands its page chrome to. The portlet calls attach(portlet, bundle)
 * in onCreate before any other hook; initContent() comes before setProgress(text, postfix) and
 * hideProgress().
 */
public abstract class PageTemplate
{
	/**
	 * The portlet the template draws on.
	 */
	public Portlet portlet;
	/**
	 * Style keys of the main container, the master-list layout and the form layout; null or empty
	 * ones are skipped.
	 */
	public String containerStyle, listStyle, formStyle;
	/**
	 * The content container.
	 */
	protected ViewGroup container;

	public abstract ViewGroup getContainer();

	public abstract void applyStyle(View view, String key);

	public abstract void setTitle(String title);

	public abstract void setProgress(String text, int postfix);

	public abstract void showAd(String style, Object container, Object layoutInfo, View.OnClickListener listener);

	public abstract void setMenu(Vector menu);

	public abstract void attach(Portlet portlet, Bundle savedInstanceState);

	public abstract void addTask(PageTask task);

	public abstract View getFooter();

	public abstract void setSubtitle(String subtitle);

	public abstract void c();

	public abstract void initContent();

	public abstract void hideProgress();
}
