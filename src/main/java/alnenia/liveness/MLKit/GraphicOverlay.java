/*
 * Holds a list of Graphic objects, guarded by a lock, and onDraw paints them in order on each
 * redraw. Graphics convert frame coordinates to view coordinates through scale, translateX and
 * translateY, which use the frame size and mirroring set by setImageSourceInfo. Adding a graphic
 * does not trigger a redraw. clear and setImageSourceInfo request one, and a graphic can ask
 * through its own postInvalidate.
 */
package alnenia.liveness.MLKit;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * View drawn over the camera preview. Graphics given to it are drawn in view coordinates; the
 * size of the frames they come from is set with setImageSourceInfo so graphics can scale to the
 * view.
 */
public class GraphicOverlay extends View {
    private final Object lock = new Object();
    private final List<Graphic> graphics = new ArrayList<>();
    private int imageWidth;
    private int imageHeight;
    private boolean isImageFlipped;

    /**
     * Something drawn on the overlay.
     */
    public abstract static class Graphic {
        private final GraphicOverlay overlay;

        public Graphic(GraphicOverlay overlay) {
            this.overlay = overlay;
        }

        public abstract void draw(Canvas canvas);

        public float scale(float imagePixel) {
            // Multiplies by view width over frame width, and passes the value through unchanged
            // before a frame size is set. Example: with a frame width of 480 and a view width of
            // 1080, 100 becomes 225.
            return overlay.imageWidth == 0 ? imagePixel : imagePixel * overlay.getWidth() / overlay.imageWidth;
        }

        public float translateX(float x) {
            float scaled = scale(x);
            // For mirrored frames, x is measured from the right edge. With the numbers above, 100
            // becomes 1080 - 225 = 855.
            return overlay.isImageFlipped ? overlay.getWidth() - scaled : scaled;
        }

        public float translateY(float y) {
            // Uses its own vertical factor, so x and y scale differently when the view's shape
            // differs from the frame's.
            return overlay.imageHeight == 0 ? y : y * overlay.getHeight() / overlay.imageHeight;
        }

        public void postInvalidate() {
            overlay.postInvalidate();
        }
    }

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void clear() {
        synchronized (lock) {
            graphics.clear();
        }
        postInvalidate();
    }

    public void add(Graphic graphic) {
        synchronized (lock) {
            graphics.add(graphic);
        }
    }

    public void setImageSourceInfo(int imageWidth, int imageHeight, boolean isFlipped) {
        synchronized (lock) {
            this.imageWidth = imageWidth;
            this.imageHeight = imageHeight;
            this.isImageFlipped = isFlipped;
        }
        postInvalidate();
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        synchronized (lock) {
            // Drawing holds the lock, so add or clear from another thread cannot change the list
            // in the middle of the loop.
            for (Graphic graphic : graphics) {
                graphic.draw(canvas);
            }
        }
    }
}
