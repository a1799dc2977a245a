/* Stand-in for a map SDK layer (com.nutiteq): its projection and the markers and lines it holds. */
package com.nutiteq;

import com.nutiteq.geometry.VectorElement;
import com.nutiteq.projections.Projection;

import java.util.ArrayList;

public class Layer {

	final Projection projection;
	public final ArrayList<VectorElement> elements = new ArrayList<VectorElement>();

	public Layer(Projection projection) {
		this.projection = projection;
	}

	public Projection getProjection() {
		return projection;
	}

	/**
	 * Adds a marker or a line.
	 */
	public void add(VectorElement element) {
		elements.add(element);
	}

	/**
	 * Removes every element.
	 */
	public void clear() {
		elements.clear();
	}
}
