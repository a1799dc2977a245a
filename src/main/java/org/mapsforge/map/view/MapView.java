/*
 * Gives the projection the view's pixel size and model; destroy releases the view.
 */
package org.mapsforge.map.view;

import org.mapsforge.map.model.Model;

public interface MapView {
	void destroy();

	FrameBuffer getFrameBuffer();

	int getHeight();

	Model getModel();

	int getWidth();
}
