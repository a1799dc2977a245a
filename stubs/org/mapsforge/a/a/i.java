/* Stand-in for the map library's GraphicFactory (org.mapsforge.core.graphics.GraphicFactory of
 * mapsforge-core; FrameBuffer and FpsCounter still use it under this name); the platform's
 * graphics back-end implements it. */
package org.mapsforge.a.a;

import org.mapsforge.core.graphics.Paint;

public interface i {
	b_2 a(int width, int height, boolean isTransparent);

	j b();

	Paint c();
}
