/*
 * Stand-in for the map SDK's map view and renderer (com.nutiteq): holds the focus point and the
 * zoom, pans on a drag and tells its listener of clicks, zoom changes and the end of a move. It
 * draws its lines and markers over a plain tile grid; it fetches and draws no map images.
 */
package com.nutiteq;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.nutiteq.components.MapPos;
import com.nutiteq.geometry.VectorElement;
import com.nutiteq.projections.Projection;

public class MapView extends View {

	/**
	 * The width of the world in map units (spherical mercator metres).
	 */
	static final double WORLD = 2 * Math.PI * 6378137;
	static final float SLOP = 10;

	final Layers layers;
	MapListener listener = new MapListener();
	MapPos focus = new MapPos(0, 0);
	float zoom;
	int running;
	float downX, downY, lastX, lastY;
	boolean moved;
	final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public MapView(Context context, Projection projection) {
		super(context);
		layers = new Layers(new Layer(projection));
	}

	public Layers getLayers() {
		return layers;
	}

	public void setMapListener(MapListener listener) {
		this.listener = listener;
	}

	public float getZoom() {
		return zoom;
	}

	/**
	 * Sets the zoom; the listener hears of every change, and of the integer level when it changes.
	 */
	public void setZoom(float zoom) {
		int level = (int) this.zoom;
		this.zoom = zoom;
		invalidate();
		listener.onZoomChanged();
		if ((int) zoom != level)
			listener.onLevelChanged((int) zoom);
	}

	public MapPos getFocusPoint() {
		return focus;
	}

	public void setFocusPoint(MapPos point) {
		focus = point;
		invalidate();
	}

	/**
	 * Moves the focus to point when ms have passed.
	 */
	public void setFocusPoint(final MapPos point, int ms) {
		animate(new Runnable() {
			public void run() {
				setFocusPoint(point);
			}
		}, ms);
	}

	/**
	 * Zooms by dz (relative) when ms have passed.
	 */
	public void zoom(final float dz, int ms) {
		animate(new Runnable() {
			public void run() {
				setZoom(zoom + dz);
			}
		}, ms);
	}

	private void animate(final Runnable step, int ms) {
		running++;
		listener.animating = true;
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			public void run() {
				running--;
				listener.animating = running > 0;
				step.run();
			}
		}, ms);
	}

	/**
	 * Map units per pixel: 256-pixel tiles, the world in 2^zoom of them.
	 */
	double resolution() {
		return WORLD / 256 / Math.pow(2, zoom);
	}

	/**
	 * The map point under that pixel of the view.
	 */
	public MapPos toMap(float x, float y) {
		double r = resolution();
		return new MapPos(focus.x + (x - getWidth() / 2f) * r, focus.y - (y - getHeight() / 2f) * r);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX(), y = event.getY();
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downX = lastX = x;
			downY = lastY = y;
			moved = false;
			break;
		case MotionEvent.ACTION_MOVE:
			moved |= Math.hypot(x - downX, y - downY) > SLOP;
			double r = resolution();
			setFocusPoint(new MapPos(focus.x - (x - lastX) * r, focus.y + (y - lastY) * r));
			lastX = x;
			lastY = y;
			break;
		case MotionEvent.ACTION_UP:
			MapPos point = toMap(x, y);
			if (moved)
				listener.onMoveEnd(null, point.x, point.y, false);
			else
				listener.onMapClick(point.x, point.y);
			break;
		}
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int w = getWidth(), h = getHeight();
		double r = resolution();
		canvas.drawColor(0xFFEDE8DA);
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(0xFFCFC6AE);
		paint.setStrokeWidth(1);
		float step = (float) (WORLD / Math.pow(2, (int) zoom) / r);
		for (float x = (float) ((w / 2f - (WORLD / 2 + focus.x) / r) % step); x < w; x += step)
			canvas.drawLine(x, 0, x, h, paint);
		for (float y = (float) ((h / 2f - (WORLD / 2 - focus.y) / r) % step); y < h; y += step)
			canvas.drawLine(0, y, w, y, paint);
		paint.setStrokeWidth(5);
		for (Layer layer : layers.layers)
			for (VectorElement element : layer.elements)
				if (element instanceof Line) {
					Line line = (Line) element;
					Path path = new Path();
					for (int k = 0; k < line.points.size(); k++)
						if (k == 0)
							path.moveTo(screenX(line.points.get(k), r), screenY(line.points.get(k), r));
						else
							path.lineTo(screenX(line.points.get(k), r), screenY(line.points.get(k), r));
					paint.setColor(line.color);
					canvas.drawPath(path, paint);
				} else if (element instanceof Marker && ((Marker) element).position != null) {
					Marker m = (Marker) element;
					canvas.drawBitmap(m.image, screenX(m.position, r) - m.image.getWidth() / 2f,
							screenY(m.position, r) - m.image.getHeight() / 2f, null);
				}
	}

	private float screenX(MapPos p, double r) {
		return (float) (getWidth() / 2f + (p.x - focus.x) / r);
	}

	private float screenY(MapPos p, double r) {
		return (float) (getHeight() / 2f - (p.y - focus.y) / r);
	}
}
