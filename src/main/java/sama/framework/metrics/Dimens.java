package sama.framework.metrics;

import android.content.res.Resources;

public final class Dimens {

	/**
	 * Turns a design size in dp into pixels. 0 and the negative layout constants (MATCH_PARENT,
	 * WRAP_CONTENT) pass unchanged.
	 */
	public static int scale(int value) {
		if (value <= 0)
			return value;
		return Math.round(value * Resources.getSystem().getDisplayMetrics().density);
	}
}
