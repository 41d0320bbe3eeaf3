/*
 * Captures a view's current drawing as an independent bitmap copy taken from its drawing cache,
 * returning null if anything throws.
 */
package com.jalrolix.mocha.helper.images;

import android.graphics.Bitmap;
import android.view.View;

import com.jalrolix.mocha.util.Log;

import java.io.ByteArrayOutputStream;

public class ScreenshotHelper {
	private static final String TAG = ScreenshotHelper.class.getSimpleName();

	public static Bitmap takeScreenShotForView(View rootView) {
		try {
			rootView.setDrawingCacheEnabled(true);

			// Copying before destroyDrawingCache keeps the returned bitmap valid after the cache
			// is released. A null cache makes this throw, and the method then returns null.
			Bitmap bmp = Bitmap.createBitmap(rootView.getDrawingCache());
			ByteArrayOutputStream b = new ByteArrayOutputStream();
			bmp.compress(Bitmap.CompressFormat.JPEG, 80, b);
			rootView.destroyDrawingCache();
			return bmp;
			
		} catch (Exception e) {
			Log.e(TAG,"Exception", e);
		}
		return null;
	}

}
