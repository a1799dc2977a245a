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
        if (!(other instanceof Point3D)) {
            result = false;
        } else {
            Point3D point = (Point3D) other;
            // when either point has no z value only x and y are compared
            if (Double.isNaN(z) || Double.isNaN(point.z)) {
                if (!DoubleCompare.equal(this.x, point.x) || !DoubleCompare.equal(this.y, point.y))
                    result = false;
            } else if (!DoubleCompare.equal(this.x, point.x) || !DoubleCompare.equal(this.y, point.y) || !DoubleCompare.equal(this.z, point.z))
                result = false;
        }
        return result;
    }
    
    public int hashCode() {
        // Point's hash alone: a point without z equals points with any z, so z cannot take part.
        return super.hashCode();
    }
    
    /**
     * Prints x,y,z; a missing z prints as NaN.
     */
    public String toString() {
        return super.toString() + "," + z;
    }
}
