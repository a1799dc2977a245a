package com.app.util;

public final class DoubleCompare {
    
    /**
     * Exact comparison in the order of Double.compare: NaN equals NaN, so unset coordinates
     * match, and 0.0 differs from -0.0, in step with hash codes taken from doubleToLongBits.
     */
    public static boolean equal(double a, double b) {
        return Double.compare(a, b) == 0;
    }
}
