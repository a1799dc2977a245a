package exir.data;

public interface PropertySource {

	/**
	 * The property's value, or null.
	 */
	String getProperty(String key);
}
