package sama.framework.app;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Screen metrics for the whole program; read from the system's display metrics, so no Context is
 * needed.
 */
public class AppViewer {

	/**
	 * The screen's longer side in pixels.
	 */
	public static int getScreenSize() {
		DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
		return Math.max(metrics.widthPixels, metrics.heightPixels);
	}
}
