/* Stand-in for the map library's GraphicFactory (no registry serves it under this name); the
 * platform's graphics back-end implements it. */
package org.mapsforge.a.a;

public interface i {
	b_2 a(int width, int height, boolean isTransparent);

	j b();

	k c();
}
