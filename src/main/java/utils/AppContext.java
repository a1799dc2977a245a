package utils;

import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;

/**
 * The program's shared look, set from the portal configuration: colours, the font asset and the
 * UI type that picks service implementations.
 */
public class AppContext {

	private static AppContext instance;

	/**
	 * 0, 1 or 2; read on every service look-up.
	 */
	public int uiType;
	public int foregroundColor = Color.BLACK;
	public int textColor = Color.BLACK;
	public int backgroundColor = Color.WHITE;
	/**
	 * The font file under assets/fonts/; null for the system font.
	 */
	public String fontName;
	private Typeface typeface;

	public static AppContext getInstance() {
		if (instance == null)
			instance = new AppContext();
		return instance;
	}

	public int getUiType() {
		return uiType;
	}

	public int getForegroundColor() {
		return foregroundColor;
	}

	public int getTextColor() {
		return textColor;
	}

	/**
	 * The configured font, loaded once; the system font when it is missing.
	 */
	public Typeface getTypeface(AssetManager assets) {
		if (typeface == null) {
			typeface = Typeface.DEFAULT;
			if (fontName != null) {
				try {
					typeface = Typeface.createFromAsset(assets, "fonts/" + fontName);
				} catch (RuntimeException e) {
					exir.log.Logger.log("font " + fontName + ": " + e);
				}
			}
		}
		return typeface;
	}

	/**
	 * The system font of that kind.
	 */
	public Typeface getTypeface(sama.framework.graphics.FontType type) {
		return Typeface.DEFAULT;
	}
}
