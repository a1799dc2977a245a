/*
 * Wraps DateField so that reading the field's text yields its current PersianDate value in string
 * form.
 */
package utils.widgets;

import sama.framework.calendar.PersianDate;
import sama.framework.controls.transparent.container.FormContainer;
import sama.framework.controls.transparent.DateField;
import ui.form.events.Callback;

public class BufferTextField extends DateField
{

    public BufferTextField(FormContainer parent, String iconName, short[] caption, PersianDate date, Callback listener)
    {
        super(parent,iconName,caption,date,listener);
    }

    // returns a copy of the current text as a StringBuffer
    @Override
    public StringBuffer getText()
    {
        PersianDate temp = super.getDate();
        // A new buffer is built from the date on every call, so editing the returned buffer leaves
        // the field's date unchanged.
        return new StringBuffer(temp.toString());
    }

}
