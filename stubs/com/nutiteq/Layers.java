/* Stand-in for the map SDK's layer list (com.nutiteq): the base layer, then the others in drawing order. */
package com.nutiteq;

import java.util.ArrayList;

public class Layers {

	public final ArrayList<Layer> layers = new ArrayList<Layer>();

	Layers(Layer base) {
		layers.add(base);
	}

	/**
	 * The base layer.
	 */
	public Layer getBaseLayer() {
		return layers.get(0);
	}

	public void add(Layer layer) {
		layers.add(layer);
	}
}
