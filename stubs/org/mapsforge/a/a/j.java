/* Stand-in for the map library's Matrix (org.mapsforge.core.graphics.Matrix of mapsforge-core);
 * FrameBuffer still uses it under this name. */
package org.mapsforge.a.a;

public interface j {
	void a();

	void a(float translateX, float translateY);

	void a(float scaleX, float scaleY, float pivotX, float pivotY);
}
