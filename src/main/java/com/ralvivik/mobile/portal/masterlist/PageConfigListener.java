package com.ralvivik.mobile.portal.masterlist;

import android.content.res.Configuration;

import exir.pageManager.LayoutRefreshable;

import sama.framework.app.ConfigurationListener;

class PageConfigListener implements ConfigurationListener
{

	final MasterListPage page;

	PageConfigListener(MasterListPage masterlistpage)
	{
		page = masterlistpage;
	}

	@Override
	public void onConfigurationChanged(Configuration configuration)
	{
		// On a configuration change the page is rebuilt, and the portlet also refreshes its layout when it
		// implements LayoutRefreshable.
		if (page.pageBuilder != null)
		{
			page.pageBuilder.build(page.portlet);
		}

		if (LayoutRefreshable.class.isAssignableFrom(page.portlet.getClass()))
		{
			((LayoutRefreshable) page.portlet).refreshLayout();
		}
	}
}
