package sama.framework.app;

import android.content.res.Resources;

public class ScreenInfo {

	/**
	 * Whole-number display scale, at least 1; 1 selects the default font.
	 */
	public static int scale = Math.max(1, Math.round(Resources.getSystem().getDisplayMetrics().density));
}
