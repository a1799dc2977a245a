/* Stand-in for the map library's core Dimension (org.mapsforge.core.model.Dimension of
 * mapsforge-core); FrameBuffer and MapPositionUtil still use it under this name. */
package org.mapsforge.a.b;

import org.mapsforge.core.model.Point;

public class b_2 {
	public final int a;
	public final int b;

	public b_2(int width, int height) {
		this.b = width;
		this.a = height;
	}

	/** The centre point. */
	public Point a() {
		return new Point(this.b / 2d, this.a / 2d);
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof b_2))
			return false;
		b_2 other = (b_2) obj;
		return this.a == other.a && this.b == other.b;
	}

	@Override
	public int hashCode() {
		return 31 * this.a + this.b;
	}
}
