/*
 * Lazily builds one shared instance; the synchronized getInstance lets concurrent first calls
 * create only one.
 */
package sama.framework.services;

public class UiType1PrimaryService extends Service {

	private static UiType1PrimaryService instance;

	public static synchronized Service getInstance() {
		if (instance == null)
			instance = new UiType1PrimaryService();
		return instance;
	}
}
