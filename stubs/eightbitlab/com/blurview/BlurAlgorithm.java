/*
 * Stand-in for the BlurView library, which no registry serves: only the members this app calls.
 * Blurs a bitmap in place.
 */
package eightbitlab.com.blurview;

import android.graphics.Bitmap;

public interface BlurAlgorithm {
    Bitmap blur(Bitmap bitmap, float blurRadius);

    void destroy();
}
