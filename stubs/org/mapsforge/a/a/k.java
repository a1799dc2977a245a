/* Stand-in for the map library's Paint (no registry serves it under this name). */
package org.mapsforge.a.a;

public interface k {
	void a(e color);

	void a(f fontFamily, g fontStyle);

	void b(float textSize);
}
