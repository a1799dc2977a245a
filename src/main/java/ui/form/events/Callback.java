package ui.form.events;

/**
 * The page that the fields of a form report to: the listener of a transparent form field.
 */
public interface Callback {
}
