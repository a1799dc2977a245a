package sama.framework.util;

import android.content.Context;

import sama.framework.app.ScreenInfo;

public class Device {

	/**
	 * A font size in CSS pixels for this screen.
	 */
	public static int scaleFontSize(Context context, int size) {
		return size * ScreenInfo.scale;
	}

	/**
	 * Frees what caches hold.
	 */
	public static void cleanUp() {
		System.gc();
	}
}
