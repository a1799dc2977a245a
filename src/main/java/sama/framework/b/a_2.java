package sama.framework.b;

/**
 * The value of a date field; toString gives its text.
 */
public interface a_2 {
}
