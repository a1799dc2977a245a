/* Stand-in for the map library's Bitmap (no registry serves it under this name). */
package org.mapsforge.a.a;

public interface b_2 {
	/** Releases the bitmap. */
	void a();

	/** Fills the bitmap with the colour. */
	void a(int color);
}
