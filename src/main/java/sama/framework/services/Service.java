package sama.framework.services;

/**
 * A service that ServiceRegistry hands out for a UI type and key.
 */
public abstract class Service {
}
