/*
 * An options-menu command as an id and a title; Portlet builds one for each selected item.
 */
package sama.framework.command;

public class MenuCommand {

	private final int id;
	private final String title;

	public MenuCommand(int id, String title) {
		this.id = id;
		this.title = title;
	}

	public int getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}
}
