/* Stand-in for a map SDK marker (com.nutiteq): an image at a position in map units, none until set. */
package com.nutiteq;

import android.graphics.Bitmap;

import com.nutiteq.components.MapPos;
import com.nutiteq.geometry.VectorElement;

public class Marker extends VectorElement {

	final Bitmap image;
	MapPos position;

	public Marker(Bitmap image) {
		this.image = image;
	}

	public void setMapPos(MapPos position) {
		this.position = position;
	}

	public MapPos getMapPos() {
		return position;
	}
}
