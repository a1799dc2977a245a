package org.mapsforge.map.view;

import org.mapsforge.a.a.h;
import org.mapsforge.a.a.i;
import org.mapsforge.a.a.j;
import org.mapsforge.core.model.MapPosition;
import org.mapsforge.core.model.Point;
import org.mapsforge.map.model.DisplayModel;
import org.mapsforge.map.model.FrameBufferModel;

/**
 * Keeps two buffers of the current dimension: a is drawn, b is returned by getDrawingBitmap(),
 * and frameFinished(MapPosition) swaps them.
 */
public class FrameBuffer {
	private org.mapsforge.a.a.b_2 b;
	private org.mapsforge.a.b.b_2 c;
	private org.mapsforge.a.a.b_2 a;
	private final DisplayModel displayModel;
	private final FrameBufferModel frameBufferModel;
	private final i f;
	private final j g;

	public FrameBuffer(FrameBufferModel frameBufferModel, DisplayModel displayModel,
	                         i graphicFactory) {
		this.frameBufferModel = frameBufferModel;
		this.displayModel = displayModel;
		this.f = graphicFactory;
		this.g = graphicFactory.b();
	}

	/**
	 * Scales only when the factor differs from 1. The pivot is given as an offset from this.c.a().
	 */
	private void scale(float scaleFactor, float pivotDistanceX, float pivotDistanceY) {
		if (scaleFactor != 1) {
			Point center = this.c.a();
			float pivotX = (float) (pivotDistanceX + center.x);
			float pivotY = (float) (pivotDistanceY + center.y);

			this.g.a(scaleFactor, scaleFactor, pivotX, pivotY);
		}
	}

	private void centerFrameBufferToMapView(org.mapsforge.a.b.b_2 dim) {
		// Offset that centres a buffer of size c in dim, e.g. c.b 800 and dim.b 600 give dx -100.
		float dx = (this.c.b - dim.b) / -2f;
		float dy = (this.c.a - dim.a) / -2f;
		this.g.a(dx, dy);
	}

	private void destroyBitmaps() {
		if (this.a != null) {
			this.a.a();
			this.a = null;
		}
		if (this.b != null) {
			this.b.a();
			this.b = null;
		}
	}

	public synchronized org.mapsforge.a.b.b_2 getDimension() {
		return this.c;
	}

	public synchronized void setDimension(org.mapsforge.a.b.b_2 dimension) {
		// Buffers are rebuilt only when the dimension changes. The old ones are released first,
		// and a zero or negative size leaves both null.
		if (this.c == null || !this.c.equals(dimension)) {
			this.c = dimension;

			// remove invalidated buffers
			destroyBitmaps();

			// create new buffers
			if (dimension.b > 0 && dimension.a > 0) {
				this.a = this.f.a(dimension.b,
						dimension.a, false);
				this.b = this.f.a(dimension.b, dimension.a,
						false);
			}
		}
	}

	public synchronized void adjustMatrix(float moveX, float moveY, float scaleFactor,
	                      org.mapsforge.a.b.b_2 dim, float pivotDistanceX, float pivotDistanceY) {
		if (this.c == null) {
			return;
		}
		this.g.a();

		// center the frame buffer on the canvas
		centerFrameBufferToMapView(dim);

		// With a pivot set, moveX and moveY are not applied; only the scale is.
		if (pivotDistanceX == 0 && pivotDistanceY == 0) {
			// no pivot point set, translate first
			this.g.a(moveX, moveY);
		}
		scale(scaleFactor, pivotDistanceX, pivotDistanceY);
	}

	public synchronized void draw(h graphicObject) {
		// The background colour is passed first, then buffer a is drawn with matrix g if it exists.
		graphicObject.a(this.displayModel.getBackgroundColor());

		if (this.a != null) {
			graphicObject.a(this.a, this.g);
		}
	}

	/**
	 * The swap happens under the lock; this.frameBufferModel.setMapPosition(current) runs after
	 * the lock is released.
	 */
	public void frameFinished(MapPosition current) {
		synchronized (this) {
			org.mapsforge.a.a.b_2 temp = this.a;
			this.a = this.b;
			this.b = temp;
			if (this.b != null) {
				this.b.a(this.displayModel.getBackgroundColor());
			}
		}
		this.frameBufferModel.setMapPosition(current);
	}

	public synchronized org.mapsforge.a.a.b_2 getDrawingBitmap() {
		return this.b;
	}


}
