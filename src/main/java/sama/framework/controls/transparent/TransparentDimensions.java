package sama.framework.controls.transparent;

public class TransparentDimensions {

	/**
	 * The width of the bar a multi-content page keeps free beside its content.
	 */
	public static int barSize = 40;
}
