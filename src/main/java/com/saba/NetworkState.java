package com.saba;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state for code that has no context of its own.
 */
public class NetworkState {

	/**
	 * True when the device has a connected network.
	 */
	public static boolean isConnected() {
		ConnectivityManager manager = (ConnectivityManager) DefaultApp.context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = manager.getActiveNetworkInfo();
		return network != null && network.isConnected();
	}
}
