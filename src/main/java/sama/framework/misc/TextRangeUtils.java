package sama.framework.misc;

public class TextRangeUtils {

	/**
	 * The range clamped to 0..length, widened so that it splits no surrogate pair.
	 */
	public static int[] adjustRange(String s, int start, int end) {
		start = Math.max(0, Math.min(start, s.length()));
		end = Math.max(start, Math.min(end, s.length()));
		if (start > 0 && start < s.length() && Character.isLowSurrogate(s.charAt(start)))
			start--;
		if (end > 0 && end < s.length() && Character.isLowSurrogate(s.charAt(end)))
			end++;
		return new int[] {start, end};
	}
}
