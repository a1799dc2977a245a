/*
 * Lazily builds one shared instance; the synchronized getInstance lets concurrent first calls
 * create only one.
 */
package sama.framework.services;

public class UiType2TertiaryService extends Service {

	private static UiType2TertiaryService instance;

	public static synchronized Service getInstance() {
		if (instance == null)
			instance = new UiType2TertiaryService();
		return instance;
	}
}
