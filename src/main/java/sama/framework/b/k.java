package sama.framework.b;

/**
 * The value of a time field; toString gives its text.
 */
public interface k {
}
