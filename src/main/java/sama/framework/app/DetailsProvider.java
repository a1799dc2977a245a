package sama.framework.app;

/**
 * A list page that draws detail lines beside its list.
 */
public interface DetailsProvider {
}
