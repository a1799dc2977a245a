package sama.framework.misc;

public class AppSettings {

	private static AppSettings instance;
	/**
	 * #AARRGGBB of a found text, or null for the default.
	 */
	public String highlightColor;

	public static AppSettings getInstance() {
		if (instance == null)
			instance = new AppSettings();
		return instance;
	}
}
