package utils.widgets;

import sama.framework.b.k;
import sama.framework.controls.transparent.aa;
import sama.framework.controls.transparent.container.j;

public class ObjectField extends aa
{

    public ObjectField(j parent, String caption, short[] myStyle, k value, b.b.b.d listener)
    {
        // Arguments reach aa unchanged; value is passed as the k object itself.
        super(parent,caption,myStyle,value,listener);
    }
}
