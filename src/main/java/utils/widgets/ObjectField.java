package utils.widgets;

import sama.framework.calendar.PersianTime;
import sama.framework.controls.transparent.TimeField;
import sama.framework.controls.transparent.container.FormContainer;

public class ObjectField extends TimeField
{

    public ObjectField(FormContainer parent, String caption, short[] myStyle, PersianTime value, b.b.b.d listener)
    {
        // Arguments reach TimeField unchanged; value is passed as the PersianTime object itself.
        super(parent,caption,myStyle,value,listener);
    }
}
