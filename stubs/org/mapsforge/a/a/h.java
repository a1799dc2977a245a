/* Stand-in for the map library's Canvas (no registry serves it under this name). */
package org.mapsforge.a.a;

public interface h {
	void a(String text, int x, int y, k paint);

	void a(int color);

	void a(b_2 bitmap, j matrix);
}
