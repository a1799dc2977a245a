/*
 * Portlet whose content is a set of transparent text views in contentLayout, with a find-in-text
 * feature. Subclasses fill the layout in onContentReady, which setupContent calls through
 * refreshContent. Presses and releases that the base portlet declines go to the field manager.
 * setupButtons builds a search dialog whose confirm, value-field and cancel views call searchField
 * or dismiss it; searchField reads the filter field and highlightText marks the next match,
 * scrolls to it and records in activeField and searchOffset where the next call resumes.
 */
package sama.framework.app.transparentPortlet;

import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import exir.ui.ViewNode;
import exir.ui.ViewRegistry;

import java.util.Vector;

import sama.framework.app.dialog.PortletModalDialog;
import sama.framework.controls.content.TextSpan;
import sama.framework.controls.transparent.TransparentDimensions;
import sama.framework.controls.transparent.container.ContentFieldManager;
import sama.framework.controls.transparent.container.TransparentTextView;
import sama.framework.misc.AppSettings;
import sama.framework.misc.Bounds;
import sama.framework.misc.ScreenPoint;
import sama.framework.misc.TextRangeUtils;

/**
 * TPortlet allows user to use transparent controls within LIPortlet
 * 
 */
public abstract class TransparentMultiContentPortlet extends TransparentPortlet {

	/**
	 * The text view that holds the last match, or null when the next search should start at the
	 * first child.
	 */
	public TransparentTextView activeField;
	protected LinearLayout contentLayout;
	protected boolean singleColumn;
	private ScreenPoint touchPoint;

	public ContentFieldManager fieldManager;
	/**
	 * Position in activeField's text where the next search there begins; it is reset to 0 on a
	 * miss or when the search moves to another field.
	 */
	private int searchOffset;

	public TransparentMultiContentPortlet() {
		super(null, false);
	}

	public TransparentMultiContentPortlet(boolean singleColumn) {
		super(null, false);
		this.singleColumn = singleColumn;
	}

	public TransparentMultiContentPortlet(short[] data) {
		super(data, false);
	}

	protected abstract void onContentReady();

	@Override
	protected void setupContent() {
		refreshContent();
	}

	/**
	 * Adds customer specified TransparentControls to screen
	 */
	public void refreshContent() {
		logDebug();
		onContentReady();
	}

	public void logDebug() {
		System.out.println("");

	}

	public TransparentMultiContentPortlet(short[] data, boolean singleColumn) {
		super(data);
		this.singleColumn = singleColumn;
	}

	@Override
	protected Bounds getContentBounds() {
		// Reserves a bar of TransparentDimensions.barSize: along the top in single-column mode,
		// along the left otherwise. With a 480 by 800 screen and a bar size of 40, single column
		// gives y 40 and height 760; otherwise it gives x 40 and width 440.
		Bounds rect = new Bounds(super.getContentBounds());
		if (singleColumn) {
			rect.y += TransparentDimensions.barSize;
			rect.height -= TransparentDimensions.barSize;
		}
		else {
			rect.x += TransparentDimensions.barSize;
			rect.width -= TransparentDimensions.barSize;

		}
		return (rect);
	}

	@Override
	public boolean pointerPressed(int x, int y) {
		boolean consumed = true;
		touchPoint = new ScreenPoint(x, y);

		// Set on every press, even one that nothing consumes.
		fieldManager.touchActive = true;
		// The base version returns false, so the press reaches the field manager, and consumed
		// reports whether the manager took it.
		if (super.pointerPressed(x, y))
			;
		else {
			if (fieldManager.handlePress(x, y)) {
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
			fieldManager.handleRelease(x, y);
		}
		return (true);
	}

	@Override
	public void reset() {
		fieldManager.clearSelection();
		super.reset();
	}

	void searchField(String filterTag, ViewNode root) {

		// The root must have a child with this tag whose view is an EditText; a null text becomes
		// an empty search string.
		EditText et = ((EditText)root.findChild(filterTag).view);
		String v = null;
		if (et != null && et.getText() != null)
			v = et.getText().toString();
			else
				v = "";
		highlightText(v);
	}

	/**
	 * Finds the next match. Text views are searched in layout order from the field that matched
	 * last, resuming from searchOffset in it and wrapping round, and the search stops at the first
	 * hit.
	 */
	private void highlightText(String v) {
		boolean hit = false;
		//Match by part
		if (contentLayout != null) {

			int s = contentLayout.getChildCount();
			// Resumes at the field that matched last and wraps round to the fields before it.
			int first = activeField == null ? 0 : Math.max(contentLayout.indexOfChild(activeField), 0);

			for (int n=0; n<s;n++) {
				// With 5 children and the last match in child 3, the order is 3, 4, 0, 1, 2; a
				// field no longer in the layout gives -1 from indexOfChild, which max turns into
				// 0.
				View child = contentLayout.getChildAt((first + n) % s);
				// This is an exact class check, so subclasses of TransparentTextView and other
				// views are skipped.
				if (TransparentTextView.class == child.getClass()) {
					TransparentTextView e = (TransparentTextView) child;

					String str = e.getText().toString();

					// Only the field that matched last keeps its offset; it is visited first, so
					// further matches inside it come before any other field.
					if (activeField != e) {
						searchOffset = 0;
					}

					// An empty search string matches at searchOffset whenever that offset is
					// within the text.
					int start = str.indexOf(v, searchOffset);
					
					if (start>=0) {
						String color = AppSettings.getInstance().highlightColor;

						// A fixed fallback color is used when the setting is null or empty.
						if (color == null || color.length()<=0) color = "#cc87AFFD";

						// The span and the resume offset use the adjusted range, while scrolling
						// uses the raw start.
						int[] range = TextRangeUtils.adjustRange(str, start, start+v.length());

						TextSpan span = new TextSpan(0,0,range[0],range[1],color, true, false);
						Vector spans = new Vector();
						spans.addElement(span);
						// The builder wraps plain String text, so a highlight left from an earlier
						// call in this field is not carried over.
						SpannableStringBuilder ssb = new SpannableStringBuilder(str);
						e.applySpans(spans, ssb);
						e.setText(ssb);
						e.postInvalidate();

						//Scroll focus on match
						Layout layout = e.getLayout();
						int line = layout.getLineForOffset(start);
						int lineTop = layout.getLineTop(line);
						int top = e.getTop() + lineTop; //calculate the position of item
						((ScrollView) contentLayout.getParent()).scrollTo(0, top);

						// The next search in this field resumes at the adjusted end; an end of 12
						// resumes at 12.
						searchOffset = range[1];
						activeField = e;
						hit = true;
						// Stops at the first hit, so each call marks one match.
						break;
					}

				}
			}

			// A miss clears the search state, so the next call starts again at the first child,
			// offset 0.
			if (!hit) {
				activeField =null;
				searchOffset = 0;
			}
		}
	}


	/**
	 * key names the input field read by both the confirm and the value-field handlers;
	 * cancelButtonKey, okButtonKey and keyValueName name views under the root registered as
	 * dialogName. Nothing happens when there is no ViewRegistry.
	 */
	public void setupButtons(final String dialogName, final String key, final String cancelButtonKey, final String okButtonKey, final String keyValueName, Object dialogData) {
		final ViewRegistry registry = ViewRegistry.getInstance();
		if (registry != null) {
			final PortletModalDialog dialog = new PortletModalDialog(this, dialogName, dialogData);
			final ViewNode root = registry.findRoot(dialogName);
			ViewNode okButton = root.findChild(okButtonKey);
			ViewNode valueField = root.findChild(keyValueName);
		
			( (TextView)okButton.view).setOnClickListener(new ConfirmClickListener(this, key, root, dialog));
	
			((TextView)valueField.view).setOnClickListener(new ContentClickListener(this, key, root));
		
			((TextView)root.findChild(cancelButtonKey).view).setOnClickListener(new DismissClickListener(this, dialog));
		
			// All three listeners are attached before the show is posted to the UI thread.
			runOnUiThread(new ShowDialogRunnable(this, dialog));
		}
	}

}
