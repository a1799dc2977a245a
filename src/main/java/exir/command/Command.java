package exir.command;

import exir.profile.ElementNode;
import exir.values.FormValue;
import exir.values.FormValues;

/**
 * A command of a form profile: <command id title [submit] [signal]> with <variable name [value]>
 * and <action type> children; each action's <param name="element" value="variable"> children map
 * form elements to the command's variables.
 */
public class Command {

	public final ElementNode node;
	public final FormValues variables;

	public Command(ElementNode node) {
		this.node = node;
		variables = new FormValues(node);
	}

	/**
	 * The variable, or null when the command defines none of that name.
	 */
	public FormValue getVariable(String name) {
		return variables.get(name);
	}
}
