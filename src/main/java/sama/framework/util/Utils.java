package sama.framework.util;

import android.content.Context;
import android.content.res.Resources;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;

public class Utils {

	/**
	 * The app's data folder, relative to its data directory.
	 */
	public static String dataFolder = "files";

	/**
	 * The file's text as UTF-8, or null when it cannot be read.
	 */
	public static String readTextFile(String path) {
		try {
			FileInputStream in = new FileInputStream(path);
			try {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buffer = new byte[4096];
				for (int n; (n = in.read(buffer)) > 0;)
					out.write(buffer, 0, n);
				return out.toString("UTF-8");
			} finally {
				in.close();
			}
		} catch (IOException e) {
			return null;
		}
	}

	public static int dpToPx(Context context, int dp) {
		return Math.round(dp * context.getResources().getDisplayMetrics().density);
	}

	public static int dpToPx(int dp) {
		return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
	}

	/**
	 * percent of the screen's width, in pixels.
	 */
	public static int scaleToScreen(Context context, int percent) {
		return context.getResources().getDisplayMetrics().widthPixels * percent / 100;
	}

	/**
	 * The number, or 0 when the text is not one.
	 */
	public static int parseInt(String text) {
		try {
			return Integer.parseInt(text.trim());
		} catch (RuntimeException e) {
			return 0;
		}
	}
}
