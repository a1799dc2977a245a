package sama.framework.graphics;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * A gradient through the colours; orientation 0 is top to bottom, then clockwise as
 * GradientDrawable.Orientation lists them.
 */
public class GradientBuilder {

	private final int[] colors;
	private final int orientation;

	public GradientBuilder(int[] colors, int orientation) {
		this.colors = colors;
		this.orientation = orientation;
	}

	public Drawable createDrawable(int radius) {
		GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.values()[orientation], colors);
		drawable.setCornerRadius(radius);
		return drawable;
	}
}
