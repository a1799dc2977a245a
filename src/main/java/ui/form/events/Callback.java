package ui.form.events;

/**
 * The page that the fields of a form report to.
 */
public interface Callback extends b.b.b.d {
}
