package utils.widgets;

import sama.framework.controls.transparent.cotainer.j;
import sama.framework.controls.transparent.y;
import ui.form.events.Callback;

public class DialogItem extends y
{
    /**
     * One static value shared by every DialogItem; null until assigned.
     */
    public static Callback defaultListener=null;

    public DialogItem(j parent, String iconName, short[] caption, StringBuffer text, Callback listener)
    {
        super(parent,iconName,caption,text,listener);
    }

    /**
     * Adds the language code, passed to y unchanged.
     */
    public DialogItem(j parent, String iconName, short[] caption, StringBuffer text, Callback listener, int languageCode)
    {
        super(parent, iconName, caption, text,listener, languageCode);
    }
}
