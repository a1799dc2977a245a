/*
 * Tests three pieces of map code. MapPositionUtil's bounding box and top-left pixel are checked
 * for a centre, a zoom level and a tile size of 256. MapViewProjection's conversions between view
 * pixels and coordinates run through a minimal MapView whose model holds the position. A
 * PausableThread subclass sums queued numbers until it is interrupted.
 */
package org.mapsforge.map.util;

import static org.junit.Assert.*;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.mapsforge.core.model.BoundingBox;
import org.mapsforge.core.model.LatLong;
import org.mapsforge.core.model.MapPosition;
import org.mapsforge.core.model.Point;
import org.mapsforge.map.model.Model;
import org.mapsforge.map.view.FrameBuffer;
import org.mapsforge.map.view.MapView;

public class ViewportTest {

	private static final MapPosition TEHRAN = new MapPosition(new LatLong(35.7, 51.4), (byte) 10);

	@Test
	public void boundingBoxAndTopLeftOfTheView() {
		// At zoom 10 the map is 256 · 2^10 = 262144 pixels wide, so longitude 51.4 lies near pixel
		// 262144 · 231.4 / 360 ≈ 168500. The expected top-left x is 400 pixels (half of 800) to
		// the left of that: 168100.
		BoundingBox box = MapPositionUtil.getBoundingBox(TEHRAN, new org.mapsforge.a.b.b_2(800, 480), 256);
		assertEquals(35.4319, box.minLatitude, 1e-4);
		assertEquals(50.8507, box.minLongitude, 1e-4);
		assertEquals(35.9672, box.maxLatitude, 1e-4);
		assertEquals(51.9493, box.maxLongitude, 1e-4);
		Point topLeft = MapPositionUtil.getTopLeftPoint(TEHRAN, new org.mapsforge.a.b.b_2(800, 480), 256);
		assertEquals(168100, topLeft.x, 0);
		assertEquals(102970, topLeft.y, 0);
	}

	@Test
	public void aViewWiderThanTheMapIsClampedToItsEdges() {
		// At zoom 0 the whole map is only 256 pixels, so a 1000 by 1000 area passes every edge.
		// The box is clamped to ±180 longitude and to the Mercator latitude limit of ±85.0511.
		BoundingBox box = MapPositionUtil.getBoundingBox(new MapPosition(new LatLong(0, 0), (byte) 0), new org.mapsforge.a.b.b_2(1000, 1000), 256);
		assertEquals(-85.0511, box.minLatitude, 1e-4);
		assertEquals(-180, box.minLongitude, 1e-9);
		assertEquals(85.0511, box.maxLatitude, 1e-4);
		assertEquals(180, box.maxLongitude, 1e-9);
	}

	/**
	 * Minimal MapView: only the size and the model are used. Width is a mutable field so a test
	 * can set it to zero; height is fixed at 480.
	 */
	static class View implements MapView {
		final Model model = new Model();
		int width = 800;

		public void destroy() {
		}

		public FrameBuffer getFrameBuffer() {
			return null;
		}

		public int getHeight() {
			return 480;
		}

		public Model getModel() {
			return model;
		}

		public int getWidth() {
			return width;
		}
	}

	@Test
	public void viewPixelsAndLatLongRoundTrip() {
		View view = new View();
		// Both the frame buffer model and the view position model get the same centre.
		view.model.frameBufferModel.setMapPosition(TEHRAN);
		view.model.mapViewPosition.setMapPosition(TEHRAN);
		MapViewProjection projection = new MapViewProjection(view);
		// The middle of an 800 by 480 view, (400, 240), maps back to the centre within 1e-9
		// degrees.
		LatLong centre = projection.fromPixels(400, 240);
		assertEquals(35.7, centre.latitude, 1e-9);
		assertEquals(51.4, centre.longitude, 1e-9);
		// Converting pixels to coordinates and back lands within one pixel of the starting point.
		Point pixel = projection.toPixels(projection.fromPixels(123, 321));
		assertEquals(123, pixel.x, 1);
		assertEquals(321, pixel.y, 1);
		assertNull(projection.toPixels(null));
		// With a width of 0, both directions return null.
		view.width = 0;
		assertNull(projection.fromPixels(400, 240));
		assertNull(projection.toPixels(centre));
	}

	/**
	 * Each doWork polls one number and adds it to sum; afterRun counts how many times the thread's
	 * run has ended.
	 */
	static class Summer extends PausableThread {
		final BlockingQueue<Integer> queue = new ArrayBlockingQueue<Integer>(4);
		final AtomicInteger sum = new AtomicInteger();
		final AtomicInteger finished = new AtomicInteger();

		/**
		 * Reports no work while the queue is empty.
		 */
		protected boolean hasWork() {
			return !queue.isEmpty();
		}

		protected ThreadPriority getThreadPriority() {
			return ThreadPriority.BELOW_NORMAL;
		}

		protected void doWork() {
			sum.addAndGet(queue.poll());
		}

		protected void afterRun() {
			finished.incrementAndGet();
		}
	}

	@Test
	public void workerProcessesUntilInterrupted() throws Exception {
		Summer worker = new Summer();
		worker.start();
		// notify needs the worker's monitor, otherwise it throws IllegalMonitorStateException;
		// holding the monitor also covers the two queue additions.
		synchronized (worker) {
			worker.queue.add(2);
			worker.queue.add(5);
			worker.notify();
		}
		// Waits up to 5 seconds, checking every 10 ms, until 2 + 5 = 7 has been summed.
		long end = System.currentTimeMillis() + 5000;
		while (worker.sum.get() < 7 && System.currentTimeMillis() < end)
			Thread.sleep(10);
		worker.interrupt();
		worker.join(5000);
		assertEquals(7, worker.sum.get());
		assertEquals(1, worker.finished.get());
		// BELOW_NORMAL is expected to give priority 3, and the thread is expected to be named
		// after its class.
		assertEquals(3, worker.getPriority());
		assertEquals("Summer", worker.getName());
	}
}
