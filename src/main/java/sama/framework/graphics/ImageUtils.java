package sama.framework.graphics;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

/**
 * Loads images from the app's assets.
 */
public class ImageUtils {

	public static AssetManager assetManager;

	/**
	 * The decoded asset, or null when the path is null or the asset is missing.
	 */
	public static Bitmap loadBitmap(String path, AssetManager assets) {
		if (path == null || assets == null)
			return null;
		try {
			InputStream in = assets.open(path);
			try {
				return BitmapFactory.decodeStream(in);
			} finally {
				in.close();
			}
		} catch (java.io.IOException e) {
			return null;
		}
	}
}
