package utils.widgets;

import java.util.Vector;

import sama.framework.controls.transparent.cotainer.j;
import sama.framework.controls.transparent.n;
import ui.form.events.Callback;

/**
 * List box backed by a Vector of items.
 * Adds nothing to n.
 */
public class VectorListBox extends n
{
    public VectorListBox(j parent, String iconName, short[] caption, Vector items, int selectedIndex, Callback listener)
    {
        // All arguments go to n unchanged and in the same order.
        super(parent,iconName,caption,items,selectedIndex,listener);
    }

}
