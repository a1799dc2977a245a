/*
 * Declares an empty package-private class in the util package.
 */
package com.app.util;

class Fallback {
}
