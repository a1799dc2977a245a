/* Stand-in for a map SDK line (com.nutiteq): points in map units and a colour. */
package com.nutiteq;

import com.nutiteq.b.i;
import com.nutiteq.d.ag;

import java.util.ArrayList;

public class Line extends ag {

	public final ArrayList<i> points;
	public final int color;

	public Line(ArrayList<i> points, int color) {
		this.points = points;
		this.color = color;
	}
}
