/* Stand-in for the map SDK's vector element (com.nutiteq): the base of markers and lines. */
package com.nutiteq.geometry;

public class VectorElement {
}
