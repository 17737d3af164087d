/*
 * Shared singleton that loads an image from a URL on a new thread per call and shows it in the
 * given view. A failed read or an undecodable image falls back to the supplied default bitmap.
 */
package com.obvizo.v2.core.data.content;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class DataManager {

	private static final DataManager INSTANCE = new DataManager();

	public static DataManager instance() {
		return INSTANCE;
	}

	public void loadItemImage(String url, ImageView imageView, Bitmap defaultBitmap) {
		new Thread(() -> {
			Bitmap bitmap = null;
			try (InputStream stream = new URL(url).openStream()) {
				bitmap = BitmapFactory.decodeStream(stream);
			} catch (IOException ignored) {
			}
			// decodeStream gives null for data it cannot decode, so that case also takes the
			// default.
			Bitmap shown = bitmap == null ? defaultBitmap : bitmap;
			// Views may only be changed on the main thread, so the result is posted to the main
			// looper.
			new Handler(Looper.getMainLooper()).post(() -> imageView.setImageBitmap(shown));
		}).start();
	}
}
