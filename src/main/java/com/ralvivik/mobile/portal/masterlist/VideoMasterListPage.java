package com.ralvivik.mobile.portal.masterlist;

import android.view.ViewGroup;
import android.widget.VideoView;

public class VideoMasterListPage extends MasterListPage
{

	@Override
	public void d()
	{
		// Assumes f_3's first child holds a VideoView first; super.d() is not called, so no
		// progress view is attached.
		VideoView videoView = (VideoView) ((ViewGroup) f_3.getChildAt(0))
			.getChildAt(0);
		videoView.requestFocus();
	}

}
