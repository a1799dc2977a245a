/* Stand-in for the map library's FontStyle (no registry serves it under this name). */
package org.mapsforge.a.a;

public enum g {
	BOLD
}
