/*
 * Numeric field that adds nothing to NumberField; every argument, including the displayAsMoney
 * flag, is handed to NumberField unchanged and in the same order.
 */
package utils.widgets;

import sama.framework.controls.transparent.container.FormContainer;
import sama.framework.controls.transparent.NumberField;
import ui.form.events.Callback;

public class BufferedInput extends NumberField
{


    public BufferedInput(FormContainer parent, String iconName, short[] caption, StringBuffer text, Callback listener, boolean displayAsMoney)
    {
        super(parent,iconName,caption,text,listener,displayAsMoney);
    }

}
