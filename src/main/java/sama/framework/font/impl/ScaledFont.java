/*
 * A lazily created shared Font whose size is ScreenInfo.scale times 16, read once on the first
 * getInstance; a later change of scale does not resize it.
 */
package sama.framework.font.impl;

import android.graphics.Typeface;

import sama.framework.app.ScreenInfo;
import sama.framework.font.Font;

/**
 * The default font's size times ScreenInfo.scale.
 */
public class ScaledFont extends Font {

	private static ScaledFont instance;

	private ScaledFont() {
		super(16 * ScreenInfo.scale, Typeface.DEFAULT);
	}

	public static Font getInstance() {
		if (instance == null)
			instance = new ScaledFont();
		return instance;
	}
}
