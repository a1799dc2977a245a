/*
 * Base portlet for the transparent screens. It records the screen size in onCreate and on
 * configuration changes, tracks pause state, declines every press and release, and reports
 * full-screen content bounds. When useDefaultLayout is set, onCreate calls onInit and then
 * setupContent after the platform setup; subclasses that build their own layout clear that flag
 * and reach this onCreate from their own setup.
 */
package sama.framework.app.transparentPortlet;

import legacy.ui.graphics.RasterImage;
import sama.framework.app.AppViewer;
import sama.framework.app.Portlet;
import sama.framework.command.MenuCommand;
import sama.framework.misc.Bounds;

/**
 * TPortlet allows user to use transparent controls within LIPortlet
 * 
 */
public class TransparentPortlet extends Portlet {

	protected short[] styleData;
	public RasterImage backgroundLayer;
	protected boolean contentVisible;
	protected boolean paused;
	protected MenuCommand messenger;
	protected int viewHeight;
	protected TransparentGraphicalUtils graphicalUtils;
	protected int viewWidth;

	public TransparentPortlet(Object param1, Object param2) {
		super();
		// Only a short[] first argument is kept as style data; the second argument is not used.
		if (param1 instanceof short[])
			styleData = (short[]) param1;
			}

	public TransparentPortlet(short[] data) {
		super();
		styleData = data;
	}

	/**
	 * withMenu is not used.
	 */
	public TransparentPortlet(boolean withMenu) {
		super();
	}
	/**
	 * Adds customer specified TransparentControls to screen
	 *
	 */
	protected void onInit() {

	}

	@Override
	protected void onCreate(android.os.Bundle savedInstanceState) {
		// The size is stored before the hooks below run, so setupContent and getContentBounds
		// overrides can read viewHeight and viewWidth.
		viewWidth = AppViewer.getScreenWidth();
		viewHeight = AppViewer.getScreenHeight();
		super.onCreate(savedInstanceState);
		if (useDefaultLayout) {
			onInit();
			setupContent();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		paused = true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		paused = false;
	}

	@Override
	public void onConfigurationChanged(android.content.res.Configuration newConfig) {
		// Refreshed before the base handler runs, so anything it triggers sees the new size.
		viewWidth = AppViewer.getScreenWidth();
		viewHeight = AppViewer.getScreenHeight();
		super.onConfigurationChanged(newConfig);
	}


	@Override
	public boolean pointerPressed(int x, int y) {
		return (false);
	}

	@Override
	public boolean pointerReleased(int x, int y) {
		return (false);
	}


	protected Bounds getContentBounds() {
		return (new Bounds(0, 0, AppViewer.getScreenWidth(), AppViewer.getScreenHeight()));
	}

	protected void setupContent() {}

	/**
	 * Static variables
	 */
	public static int maxHeight;
	public static int maxWidth;
	public static int minHeight;
	public static int minWidth;
}
