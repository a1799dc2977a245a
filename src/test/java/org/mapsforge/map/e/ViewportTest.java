package org.mapsforge.map.e;

import static org.junit.Assert.*;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.mapsforge.a.b.a_2;
import org.mapsforge.a.b.d;
import org.mapsforge.a.b.e;
import org.mapsforge.map.c.f;

public class ViewportTest {

	private static final d TEHRAN = new d(new org.mapsforge.a.b.c(35.7, 51.4), (byte) 10);

	@Test
	public void boundingBoxAndTopLeftOfTheView() {
		a_2 box = org.mapsforge.map.e.a_2.a(TEHRAN, new org.mapsforge.a.b.b_2(800, 480), 256);
		assertEquals(35.4319, box.a, 1e-4);
		assertEquals(50.8507, box.b, 1e-4);
		assertEquals(35.9672, box.c, 1e-4);
		assertEquals(51.9493, box.d, 1e-4);
		e topLeft = org.mapsforge.map.e.a_2.b(TEHRAN, new org.mapsforge.a.b.b_2(800, 480), 256);
		assertEquals(168100, topLeft.a, 0);
		assertEquals(102970, topLeft.b, 0);
	}

	@Test
	public void aViewWiderThanTheMapIsClampedToItsEdges() {
		a_2 box = org.mapsforge.map.e.a_2.a(new d(new org.mapsforge.a.b.c(0, 0), (byte) 0), new org.mapsforge.a.b.b_2(1000, 1000), 256);
		assertEquals(-85.0511, box.a, 1e-4);
		assertEquals(-180, box.b, 1e-9);
		assertEquals(85.0511, box.c, 1e-4);
		assertEquals(180, box.d, 1e-9);
	}

	static class View implements org.mapsforge.map.f.c {
		final f model = new f();
		int width = 800;

		public void a() {
		}

		public org.mapsforge.map.f.b_2 getFrameBuffer() {
			return null;
		}

		public int getHeight() {
			return 480;
		}

		public f getModel() {
			return model;
		}

		public int getWidth() {
			return width;
		}
	}

	@Test
	public void viewPixelsAndLatLongRoundTrip() {
		View view = new View();
		view.model.b.a(TEHRAN);
		view.model.d.a(TEHRAN);
		b_2 projection = new b_2(view);
		org.mapsforge.a.b.c centre = projection.a(400, 240);
		assertEquals(35.7, centre.a, 1e-9);
		assertEquals(51.4, centre.b, 1e-9);
		e pixel = projection.a(projection.a(123, 321));
		assertEquals(123, pixel.a, 1);
		assertEquals(321, pixel.b, 1);
		assertNull(projection.a(null));
		view.width = 0;
		assertNull(projection.a(400, 240));
		assertNull(projection.a(centre));
	}

	static class Summer extends c {
		final BlockingQueue<Integer> queue = new ArrayBlockingQueue<Integer>(4);
		final AtomicInteger sum = new AtomicInteger();
		final AtomicInteger finished = new AtomicInteger();

		protected boolean f() {
			return !queue.isEmpty();
		}

		protected org.mapsforge.map.e.d e() {
			return org.mapsforge.map.e.d.BELOW_NORMAL;
		}

		protected void d() {
			sum.addAndGet(queue.poll());
		}

		protected void c() {
			finished.incrementAndGet();
		}
	}

	@Test
	public void workerProcessesUntilInterrupted() throws Exception {
		Summer worker = new Summer();
		worker.start();
		synchronized (worker) {
			worker.queue.add(2);
			worker.queue.add(5);
			worker.notify();
		}
		long end = System.currentTimeMillis() + 5000;
		while (worker.sum.get() < 7 && System.currentTimeMillis() < end)
			Thread.sleep(10);
		worker.interrupt();
		worker.join(5000);
		assertEquals(7, worker.sum.get());
		assertEquals(1, worker.finished.get());
		assertEquals(3, worker.getPriority());
		assertEquals("Summer", worker.getName());
	}
}
