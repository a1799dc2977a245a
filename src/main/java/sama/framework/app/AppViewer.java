package sama.framework.app;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Screen metrics for the whole program, read from the system's display metrics, so no Context is
 * needed; and the page in front.
 */
public class AppViewer {

	private static AppViewer instance;
	private Portlet currentPortlet;

	public static AppViewer getInstance() {
		if (instance == null)
			instance = new AppViewer();
		return instance;
	}

	public Portlet getCurrentPortlet() {
		return currentPortlet;
	}

	public void setCurrentPortlet(Portlet portlet) {
		currentPortlet = portlet;
	}

	private static DisplayMetrics metrics() {
		return Resources.getSystem().getDisplayMetrics();
	}

	public static int getScreenWidth() {
		return metrics().widthPixels;
	}

	public static int getScreenHeight() {
		return metrics().heightPixels;
	}

	/**
	 * The screen's longer side in pixels.
	 */
	public static int getScreenSize() {
		return Math.max(getScreenWidth(), getScreenHeight());
	}

	/**
	 * The page's width in dp (pages are fullscreen); ViewUtils.scaleSize gives pixels.
	 */
	public static int getWidth() {
		return Math.round(getScreenWidth() / metrics().density);
	}

	/**
	 * The page's height in dp.
	 */
	public static int getHeight() {
		return Math.round(getScreenHeight() / metrics().density);
	}

	/**
	 * The screen's size class: 1 small, 2 normal, 3 large, 4 extra large.
	 */
	public static int getDeviceType() {
		return Resources.getSystem().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
	}
}
