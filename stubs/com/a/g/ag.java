/* Stand-in for the offline routing engine's stopwatch (com.a, obfuscated). */
package com.a.g;

public class ag {

	private long start;
	private long elapsed;

	/**
	 * Starts.
	 */
	public ag a() {
		start = System.nanoTime();
		return this;
	}

	/**
	 * Stops.
	 */
	public ag b() {
		elapsed += System.nanoTime() - start;
		return this;
	}

	/**
	 * The time measured, in seconds.
	 */
	public float c() {
		return elapsed / 1e9f;
	}
}
