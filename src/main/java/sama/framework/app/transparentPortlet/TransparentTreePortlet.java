package sama.framework.app.transparentPortlet;

/**
 * Base of the tree pages.
 */
public abstract class TransparentTreePortlet extends TransparentPortlet {

	public TransparentTreePortlet(short[] data) {
		super(data);
	}
}
