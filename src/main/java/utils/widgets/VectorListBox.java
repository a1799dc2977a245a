package utils.widgets;

import java.util.Vector;

import sama.framework.controls.transparent.container.FormContainer;
import sama.framework.controls.transparent.ListBox;

/**
 * List box backed by a Vector of items.
 * Adds nothing to ListBox.
 */
public class VectorListBox extends ListBox
{
    public VectorListBox(FormContainer parent, String caption, short[] values, Vector items, int direction, b.b.b.d listener)
    {
        // All arguments go to ListBox unchanged and in the same order.
        super(parent,caption,values,items,direction,listener);
    }

}
