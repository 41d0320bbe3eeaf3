/*
 * Stand-in for the BlurView library, which no registry serves: only the members this app calls.
 * A frame that shows a blurred copy of what its root view draws behind it: before each frame the
 * root is drawn into a downscaled bitmap (this view excluded), blurred with the algorithm and drawn
 * as this view's background.
 */
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {
    private static final float SCALE = 8f;

    private ViewGroup mRoot;
    private BlurAlgorithm mAlgorithm;
    private Drawable mFrameClearDrawable;
    private float mRadius = 16f;
    private boolean mFixedMatrix;
    private Bitmap mBitmap;
    private boolean mDrawingSelf;
    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final int[] mRootLocation = new int[2];
    private final int[] mLocation = new int[2];

    private final ViewTreeObserver.OnPreDrawListener mPreDraw = () -> {
        if (isShown()) {
            updateBlur();
        }
        return true;
    };

    public BlurView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /**
     * Blurs what the root view draws behind this view.
     */
    public BlurView setupWith(ViewGroup rootView) {
        if (mRoot != null) {
            mRoot.getViewTreeObserver().removeOnPreDrawListener(mPreDraw);
        }
        mRoot = rootView;
        mRoot.getViewTreeObserver().addOnPreDrawListener(mPreDraw);
        return this;
    }

    public BlurView setBlurAlgorithm(BlurAlgorithm algorithm) {
        mAlgorithm = algorithm;
        return this;
    }

    public BlurView setBlurRadius(float radius) {
        mRadius = radius;
        return this;
    }

    /**
     * Drawn first into the bitmap, for roots without an opaque background.
     */
    public BlurView setFrameClearDrawable(Drawable drawable) {
        mFrameClearDrawable = drawable;
        return this;
    }

    /**
     * When true the position of this view in the root is read once per layout, not every frame.
     */
    public BlurView setHasFixedTransformationMatrix(boolean fixed) {
        mFixedMatrix = fixed;
        return this;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed || !mFixedMatrix) {
            getLocationInWindow(mLocation);
        }
    }

    private void updateBlur() {
        if (mRoot == null || mDrawingSelf || getWidth() == 0 || getHeight() == 0) return;
        int w = Math.max(1, (int) (getWidth() / SCALE));
        int h = Math.max(1, (int) (getHeight() / SCALE));
        if (mBitmap == null || mBitmap.getWidth() != w || mBitmap.getHeight() != h) {
            mBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }
        if (!mFixedMatrix) {
            getLocationInWindow(mLocation);
        }
        mRoot.getLocationInWindow(mRootLocation);
        Canvas canvas = new Canvas(mBitmap);
        canvas.scale(1f / SCALE, 1f / SCALE);
        canvas.translate(-(mLocation[0] - mRootLocation[0]), -(mLocation[1] - mRootLocation[1]));
        if (mFrameClearDrawable != null) {
            mFrameClearDrawable.setBounds(0, 0, mRoot.getWidth(), mRoot.getHeight());
            mFrameClearDrawable.draw(canvas);
        }
        mDrawingSelf = true;
        try {
            mRoot.draw(canvas);
        } finally {
            mDrawingSelf = false;
        }
        if (mAlgorithm != null) {
            mBitmap = mAlgorithm.blur(mBitmap, mRadius / SCALE * 2);
        }
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        // skipped while the root is drawn into the blur bitmap
        if (mDrawingSelf) return;
        super.draw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBitmap != null) {
            canvas.save();
            canvas.scale(SCALE, SCALE);
            canvas.drawBitmap(mBitmap, 0, 0, mPaint);
            canvas.restore();
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mRoot != null) {
            mRoot.getViewTreeObserver().removeOnPreDrawListener(mPreDraw);
        }
        if (mAlgorithm != null) {
            mAlgorithm.destroy();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mRoot != null) {
            mRoot.getViewTreeObserver().addOnPreDrawListener(mPreDraw);
        }
    }
}
