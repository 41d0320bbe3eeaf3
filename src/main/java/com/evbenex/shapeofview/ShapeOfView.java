/*
 * Clips this frame to a shape that subclasses supply through createClipPath. The path is rebuilt
 * lazily on the first draw after a size change. Both the view's own draw pass and its children's
 * pass are clipped to that path, and each restores the canvas afterwards.
 */
package com.evbenex.shapeofview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame that clips its children (and its background) to the path a subclass builds for the
 * current size.
 */
public abstract class ShapeOfView extends FrameLayout {

    private static final String TAG = "ShapeOfView";

    private final Path mClipPath = new Path();
    /**
     * True until the path matches the current size; it is set at construction and on every size
     * change, so the first draw always builds the path.
     */
    private boolean mPathDirty = true;

    public ShapeOfView(Context context) {
        this(context, null);
    }

    public ShapeOfView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeOfView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    /**
     * Fills path with the shape for a view of the given size.
     */
    protected abstract void createClipPath(Path path, int width, int height);

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mPathDirty = true;
    }

    private Path getClipPath() {
        if (mPathDirty) {
            // The path is cleared before the subclass adds to it, so a shape from an earlier size
            // does not remain alongside the new one.
            mClipPath.reset();
            createClipPath(mClipPath, getWidth(), getHeight());
            mPathDirty = false;
        }
        return mClipPath;
    }

    @Override
    public void draw(Canvas canvas) {
        int saved = canvas.save();
        // Clipping here covers the background and everything else super.draw paints.
        canvas.clipPath(getClipPath());
        super.draw(canvas);
        canvas.restoreToCount(saved);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int saved = canvas.save();
        canvas.clipPath(getClipPath());
        super.dispatchDraw(canvas);
        canvas.restoreToCount(saved);
    }
}
