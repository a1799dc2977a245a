package b.b.b;

/**
 * The listener of a transparent form field.
 */
public interface d {
}
