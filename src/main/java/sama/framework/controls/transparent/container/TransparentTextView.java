package sama.framework.controls.transparent.container;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import java.util.Vector;

import sama.framework.controls.content.TextSpan;

/**
 * A text of a multi-content page.
 */
public class TransparentTextView extends TextView {

	public TransparentTextView(Context context) {
		super(context);
	}

	/**
	 * Marks each span's range of the text: its colour behind or on the letters, and bold.
	 */
	public void applySpans(Vector spans, SpannableStringBuilder text) {
		for (Object o : spans) {
			TextSpan span = (TextSpan) o;
			int color = Color.parseColor(span.color);
			text.setSpan(span.background ? new BackgroundColorSpan(color) : new ForegroundColorSpan(color), span.start, span.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			if (span.bold)
				text.setSpan(new StyleSpan(Typeface.BOLD), span.start, span.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
	}
}
