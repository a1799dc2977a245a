package org.mapsforge.map.view;

import java.util.concurrent.TimeUnit;

import org.mapsforge.a.a.h;
import org.mapsforge.a.a.i;
import org.mapsforge.core.graphics.Color;
import org.mapsforge.core.graphics.FontFamily;
import org.mapsforge.core.graphics.FontStyle;
import org.mapsforge.core.graphics.Paint;

public class FpsCounter {
	private static final long ONE_SECOND = TimeUnit.SECONDS.toNanos(1);
	private String fps;
	private int frameCounter;
	private long lastTime;
	private boolean visible;
	private final Paint paint;

	public FpsCounter(i graphicFactory) {
		this.paint = createPaint(graphicFactory);
	}

	/**
	 * Draws fps only when visible is set. Counts calls and, once more than a second has passed, sets fps
	 * to calls per second, e.g. 45 calls in 1.5 s give 30.
	 */
	public void draw(final h canvas) {
		if (this.visible) {
			long nanoTime = System.nanoTime();
			long elapsedNanos = nanoTime - this.lastTime;
			if (elapsedNanos > ONE_SECOND) {
				this.fps = String.valueOf(Math.round((this.frameCounter * ONE_SECOND) / (float) elapsedNanos));
				this.lastTime = nanoTime;
				this.frameCounter = 0;
			}
			canvas.a(this.fps, 20, 40, this.paint);
			this.frameCounter++;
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
