package com.ralvivik.mobile.portal.masterlist;

import android.view.ViewGroup;
import android.widget.VideoView;

public class VideoMasterListPage extends MasterListPage
{

	@Override
	public void initContent()
	{
		// Assumes container's first child holds a VideoView first; super.initContent() is not
		// called, so no progress view is attached.
		VideoView videoView = (VideoView) ((ViewGroup) container.getChildAt(0))
			.getChildAt(0);
		videoView.requestFocus();
	}

}
