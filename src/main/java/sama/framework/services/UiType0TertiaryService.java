/*
 * Lazily builds one shared instance; the synchronized getInstance lets concurrent first calls
 * create only one.
 */
package sama.framework.services;

public class UiType0TertiaryService extends Service {

	private static UiType0TertiaryService instance;

	public static synchronized Service getInstance() {
		if (instance == null)
			instance = new UiType0TertiaryService();
		return instance;
	}
}
