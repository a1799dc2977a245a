/* Stand-in for a map SDK layer (com.nutiteq): its projection and the markers and lines it holds. */
package com.nutiteq;

import com.nutiteq.d.ag;
import com.nutiteq.i.d;

import java.util.ArrayList;

public class Layer {

	final d projection;
	public final ArrayList<ag> elements = new ArrayList<ag>();

	public Layer(d projection) {
		this.projection = projection;
	}

	public d a() {
		return projection;
	}

	/**
	 * Adds a marker or a line.
	 */
	public void a(ag element) {
		elements.add(element);
	}

	/**
	 * Removes every element.
	 */
	public void g() {
		elements.clear();
	}
}
