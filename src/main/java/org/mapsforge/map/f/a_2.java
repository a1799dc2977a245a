package org.mapsforge.map.f;

import java.util.concurrent.TimeUnit;

import org.mapsforge.a.a.e;
import org.mapsforge.a.a.f;
import org.mapsforge.a.a.g;
import org.mapsforge.a.a.h;
import org.mapsforge.a.a.i;
import org.mapsforge.a.a.k;

public class a_2 {
	private static final long a = TimeUnit.SECONDS.toNanos(1);
	private String b;
	private int c;
	private long d;
	private boolean f_3;
	private final k e_3;

	public a_2(i graphicFactory) {
		this.e_3 = a(graphicFactory);
	}

	/**
	 * Draws b only when f_3 is set. Counts calls and, once more than a second has passed, sets b
	 * to calls per second, e.g. 45 calls in 1.5 s give 30.
	 */
	public void a(final h canvas) {
		if (this.f_3) {
			long nanoTime = System.nanoTime();
			long elapsedNanos = nanoTime - this.d;
			if (elapsedNanos > a) {
				this.b = String.valueOf(Math.round((this.c * a) / (float) elapsedNanos));
				this.d = nanoTime;
				this.c = 0;
			}
			canvas.a(this.b, 20, 40, this.e_3);
			this.c++;
		}
	}

	private static k a(i graphicFactory) {
		k paint = graphicFactory.c();
		paint.a(e.BLACK);
		paint.a(f.DEFAULT, g.BOLD);
		paint.b(25.0F);
		return paint;
	}
}
