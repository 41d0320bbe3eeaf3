/*
 * Adds pausing to RotateAnimation. When a paused frame is drawn for the first time, it records how
 * long the animation had run. Each later paused frame moves the start time so that the elapsed
 * time stays at that value, which holds the angle still. After unpausing, time runs on from the
 * held angle.
 */
package com.jalrolix.mocha.module.keeng.widget.floatingView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.RotateAnimation;
import android.view.animation.Transformation;

public class RotateAnimationCustom extends RotateAnimation {

    boolean isPause = false;
    long mElapsedAtPause = 0;


    public RotateAnimationCustom(float fromDegrees, float toDegrees) {
        super(fromDegrees, toDegrees);
        init();
    }

    public RotateAnimationCustom(float fromDegrees, float toDegrees, float pivotX, float pivotY) {
        super(fromDegrees, toDegrees, pivotX, pivotY);
        init();
    }

    public RotateAnimationCustom(float fromDegrees, float toDegrees, int pivotXType, float pivotXValue, int pivotYType, float pivotYValue) {
        super(fromDegrees, toDegrees, pivotXType, pivotXValue, pivotYType, pivotYValue);
        init();
    }

    public RotateAnimationCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {

    }

    @Override
    public boolean getTransformation(long currentTime, Transformation outTransformation) {
        // A zero value marks an unrecorded pause. For example, with a start of 1000 and a pause
        // seen at 3500, the elapsed time is 2500, so at 4000 the start moves to 1500 and the angle
        // stays the same.
        if (isPause && mElapsedAtPause == 0) {
            mElapsedAtPause = currentTime - this.getStartTime();
        }
        if (isPause)
            this.setStartTime(currentTime - mElapsedAtPause);
        return super.getTransformation(currentTime, outTransformation);
    }


    public boolean isPause() {
        return isPause;
    }

    public void setPause(boolean pause) {
        if (pause) {
            // Clearing the value makes the next paused frame capture a fresh elapsed time.
            mElapsedAtPause = 0;
        }
        isPause = pause;
    }

}
