package sama.framework.graphics;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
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

	/**
	 * The image in Base64 text; null when the bytes are no image.
	 */
	public static Bitmap decodeBase64(String data) {
		byte[] bytes = Base64.decode(data, Base64.DEFAULT);
		return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
	}

	/**
	 * The image compressed in that format (PNG when null), as Base64 text.
	 */
	public static String encodeBase64(Bitmap bitmap, Bitmap.CompressFormat format) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(format == null ? Bitmap.CompressFormat.PNG : format, 100, out);
		return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
	}
}
