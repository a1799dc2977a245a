package utils;

/**
 * The program's shared look: the UI type that picks service implementations.
 */
public class AppContext {

	private static AppContext instance;

	/**
	 * 0, 1 or 2; read on every service look-up.
	 */
	public int uiType;

	public static AppContext getInstance() {
		if (instance == null)
			instance = new AppContext();
		return instance;
	}

	public int getUiType() {
		return uiType;
	}
}
