/*
 * A language as a code and a title; toString gives the title, so lists show it.
 */
package sama.framework.controls.content;

public class LanguageItem {

	public final String code;
	public final String title;

	public LanguageItem(String code, String title) {
		this.code = code;
		this.title = title;
	}

	@Override
	public String toString() {
		return title;
	}
}
