package exir.config;

/**
 * Settings of the running program; the portal configuration sets them.
 */
public class Settings {

	private static Settings instance;
	/**
	 * Pages lay their text out right to left (the configuration's language is Persian).
	 */
	public boolean rightToLeft = true;

	public static Settings getInstance() {
		if (instance == null)
			instance = new Settings();
		return instance;
	}

	public boolean isRightToLeft() {
		return rightToLeft;
	}
}
