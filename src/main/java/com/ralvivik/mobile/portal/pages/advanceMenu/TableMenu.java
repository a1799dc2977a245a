/*
 * Lays out the table-style first page: attach inflates a fixed layout, then sizes fourteen image
 * buttons from the screen's shorter and longer sides, gives each a bitmap from the "mba/" assets
 * and tags it with an id for a shared click listener. Two styling helpers give every cell the same
 * gap, and attach then trims the outer margins of edge buttons. The static gap must be computed
 * before any helper runs, because both helpers read it.
 */
package com.ralvivik.mobile.portal.pages.advanceMenu;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ralvivik.mobile.portal.IdRes;
import com.ralvivik.mobile.portal.LayoutRes;
import com.ralvivik.mobile.portal.masterlist.MenuItem2;
import com.ralvivik.mobile.portal.pages.FirstPage;

import sama.framework.app.AppViewer;

/**
 * Table layout for the first page:
 * a fixed grid of image buttons sized to the screen.
 */
public class TableMenu  {
	
	FirstPage page; 
	
	/**
	 * Gap in pixels around each button. It is static, so it is shared by every instance and
	 * rewritten by each attach call, which sets it to 1% of the shorter screen side.
	 */
	private static int space= 2;
	
	private int getMaxSide(){
		return AppViewer.getScreenHeight()> AppViewer.getScreenWidth()? AppViewer.getScreenHeight(): AppViewer.getScreenWidth();
	}
	
	private int getMinSide(){
		return AppViewer.getScreenHeight()> AppViewer.getScreenWidth()? AppViewer.getScreenWidth(): AppViewer.getScreenHeight();
	}
	
	/**
	 * Sizes the button to w by h minus a gap on each side, so with margins of space the cell spans
	 * w by h. The button's existing params are cast, so its parent must be a LinearLayout, and the
	 * returned object is the button's own, so the caller's later edits apply to it.
	 */
	private LinearLayout.LayoutParams styleLinearButton(ImageButton button, String name, int w, int h){
		Bitmap tmp = sama.framework.graphics.ImageUtils.loadBitmap("mba/"+name+".png", sama.framework.graphics.ImageUtils.assetManager);
		button.setBackgroundDrawable(new BitmapDrawable(tmp));
		LinearLayout.LayoutParams lParam = (LinearLayout.LayoutParams) button.getLayoutParams();
		lParam.height = h-2*space;
		lParam.width = w-2*space;
		lParam.topMargin = space;
		lParam.leftMargin = space;
		lParam.rightMargin = space;
		lParam.bottomMargin = space;
		button.setPadding(0, 0, 0, 0);
		bindButtonAction(button, name);
		return lParam;
	}
	
	/**
	 * Tags the button with the menu item id taken from its image name
	 * and sets its click listener.
	 */
	private void bindButtonAction(ImageButton button, String name)
	{
		// The first character of the image name is dropped: "i21" tags 21, "ie" tags the dialog
		// item id, and a key starting with "u" tags the action item id.
		String key = name.substring(1);
		button.setTag(key.startsWith("e") ? MenuItem2.dialogItemId
				: key.startsWith("u") ? MenuItem2.actionItemId : sama.framework.util.Utils.parseInt(key));
		button.setOnClickListener(new TableButtonClickListener(this));
	}
	
	/**
	 * Same sizing as the linear helper, but the existing params are cast to RelativeLayout params,
	 * so the button must sit in a RelativeLayout.
	 */
	private RelativeLayout.LayoutParams styleRelativeButton(ImageButton button, String name, int w, int h)
	{
		Bitmap tmp = sama.framework.graphics.ImageUtils.loadBitmap("mba/"+name+".png", sama.framework.graphics.ImageUtils.assetManager);
		button.setBackgroundDrawable(new BitmapDrawable(tmp));
		RelativeLayout.LayoutParams sParam = (RelativeLayout.LayoutParams) button.getLayoutParams();
		sParam.height = h-2*space;
		sParam.width = w-2*space;
		sParam.topMargin = space;
		sParam.leftMargin = space;
		sParam.rightMargin = space;
		sParam.bottomMargin = space;
		bindButtonAction(button, name);
		button.setPadding(0, 0, 0, 0);
		return sParam;
	}
	
	public void attach(FirstPage page)
	{
		// The layout must be inflated before the findViewById lookups below, or they find no
		// buttons.
		page.setContentView(LayoutRes.main_table_vertical);
		this.page = page;
		
		ImageButton tbItem1 = (ImageButton)this.page.findViewById(IdRes.tbItem1);
		ImageButton tbItem2 = (ImageButton)this.page.findViewById(IdRes.tbItem2);
		ImageButton tbItem3 = (ImageButton)this.page.findViewById(IdRes.tbItem3);
		ImageButton tbItem4 = (ImageButton)this.page.findViewById(IdRes.tbItem4);
		ImageButton tbItem5 = (ImageButton)this.page.findViewById(IdRes.tbItem5);
		ImageButton tbItem6 = (ImageButton)this.page.findViewById(IdRes.tbItem6);
		ImageButton tbItem7 = (ImageButton)this.page.findViewById(IdRes.tbItem7);
		ImageButton tbItem8 = (ImageButton)this.page.findViewById(IdRes.tbItem8);
		ImageButton tbItem9 = (ImageButton)this.page.findViewById(IdRes.tbItem9);
		ImageButton tbItem10 = (ImageButton)this.page.findViewById(IdRes.tbItem10);
		ImageButton tbItem11 = (ImageButton)this.page.findViewById(IdRes.tbItem11);
		ImageButton tbItem12 = (ImageButton)this.page.findViewById(IdRes.tbItem12);
		ImageButton tbItem13 = (ImageButton)this.page.findViewById(IdRes.tbItem13);
		ImageButton tbItem14 = (ImageButton)this.page.findViewById(IdRes.tbItem14);
		
		
		int min = getMinSide();
		// Example: a 720 by 1280 screen gives space 7, and h is (1280 - 42) / 6 = 206 by integer
		// division.
		space = (int) (0.01* min);	
		int h= (getMaxSide()-6*space)/6;
		LinearLayout.LayoutParams lParam ;
		RelativeLayout.LayoutParams sParam ;
		//=========================================first relative
		//===1
		sParam = styleRelativeButton(tbItem1, "i5", min/4, h);
		// Edge buttons drop their outer margin so the grid sits flush with the screen edges.
		sParam.topMargin = 0;
		sParam.leftMargin = 0;

		//===2
		sParam = styleRelativeButton(tbItem2, "i3", min/4, h);
		sParam.topMargin = 0;

		//===3
		sParam = styleRelativeButton(tbItem3, "i21", min/4, h);
		sParam.leftMargin = 0;
		
		//===4
		sParam = styleRelativeButton(tbItem4, "i22", min/4, h);
		//===second relative
		sParam = styleRelativeButton(tbItem5, "i4", min/2+space , 2*h);
		sParam.topMargin = 0;
		sParam.rightMargin = 0;
		// Width becomes min/2 + space - 2*space + 2*space = min/2 + space, reclaiming the gap
		// taken by the helper.
		sParam.width+=2*space;

		//--------------------------========================Linear		
		
		//--------------------------====================1 
		lParam = styleLinearButton(tbItem6, "i0", min, (int) (h*1.2));
		// This full-width row gets a top margin of 2*space, and its width returns to min below.
		lParam.topMargin *=2;
		lParam.leftMargin = 0;
		lParam.rightMargin = 0;
		lParam.width+=2*space;
		
		//---2
		lParam = styleLinearButton(tbItem7, "i17", min/4, h);
		lParam.leftMargin = 0;
		//---3
		lParam = styleLinearButton(tbItem8, "i19", min/4, h);
		//---3
		lParam = styleLinearButton(tbItem9, "i2", min/4, h);
		//--4
		lParam = styleLinearButton(tbItem10, "i1", min/4, h);
		lParam.rightMargin = 0;
		lParam.width+=2*space;

		// Lower rows are 0.9 h tall, e.g. 185 for h 206, and the left cells get one pixel more
		// than the right ones.
		int half=(int) (0.9*h);
		//===5
		lParam = styleLinearButton(tbItem11, "i20", min/2, half+space+1);
		lParam.leftMargin = 0;
		//===6
		lParam = styleLinearButton(tbItem12, "i18", min/2, half+space);
		lParam.rightMargin= 0;
		lParam.width+=2*space;
		
		//===7
		lParam = styleLinearButton(tbItem13, "ie", min/2, half+space+1);
		lParam.leftMargin = 0;
		// The bottom row drops its bottom margin as well, so it reaches the layout's lower edge.
		lParam.bottomMargin = 0;
		//===8
		lParam = styleLinearButton(tbItem14, "i16", min/2, half+space);
		lParam.rightMargin= 0;
		lParam.bottomMargin = 0;
		lParam.width+=2*space;		
	
		
	}
}
