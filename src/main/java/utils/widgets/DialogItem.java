package utils.widgets;

import sama.framework.controls.transparent.container.FormContainer;
import sama.framework.controls.transparent.TextField;

public class DialogItem extends TextField
{
    /**
     * One static value shared by every DialogItem; null until assigned.
     */
    public static b.b.b.d defaultListener=null;

    public DialogItem(FormContainer parent, String title, short[] values, StringBuffer body, b.b.b.d listener)
    {
        super(parent,title,values,body,listener);
    }

    /**
     * Adds length, passed to TextField unchanged.
     */
    public DialogItem(FormContainer parent, String title, short[] values, StringBuffer body, b.b.b.d listener, int length)
    {
        super(parent, title, values, body,listener, length);
    }
}
