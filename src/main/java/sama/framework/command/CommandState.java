package sama.framework.command;

/**
 * The command a page runs; list and gallery taps re-issue it.
 */
public class CommandState {

	public MenuCommand current = new MenuCommand(0, "");
}
