package com.android.editor.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;

/**
 * A drawable item on the sticker view. Its content is drawn in its own box (0, 0, width, height);
 * the matrix places that box on the view (move, scale, rotate, flip).
 */
public abstract class Sticker {

    protected Context context;
    protected Matrix matrix = new Matrix();
    /**
     * True when width and height can be stretched separately (text boxes); false when the sticker
     * only scales as a whole (images).
     */
    protected boolean isScaleXY;

    private boolean isFlippedHorizontally;
    private boolean isFlippedVertically;

    private final float[] matrixValues = new float[9];

    public Sticker(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public abstract void draw(Canvas canvas);

    /**
     * Applies a new width/height (set with setWidth/setHeight) to the drawing bounds.
     */
    public abstract void changeSize();

    public abstract void setWidth(int width);

    public abstract int getWidth();

    public abstract void setHeight(int height);

    public abstract int getHeight();

    /**
     * Hook for subclasses to drop what they hold when the sticker leaves the view.
     */
    public void release() {
    }

    /**
     * Hook for subclasses to free their bitmaps.
     */
    public void recycle() {
    }

    public Matrix getMatrix() {
        return matrix;
    }

    public void setMatrix(Matrix matrix) {
        this.matrix.set(matrix);
    }

    public boolean isScaleXY() {
        return isScaleXY;
    }

    public boolean isFlippedHorizontally() {
        return isFlippedHorizontally;
    }

    public void setFlippedHorizontally(boolean flippedHorizontally) {
        isFlippedHorizontally = flippedHorizontally;
    }

    public boolean isFlippedVertically() {
        return isFlippedVertically;
    }

    public void setFlippedVertically(boolean flippedVertically) {
        isFlippedVertically = flippedVertically;
    }

    /**
     * The four corners of the box, as x,y pairs in the order left-top, right-top, left-bottom,
     * right-bottom.
     */
    public float[] getBoundPoints() {
        float w = getWidth();
        float h = getHeight();
        return new float[]{0f, 0f, w, 0f, 0f, h, w, h};
    }

    /**
     * The corners of getBoundPoints, mapped onto the view.
     */
    public float[] getMappedBoundPoints() {
        float[] dst = new float[8];
        matrix.mapPoints(dst, getBoundPoints());
        return dst;
    }

    public PointF getCenterPoint() {
        return new PointF(getWidth() / 2f, getHeight() / 2f);
    }

    public PointF getMappedCenterPoint() {
        PointF center = getCenterPoint();
        float[] dst = new float[2];
        matrix.mapPoints(dst, new float[]{center.x, center.y});
        return new PointF(dst[0], dst[1]);
    }

    /**
     * The scale of the matrix along the sticker's x axis.
     */
    public float getCurrentScale() {
        matrix.getValues(matrixValues);
        float scaleX = matrixValues[Matrix.MSCALE_X];
        float skewY = matrixValues[Matrix.MSKEW_Y];
        return (float) Math.sqrt(scaleX * scaleX + skewY * skewY);
    }

    /**
     * The rotation of the matrix in degrees.
     */
    public float getCurrentAngle() {
        matrix.getValues(matrixValues);
        return (float) Math.toDegrees(Math.atan2(matrixValues[Matrix.MSKEW_Y], matrixValues[Matrix.MSCALE_X]));
    }

    /**
     * Whether the view point (x, y) falls inside the placed box.
     */
    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] point = new float[]{x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[0] <= getWidth() && point[1] >= 0 && point[1] <= getHeight();
    }
}
