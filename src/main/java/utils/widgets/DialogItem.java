package utils.widgets;

import sama.framework.controls.transparent.container.j;
import sama.framework.controls.transparent.y;

public class DialogItem extends y
{
    /**
     * One static value shared by every DialogItem; null until assigned.
     */
    public static b.b.b.d defaultListener=null;

    public DialogItem(j parent, String title, short[] values, StringBuffer body, b.b.b.d listener)
    {
        super(parent,title,values,body,listener);
    }

    /**
     * Adds length, passed to y unchanged.
     */
    public DialogItem(j parent, String title, short[] values, StringBuffer body, b.b.b.d listener, int length)
    {
        super(parent, title, values, body,listener, length);
    }
}
