package exir.view;

/**
 * How a page lays its text out: the gravity of its content and ad texts.
 */
public class LayoutInfo {

	public final int gravity;

	public LayoutInfo(int gravity) {
		this.gravity = gravity;
	}
}
