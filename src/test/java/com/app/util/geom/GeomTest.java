/*
 * Checks value equality and hashing of Point and Point3D, and the validity, copying and equality
 * of Bounds.
 */
package com.app.util.geom;

import static org.junit.Assert.*;

import org.junit.Test;

public class GeomTest {

    @Test
    public void pointsWithNaNCoordinatesAreEqualAndHashAlike() {
        // Default points must equal each other and share a hash.
        assertEquals(new Point(), new Point());
        assertEquals(new Point().hashCode(), new Point().hashCode());
        assertEquals(new Point(1, 2), new Point(1, 2));
        assertNotEquals(new Point(1, 2), new Point(1, 3));
        // 0.0 and -0.0 count as different, as with Double.equals but not with ==.
        assertNotEquals(new Point(0.0, 0), new Point(-0.0, 0));
    }

    @Test
    public void point3DComparesZOnlyWhenItHasOne() {
        // A NaN z counts as no z and matches any z in either order; the hash must ignore z for the
        // set lookup to succeed.
        assertEquals(new Point3D(1, 2, Double.NaN), new Point3D(1, 2, 5));
        assertNotEquals(new Point3D(1, 2, 4), new Point3D(1, 2, 5));
        assertEquals(new Point3D(1, 2, 4), new Point3D(1, 2, 4));
        assertEquals(new Point3D(1, 2, 5), new Point3D(1, 2, Double.NaN));
        java.util.Set<Point> set = new java.util.HashSet<Point>();
        set.add(new Point3D(1, 2, 5));
        assertTrue(set.contains(new Point3D(1, 2, Double.NaN)));
        assertFalse(set.contains(new Point(1, 2)));
        assertNotEquals(new Point(1, 2), new Point3D(1, 2, 5));
    }

    @Test
    public void boundsValidityAndEquality() {
        assertFalse(Bounds.EMPTY.isValid());
        assertTrue(new Bounds(0, 1, 0, 1).isValid());
        assertFalse(new Bounds(2, 2, 0, 1).isValid());
        assertFalse(new Bounds(0, 1, 0, 1, 3, 3, true).isValid());
        Bounds copy = Bounds.EMPTY.copy();
        // Changing the copy must leave EMPTY's maxX at -Double.MAX_VALUE.
        copy.maxX = 9;
        assertEquals(-Double.MAX_VALUE, Bounds.EMPTY.maxX, 0);
        // The three extra constructor arguments play no part in this equality.
        assertEquals(new Bounds(0, 1, 0, 1, 7, 8, true), new Bounds(0, 1, 0, 1));
        assertEquals(new Bounds(0, 1, 0, 1), new Bounds(0, 1, 0, 1).clone());
    }
}
