package com.app.util.geom;

import com.app.util.DoubleCompare;

public class Point3D extends Point {
    
    /**
     * z may be NaN for a point without height; see equals.
     */
    public double z;
    public Point3D(double x, double y, double z) {
        super(x, y);
        this.z = z;
    }
    
    public boolean equals(Object other) {
        boolean result = true;
        if (other == null) {
            result = false;
        } else {
            Point3D point = (Point3D) other;
            // without a z value only x and y are compared
            if (Double.isNaN(z)) {
                if (!DoubleCompare.equal(this.x, point.x) || !DoubleCompare.equal(this.y, point.y))
                    result = false;
            } else if (!DoubleCompare.equal(this.x, point.x) || !DoubleCompare.equal(this.y, point.y) || !DoubleCompare.equal(this.z, point.z))
                result = false;
        }
        return result;
    }
    
    public int hashCode() {
        // Extends Point's hash with z, using the same bit fold.
        int hash = super.hashCode();
        hash = 59 * hash + (int) (Double.doubleToLongBits(this.z) ^ (Double.doubleToLongBits(this.z) >>> 32));
        return hash;
    }
    
    /**
     * Prints x,y,z; a missing z prints as NaN.
     */
    public String toString() {
        return super.toString() + "," + z;
    }
}
