/*
 * Holds one Android Bitmap in a public field.
 */
package legacy.ui.graphics;

import android.graphics.Bitmap;

public class RasterImage {

	public Bitmap bitmap;
}
