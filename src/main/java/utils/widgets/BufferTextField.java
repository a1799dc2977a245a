package utils.widgets;

import sama.framework.controls.transparent.cotainer.j;
import sama.framework.controls.transparent.p;
import ui.form.events.Callback;

public class BufferTextField extends p
{

    public BufferTextField(j parent, String iconName, short[] caption, sama.framework.b.a_2 date, Callback listener)
    {
        super(parent,iconName,caption,date,listener);
    }

    // returns a copy of the current text as a StringBuffer
    @Override
    public StringBuffer h()
    {
        sama.framework.b.a_2 temp = super.c();
        // A new buffer is built on each call, so editing it never changes the field's own text.
        return new StringBuffer(temp.toString());
    }

}
