package com.jalrolix.mocha.ui.view.tab_video;

import android.content.Context;
import android.hardware.SensorManager;
import android.view.OrientationEventListener;

/**
 * Follows how the device is held and reports only changes between portrait (1) and landscape (2),
 * with a margin so that holding the phone at an angle does not flip back and forth.
 */
public abstract class SensorOrientationListener extends OrientationEventListener {
    private static final String TAG = SensorOrientationListener.class.getSimpleName();
    public static final int ORIENTATION_PORTRAIT = 1;
    public static final int ORIENTATION_LANDSCAPE = 2;
    private static final int MARGIN = 30;

    private int mLastOrientation;

    public SensorOrientationListener(Context context) {
        super(context, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public void onOrientationChanged(int degrees) {
        if (degrees == ORIENTATION_UNKNOWN) {
            return;
        }
        int orientation;
        if (degrees <= MARGIN || degrees >= 360 - MARGIN || Math.abs(degrees - 180) <= MARGIN) {
            orientation = ORIENTATION_PORTRAIT;
        } else if (Math.abs(degrees - 90) <= MARGIN || Math.abs(degrees - 270) <= MARGIN) {
            orientation = ORIENTATION_LANDSCAPE;
        } else {
            return;
        }
        if (orientation != mLastOrientation) {
            mLastOrientation = orientation;
            onSimpleOrientationChanged(orientation);
        }
    }

    @Override
    public void enable() {
        mLastOrientation = 0;
        super.enable();
    }

    /**
     * @param radius 1 portrait, 2 landscape
     */
    public abstract void onSimpleOrientationChanged(int radius);
}
