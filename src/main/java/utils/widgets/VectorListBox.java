package utils.widgets;

import java.util.Vector;

import sama.framework.controls.transparent.container.j;
import sama.framework.controls.transparent.n;

/**
 * List box backed by a Vector of items.
 * Adds nothing to n.
 */
public class VectorListBox extends n
{
    public VectorListBox(j parent, String caption, short[] values, Vector items, int direction, b.b.b.d listener)
    {
        // All arguments go to n unchanged and in the same order.
        super(parent,caption,values,items,direction,listener);
    }

}
