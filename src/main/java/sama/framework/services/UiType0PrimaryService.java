/*
 * Lazily builds one shared instance; the synchronized getInstance lets concurrent first calls
 * create only one.
 */
package sama.framework.services;

public class UiType0PrimaryService extends Service {

	private static UiType0PrimaryService instance;

	public static synchronized Service getInstance() {
		if (instance == null)
			instance = new UiType0PrimaryService();
		return instance;
	}
}
