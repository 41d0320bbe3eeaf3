/*
 * Draws a gauge whose needle image rotates to show a value from 0 to 100. setValue clamps the
 * value, maps it linearly onto a needle angle and passes that to setCurrentAngle. setCurrentAngle
 * starts a rotate animation from the last angle reached. The animation writes the shared angle
 * fields on each frame and at its end, so a new value can interrupt it and continue from the drawn
 * position.
 */
package com.jalrolix.mocha.module.utilities.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mytel.myid.R;

public class TestMeterView extends LinearLayout {


    private final static float MINIMUM_VALUE = 0;
    private final static float MAXIMUM_VALUE = 100;
    private final static int MINIMUM_DEGREE = 45;   //  minimum degree on meter pointer (StartValue)
    private final static int MAXIMUM_DEGREE = 135;  //  maximum (EndValue)

    @BindView(R.id.imGaugeNeedle)
    ImageView imGaugeNeedle;

    private int screenW;
    private int screenH;
    private float previousValue = 0;    //  previous start value
    private float currentValue = 0;     //  current animated value
    private float previousAngle = MINIMUM_DEGREE;      //  previous start degree
    private float currentAngle = MINIMUM_DEGREE;       //  current end degree
    private float currentDegrees = 0;   //  current animated degree

    public TestMeterView(Context context) {
        super(context);
        init(context);
    }

    public TestMeterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TestMeterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        screenW = context.getResources().getDisplayMetrics().widthPixels;
        screenH = context.getResources().getDisplayMetrics().heightPixels;

        View view = inflate(context, R.layout.layout_test_meter, this);
        ButterKnife.bind(view);

        setValue(0);
    }

    /**
     * Set value to meter
     *
     * @param value: value is clamped to the range 0 to 100
     */
    public void setValue(float value) {

        if (value < MINIMUM_VALUE)
            currentValue = MINIMUM_VALUE;
        else if (value > MAXIMUM_VALUE)
            currentValue = MAXIMUM_VALUE;
        else
            currentValue = value;

        // Maps 0..100 onto 45..135 degrees, then shifts by -90, so the target runs from -45 to 45
        // degrees, with 0 at the image's unrotated position. Example: value 50 gives 45 + 50 * 90
        // / 100 = 90, minus 90 = 0; value 150 is first clamped to 100 and ends at 45.
        currentAngle = MINIMUM_DEGREE + (currentValue - MINIMUM_VALUE) * (MAXIMUM_DEGREE - MINIMUM_DEGREE) / (MAXIMUM_VALUE - MINIMUM_VALUE);
        currentAngle = currentAngle - 90f;

        setCurrentAngle(currentAngle);
    }

    private void setCurrentAngle(float currentAngle1) {
        Animation running = imGaugeNeedle.getAnimation();
        // Only an animation that is still running hands over its last drawn angle; a finished one
        // has already updated previousAngle in its end callback.
        if (running != null && running.hasStarted() && !running.hasEnded())
            previousAngle = currentDegrees;
        RotateAnimation rotateAnimation = new RotateAnimation(
                previousAngle,
                currentAngle1,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 1f) {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Records the angle drawn in this frame, which setCurrentAngle reads as the start
                // when a new value interrupts this animation.
                currentDegrees = previousAngle + (currentAngle - previousAngle) * interpolatedTime;
                currentValue = MINIMUM_VALUE + (currentDegrees - MINIMUM_DEGREE) * (MAXIMUM_VALUE - MINIMUM_VALUE) / (MAXIMUM_DEGREE - MINIMUM_DEGREE);

                super.applyTransformation(interpolatedTime, t);
            }
        };
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The next animation starts from here. If a new value arrives before this runs,
                // the new animation starts from the last drawn angle instead.
                if (imGaugeNeedle.getAnimation() == animation)
                    previousAngle = currentAngle;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // Here currentAngle is the target and previousAngle the start, so moves towards larger
        // angles take 200 ms and all others take 250 ms.
        if (currentAngle > previousAngle)
            rotateAnimation.setDuration(200);
        else
            rotateAnimation.setDuration(250);

        // Keeping the transformation after the end holds the needle at its target; without it the
        // image would snap back to its unrotated position.
        rotateAnimation.setFillAfter(true);
        imGaugeNeedle.startAnimation(rotateAnimation);
        imGaugeNeedle.refreshDrawableState();
    }

}
