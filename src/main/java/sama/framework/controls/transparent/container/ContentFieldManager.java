/*
 * Tracks one pressed text among the layout's direct TransparentTextView children. handlePress
 * clears the previous highlight and marks the child whose on-screen rectangle holds the point.
 * handleRelease clicks that child only if the release lands on it again. Points are screen
 * coordinates, matched against getGlobalVisibleRect.
 */
package sama.framework.controls.transparent.container;

import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Hit-tests the texts of a multi-content page: a press selects the text under it, a release on the
 * same text clicks it.
 */
public class ContentFieldManager {

	private final LinearLayout content;
	public boolean touchActive;
	private View selected;

	public ContentFieldManager(LinearLayout content) {
		this.content = content;
	}

	private View fieldAt(int x, int y) {
		Rect r = new Rect();
		for (int i = 0; i < content.getChildCount(); i++) {
			View child = content.getChildAt(i);
			if (child instanceof TransparentTextView && child.getGlobalVisibleRect(r) && r.contains(x, y))
				return child;
		}
		return null;
	}

	public boolean handlePress(int x, int y) {
		clearSelection();
		selected = fieldAt(x, y);
		if (selected != null)
			selected.setSelected(true);
		return selected != null;
	}

	public void handleRelease(int x, int y) {
		// A release on another spot only ends the touch; the highlight stays until clearSelection
		// is called.
		if (selected != null && selected == fieldAt(x, y))
			selected.performClick();
		touchActive = false;
	}

	public void clearSelection() {
		if (selected != null)
			selected.setSelected(false);
		selected = null;
	}
}
