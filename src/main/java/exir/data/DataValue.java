package exir.data;

/**
 * A value that is more than a string: a command variable may hold one.
 */
public class DataValue {
}
