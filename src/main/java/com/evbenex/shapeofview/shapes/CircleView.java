/*
 * Gives the parent frame a circle centred in the view whose radius is half the shorter side.
 */
package com.evbenex.shapeofview.shapes;

import android.content.Context;
import android.graphics.Path;
import android.util.AttributeSet;

import com.evbenex.shapeofview.ShapeOfView;

/**
 * Clips its children to the largest circle centred in the view.
 */
public class CircleView extends ShapeOfView {

    private static final String TAG = "CircleView";

    public CircleView(Context context) {
        super(context);
    }

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void createClipPath(Path path, int width, int height) {
        // For a 200 by 100 view the centre is (100, 50) and the radius is 50; a square view gets
        // its inscribed circle.
        path.addCircle(width / 2f, height / 2f, Math.min(width, height) / 2f, Path.Direction.CW);
    }
}
