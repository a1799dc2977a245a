/*
 * Text field whose two constructors forward their arguments to the matching TextField
 * constructors, with one static listener slot.
 */
package utils.widgets;

import sama.framework.controls.transparent.container.FormContainer;
import sama.framework.controls.transparent.TextField;
import ui.form.events.Callback;

public class DialogItem extends TextField
{
    /**
     * Static, so one value is shared by all DialogItem instances; it starts as null.
     */
    public static Callback defaultListener=null;

    public DialogItem(FormContainer parent, String iconName, short[] caption, StringBuffer text, Callback listener)
    {
        // Without a language code, that choice is left to TextField's five-argument constructor.
        super(parent,iconName,caption,text,listener);
    }

    /**
     * Adds the language code, passed to TextField unchanged.
     */
    public DialogItem(FormContainer parent, String iconName, short[] caption, StringBuffer text, Callback listener, int languageCode)
    {
        super(parent, iconName, caption, text,listener, languageCode);
    }
}
