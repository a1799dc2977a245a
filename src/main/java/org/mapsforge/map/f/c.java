package org.mapsforge.map.f;

import org.mapsforge.map.c.f;

/**
 * Callers treat a width or height of 0 or less as a view with no usable size.
 */
public interface c {
	void a();

	b_2 getFrameBuffer();

	int getHeight();

	f getModel();

	int getWidth();
}
