package sama.framework.utils.text;

public class StringTools {

	/**
	 * Replaces every occurrence of target in the buffer, in place.
	 */
	public static void replaceAll(StringBuffer buffer, String target, String replacement) {
		if (target.length() == 0)
			return;
		for (int i = buffer.indexOf(target); i >= 0; i = buffer.indexOf(target, i + replacement.length()))
			buffer.replace(i, i + target.length(), replacement);
	}
}
