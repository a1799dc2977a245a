/* Stand-in for the map library's Canvas (org.mapsforge.core.graphics.Canvas of mapsforge-core);
 * FrameBuffer and FpsCounter still use it under this name. */
package org.mapsforge.a.a;

import org.mapsforge.core.graphics.Paint;

public interface h {
	void a(String text, int x, int y, Paint paint);

	void a(int color);

	void a(b_2 bitmap, j matrix);
}
