/*
 * A lazily created shared Font of size 16 in the system default typeface, built on the first
 * getInstance.
 */
package sama.framework.font.impl;

import android.graphics.Typeface;

import sama.framework.font.Font;

public class DefaultFont extends Font {

	private static DefaultFont instance;

	private DefaultFont() {
		super(16, Typeface.DEFAULT);
	}

	public static Font getInstance() {
		if (instance == null)
			instance = new DefaultFont();
		return instance;
	}
}
