package com.ralvivik.mobile.portal.pages.advanceMenu;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvivik.mobile.portal.DrawableRes;
import com.ralvivik.mobile.portal.IdRes;
import com.ralvivik.mobile.portal.LayoutRes;
import com.ralvivik.mobile.portal.data.MenuRepository;
import com.ralvivik.mobile.portal.engine.MenuEngine;
import com.ralvivik.mobile.portal.masterlist.MenuItem2;
import com.ralvivik.mobile.portal.masterlist.style.FontProvider;
import com.ralvivik.mobile.portal.pages.FirstPage;

import java.util.Vector;

import sama.framework.app.AppViewer;

/**
 * Metro style menu implementation.
 * Displays a three-panel menu: horizontal, vertical, and main tile areas,
 * plus slide-out navigation for sub-categories.
 */
public class MetroMenu
{
	//========================================================================
	// CORE REFERENCES
	//========================================================================

	/** Parent activity that hosts this menu */
	FirstPage page;

	/** Engine holding the in-memory menu items */
	private MenuEngine engine;

	/** Slide-out panel for sub-category browsing */
	SlidePanel masterPanel;

	/** Right-hand slide-out panel listing items of type 3 */
	SlidePanel rightPanel;

	//========================================================================
	// MENU PANEL CONTAINERS
	//========================================================================

	/** Main tile area (items of type 2) */
	private LinearLayout mainLayout;

	/** Vertical tile area (items of type 0 and other types) */
	private LinearLayout verticalLayout;

	/** Horizontal tile area (items of type 1) */
	private LinearLayout horizontalLayout;

	/** First column of the sub-item grid in the master panel */
	private LinearLayout leftColumn;

	/** Second column of the sub-item grid in the master panel */
	private LinearLayout rightColumn;

	//========================================================================
	// STATE & CURRENT CATEGORY
	//========================================================================

	/** Parent id of the sub items shown in the master panel (or -1 if none) */
	int currentId = -1;

	/** Nesting depth for back-button navigation within categories */
	int depth;

	/** Flag for two-column layout toggle: true if next icon goes to rightColumn */
	private boolean alternate;

	//========================================================================
	// VISUAL ELEMENTS
	//========================================================================

	/** Title bar showing the current category name */
	private TextView titleView;

	/** Base font size for menu item labels */
	private int textSize = 18;

	//========================================================================
	// CONTAINER LAYOUTS
	//========================================================================

	/** The root RelativeLayout that holds both panels */
	private RelativeLayout backLayout;

	//========================================================================
	// NAVIGATION STATE
	//========================================================================

	/** Optional action slot, initially null. */
	Runnable pendingAction = null;

	/**
	 * Shows the given sub items in the two columns of the master panel
	 * and opens the panel if it is hidden.
	 * @param vecs : collection of all sub menuitem2 of parent menu2 that should shown by this function
	 */
	void showSubs(Vector vecs)
	{
		// Columns are not cleared here, so callers call resetTitle first or the previous level's
		// items would stay; an empty vector adds nothing but still opens the panel.
		int idSize = vecs.size();
		for (int i=0; i<idSize;i++)
		{
			MenuItem2 menu = (MenuItem2) vecs.elementAt(i);
			
			// Every item in one call is expected to share a parent, so the last item sets
			// currentId; with no items currentId keeps its old value.
			currentId = menu.parentId;

			LinearLayout itemLayout = new LinearLayout(page);
			int width = sama.framework.util.Utils.scaleToScreen(page.getBaseContext(), 45);
			itemLayout.setLayoutParams(new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT));
			itemLayout.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
			itemLayout.setOrientation(LinearLayout.VERTICAL);

			ImageView image=new ImageView(page); 
			// Icon width is 0.4 of the screen's shorter side, e.g. 720 x 1280 gives 288 px, with
			// height kept in the bitmap's proportion.
			loadIcon("i" + String.valueOf(menu.id), image, menu.iconData, 0.4);
			itemLayout.addView(image);
			addItemLabel(menu, itemLayout);

			image.setOnClickListener(new CategoryClickListener(MetroMenu.this, menu));
			
			// Items alternate left, right, left..., so five items give three on the left and two
			// on the right; resetTitle restarts at the left column.
			if (alternate) {
				rightColumn.addView(itemLayout);
				alternate = false;
			} else {
				leftColumn.addView(itemLayout);
				alternate = true;
			}
		}
		
		// if menu hidden automatically open menu to show items
		if (!masterPanel.opened)
			masterPanel.toggle();
	}

	//========================================================================
	// HELPER METHODS
	//========================================================================

	/**
	 * Resolves a localized string.
	 * If text starts with "@", it is treated as a resource key.
	 * Any "^" characters are removed from the key.
	 *
	 * @param text the raw text from MenuItem2 (may start with "@")
	 * @return localized string, or the original text if not a resource key
	 */
	private String resolveText(String text) {
		if (text != null && text.startsWith("@"))
			return exir.locale.Translator.getInstance().translate(text.trim().replace("^", ""));
		return text;
	}

	/**
	 * Adds a single menu item (icon + label) to the appropriate panel.
	 *
	 * @param parent the parent LinearLayout (verticalLayout, horizontalLayout, mainLayout, or null for the right panel)
	 * @param id the resource id name (e.g., "i123")
	 * @param menuItem the MenuItem2 model containing the item data
	 * @param isBack true if this item toggles the right panel
	 * @param ratio size ratio for icon scaling
	 */
	private void addMenuItem(LinearLayout parent, String id, MenuItem2 menuItem, boolean isBack, double ratio)
	{
		// Horizontal tiles and right-panel rows keep the full ratio, while vertical and main tiles
		// shrink their icons to 90% of it.
		double wratio = 1;
		
		LinearLayout itemLayout=new LinearLayout(page);
		LinearLayout.LayoutParams iParam = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		itemLayout.setLayoutParams(iParam);
			
		itemLayout.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);

		itemLayout.setOrientation(LinearLayout.VERTICAL);
		if (parent==verticalLayout || parent==mainLayout)
			wratio = 0.9;
		if (parent==verticalLayout)
		{
			// Weight 1 with MATCH_PARENT makes every vertical tile take an equal share of the
			// column's height.
			itemLayout.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f));
		}

		ImageView image=new ImageView(page);
		if(parent==horizontalLayout)
		{
			// Equal 0.5 weights split the leftover space evenly between horizontal tiles.
			itemLayout.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0.5f));
			itemLayout.setPadding(10, 10, 10, 10);

			Bitmap tmp = menuItem.iconData == null ? sama.framework.graphics.ImageUtils.loadBitmap("mba/" + id + ".png", sama.framework.graphics.ImageUtils.assetManager) : BitmapFactory.decodeByteArray(menuItem.iconData, 0, menuItem.iconData.length);
			// Without a bitmap a horizontal tile is dropped entirely, with no label and no
			// listener; other panels still get a label-only item.
			if (tmp == null)
				return;
			image.setImageDrawable(new BitmapDrawable(tmp));
			LinearLayout.LayoutParams iparams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			int reqW = getMinScreenSide(); 
			// With shorter side 720, ratio 0.49 and a 200 x 100 bitmap, scale is 1.764, giving 352
			// - 25 = 327 wide and 176 - 25 = 151 high; the fixed 25 slightly alters the
			// proportions.
			float scale = (float)(wratio * reqW * ratio)/tmp.getWidth();
			iparams.width = (int) (scale * tmp.getWidth()) - 25;
			iparams.height = (int) (scale * tmp.getHeight()) - 25;
			iparams.gravity = Gravity.CENTER;
			image.setLayoutParams(iparams);
			image.setScaleType(ScaleType.FIT_XY);
			image.setPadding(3, 3, 3, 3);
			itemLayout.addView(image);
		} else {
			loadIcon(id, image, menuItem.iconData, wratio * ratio);
			itemLayout.addView(image);
		}

		addItemLabel(menuItem, itemLayout);

		// Tiles put the id tag and the listener on the image itself, because ItemClickListener
		// reads the tag from the clicked view and casts it to Integer.
		if (parent != null)
		{
			image.setOnClickListener(createClickListener(isBack, menuItem));
			image.setTag(menuItem.id);
			parent.addView(itemLayout);
		}
		else
		{
			itemLayout.setTag(menuItem.id);
			itemLayout.setOnClickListener(createClickListener(isBack, menuItem));

			itemLayout.setOrientation(LinearLayout.HORIZONTAL);
			iParam.setMargins(10, 15, 30, 30);
			itemLayout.setLayoutParams(iParam);
			
			// The icon and label are detached and rebuilt as text followed by icon in one
			// horizontal row; the image must leave its old parent before it can be added again.
			itemLayout.removeAllViews();
			TextView tv = new TextView(page.getBaseContext());
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
					(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			params.setMargins(10, 10, 0, 0);
			itemLayout.setLayoutParams(iParam);
			tv.setLayoutParams(params);
			tv.setText(resolveText(menuItem.title));
			tv.setTextColor(Color.WHITE);
			tv.setTypeface(FontProvider.getTypeface(page));

			tv.setTextSize(textSize);
			itemLayout.addView(tv);
			itemLayout.addView(image);
			itemLayout.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
			rightPanel.addContent(itemLayout);
		}
	}
	
	/**
	 * Resets the title bar and column layout when navigating to a submenu.
	 */
	void resetTitle(MenuItem2 menu)
	{
		// The title's tag holds the id of the category being shown, and handleBack parses it to
		// find the parent level.
		leftColumn.removeAllViews();
		rightColumn.removeAllViews();
		alternate = false;
		titleView.setTag(menu.id);
		titleView.setText(resolveText(menu.title));
	}
	
	/**
	 * Adds a small text label beneath a menu icon.
	 */
	private void addItemLabel(MenuItem2 item, LinearLayout parent)
	{
		TextView tv=new TextView(page);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
				(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		tv.setLayoutParams(params);
		tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
		tv.setTypeface(FontProvider.getTypeface(page));
		tv.setTextColor(Color.parseColor("#3a3a3a"));
		tv.setText(resolveText(item.title));
		tv.setSingleLine();
		tv.setGravity(Gravity.CENTER_HORIZONTAL);
		parent.addView(tv);
	}

	/**
	 * Loads an icon from byte array or local assets, scales it, and assigns to ImageView.
	 */
	private void loadIcon(String id, ImageView image, byte[] iconBytes, double ratio)
	{
		// Icon bytes take precedence over the asset "mba/<id>.png"; if neither yields a bitmap,
		// the ImageView stays empty with its default size.
		Bitmap tmp = iconBytes == null ? sama.framework.graphics.ImageUtils.loadBitmap("mba/" + id + ".png", sama.framework.graphics.ImageUtils.assetManager) : BitmapFactory.decodeByteArray(iconBytes, 0, iconBytes.length);
		if (tmp != null)
		{
			image.setImageDrawable(new BitmapDrawable(tmp));
			LinearLayout.LayoutParams iparams = new LinearLayout.LayoutParams
					(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			int reqW = getMinScreenSide(); 
			// Width becomes reqW * ratio and height keeps the aspect, e.g. 720 * 0.28 with a 300 x
			// 150 bitmap gives 201 x 100.
			float scale1 = (float)(reqW * ratio)/tmp.getWidth();
			iparams.width = (int) (scale1 * tmp.getWidth());
			iparams.height = (int) (scale1 * tmp.getHeight());
			iparams.gravity = Gravity.CENTER;
			image.setLayoutParams(iparams);
			image.setScaleType(ScaleType.FIT_XY);
			image.setPadding(3, 3, 3, 3);
		}
	}

	/**
	 * Factory method for click listeners
	 */
	private View.OnClickListener createClickListener(boolean isBack, MenuItem2 menuItem)
	{
		return new ItemClickListener(this, isBack, menuItem);
	}

	/**
	 * Back button click listener
	 */
	private View.OnClickListener createBackListener()
	{
		return new BackClickListener(this);
	}

	/**
	 * Load main menu items from database(s) based on menu model
	 */
	private void loadMenuItems()
	{
		// Only the first type-0 item becomes the back item that toggles the right panel; later
		// type-0 items behave as normal tiles.
		boolean found = false;

		// Each panel is looked up and emptied first, so building again does not duplicate tiles.
		verticalLayout = (LinearLayout) page.findViewById(IdRes.metro_llVertical);
		verticalLayout.removeAllViews();

		horizontalLayout = (LinearLayout) page.findViewById(IdRes.metro_llHorizontal);
		horizontalLayout.removeAllViews();

		mainLayout = (LinearLayout) page.findViewById(IdRes.metro_llMain);
		mainLayout.removeAllViews();

		// Top-level items are the children of parent id 0; the type picks the panel and the icon
		// ratio, and type 3 passes a null layout, which routes the item to the right panel.
		Vector vecs = getChildren(0);
		int idSize = vecs.size();
		LinearLayout layout;
		double ratio;
		boolean isBack;
		for (int i=0; i<idSize;i++)
		{
			MenuItem2 mi = (MenuItem2) vecs.elementAt(i);
			exir.log.Logger.log( mi.id + " - " + mi.parentId + " - " + mi.type + " - " + mi.title);

			String id = "i" + String.valueOf(mi.id);

			isBack = false;
			switch (mi.type)
			{
				case 0:
					if (!found)
					{
						found = true;
						isBack = true;
					}
			
					layout = verticalLayout;
					ratio=0.28;
					break;
		
				case 1:
					layout = horizontalLayout;
					ratio = 0.49;
					break;
					
				case 2:
					layout = mainLayout;
					ratio = 0.63;
					break;
		
				case 3:
					layout = null;
					ratio = 0.1;
					break;
		
				default:
					layout = verticalLayout;
					ratio = 0.25;
			}

			addMenuItem(layout, id, mi, isBack, ratio);
		}
	}

	//========================================================================
	// PANEL INITIALIZATION & LAYOUT
	//========================================================================

	/**
	 * Initialize panels and layouts
	 */
	private void initPanels(int currentId)
	{	
		int hDp;
		
		// rightPanel is added before masterPanel, so masterPanel draws above it when both are
		// visible.
		backLayout = ((RelativeLayout) page.findViewById(IdRes.master_list_back));
		backLayout.setBackgroundResource(DrawableRes.background);
			
		page.findViewById(IdRes.llMain).getLayoutParams().height = AppViewer.getScreenHeight();
		ImageView imArm = (ImageView) page.findViewById(IdRes.imArm_lib);
		
		// SlidePanel converts this length to pixels itself.
		rightPanel = new SlidePanel(page.getBaseContext(), 170, 2);
		backLayout.addView(rightPanel);
		// Setting even a null listener marks the panel clickable, so taps on its empty area stop
		// there instead of reaching the tiles below.
		rightPanel.setOnClickListener(null);
		rightPanel.setBackgroundResource(DrawableRes.slide_menu_right);

		masterPanel = new SlidePanel(page.getBaseContext(), AppViewer.getScreenWidth(), 1);
		backLayout.addView(masterPanel);
		// Tapping empty space in the master panel acts like the back key.
		masterPanel.setOnClickListener(createBackListener());
		masterPanel.setBackgroundResource(DrawableRes.background);
		
		titleView = new TextView(page);
		titleView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, sama.framework.util.Utils.dpToPx(50)));
		titleView.setGravity(Gravity.CENTER);
		titleView.setTextColor(Color.WHITE);
		titleView.setTypeface(FontProvider.getTypeface(page));

		titleView.setTextSize(textSize);
		titleView.setBackgroundColor(Color.BLACK);
		// On the first attach currentId is -1, so normally no item is found and the title starts
		// empty.
		MenuItem2 menu = findItem(currentId);
		if (menu != null)
			titleView.setText(resolveText(menu.title));
		
		LinearLayout ll = new LinearLayout (page);
		ll.setOrientation(LinearLayout.HORIZONTAL);
		
		LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		p.setMargins(0, sama.framework.util.Utils.dpToPx(20), 0, 0);
		ll.setLayoutParams(p);		
		
		leftColumn = new LinearLayout(page);
		rightColumn = new LinearLayout(page);
		
		hDp = sama.framework.util.Utils.scaleToScreen(page.getBaseContext(), 47);
		
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(hDp, LinearLayout.LayoutParams.MATCH_PARENT);
		leftColumn.setLayoutParams(lp);
		leftColumn.setPadding(3, 3, 3, 3);
		leftColumn.setOrientation(LinearLayout.VERTICAL);
		leftColumn.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);

		rightColumn.setLayoutParams(lp);
		rightColumn.setPadding(3, 3, 3, 3);
		rightColumn.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
		rightColumn.setOrientation(LinearLayout.VERTICAL);
		
		ll.addView(leftColumn);
		ll.addView(rightColumn);
		
		masterPanel.content.addView(titleView);
		// Depth restarts at 0 whenever the panels are rebuilt.
		depth = 0;
		masterPanel.content.addView(ll);
	}
	
	/**
	 * Returns the shortest side of the screen in pixels.
	 * Used to adapt icon scaling for different resolutions.
	 */
	private int getMinScreenSide()
	{
		int h = AppViewer.getScreenHeight();
		int w = AppViewer.getScreenWidth();
		// Picks the same side in portrait and landscape, e.g. 720 for both 720 x 1280 and 1280 x
		// 720.
		return w > h ? h : w;
	}

	/**
	 * Returns all child menu items for a given parent ID.
	 * Queries local DB first, then falls back to engine memory cache.
	 * Used when navigating through the category hierarchy.
	 */
	protected Vector getChildren(int parentId)
	{
		// Memory items are used only when the database returns null or nothing; the two sources
		// are never merged, and the result is never null.
		MenuRepository mbd = new MenuRepository();
		Vector vecs = mbd.getChildren(parentId);
		if (vecs == null)
			vecs = new Vector();
		if (vecs.size() == 0)
		{
			for (MenuItem2 item : (Vector<MenuItem2>) engine.menuItems)
				if (item.parentId == parentId)
					vecs.add(item);
		}

		return vecs;
	}

	/**
     * Attach to page
	 */ 
	public void attach(FirstPage page)
	{
		engine = MenuEngine.getInstance();
		this.page = page;
		// initPanels must run before loadMenuItems, because type-3 items are added to rightPanel,
		// and before showSubs, which needs the columns and masterPanel.
		this.page.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		this.page.setContentView(LayoutRes.main_metro);	
		initPanels(currentId);
		loadMenuItems();
		// A non-default currentId left from an earlier attach reopens that category's items.
		if (currentId != -1)
			showSubs(getChildren(currentId));
	}

	/**
	 * Handle the case of pressing the back button and return to parent of this activity (FirstPage)
	 * @return : true if the first page should close by pressing back key
	 */ 
	public boolean handleBack()
	{
		boolean stop = false;
		
		// Back closes the master panel first, then the right panel; only when both are closed does
		// it return true.
		if (masterPanel.opened)
		{
			if (depth == 0)
			{
				masterPanel.toggle();
				// Closing from the top level also forgets the category, so the next attach does
				// not reopen it.
				currentId = -1;
			}
			else 
			{
				// Goes up one level by showing the siblings of the parent of the current category;
				// if the current id is not found, nothing changes and the panel stays open.
				MenuItem2 tmpMenu = findItem(sama.framework.util.Utils.parseInt(this.titleView.getTag().toString()));
				if (tmpMenu != null)
				{
					MenuItem2 tmpMenu2 = findItem(tmpMenu.parentId);
					resetTitle(tmpMenu2);
					showSubs(getChildren(tmpMenu2.id));
					depth -= 1;
				}
			}
		}
		else if (rightPanel.opened)
			rightPanel.toggle();
		else
			stop = true;
		
		return stop;
	}

	/**
	 * Find the menu item by given id in database (and memory if any)
	 * @param id the id of the item to find
	 * @return <code>MenuItem</code> the last item in memory with this id if the database has none,
	 * otherwise the database result (may be null)
	 */
	protected MenuItem2 findItem(int id)
	{
		MenuRepository mbd = new MenuRepository();
		MenuItem2 menu = mbd.getItem(id);

		// An item with id 0 from the database counts as not found; the loop does not break, so the
		// last in-memory match wins, and with no match the database result is returned as is.
		if (menu == null || menu.id == 0)
			for (MenuItem2 mi : (Vector<MenuItem2>) engine.menuItems)
			{
				if (mi.id == id)
				{
					menu = mi;
				}
			}
			
		return menu;
	}
}
