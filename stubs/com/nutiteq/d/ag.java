/* Stand-in for the map SDK's vector element (com.nutiteq, obfuscated): the base of markers and lines. */
package com.nutiteq.d;

public class ag {
}
