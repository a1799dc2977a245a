/* Stand-in for the map library's FontFamily (no registry serves it under this name). */
package org.mapsforge.a.a;

public enum f {
	DEFAULT
}
