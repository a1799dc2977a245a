package org.mapsforge.map.util;

/**
 * Priority values supported by worker threads.
 */
public enum ThreadPriority {
	/**
	 * A priority value of 7.
	 */
	ABOVE_NORMAL(7),

	/**
	 * A priority value of 3.
	 */
	BELOW_NORMAL(3),

	/**
	 * A priority value of 10.
	 */
	HIGHEST(10),

	/**
	 * A priority value of 1.
	 */
	LOWEST(1),

	/**
	 * A priority value of 5.
	 */
	NORMAL(5);

	final int priority;

	/**
	 * Thread priorities must lie in 1..10; a value outside that range throws while the enum
	 * initialises.
	 */
	private ThreadPriority(int value) {
		if (value < 1 || value > 10) {
			throw new IllegalArgumentException("invalid priority: " + value);
		}
		this.priority = value;
	}
}
