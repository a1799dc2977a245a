package exir.provider;

/**
 * A source of values that profile attributes may refer to.
 */
public interface DataProvider {
}
