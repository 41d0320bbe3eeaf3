/*
 * Gives the parent frame a rectangle the size of the view with rounded corners, using one radius
 * set at construction.
 */
package com.evbenex.shapeofview.shapes;

import android.content.Context;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.evbenex.shapeofview.ShapeOfView;

/**
 * Clips its children to a rectangle with rounded corners of 8dp.
 */
public class RoundRectView extends ShapeOfView {

    private static final String TAG = "RoundRectView";
    private static final float DEFAULT_RADIUS_DP = 8f;

    private final float mRadius;

    public RoundRectView(Context context) {
        this(context, null);
    }

    public RoundRectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Converted to pixels once, here: at density 2.75 the radius is 22px.
        mRadius = DEFAULT_RADIUS_DP * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void createClipPath(Path path, int width, int height) {
        // Built from the size handed in, so it is rebuilt only when the parent marks its path
        // dirty after a size change.
        path.addRoundRect(new RectF(0, 0, width, height), mRadius, mRadius, Path.Direction.CW);
    }
}
