/*
 * An axis-aligned box over x and y, where the z bounds take part only when threeD is set. isValid
 * requires each minimum to be strictly below its maximum. equals and hashCode use only x and y,
 * and equals compares through DoubleCompare. EMPTY starts with inverted extremes, so it is never
 * valid.
 */
package com.app.util.geom;

import com.app.util.DoubleCompare;

public class Bounds implements Cloneable {
    
    public static final Bounds EMPTY = new Bounds();
    private final boolean threeD;
    public double maxY;
    public double minX;
    public double minY;
    public double maxX;
    public double minZ;
    public double maxZ;
    // inverted extremes: every minimum above every maximum
    static {
        // With these values, min(EMPTY.minX, v) and max(EMPTY.maxX, v) both give v for any finite
        // v.
        EMPTY.minX = Double.MAX_VALUE;
        EMPTY.maxX = -Double.MAX_VALUE;
        EMPTY.minY = Double.MAX_VALUE;
        EMPTY.maxY = -Double.MAX_VALUE;
        EMPTY.minZ = Double.MAX_VALUE;
        EMPTY.maxZ = -Double.MAX_VALUE;
    }
    private Bounds() {
        threeD = false;
    }
    public Bounds(double minX, double maxX, double minY, double maxY) {
        // 2D bounds leave minZ and maxZ as NaN.
        this(minX, maxX, minY, maxY, Double.NaN, Double.NaN, false);
    }
    public Bounds(double minX, double maxX, double minY, double maxY, double minZ, double maxZ, boolean threeD) {
        this.threeD = threeD;
        this.maxY = maxY;
        this.minX = minX;
        this.minY = minY;
        this.maxX = maxX;
        this.minZ = minZ;
        this.maxZ = maxZ;
    }
    
    public boolean isValid() {
        // !(a >= b) is true when either value is NaN, so NaN bounds count as valid here, and for a
        // 2D box the z test is skipped. E.g. minX 0, maxX 10, minY 5, maxY 5 is invalid because
        // minY >= maxY.
        return !(minX >= maxX) && !(minY >= maxY) && (!threeD || !(minZ >= maxZ));
    }
    
    public Bounds copy() {
        return new Bounds(minX, maxX, minY, maxY, minZ, maxZ, threeD);
    }
    
    public Object clone() {
        return copy();
    }
    
    public boolean equals(Object other) {
        boolean result = false;
        if (other instanceof Bounds) {
            Bounds box = (Bounds) other;
            if (DoubleCompare.equal(this.minY, box.minY) && DoubleCompare.equal(this.maxY, box.maxY) && DoubleCompare.equal(this.minX, box.minX) && DoubleCompare.equal(this.maxX, box.maxX)) {
                result = true;
            }
        }
        return result;
    }
    
    public int hashCode() {
        int hash = 3;
        // Each double is folded to an int the way Double.hashCode does, by xoring its upper and
        // lower 32 bits.
        hash = 17 * hash + (int) (Double.doubleToLongBits(this.minX) ^ (Double.doubleToLongBits(this.minX) >>> 32));
        hash = 17 * hash + (int) (Double.doubleToLongBits(this.maxX) ^ (Double.doubleToLongBits(this.maxX) >>> 32));
        hash = 17 * hash + (int) (Double.doubleToLongBits(this.minY) ^ (Double.doubleToLongBits(this.minY) >>> 32));
        hash = 17 * hash + (int) (Double.doubleToLongBits(this.maxY) ^ (Double.doubleToLongBits(this.maxY) >>> 32));
        return hash;
    }
    
    public String toString() {
        String s = minX + "," + maxX + "," + minY + "," + maxY;
        if (threeD)
            s += "," + minZ + "," + maxZ;
        return s;
    }
}
