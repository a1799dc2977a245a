/*
 * Lazily builds one shared instance; the synchronized getInstance lets concurrent first calls
 * create only one.
 */
package sama.framework.services;

public class UiType1SecondaryService extends Service {

	private static UiType1SecondaryService instance;

	public static synchronized Service getInstance() {
		if (instance == null)
			instance = new UiType1SecondaryService();
		return instance;
	}
}
