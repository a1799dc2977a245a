/* Stand-in for a map SDK line (com.nutiteq): points in map units and a colour. */
package com.nutiteq;

import com.nutiteq.components.MapPos;
import com.nutiteq.geometry.VectorElement;

import java.util.ArrayList;

public class Line extends VectorElement {

	public final ArrayList<MapPos> points;
	public final int color;

	public Line(ArrayList<MapPos> points, int color) {
		this.points = points;
		this.color = color;
	}
}
