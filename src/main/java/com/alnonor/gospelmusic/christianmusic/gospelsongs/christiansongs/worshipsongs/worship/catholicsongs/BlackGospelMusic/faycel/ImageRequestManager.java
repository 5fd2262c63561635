package com.alnonor.gospelmusic.christianmusic.gospelsongs.christiansongs.worshipsongs.worship.catholicsongs.BlackGospelMusic.faycel;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Fetches the remote image of a row: downloads and decodes off the main thread, then sets the
 * bitmap on the main thread. A failed request leaves the view as it was.
 */
public class ImageRequestManager {

	private static ImageRequestManager instance;

	public static synchronized ImageRequestManager getInstance() {
		if ( instance == null ) {
			instance = new ImageRequestManager();
		}
		return instance;
	}

	public void makeImageRequest(final String url, final ImageView imageView) {
		new Thread() {
			@Override
			public void run() {
				final Bitmap bitmap;
				try {
					InputStream in = new URL(url).openStream();
					bitmap = BitmapFactory.decodeStream(in);
					in.close();
				} catch (IOException e) {
					ServiceUtils.log("Image request failed: " + e);
					return;
				}
				if ( bitmap == null ) {
					ServiceUtils.log("No image at " + url);
					return;
				}
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						imageView.setImageBitmap(bitmap);
					}
				});
			}
		}.start();
	}
}
