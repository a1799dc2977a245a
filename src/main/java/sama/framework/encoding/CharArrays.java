/*
 * Converts between strings and short arrays, one element per UTF-16 unit, so a surrogate pair
 * stays two elements; toString turns a null array into an empty string.
 */
package sama.framework.encoding;

public class CharArrays {

	/**
	 * One short per char; null gives an empty array.
	 */
	public static short[] toShortArray(String text) {
		short[] result = new short[text == null ? 0 : text.length()];
		for (int i = 0; i < result.length; i++)
			result[i] = (short) text.charAt(i);
		return result;
	}

	public static String toString(short[] chars) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; chars != null && i < chars.length; i++)
			sb.append((char) chars[i]);
		return sb.toString();
	}
}
