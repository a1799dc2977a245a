package exir.pageManager;

/**
 * A portlet that lays out again what its page builder does not rebuild.
 */
public interface LayoutRefreshable {

	void refreshLayout();
}
