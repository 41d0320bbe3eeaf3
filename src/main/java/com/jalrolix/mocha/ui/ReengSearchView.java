/*
 * An edit text that shows a search icon on the left and adds a clear icon on the right while it
 * holds text. Touches on the compound drawables are reported to a DrawableClickListener, and a
 * touch on the right icon empties the field. The view listens to its own text changes to switch
 * the right icon on and off, and it passes the back key to the listener before the input method
 * handles it.
 */
package com.jalrolix.mocha.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.util.Log;

public class ReengSearchView extends AppCompatEditText implements TextWatcher {
    private final String TAG = "ReengSearchView";
    /**
     * Cached copies of the compound drawables, used by onTouchEvent for hit tests.
     */
    private Drawable drawableTop, drawableBottom, drawableLeft, drawableRight;
    /**
     * The left and right icons read from the XML attributes. afterTextChanged shows or hides them
     * together.
     */
    private Drawable drawableSearch, drawableClear;
    private int actionX, actionY;
    private DrawableClickListener clickListener;

    public ReengSearchView(Context context) {
        super(context);
        init(context, null);
        addTextChangedListener(this);
    }

    public ReengSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
        addTextChangedListener(this);
    }

    public ReengSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
        addTextChangedListener(this);
    }

    /**
     * Without attributes, both icons stay null and the field shows no compound drawables.
     */
    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs,
                    R.styleable.ReengSearchView, 0, 0);
            try {
                drawableSearch = ta.getDrawable(R.styleable.ReengSearchView_search_drawableLeft);
                drawableClear = ta.getDrawable(R.styleable.ReengSearchView_clear_drawableRight);

                setCompoundDrawablesWithIntrinsicBounds(drawableSearch, null, null, null);

            } catch (Exception ex) {
                Log.e(TAG, "Exception", ex);
            } finally {
                //always recycles the TypedArray!!
                ta.recycle();
            }
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * Caches only the drawables that are not null, so passing null keeps the earlier cached one.
     * After the clear icon is hidden, the cached right drawable stays set.
     */
    @Override
    public void setCompoundDrawables(Drawable left, Drawable top,
                                     Drawable right, Drawable bottom) {
        if (left != null) {
            drawableLeft = left;
        }
        if (right != null) {
            drawableRight = right;
        }
        if (top != null) {
            drawableTop = top;
        }
        if (bottom != null) {
            drawableBottom = bottom;
        }
        super.setCompoundDrawables(left, top, right, bottom);
    }


    /**
     * Only ACTION_DOWN is tested, against drawable bounds that start at the drawable's own origin
     * rather than at its place in the view.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            actionX = (int) event.getX();
            actionY = (int) event.getY();
            if (drawableBottom != null && drawableBottom.getBounds().contains(actionX, actionY)) {
                if (clickListener != null) {
                    clickListener.onClick(DrawableClickListener.DrawablePosition.BOTTOM);
                }
                return super.onTouchEvent(event);
            }

            if (drawableTop != null && drawableTop.getBounds().contains(actionX, actionY)) {
                if (clickListener != null) {
                    clickListener.onClick(DrawableClickListener.DrawablePosition.TOP);
                }
                return super.onTouchEvent(event);
            }

            if (drawableLeft != null) {
                Rect bounds = drawableLeft.getBounds();
                int x, y;
                // The left tap area is widened by 13 dp, rounded: at density 2 that is 26 px.
                int extraTapArea = (int) (13 * getResources().getDisplayMetrics().density + 0.5);
                x = actionX;
                y = actionY;
                // A miss is retried with the touch point moved back by the extra area. At density
                // 2, bounds (0,0,48,48) and a touch at (60,40), the point becomes (34,14), and y
                // becomes min(34,14) = 14. The point (34,14) falls inside, so LEFT is reported.
                if (!bounds.contains(actionX, actionY)) {
                    x = actionX - extraTapArea;
                    y = actionY - extraTapArea;

                    if (x <= 0) x = actionX;
                    if (y <= 0) y = actionY;

                    y = Math.min(x, y);
                }
                // A left hit is consumed only when a listener is set; otherwise the touch falls
                // through to the right-icon check.
                if (bounds.contains(x, y)) {
                    if (clickListener != null) {
                        clickListener.onClick(DrawableClickListener.DrawablePosition.LEFT);
                        event.setAction(MotionEvent.ACTION_CANCEL);
                        return true;
                    }
                }
            }
            if (drawableRight != null) {
                Rect bounds = drawableRight.getBounds();
                int x, y;
                int extraTapArea = 13;
                // distance from the right edge, widened by the extra tap area
                x = actionX + extraTapArea;
                // For the right icon, x becomes the distance from the right edge minus 13 px. With
                // width 500 and a touch at (480,30), x = 500 − 493 = 7 and y = 17, which falls
                // inside bounds (0,0,48,48).
                y = actionY - extraTapArea;
                x = getWidth() - x;
                if (x <= 0) x += extraTapArea;
                if (y <= 0) y = actionY;
                if (bounds.contains(x, y)) {
                    if (clickListener != null) {
                        clickListener.onClick(DrawableClickListener.DrawablePosition.RIGHT);
                    }
                    // A right hit empties the field even with no listener and cancels the event.
                    // Any other touch when a right drawable is cached goes straight to the default
                    // handling.
                    setText("");
                    event.setAction(MotionEvent.ACTION_CANCEL);
                    return true;
                } else {
                    return super.onTouchEvent(event);
                }
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void finalize() throws Throwable {
        drawableRight = null;
        drawableBottom = null;
        drawableLeft = null;
        drawableTop = null;

        drawableSearch = null;
        drawableClear = null;

        super.finalize();
    }

    public void setDrawableClickListener(DrawableClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Receives taps on the compound drawables and back-key presses made while the field has the
     * input method.
     */
    public interface DrawableClickListener {

        public enum DrawablePosition {TOP, BOTTOM, LEFT, RIGHT}

        void onClick(DrawablePosition target);

        void onBackClick(int keycode);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (clickListener != null) {
                clickListener.onBackClick(keyCode);
            }
        }
        // Returning false lets the back key go on to its normal handling, such as closing the
        // keyboard, after the listener has been told.
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (TextUtils.isEmpty(s)) {
            setCompoundDrawablesWithIntrinsicBounds(drawableSearch, null, null, null);
        } else {
            setCompoundDrawablesWithIntrinsicBounds(drawableSearch, null, drawableClear, null);
        }
    }
}
