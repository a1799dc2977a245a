package utils.widgets;

import java.util.Vector;

import sama.framework.controls.transparent.container.FormContainer;
import sama.framework.controls.transparent.ListBox;
import ui.form.events.Callback;

/**
 * List box backed by a Vector of items.
 * Adds nothing to ListBox.
 */
public class VectorListBox extends ListBox
{
    public VectorListBox(FormContainer parent, String iconName, short[] caption, Vector items, int selectedIndex, Callback listener)
    {
        // All arguments go to ListBox unchanged and in the same order.
        super(parent,iconName,caption,items,selectedIndex,listener);
    }

}
