package utils.widgets;

import sama.framework.calendar.PersianDate;
import sama.framework.controls.transparent.container.FormContainer;
import sama.framework.controls.transparent.DateField;

public class BufferTextField extends DateField
{

    public BufferTextField(FormContainer parent, String caption, short[] values, PersianDate text, b.b.b.d listener)
    {
        super(parent,caption,values,text,listener);
    }

    // returns a copy of the current text as a StringBuffer
    @Override
    public StringBuffer getText()
    {
        PersianDate temp = super.getDate();
        // A new buffer is built on each call, so editing it never changes the field's own text.
        return new StringBuffer(temp.toString());
    }

}
