package utils.widgets;

import sama.framework.controls.transparent.container.j;
import sama.framework.controls.transparent.u;

public class BufferedInput extends u
{


    public BufferedInput(j parent, String label, short[] style, StringBuffer text, b.b.b.d listener, boolean uneditable)
    {
        // This constructor hands on the caller's StringBuffer itself rather than a copy.
        super(parent,label,style,text,listener,uneditable);
    }

}
