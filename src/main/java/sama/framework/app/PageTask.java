package sama.framework.app;

/**
 * A task a page shows at its top: position ends with "top" for the fixed strip or "rollTop" for
 * the rolling one.
 */
public class PageTask {

	public String id;
	public String position;
	public String title;
}
