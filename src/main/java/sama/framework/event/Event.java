/*
 * A plain event record: a type code and an untyped payload.
 */
package sama.framework.event;

public class Event {

	public int type;
	public Object data;
}
