/*
 * Sets up a full-screen Android page that hosts a styled master list, a grid menu, page tasks and
 * a progress view. attach() inflates one of two layouts, loads the shared typeface, styles the
 * title, container and list, builds the page if initPageBuilder() ran first, and installs a
 * listener that rebuilds the page on configuration changes. setMenu() fills a GridView in reverse
 * order, and onItemClick() maps grid positions back to the original items. addTask() registers
 * tasks in a lazily created PageController and shows them by position suffix. initContent()
 * creates the progress view that setProgress() and hideProgress() rely on.
 */
package com.ralvivik.mobile.portal.masterlist;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.saba.DefaultApp;

import com.ralvivik.mobile.portal.IdRes;
import com.ralvivik.mobile.portal.LayoutRes;
import com.ralvivik.mobile.portal.engine.MenuEngine;
import com.ralvivik.mobile.portal.engine.PageBuildMode;
import com.ralvivik.mobile.portal.masterlist.adapter.MenuAdapter;

import exir.config.Settings;
import exir.page.PageParameters;
import exir.style.StyleDataHolder;
import exir.style.StyleManager;
import exir.style.StyleNode;
import exir.style.StyleNodeRegistry;
import exir.view.LayoutInfo;

import java.util.Hashtable;
import java.util.Vector;

import sama.framework.app.AppViewer;
import sama.framework.app.ConfigurationListener;
import sama.framework.app.PageTask;
import sama.framework.app.Portlet;
import sama.framework.app.util.StubMenuItem;
import sama.framework.graphics.GradientBuilder;
import sama.framework.util.ViewUtils;
import sama.framework.utils.text.StringTools;

public abstract class MasterListPage extends PageTemplate implements AdapterView.OnItemClickListener
{
	/**
	 * Null until initPageBuilder() runs; attach() and the configuration listener skip building
	 * while it is null, but setSubtitle() dereferences it unchecked.
	 */
	protected PageBuilder pageBuilder;
	/**
	 * Returned by each showRollTop() call and passed into the next one, so successive roll-top
	 * tasks share this state.
	 */
	private RollTopState rollTopState;
	private TextView titleView;
	private GridView menuGrid;

	/**
	 * Keyed by the GridView and holding the Vector given to setMenu(); onItemClick() finds the
	 * items by the clicked parent view.
	 */
	private Hashtable menuItems = new Hashtable();
	public PageController pageHelper;
	private PageProgress pageLoader;
	/**
	 * Static, so the font is loaded once on the first attach() and reused by every later page.
	 */
	public static Typeface typeface;

	@Override
	public ViewGroup getContainer()
	{
		return container;
	}

	@Override
	public void applyStyle(View view, String key)
	{
		// A null or empty key, or a null view, leaves the view unstyled.
		if (key != null && key.length() > 0 && view != null)
		{			
			StyleDataHolder styleDataHolder = StyleManager.getInstance().getStyle(key);
			ViewGroup.LayoutParams params = view.getLayoutParams();
			PageBuilder.applyStyle(ViewUtils.scaleSize(portlet, AppViewer.getWidth()), ViewUtils.scaleSize(portlet,
					AppViewer.getHeight()), view, params, styleDataHolder);
		}
	}

	public void initPageBuilder(PageBuildMode pageBuildMode, PageParameters param, LayoutInfo layoutInfo)
	{
		pageBuilder = new PageBuilder(pageBuildMode, param, layoutInfo);
	}

	@Override
	public void setTitle(String title)
	{
		StringBuffer sb = new StringBuffer(title);

		// Swaps the first escaped character for the second before display; a null title throws
		// here because the StringBuffer constructor rejects null.
		StringTools.replaceAll(sb, "\u06cc", "\u064a");

		title = sb.toString();

		// titleView is set only in attach(), so a title set before attach() is converted and then
		// dropped.
		if (titleView != null)
			titleView.setText(title);
	}

	@Override
	public void setProgress(String progress, int postfix)
	{
		// pageLoader is created only in initContent(), so initContent() must run before this.
		pageLoader.setProgress(progress, postfix);
	}

	@Override
	public void showAd(String style, Object container, Object layoutInfo, View.OnClickListener adClickListener)
	{
		StyleNode adStyle = (StyleNode) StyleNodeRegistry.getInstance().find(style);
		LinearLayout adHost = (LinearLayout) container;
		PageBuilder.buildAd(adHost, adStyle,
				ViewUtils.scaleSize(portlet, portlet.getContentWidth()),
				ViewUtils.scaleSize(portlet, portlet.getContentHeight()), 0,
				(LayoutInfo) layoutInfo, portlet, adHost.getId(), adClickListener);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void setMenu(Vector v)
	{
		// The form layout's params are cast to FrameLayout.LayoutParams, so its parent must be a
		// FrameLayout.
		if (formStyle != null && formStyle.length() > 0)
		{
			LinearLayout main_layout = (LinearLayout) portlet
					.findViewById(IdRes.form_layout);

			if (main_layout != null)
			{
				FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) main_layout
						.getLayoutParams();

				StyleDataHolder styleDataHolder = StyleManager.getInstance().getStyle(formStyle);
				if(styleDataHolder != null)
				PageBuilder.applyStyle(ViewUtils.scaleSize(portlet, AppViewer.getWidth()),
												ViewUtils.scaleSize(portlet, AppViewer.getHeight()),
												main_layout, params, styleDataHolder);
			}
		}

		menuGrid = (GridView) portlet.findViewById(IdRes.master_menu_holder);

		// A null vector or a menuMode of 0 hides the grid instead of filling it.
		if (v != null && MenuEngine.getInstance().theme.menuMode != 0)
		{
			// A grid that already has children is left as is, and menuItems keeps the earlier
			// vector because the put below is skipped.
			if (menuGrid.getChildCount() > 0)
				return;

			int num = v.size();
			// One column per item places all items in a single row.
			menuGrid.setNumColumns(num);
			menuItems.put(menuGrid, v);
			String[] titles = new String[num];
			// titles are filled in reverse order
			for (int i = 0; i < num; i++)
				titles[num - i - 1] = ((StubMenuItem) v.elementAt(i)).getTitle()
						.toString();

			MenuAdapter adapter = new MenuAdapter(portlet, titles);
			menuGrid.setAdapter(adapter);
			menuGrid.setOnItemClickListener(this);

			MenuEngine engine = MenuEngine.getInstance();
			
			menuGrid.setBackgroundColor(Color.TRANSPARENT);

			menuGrid.setSelector(new GradientBuilder(new int[]{
					engine.theme.selectorColor, engine.theme.selectorHighlightColor, engine.theme.selectorColor },
					0).createDrawable(10));

		}
		else
		{
			if (menuGrid != null)
				menuGrid.setVisibility(View.GONE);
		}
	}

	@Override
	public void attach(Portlet portlet, Bundle savedInstanceState)
	{
		this.portlet = portlet;
		// Android requires both window changes before setContentView(), which is why they come
		// first.
		portlet.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		portlet.requestWindowFeature(Window.FEATURE_NO_TITLE);

		LayoutInflater inflater = DefaultApp.getInstance().getLayoutInflater();
		View layout;

		// The bottomMenu flag picks between the two layouts, and both must contain the ids looked
		// up below.
		if (MenuEngine.getInstance().bottomMenu)
		{
			layout = inflater.inflate(LayoutRes.master_list_page_bottom, null);
		}
		else
			layout = inflater.inflate(LayoutRes.master_list_page, null);

		MenuEngine engine = MenuEngine.getInstance();

		portlet.setContentView(layout);

		if (typeface == null)
		{
			String pathname = "fonts/" + MenuEngine.getInstance().theme.fontName;

			typeface = ViewUtils.loadTypeface(portlet.getAssets(), pathname);
		}

		titleView = (TextView) layout.findViewById(IdRes.master_list_page_title);
		if (titleView != null)
		{
			titleView.setTypeface(typeface);
			// ORing in 0xFF000000 forces full opacity, so a titleColor of 0x336699 becomes
			// 0xFF336699.
			titleView.setTextColor(0xFF000000 | engine.theme.titleColor);

			if (AppViewer.getScreenSize() > 720)
				titleView.setTextSize(28);
		}

		// Only left-to-right pages replace the title's layout params (margins 14 bottom, 80 right,
		// 14 left) and align it left; right-to-left pages keep the inflated layout.
		if (!Settings.getInstance().isRightToLeft())
		{
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

			params.bottomMargin = 14;
			params.rightMargin = 80;
			params.leftMargin = 14;
			if (titleView != null)
			{
				titleView.setLayoutParams(params);

				titleView.setGravity(Gravity.LEFT);
			}
		}

		this.container = (ViewGroup) portlet.findViewById(IdRes.master_list_container);
		// The cast requires the container to sit inside a RelativeLayout.
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.container.getLayoutParams();
		
		if (containerStyle != null && containerStyle.length() > 0)
		{
			StyleDataHolder styleDataHolder = StyleManager.getInstance().getStyle(containerStyle);
			if(styleDataHolder != null)
			PageBuilder.applyStyle(ViewUtils.scaleSize(portlet, AppViewer.getWidth()),
											ViewUtils.scaleSize(portlet, AppViewer.getHeight()),
											container, params, styleDataHolder);
		}
		
		if (listStyle != null && listStyle.length() > 0)
		{
			RelativeLayout main_layout =   (RelativeLayout) portlet.findViewById(IdRes.masterList);
			LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams)  main_layout.getLayoutParams();

			StyleDataHolder styleDataHolder = StyleManager.getInstance().getStyle(listStyle);
			if(styleDataHolder != null)
			PageBuilder.applyStyle(ViewUtils.scaleSize(portlet, AppViewer.getWidth()),
											ViewUtils.scaleSize(portlet, AppViewer.getHeight()),
											main_layout, params2, styleDataHolder);
		}

		// The page is built here only if initPageBuilder() was called before attach().
		if (pageBuilder != null)
			pageBuilder.build(portlet);

		portlet.setConfigurationListener(createConfigListener());
	}

	@Override
	public void addTask(PageTask task)
	{
		if (pageHelper == null)
			pageHelper = new PageController(this, portlet);

		if (pageHelper.taskList.tasks == null)
			pageHelper.taskList.tasks = new Vector<>();

		// A task whose id is already listed is not added again, but it is still shown by the
		// branches below.
		if (pageHelper.taskList.findTask(task.id) == null)
			pageHelper.taskList.tasks.addElement(task);

		// The suffix test is case-sensitive, so "rollTop" does not match "top"; a task ending in
		// "top" is skipped when the builder disables the top area, and tasks with other positions
		// are stored but not shown.
		if (task.position.endsWith("top") && (pageBuilder == null || pageBuilder.isTopEnabled()))
		{
			pageHelper.showTop(task);
		}
		else if (task.position.endsWith("rollTop"))
		{
			rollTopState = pageHelper.showRollTop(task, rollTopState);
		}
	}

	@Override
	public View getFooter()
	{
		return (LinearLayout) portlet.findViewById(IdRes.master_list_footer);
	}

	@Override
	public void setSubtitle(String subtitle)
	{
		// Requires initPageBuilder() to have run, otherwise this throws.
		pageBuilder.headerText = subtitle;

		pageBuilder.setText(IdRes.master_list_page_header, subtitle);
	}

	@Override
	public void c()
	{
	}

	@Override
	public void initContent()
	{
		// container is assigned in attach(), so this must run after attach() and before
		// setProgress() or hideProgress().
		pageLoader = new PageProgress(this, container);
		pageLoader.attach(container);
	}

	@Override
	public void hideProgress()
	{
		pageLoader.hide();
	}

	/**
	 * Subclasses can override this to install a different listener from attach().
	 */
	protected ConfigurationListener createConfigListener()
	{
		return new PageConfigListener(this);
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id)
	{
		Vector v = (Vector) menuItems.get(parent);
		// Reverses the order used in setMenu(); with three items, grid position 0 maps to index 2,
		// the last element of the vector.
		int reverseIndex = v.size() - position - 1;

		portlet.onOptionsItemSelected((MenuItem) v.elementAt(reverseIndex));
	}
}
