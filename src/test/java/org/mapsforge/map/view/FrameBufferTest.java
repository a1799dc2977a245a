/*
 * Tests FrameBuffer against dynamic-proxy fakes that record every call into the calls list as
 * "label.method[args]". Methods returning two of the interface types hand back new fakes labelled
 * "matrix" and "bitmapN", so each test can compare the exact sequence of calls FrameBuffer makes.
 */
package org.mapsforge.map.view;

import static org.junit.Assert.*;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.mapsforge.a.a.h;
import org.mapsforge.a.a.i;
import org.mapsforge.a.a.j;
import org.mapsforge.core.model.LatLong;
import org.mapsforge.core.model.MapPosition;
import org.mapsforge.map.model.DisplayModel;
import org.mapsforge.map.model.FrameBufferModel;

public class FrameBufferTest {

	/** Every call on a recording fake is written to calls as "Type.method[args]". */
	final List<String> calls = new ArrayList<String>();
	/**
	 * Numbers the bitmap fakes in creation order: bitmap0, bitmap1, and so on.
	 */
	int bitmaps;

	<T> T fake(final Class<T> type, final String name) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, new InvocationHandler() {
			public Object invoke(Object proxy, Method m, Object[] args) {
				// toString returns the label without recording a call, so fakes appear by label
				// inside other recorded arguments, as in "canvas.a[bitmap1, matrix]".
				if (m.getName().equals("toString"))
					return name;
				// Calls with no arguments are written with "[]"; all others use Arrays.toString.
				calls.add(name + "." + m.getName() + (args == null ? "[]" : Arrays.toString(args)));
				// Each such call creates a new fake, and all of them print as "matrix".
				if (m.getReturnType() == j.class)
					return fake(j.class, "matrix");
				if (m.getReturnType() == org.mapsforge.a.a.b_2.class)
					return fake(org.mapsforge.a.a.b_2.class, "bitmap" + bitmaps++);
				// Every other method returns null; a proxy method with a primitive return type
				// would therefore throw a NullPointerException.
				return null;
			}
		}));
	}

	@Test
	public void buffersAreRebuiltOnlyWhenTheSizeChanges() {
		FrameBuffer buffer = new FrameBuffer(new FrameBufferModel(), new DisplayModel(), fake(i.class, "factory"));
		buffer.setDimension(new org.mapsforge.a.b.b_2(800, 480));
		// The second call with the same values records nothing new. The expected list holds only
		// the first call's "factory.b[]" and its two "factory.a" calls.
		buffer.setDimension(new org.mapsforge.a.b.b_2(800, 480));
		assertEquals(Arrays.asList("factory.b[]", "factory.a[800, 480, false]", "factory.a[800, 480, false]"), calls);
		calls.clear();
		// A zero first value calls a[] on both bitmap fakes, and afterwards there is no drawing
		// bitmap.
		buffer.setDimension(new org.mapsforge.a.b.b_2(0, 480));
		assertEquals(Arrays.asList("bitmap0.a[]", "bitmap1.a[]"), calls);
		assertNull(buffer.getDrawingBitmap());
	}

	@Test
	public void matrixMovesOrScalesAndSwapHandsTheBackBufferOn() {
		FrameBufferModel model = new FrameBufferModel();
		FrameBuffer buffer = new FrameBuffer(model, new DisplayModel(), fake(i.class, "factory"));
		buffer.setDimension(new org.mapsforge.a.b.b_2(800, 480));
		calls.clear();
		// First call, at scale 1: the matrix is reset, translated by ((600 − 800) / 2, (400 − 480)
		// / 2) = (−100, −40), then by (10, 20). Second call, at scale 2: after a reset and a (−0,
		// −0) translation, one four-argument call uses pivot 800 / 2 + 5 = 405 and 480 / 2 = 240.
		buffer.adjustMatrix(10, 20, 1f, new org.mapsforge.a.b.b_2(600, 400), 0, 0);
		buffer.adjustMatrix(10, 20, 2f, new org.mapsforge.a.b.b_2(800, 480), 5, 0);
		assertEquals(Arrays.asList("matrix.a[]", "matrix.a[-100.0, -40.0]", "matrix.a[10.0, 20.0]",
				"matrix.a[]", "matrix.a[-0.0, -0.0]", "matrix.a[2.0, 2.0, 405.0, 240.0]"), calls);
		calls.clear();
		MapPosition position = new MapPosition(new LatLong(35.7, 51.4), (byte) 10);
		// frameFinished stores the same position object in the model.
		buffer.frameFinished(position);
		assertSame(position, model.getMapPosition());
		// Draw fills bitmap0 and the canvas with 0xFFEEEEEE, then draws bitmap1 with the matrix.
		// After the swap, bitmap0 is the drawing bitmap.
		buffer.draw(fake(h.class, "canvas"));
		assertEquals(Arrays.asList("bitmap0.a[" + 0xFFEEEEEE + "]", "canvas.a[" + 0xFFEEEEEE + "]", "canvas.a[bitmap1, matrix]"), calls);
		assertEquals("bitmap0", buffer.getDrawingBitmap().toString());
	}
}
