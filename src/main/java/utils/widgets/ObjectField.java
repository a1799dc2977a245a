package utils.widgets;

import sama.framework.calendar.PersianTime;
import sama.framework.controls.transparent.TimeField;
import sama.framework.controls.transparent.container.FormContainer;
import ui.form.events.Callback;

public class ObjectField extends TimeField
{

    public ObjectField(FormContainer parent, String iconName, short[] caption, PersianTime value, Callback listener)
    {
        // Arguments reach TimeField unchanged; value is passed as the PersianTime object itself.
        super(parent,iconName,caption,value,listener);
    }
}
