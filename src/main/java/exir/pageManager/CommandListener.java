package exir.pageManager;

/**
 * Shows a form's commands; a command can change the style of another.
 */
public interface CommandListener {

    void setCommandStyle(String styleName, int commandId);
}
