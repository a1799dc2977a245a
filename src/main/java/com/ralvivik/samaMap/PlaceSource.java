package com.ralvivik.samaMap;

import android.util.Xml;

import java.io.StringReader;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

import sama.framework.util.listeners.ProgressListener;

/**
 * The places of the side menu: reload asks the SOAP service for all points and keeps the text of
 * each element of the answer, then refreshes the menu's list on the UI thread. An answer that is
 * no XML leaves no places.
 */
class PlaceSource implements ResponseListener {

	final TransparentMapAdvancePortlet portlet;
	final ProgressListener progress;
	private ArrayList items;

	PlaceSource(TransparentMapAdvancePortlet portlet, ProgressListener progress) {
		this.portlet = portlet;
		this.progress = progress;
	}

	ArrayList getItems() {
		return items;
	}

	void reload() {
		new SoapTask(null, 2, ServiceType.soap, this).execute();
	}

	public void onResponse(String body) {
		ArrayList places = new ArrayList();
		try {
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(new StringReader(body));
			for (int event; (event = parser.next()) != XmlPullParser.END_DOCUMENT;)
				if (event == XmlPullParser.TEXT && !parser.isWhitespace())
					places.add(parser.getText().trim());
		} catch (Exception e) {
			places = null;
		}
		items = places;
		progress.onProgress(100);
		portlet.runOnUiThread(new RefreshListRunnable(portlet));
	}
}
