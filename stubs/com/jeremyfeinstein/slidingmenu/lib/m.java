/* Stand-in for the sliding-menu library's open listener (obfuscated; no registry serves it). */
package com.jeremyfeinstein.slidingmenu.lib;

public interface m {

	/**
	 * The menu opened.
	 */
	void a();
}
