package org.mapsforge.map.f;

import org.mapsforge.a.a.h;
import org.mapsforge.a.a.i;
import org.mapsforge.a.a.j;
import org.mapsforge.a.b.d;
import org.mapsforge.a.b.e;

/**
 * Keeps two buffers of the current dimension: a is drawn, b is returned by b(), and a(d) swaps
 * them.
 */
public class b_2 {
	private org.mapsforge.a.a.b_2 b;
	private org.mapsforge.a.b.b_2 c;
	private org.mapsforge.a.a.b_2 a;
	private final org.mapsforge.map.c.a_2 d;
	private final org.mapsforge.map.c.b_2 e;
	private final i f;
	private final j g;

	public b_2(org.mapsforge.map.c.b_2 model, org.mapsforge.map.c.a_2 renderer,
	                         i graphicFactory) {
		this.e = model;
		this.d = renderer;
		this.f = graphicFactory;
		this.g = graphicFactory.b();
	}

	/**
	 * Scales only when the factor differs from 1. The pivot is given as an offset from this.c.a().
	 */
	private void a(float scaleFactor, float pivotDistanceX, float pivotDistanceY) {
		if (scaleFactor != 1) {
			e center = this.c.a();
			float pivotX = (float) (pivotDistanceX + center.a);
			float pivotY = (float) (pivotDistanceY + center.b);

			this.g.a(scaleFactor, scaleFactor, pivotX, pivotY);
		}
	}

	private void b(org.mapsforge.a.b.b_2 dim) {
		// Offset that centres a buffer of size c in dim, e.g. c.b 800 and dim.b 600 give dx -100.
		float dx = (this.c.b - dim.b) / -2f;
		float dy = (this.c.a - dim.a) / -2f;
		this.g.a(dx, dy);
	}

	private void c() {
		if (this.a != null) {
			this.a.a();
			this.a = null;
		}
		if (this.b != null) {
			this.b.a();
			this.b = null;
		}
	}

	public synchronized org.mapsforge.a.b.b_2 a() {
		return this.c;
	}

	public synchronized void a(org.mapsforge.a.b.b_2 dimension) {
		// Buffers are rebuilt only when the dimension changes. The old ones are released first,
		// and a zero or negative size leaves both null.
		if (this.c == null || !this.c.equals(dimension)) {
			this.c = dimension;

			// remove invalidated buffers
			c();

			// create new buffers
			if (dimension.b > 0 && dimension.a > 0) {
				this.a = this.f.a(dimension.b,
						dimension.a, false);
				this.b = this.f.a(dimension.b, dimension.a,
						false);
			}
		}
	}

	public synchronized void a(float moveX, float moveY, float scaleFactor,
	                      org.mapsforge.a.b.b_2 dim, float pivotDistanceX, float pivotDistanceY) {
		if (this.c == null) {
			return;
		}
		this.g.a();

		// center the frame buffer on the canvas
		b(dim);

		// With a pivot set, moveX and moveY are not applied; only the scale is.
		if (pivotDistanceX == 0 && pivotDistanceY == 0) {
			// no pivot point set, translate first
			this.g.a(moveX, moveY);
		}
		a(scaleFactor, pivotDistanceX, pivotDistanceY);
	}

	public synchronized void a(h graphicObject) {
		// this.d.a() is passed first, then buffer a is drawn with matrix g if it exists.
		graphicObject.a(this.d.a());

		if (this.a != null) {
			graphicObject.a(this.a, this.g);
		}
	}

	/**
	 * The swap happens under the lock; this.e.a(current) runs after the lock is released.
	 */
	public void a(d current) {
		synchronized (this) {
			org.mapsforge.a.a.b_2 temp = this.a;
			this.a = this.b;
			this.b = temp;
			if (this.b != null) {
				this.b.a(this.d.a());
			}
		}
		this.e.a(current);
	}

	public synchronized org.mapsforge.a.a.b_2 b() {
		return this.b;
	}


}
