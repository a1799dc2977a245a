/*
 * A mutable 2D point whose coordinates start as NaN under the no-argument constructor. equals
 * requires exactly the same class, so a Point never equals a subclass instance, and it compares
 * coordinates through DoubleCompare. toString gives "x,y".
 */
package com.app.util.geom;

import com.app.util.DoubleCompare;

public class Point {
    
    public double x = Double.NaN;
    public double y = Double.NaN;
    
    public Point() {
    }

    public Point(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public boolean equals(Object other) {
        boolean result = false;
        if (other != null && other.getClass() == getClass()) {
            Point point = (Point) other;
            if (DoubleCompare.equal(this.x, point.x) && DoubleCompare.equal(this.y, point.y)) {
                result = true;
            }
        }
        return result;
    }
    
    public int hashCode() {
        int hash = 7;
        // Folds each coordinate's 64-bit pattern to an int as Double.hashCode does, with 83 as the
        // multiplier.
        hash = 83 * hash + (int) (Double.doubleToLongBits(this.x) ^ (Double.doubleToLongBits(this.x) >>> 32));
        hash = 83 * hash + (int) (Double.doubleToLongBits(this.y) ^ (Double.doubleToLongBits(this.y) >>> 32));
        return hash;
    }
    
    public String toString() {
        return x + "," + y;
    }
}
