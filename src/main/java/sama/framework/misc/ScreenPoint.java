/*
 * A mutable pair of integer screen coordinates with public fields.
 */
package sama.framework.misc;

public class ScreenPoint {

	public int x;
	public int y;

	public ScreenPoint(int x, int y) {
		this.x = x;
		this.y = y;
	}
}
