package sama.framework.e;

/**
 * A service that ServiceRegistry hands out for a UI type and key.
 */
public abstract class a_2 {
}
