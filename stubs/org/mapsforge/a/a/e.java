/* Stand-in for the map library's Color (no registry serves it under this name). */
package org.mapsforge.a.a;

public enum e {
	BLACK
}
