package sama.framework.app;

/**
 * How pages are built: with native Android views, or with the transparent framework's fields.
 */
public class AppConfig {

	public static boolean useNativeViews = true;
}
