package com.ralvivik.samaMap;

/**
 * Receives the body that a SoapTask fetched, on the UI thread.
 */
public interface ResponseListener {

	public void onResponse(String body);

}
