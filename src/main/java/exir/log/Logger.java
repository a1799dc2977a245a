/*
 * Logs each message at info level under the tag "exir"; null logs as "null".
 */
package exir.log;

import android.util.Log;

public class Logger {

	public static void log(String message) {
		Log.i("exir", String.valueOf(message));
	}
}
