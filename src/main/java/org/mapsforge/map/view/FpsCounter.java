package org.mapsforge.map.view;

import java.util.concurrent.TimeUnit;

import org.mapsforge.a.a.h;
import org.mapsforge.a.a.i;
import org.mapsforge.core.graphics.Color;
import org.mapsforge.core.graphics.FontFamily;
import org.mapsforge.core.graphics.FontStyle;
import org.mapsforge.core.graphics.Paint;

public class FpsCounter {
	private static final long a = TimeUnit.SECONDS.toNanos(1);
	private String b;
	private int c;
	private long d;
	private boolean visible;
	private final Paint paint;

	public FpsCounter(i graphicFactory) {
		this.paint = createPaint(graphicFactory);
	}

	/**
	 * Draws b only when visible is set. Counts calls and, once more than a second has passed, sets b
	 * to calls per second, e.g. 45 calls in 1.5 s give 30.
	 */
	public void draw(final h canvas) {
		if (this.visible) {
			long nanoTime = System.nanoTime();
			long elapsedNanos = nanoTime - this.d;
			if (elapsedNanos > a) {
				this.b = String.valueOf(Math.round((this.c * a) / (float) elapsedNanos));
				this.d = nanoTime;
				this.c = 0;
			}
			canvas.a(this.b, 20, 40, this.paint);
			this.c++;
		}
	}

	private static Paint createPaint(i graphicFactory) {
		Paint paint = graphicFactory.c();
		paint.setColor(Color.BLACK);
		paint.setTypeface(FontFamily.DEFAULT, FontStyle.BOLD);
		paint.setTextSize(25.0F);
		return paint;
	}
}
