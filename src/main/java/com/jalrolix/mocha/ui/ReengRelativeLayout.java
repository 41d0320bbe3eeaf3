/*
 * A RelativeLayout that, while needCirle is true (the default), clips its background, its own
 * drawing and its children to a rectangle with rounded top corners. The corner radius comes from a
 * dimension resource, and the clip path is rebuilt on each draw from the current size.
 */
package com.jalrolix.mocha.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.mytel.myid.R;
import com.jalrolix.mocha.util.Log;

public class ReengRelativeLayout extends RelativeLayout{
    private static final String TAG = ReengRelativeLayout.class.getSimpleName();
    /**
     * Read on each draw, so a change takes effect the next time the view draws.
     */
    private boolean needCirle = true;

    public ReengRelativeLayout(Context context) {
        super(context);
        setup();
    }

    public ReengRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public ReengRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup();
    }

    @TargetApi(21)
    public ReengRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setup();
    }

    public void setNeedCirle(boolean needCirle) {
        this.needCirle = needCirle;
    }

    private void setup() {
        // draw() does the clipping; a layout without a background would skip it
        setWillNotDraw(false);
        if (Build.VERSION.SDK_INT < 18) {
            // disabling hardware acceleration for older API's as we cannot use clipPath
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (needCirle) {
            try {
                // If reading the radius or clipping throws, the view is drawn unclipped and the
                // error is logged.
                float radius = getContext().getResources().getDimension(R.dimen.ab_home_conner);
                Path path = getPath(radius, true, true, false, false);
                // Clipping happens before super.draw, so the background, this view's own drawing
                // and its children are all clipped.
                canvas.clipPath(path);
            } catch (Exception e) {
                Log.e(TAG, "clipPath() not supported", e);
            }
        }
        super.draw(canvas);
    }

    /**
     * Fills the radii array in the order addRoundRect expects: an x and y pair for top-left,
     * top-right, bottom-right and bottom-left. Corners not asked for keep radius 0 and stay
     * square.
     */
    private Path getPath(float radius, boolean topLeft, boolean topRight, boolean bottomRight, boolean bottomLeft) {
        Path path = new Path();
        float[] radii = new float[8];
        if (topLeft) {
            radii[0] = radius;
            radii[1] = radius;
        }
        if (topRight) {
            radii[2] = radius;
            radii[3] = radius;
        }
        if (bottomRight) {
            radii[4] = radius;
            radii[5] = radius;
        }
        if (bottomLeft) {
            radii[6] = radius;
            radii[7] = radius;
        }
        path.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radii, Path.Direction.CW);
        return path;
    }
}
