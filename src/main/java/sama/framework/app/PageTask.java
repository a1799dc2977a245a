package sama.framework.app;

/**
 * A task a page shows at its top: its id and where it shows ("...top" or "...rollTop").
 */
public class PageTask {

	public String id;
	public String position;
}
