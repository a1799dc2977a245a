package utils.widgets;

import sama.framework.controls.transparent.cotainer.j;
import sama.framework.controls.transparent.u;
import ui.form.events.Callback;

public class BufferedInput extends u
{


    public BufferedInput(j parent, String iconName, short[] caption, StringBuffer text, Callback listener, boolean displayAsMoney)
    {
        // This constructor hands on the caller's StringBuffer itself rather than a copy.
        super(parent,iconName,caption,text,listener,displayAsMoney);
    }

}
