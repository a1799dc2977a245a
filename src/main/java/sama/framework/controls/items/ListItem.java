package sama.framework.controls.items;

/**
 * An option of a list: its id and the title it shows.
 */
public class ListItem {

	public int id;
	public String title;

	public ListItem(int id, String title) {
		this.id = id;
		this.title = title;
	}

	public String toString() {
		return title;
	}
}
