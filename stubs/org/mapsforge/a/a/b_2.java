/* Stand-in for the map library's Bitmap (org.mapsforge.core.graphics.Bitmap of mapsforge-core);
 * FrameBuffer still uses it under this name. */
package org.mapsforge.a.a;

public interface b_2 {
	/** Releases the bitmap. */
	void a();

	/** Fills the bitmap with the colour. */
	void a(int color);
}
