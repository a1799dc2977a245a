/* Stand-in for the map SDK's log (com.nutiteq, obfuscated): hands on to android.util.Log. */
package com.nutiteq.g;

public class a_2 {

	public static void c(String message) {
		android.util.Log.i("nutiteq", message);
	}
}
