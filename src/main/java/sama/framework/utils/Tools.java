package sama.framework.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;

/**
 * Conversions of profile attributes and screen sizes.
 */
public class Tools {

	/**
	 * Profile units (dp) in pixels.
	 */
	public static int scaleDimension(int size) {
		return (int) (size * Resources.getSystem().getDisplayMetrics().density);
	}

	public static int toInt(String value) {
		return toInt(value, 0);
	}

	/**
	 * The number, or the default when the text is null or not a number.
	 */
	public static int toInt(String value, int defaultValue) {
		try {
			return Integer.parseInt(value.trim());
		} catch (RuntimeException e) {
			return defaultValue;
		}
	}

	public static long toLong(String value, long defaultValue) {
		try {
			return Long.parseLong(value.trim());
		} catch (RuntimeException e) {
			return defaultValue;
		}
	}

	/**
	 * A #RRGGBB colour; red when none or an invalid one is given.
	 */
	public static int parseColor(String color) {
		try {
			return Color.parseColor(color);
		} catch (RuntimeException e) {
			return Color.RED;
		}
	}

	public static boolean toBoolean(String value) {
		return "true".equalsIgnoreCase(value);
	}

	public static int percentOfHeight(Context context, int percent) {
		return context.getResources().getDisplayMetrics().heightPixels * percent / 100;
	}

	public static int percentOfWidth(Context context, int percent) {
		return context.getResources().getDisplayMetrics().widthPixels * percent / 100;
	}

	/**
	 * True when every letter of the text is a Persian (Arabic script) letter.
	 */
	public static boolean isPersian(String text) {
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (Character.isLetter(c) && !(c >= '\u0600' && c <= '\u06FF' || c >= '\uFB50' && c <= '\uFEFF'))
				return false;
		}
		return true;
	}

	/**
	 * True when every letter of the text is a Latin letter A-Z or a-z.
	 */
	public static boolean isLatin(String text) {
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (Character.isLetter(c) && !(c >= 'A' && c <= 'Z' || c >= 'a' && c <= 'z'))
				return false;
		}
		return true;
	}
}
