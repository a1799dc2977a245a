package utils.widgets;

import sama.framework.controls.transparent.container.FormContainer;
import sama.framework.controls.transparent.NumberField;

public class BufferedInput extends NumberField
{


    public BufferedInput(FormContainer parent, String label, short[] style, StringBuffer text, b.b.b.d listener, boolean uneditable)
    {
        // This constructor hands on the caller's StringBuffer itself rather than a copy.
        super(parent,label,style,text,listener,uneditable);
    }

}
