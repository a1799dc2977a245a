/*
 * A mutable rectangle of origin and size; the copy constructor makes an independent instance.
 */
package sama.framework.misc;

public class Bounds {

	public int x;
	public int y;
	public int width;
	public int height;

	public Bounds(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public Bounds(Bounds other) {
		this(other.x, other.y, other.width, other.height);
	}

	/**
	 * Moves every edge n pixels inwards.
	 */
	public void inset(int n) {
		// Example: inset(3) on 0,0,10,10 gives 3,3,4,4.
		x += n;
		y += n;
		width -= 2 * n;
		height -= 2 * n;
	}
}
