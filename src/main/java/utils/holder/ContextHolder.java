package utils.holder;

import java.util.Hashtable;

/**
 * Keeps objects that an Intent cannot carry under a key that can travel as an extra.
 */
public class ContextHolder {

	private static ContextHolder instance;
	private final Hashtable objects = new Hashtable();
	private int next;

	public static ContextHolder getInstance() {
		if (instance == null)
			instance = new ContextHolder();
		return instance;
	}

	public synchronized String put(Object object) {
		String key = "holder" + (next++);
		objects.put(key, object);
		return key;
	}

	/**
	 * The object, or null when the key is null or unknown.
	 */
	public Object get(String key) {
		return key == null ? null : objects.get(key);
	}

	public void remove(String key) {
		if (key != null)
			objects.remove(key);
	}
}
