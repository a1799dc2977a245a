package com.ralvivik.mobile.portal.masterlist;

import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvivik.mobile.portal.engine.MenuEngine;

import sama.framework.app.AppViewer;
import sama.framework.graphics.FontType;
import utils.AppContext;

@SuppressWarnings("rawtypes")
public class TextMasterListPage extends MasterListPage
{

	@Override
	public void initContent()
	{
		// Assumes the first child of container's first child is a TextView; it is styled before
		// super.initContent() attaches the progress view.
		TextView value = (TextView) ((ViewGroup) container.getChildAt(0))
			.getChildAt(0);

		value.setPadding(10, 0, 10, 0);

		value.setLineSpacing(7, 1.4f);
		value.setTextColor(MenuEngine.getInstance().theme.textColor);

		value.setTypeface(AppContext.getInstance().getTypeface(FontType.DEFAULT));

		// Screens larger than 720 get 30dip text; all others get 20dip.
		if(AppViewer.getScreenSize() > 720)
			value.setTextSize( TypedValue.COMPLEX_UNIT_DIP, 30 );
		else
			value.setTextSize( TypedValue.COMPLEX_UNIT_DIP, 20 );

		super.initContent();
	}

}
