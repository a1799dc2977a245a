package sama.framework.controls.transparent.layout;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * A LinearLayout whose content takes its "#key" values from a property source.
 */
public class TransparentLayout extends LinearLayout {

	/**
	 * An exir.data.PropertySource, or null.
	 */
	public Object propertySource;

	public TransparentLayout(Context context) {
		super(context);
	}
}
