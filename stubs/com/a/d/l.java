/* Stand-in for the offline routing engine's load result (com.a, obfuscated): carries nothing. */
package com.a.d;

public class l {
}
