package utils.widgets;

import sama.framework.b.k;
import sama.framework.controls.transparent.aa;
import sama.framework.controls.transparent.cotainer.j;
import ui.form.events.Callback;

public class ObjectField extends aa
{

    public ObjectField(j parent, String iconName, short[] caption, k value, Callback listener)
    {
        // Arguments reach aa unchanged; value is passed as the k object itself.
        super(parent,iconName,caption,value,listener);
    }
}
