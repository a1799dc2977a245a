/*
 * Decodes a bitmap from a content URI at reduced size, reading it through a file descriptor from
 * the content resolver that is closed once decoding ends.
 */
package sama.framework.app.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.net.Uri;

import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.IOException;

public class BitmapLoader {
	private Context context;
	/**
	 * Static: each constructor call replaces it, so every loader decodes the URI given last.
	 */
	private static Uri uri;

	public BitmapLoader(Context context, Uri uri) {
		this.context = context;
		BitmapLoader.uri = uri;
	}
	
	public Bitmap loadBitmap() throws FileNotFoundException {
		Bitmap bitmap = null;
		Options options = new Options();
		// Keeps every fourth pixel in each direction; a 2000 by 1600 image decodes to 500 by 400.
		options.inSampleSize = 4;
		ContentResolver resolver = context.getContentResolver();
		// Throws FileNotFoundException when the URI cannot be opened; a failed decode gives null,
		// and a failure while closing is ignored.
		AssetFileDescriptor assetDescriptor = resolver.openAssetFileDescriptor(uri, "r");
		try {
			FileDescriptor descriptor = assetDescriptor.getFileDescriptor();
			bitmap = BitmapFactory.decodeFileDescriptor(descriptor, null, options);
		} finally {
			try {
				assetDescriptor.close();
			} catch (IOException e) {
			}
		}
		return bitmap;
	}
	
}
