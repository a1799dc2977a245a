/* Stand-in for the map library's Model (no registry serves it under this name). */
package org.mapsforge.map.c;

public class f {
	public final a_2 a = new a_2();
	public final b_2 b = new b_2();
	public final g d = new g();
}
