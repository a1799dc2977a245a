package sama.framework.graphics;

/**
 * The fonts a page can ask AppContext for.
 */
public enum FontType {
	DEFAULT
}
