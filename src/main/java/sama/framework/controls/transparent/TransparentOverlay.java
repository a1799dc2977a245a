package sama.framework.controls.transparent;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The layer of a content page's controls over its canvas: a press selects the control under it,
 * a release on the same control clicks it.
 */
public class TransparentOverlay extends FrameLayout {

	private View selected;

	public TransparentOverlay(Context context) {
		super(context);
	}

	/**
	 * Scrolls the controls by offset pixels.
	 */
	public void setOffset(int offset) {
		scrollTo(0, offset);
	}

	private View controlAt(int x, int y) {
		Rect r = new Rect();
		for (int i = getChildCount() - 1; i >= 0; i--) {
			View child = getChildAt(i);
			if (child.getVisibility() == VISIBLE && child.getGlobalVisibleRect(r) && r.contains(x, y))
				return child;
		}
		return null;
	}

	public boolean handlePress(int x, int y) {
		selected = controlAt(x, y);
		if (selected != null)
			selected.setSelected(true);
		return selected != null;
	}

	public void handleRelease(int x, int y) {
		if (selected != null && selected == controlAt(x, y))
			selected.performClick();
		clearSelection();
	}

	public void clearSelection() {
		if (selected != null)
			selected.setSelected(false);
		selected = null;
	}
}
