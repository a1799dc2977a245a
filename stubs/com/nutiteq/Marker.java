/* Stand-in for a map SDK marker (com.nutiteq): an image at a position in map units, none until set. */
package com.nutiteq;

import android.graphics.Bitmap;

import com.nutiteq.b.i;
import com.nutiteq.d.ag;

public class Marker extends ag {

	final Bitmap image;
	i position;

	public Marker(Bitmap image) {
		this.image = image;
	}

	public void a(i position) {
		this.position = position;
	}

	public i b() {
		return position;
	}
}
