package legacy.ui.graphics;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A canvas with the paint that draws on it.
 */
public class DrawContext {

	public final Canvas canvas;
	public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public DrawContext(Canvas canvas) {
		this.canvas = canvas;
	}
}
