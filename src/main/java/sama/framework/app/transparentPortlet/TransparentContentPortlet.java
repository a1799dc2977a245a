/*
 * Portlet whose content is an overlay of transparent controls built by a subclass. When the base
 * onCreate calls setupContent, initContent runs only while overlay is still null and must assign
 * it. Presses and releases that the base portlet does not take go to the overlay, and reset clears
 * the overlay's selection before the base reset.
 */
package sama.framework.app.transparentPortlet;

import sama.framework.controls.transparent.TransparentOverlay;
import sama.framework.misc.Bounds;
import sama.framework.misc.ScreenPoint;

/**
 * TPortlet allows user to use transparent controls within LIPortlet
 * 
 */
public abstract class TransparentContentPortlet extends TransparentPortlet {

	private boolean ready = false;
	private ScreenPoint lastTouch;

	public TransparentContentPortlet() {
		super(null, false);

	}

	public TransparentContentPortlet(short[] data) {
		super(data, false);
	}

	/**
	 * Adds customer specified TransparentControls to screen
	 */
	protected abstract void initContent();

	@Override
	protected void setupContent() {
		initPortlet();
	}

	public void initPortlet() {
		printLog();
		// Guarded so content is built once; initContent must leave overlay non-null or setOffset
		// throws.
		if (overlay == null) {
			initContent();
			overlay.setOffset(0);
		}

	}

	public void printLog() {
		System.out.println("");

	}

	@Override
	public boolean pointerPressed(int x, int y) {
		boolean consumed = true;
		lastTouch = new ScreenPoint(x, y);

		// The base version returns false, so a press reaches the overlay after the old selection
		// is cleared; consumed then reports whether the overlay took it.
		if (super.pointerPressed(x, y))
			;
		else {
			overlay.clearSelection();
			if (overlay.handlePress(x, y)) {
				consumed = true;
				repaint();
				System.gc();
			} else {
				consumed = false;
			}
		}

		return (consumed);
	}

	@Override
	public boolean pointerReleased(int x, int y) {
		if (!super.pointerReleased(x, y)) {
			overlay.handleRelease(x, y);
		}
		// A release is reported as handled whether or not the overlay used it.
		return (true);
	}

	@Override
	protected Bounds getContentBounds() {
		Bounds rect = new Bounds(super.getContentBounds());
		// Only views taller than 300 get the 7 inset.
		if (viewHeight > 300) {
			rect.inset(7);
		}
		return (rect);
	}

	public TransparentOverlay overlay;

	@Override
	public void reset() {
		overlay.clearSelection();
		super.reset();
	}

}
