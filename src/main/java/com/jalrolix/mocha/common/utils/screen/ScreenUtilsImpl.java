/*
 * Reports the screen width and height in pixels, either statically for any Context or through the
 * ScreenUtils interface using the application passed at construction. Both paths go through
 * metrics, which asks the window service for the default display's metrics. When that service is
 * not available, it falls back to the display metrics of the context's resources.
 */
package com.jalrolix.mocha.common.utils.screen;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.jalrolix.mocha.app.ApplicationController;

/**
 * Screen size read from the window manager, as real pixels of the default display.
 */
public class ScreenUtilsImpl implements ScreenUtils {
    private static final String TAG = ScreenUtilsImpl.class.getSimpleName();
    private final ApplicationController mApplication;

    public ScreenUtilsImpl(ApplicationController application) {
        mApplication = application;
    }

    private static DisplayMetrics metrics(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // When the window service is null, the freshly made DisplayMetrics is dropped and the
        // resource metrics object is returned instead.
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(dm);
        } else {
            dm = context.getResources().getDisplayMetrics();
        }
        return dm;
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    @Override
    public int getScreenWidth() {
        // The instance methods pass the stored application as the Context to the static methods,
        // so both paths share the same lookup.
        return getScreenWidth(mApplication);
    }

    @Override
    public int getScreenHeight() {
        return getScreenHeight(mApplication);
    }
}
