/* Stand-in for the map SDK's log (com.nutiteq): hands on to android.util.Log. */
package com.nutiteq.log;

public class Log {

	public static void info(String message) {
		android.util.Log.i("nutiteq", message);
	}
}
