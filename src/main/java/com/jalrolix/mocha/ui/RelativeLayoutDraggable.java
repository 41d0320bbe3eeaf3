/*
 * A RelativeLayout that the user can drag sideways, toward one chosen edge only, to trigger a
 * reply, and that springs back afterwards. onInterceptTouchEvent takes a gesture away from the
 * children once the finger has moved more than 20 px horizontally in the allowed direction.
 * onTouchEvent then moves the view by half the finger's travel and reports each offset through
 * Delegate.slide. On release, an offset of at least offsetMinForReply calls replyAction before the
 * view animates back to originX, and taps on a clickable layout reach onSingleClick through the
 * gesture detector.
 */
package com.jalrolix.mocha.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.util.Utilities;

public class RelativeLayoutDraggable extends RelativeLayout {
    private boolean isDragMode = true;
    /**
     * Difference between the view's x and the finger's raw x at the down event, so rawX + dx is
     * where the view's left edge would be if it followed the finger exactly.
     */
    private float dx = 0f;
    private float dy = 0f;
    private Delegate delegate;
    private float startX = 0f;
    private float startY = 0F;
    /**
     * Resting x. init sets it to 0 in every constructor, and both layout and release return the
     * view there.
     */
    private float originX = -100000000f;
    private GestureDetector gestureDetector;
    /**
     * Set once a drag in the allowed direction passes 20 px; it decides whether the up event ends
     * a drag or gets normal handling.
     */
    private boolean isDraggable;
    /**
     * Pixels the view must be away from originX on release for replyAction to fire.
     */
    private int offsetMinForReply;
    /**
     * LEFT_EDGE accepts only leftward drags (view x going negative), and RIGHT_EDGE only rightward
     * ones.
     */
    private int slideEdge = LEFT_EDGE;
    public final static int LEFT_EDGE = 0;
    public final static int RIGHT_EDGE = 1;

    public RelativeLayoutDraggable(Context context) {
        super(context);
        init(null, 0);
    }

    public RelativeLayoutDraggable(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public RelativeLayoutDraggable(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    public RelativeLayoutDraggable(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void setSlideEdge(int slideEdge) {
        this.slideEdge = slideEdge;
    }

    private void init(AttributeSet attrs, int defStyle) {
        originX = 0;
        final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ConstraintLayoutDraggable, defStyle, 0);
        // The edge constants also serve as indices into the styleable array: index 1 gives the
        // slide edge and index 0 the reply distance, which defaults to 30 dp converted to pixels.
        slideEdge = a.getInt(RIGHT_EDGE, LEFT_EDGE);
        offsetMinForReply = a.getDimensionPixelSize(LEFT_EDGE, Utilities.dpToPx(30));
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.OnGestureListener() {

            @Override
            public boolean onDown(MotionEvent e) {
                return false;
            }

            // Only a completed tap is reported; scrolls and flings are left to the drag code in
            // onTouchEvent.
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (delegate != null) {
                    delegate.onSingleClick(RelativeLayoutDraggable.this);
                }
                return true;
            }

            @Override
            public void onShowPress(MotionEvent e) {

            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {

            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return false;
            }
        });
    }

    @Override
    public boolean onInterceptHoverEvent(MotionEvent event) {
        return super.onInterceptHoverEvent(event);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Every layout pass puts the view back at originX, so a drag offset does not survive a
        // relayout.
        if (originX != getX()) {
            setX(originX);
        }

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // With drag mode off, all touches take the plain RelativeLayout paths.
        if (isDragMode) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    Log.e("onInterceptTouchEvent", "ACTION_DOWN");
                    // Only single-finger gestures record a starting point; with more fingers the
                    // previous values are kept.
                    if (event.getPointerCount() == 1) {
                        dx = this.getX() - event.getRawX();
                        dy = this.getY() - event.getRawY();
                        startX = event.getX();
                        startY = event.getY();
                    }
                    break;
                case MotionEvent.ACTION_MOVE: {
                    if (event.getPointerCount() == 1) {
                        Log.e("onIntercept", "ACTION_MOVE");
                        float moventY = event.getRawY();
                        float moventX = event.getRawX() + dx;
                        Log.d("onIntercept", "offset X = " + (startX - event.getX()));
                        Log.d("onIntercept", "offset Y = " + (startY - event.getY()));
                        Log.d("onIntercept", "event x = " + event.getX());
                        Log.d("onIntercept", "event y = " + event.getY());
                        // A move in the direction that is not allowed is never intercepted and
                        // stays with the children. Example with LEFT_EDGE: a down at raw x 300
                        // with view x 0 gives dx -300, and moving to raw x 350 gives moventX 50,
                        // so this returns false.
                        if (slideEdge == LEFT_EDGE && moventX > 0) {
                            return false;
                        }

                        if (slideEdge == RIGHT_EDGE && moventX < 0) {
                            return false;
                        }
                        // More than 20 px sideways from the down point takes the gesture from the
                        // children; vertical travel is not checked.
                        if ((Math.abs(startX - event.getX()) > 20)) {
                            return true;
                        }
                    }
                    break;
                }
                case MotionEvent.ACTION_UP: {
                    Log.e("onIntercept", "ACTION_UP");
                    // If a drag is in progress, the release is taken here so onTouchEvent can
                    // finish it and snap the view back.
                    if (isDraggable) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                        return true;
                    }
                    break;
                }
                case MotionEvent.ACTION_CANCEL: {
                    Log.e("onInterceptTouchEvent", "ACTION_CANCEL");
                    this.isDraggable = false;
                    break;
                }
            }
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Taps go through the gesture detector only when the layout is clickable; the drag logic
        // below runs either way.
        if (this.isClickable()) {
            gestureDetector.onTouchEvent(event);
        }
        if (isDragMode) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    if (event.getPointerCount() == 1) {
                        dx = this.getX() - event.getRawX();
                        dy = this.getY() - event.getRawY();
                        startX = event.getX();
                        startY = event.getY();
                    }
                    Log.e("Draggable", "ACTION_CANCEL");
                    // Claiming the down event is what makes the later move and up events arrive
                    // here.
                    return true;
                }
                case MotionEvent.ACTION_MOVE: {
                    // Moves leave the switch and fall through to the drag code after it.
                    break;
                }
                case MotionEvent.ACTION_UP: {
                    getParent().requestDisallowInterceptTouchEvent(false);
                    Log.e("onTouchEvent", "ACTION_UP");
                    if (isDraggable) {
                        float moventX = getX();
                        // Example: a drag that left the view at x -50 from an origin of 0 gives
                        // distance 50. With offsetMinForReply at 30 px, replyAction runs before
                        // the 200 ms return animation, during which slide keeps reporting the
                        // shrinking offset.
                        float distance = Math.abs(moventX - originX);
                        if (distance >= offsetMinForReply) {
                            if (delegate != null) {
                                delegate.replyAction();
                            }
                        }
                        this.animate().x(originX).setDuration(200).setUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                if (delegate != null) {
                                    delegate.slide(RelativeLayoutDraggable.this.getX() - originX);
                                }
                            }
                        }).start();
                        isDraggable = false;
                        return true;
                    }
                    break;
                }
                case MotionEvent.ACTION_CANCEL: {
                    Log.e("Draggable", "ACTION_CANCEL");
                    // A cancelled gesture returns the view without reporting a reply or any slide
                    // offsets.
                    this.animate().x(originX).setDuration(200).start();
                    isDraggable = false;
                    return true;
                }
                default:
                    // Other actions, such as extra pointers going down, get RelativeLayout's
                    // default handling.
                    return super.onTouchEvent(event);
            }
            if (event.getPointerCount() == 1) {
                float moventY = event.getRawY();
                float moventX = event.getRawX() + dx;
                Log.d("onTouchEvent", "offset X = " + (startX - event.getX()));
                Log.d("onTouchEvent", "offset Y = " + (startY - event.getY()));
                Log.d("onTouchEvent", "moventY = $moventY");
                Log.d("onTouchEvent", "event x = " + event.getX());
                Log.d("onTouchEvent", "event y = " + event.getY());
                Log.d("onTouchEvent", "moventX = " + moventX);


                //check đang tạo reply
                if (slideEdge == LEFT_EDGE && moventX > 0) {
                    return false;
                }
                if (slideEdge == RIGHT_EDGE && moventX < 0) {
                    return false;
                }


                //check điều kiện kéo phải hoặc kéo trái để không tính kéo lên/xuống
                if (slideEdge == LEFT_EDGE && (startX - event.getX()) > 20) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    isDraggable = true;
                }

                if (slideEdge == RIGHT_EDGE && (event.getX() - startX) > 20) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    isDraggable = true;
                }

                // The view follows half the finger's travel, so moventX -100 puts it at x -50. A
                // zero-length animation is used so the update listener can pass the new offset to
                // slide.
                this.animate().x(moventX / 2).setDuration(0).setUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        if (delegate != null) {
                            Log.d("RelativeLayoutDraggable", "offset = " + (RelativeLayoutDraggable.this.getX() - originX));
                            delegate.slide(RelativeLayoutDraggable.this.getX() - originX);
                        }

                    }
                }).start();
                startY = event.getRawY();
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    public void setDragMode(boolean dragMode) {
        isDragMode = dragMode;
    }

    public void setOffsetMinForReply(int offsetMinForReply) {
        this.offsetMinForReply = offsetMinForReply;
    }

    public interface Delegate {
        /**
         * offset is the current x minus originX, and it is negative for leftward drags.
         */
        void slide(float offset);

        void onSingleClick(View view);

        void replyAction();
    }
}
