/*
 * Keeps a card view that shows the local video placed, dragged and resized inside a parent
 * FrameLayout during a call. Touches on the card drive a GestureDetector: a single tap toggles a
 * small scale-up, a double tap starts a big one, and each choice is reported to an EventListener.
 * A drag past 20 px springs the card to the nearest side and to the top or bottom area. Mode
 * changes (split screen, picture-in-picture, normal) either set FrameLayout params at once or run
 * a 0-to-1 ValueAnimator that moves size and position together. Shared fields such as scaleLevel,
 * isSplitMode, currentAnimator and oldX/oldY link these paths, and every path that starts a size
 * animation cancels currentAnimator first.
 */
package com.jalrolix.mocha.util;

import android.annotation.SuppressLint;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Point;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

import com.mytel.myid.R;

public final class MovementVideoViewCall implements MovementVideoLocalDelegate, View.OnTouchListener {
    /**
     * Card being moved. Its layout params are cast to FrameLayout.LayoutParams throughout, so it
     * must be a child of a FrameLayout.
     */
    private CardView localView;
    /**
     * When controls are shown, this view's height is taken off the parent height so the card stays
     * above the controls.
     */
    private View viewControl;
    private ViewGroup viewParent;

    /**
     * The single size-and-position animator. It is cancelled before a new one is created, so two
     * never fight over the layout params.
     */
    private ValueAnimator currentAnimator;
    /**
     * Offset from the card's origin to the raw touch point at ACTION_DOWN. It is added to later
     * raw coordinates so the card keeps the spot where the finger grabbed it.
     */
    private float dX, dY;
    /**
     * Position at touch down or the target of the last animation. ACTION_UP compares against it to
     * tell a drag from a tap.
     */
    private float oldX, oldY;
    private int scaleLevel = 0; // 0 - normal mode, 1- scale up small, 2- scale up big
    /**
     * Pixel sizes read once from dimension resources. widthScale1/heightScale1 are the level 1
     * size, widthScale/heightScale the level 2 size.
     */
    private int marginSide, widthDefault, heightDefault, widthScale, widthScale1, heightScale, heightScale1,
            widthPiP, heightPiP, widthZoomPiP, heightZoomPiP;
    /**
     * While true, toggleShowViewControl leaves the card where it is.
     */
    private boolean isMoved;
    /**
     * When true, ACTION_UP returns without snapping. The scale and normal-mode animations clear it
     * when they end.
     */
    private boolean runningScaleAnimation;
    private boolean isRecentZoom = false;
    /**
     * Snap springs, kept so cancelAnimation can stop them before a layout change.
     */
    private SpringAnimation xAnimation, yAnimation;
    private boolean isShowControl;
    private long timeCLick;
    private GestureDetector gestureDetector;
    private boolean isSplitMode, isModeVideo;
    /**
     * Card position saved when a double tap starts the level 2 scale.
     */
    private Point coordinateStartScale;
    /**
     * defaultHeightRootView is halved to give the split-screen height in exitedPIPMode. The other
     * two are only stored by their setters.
     */
    private int bottomYTvEncrypt, heightStatusBar, defaultHeightRootView;
    private long timeClick;
    private EventListener eventListener;
    /**
     * Pending single-tap action, kept so a double tap can remove it before it runs.
     */
    private Runnable runnableClick;
    /**
     * Turns every size dimension into pixels with the card's resources and stores the listener,
     * then calls init(), which installs the touch listeners on both the card and parentView.
     * parentView supplies all bounds used for positioning.
     */
    public MovementVideoViewCall(CardView localView, ViewGroup parentView,
                                 View viewControl, boolean isShowControl, EventListener listener) {
        this.localView = localView;
        this.viewParent = parentView;
        this.viewControl = viewControl;
        marginSide = Utilities.dpToPixel(R.dimen.margin_side_local_video, localView.getResources());
        widthDefault = Utilities.dpToPixel(R.dimen.default_width_local_video, localView.getResources());
        heightDefault = Utilities.dpToPixel(R.dimen.default_height_local_video, localView.getResources());
        widthScale = Utilities.dpToPixel(R.dimen.scale_width_local_video, localView.getResources());
        widthScale1 = Utilities.dpToPixel(R.dimen.scale_level_1_width_local_video, localView.getResources());
        heightScale = Utilities.dpToPixel(R.dimen.scale_height_local_video, localView.getResources());
        heightScale1 = Utilities.dpToPixel(R.dimen.scale_level_1_height_local_video, localView.getResources());
        widthPiP = Utilities.dpToPixel(R.dimen.width_local_video_pip, localView.getResources());
        heightPiP = Utilities.dpToPixel(R.dimen.height_local_video_pip, localView.getResources());
        widthZoomPiP = Utilities.dpToPixel(R.dimen.width_local_video_zoom_pip, localView.getResources());
        heightZoomPiP = Utilities.dpToPixel(R.dimen.height_local_video_zoom_pip, localView.getResources());
        this.isShowControl = isShowControl;
        this.eventListener = listener;
        // Runs last because the gesture listeners read the fields set above.
        init();
    }

    @Override
    public void toggleShowViewControl(boolean showView) {
        isShowControl = showView;
        if (isMoved || scaleLevel > 1 || isSplitMode) {
            return;
        }
        float l = localView.getY() + localView.getHeight() / 2 > viewParent.getHeight() / 2 ?
                (isShowControl ? (viewParent.getHeight() - viewControl.getHeight()) : viewParent.getHeight()) - marginSide - localView.getHeight() :
                Utilities.dpToPx(isShowControl ? 120 : 40);
        // A hidden card is placed at once, so it is already in position when it is shown.
        if (localView.getVisibility() == View.VISIBLE) {
            startSpringY(l);
        } else {
            localView.setY(l);
        }
    }

    @Override
    public void exitPIPMode() {

    }


    @Override
    public void setBottomYTvEncrypt(int bottomEnd) {
        this.bottomYTvEncrypt = bottomEnd;
    }

    @Override
    public void setHeightStatusBar(int heightStatusBar) {
        this.heightStatusBar = heightStatusBar;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void isModeVideoCall(boolean modeVideoCall) {
        // Decides whether splitScreenVideo animates the change or applies it at once.
        isModeVideo = modeVideoCall;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void enterPIPMode() {
        // Stops springs and the size animator so their frames cannot overwrite the params set
        // below.
        cancelAnimation();
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) localView.getLayoutParams();
        int width = widthPiP;
        int height = heightPiP;
        if (isSplitMode) {
            layoutParams.width = width = FrameLayout.LayoutParams.MATCH_PARENT;
            layoutParams.topMargin = Utilities.dpToPx(0);
            layoutParams.rightMargin = Utilities.dpToPx(0);
            layoutParams.gravity = Gravity.TOP;
        } else {
            scaleLevel = 0;
            layoutParams.gravity = Gravity.TOP | Gravity.RIGHT;
            layoutParams.topMargin = Utilities.dpToPx(5);
            layoutParams.rightMargin = Utilities.dpToPx(5);
            layoutParams.height = height;
            layoutParams.width = width;
        }
        localView.setLayoutParams(layoutParams);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void closePIPMode() {
        cancelAnimation();
        int width = widthDefault;
        int height = heightDefault;
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) localView.getLayoutParams();
        layoutParams.gravity = Gravity.TOP | Gravity.RIGHT;
        layoutParams.topMargin = Utilities.dpToPx(40);
        layoutParams.rightMargin = marginSide;
        layoutParams.height = height;
        layoutParams.width = width;
        localView.setLayoutParams(layoutParams);
    }

    @Override
    public void zoomPIPMode(int x, int y) {
        cancelAnimation();
        if (isSplitMode) {
            runAnimationLocalVideo(viewParent.getWidth(), y / 2, 0, 0, 1, null);
        }
    }

    @Override
    public void enteredPIPMode() {
        cancelAnimation();
        int newWidth, newHeight;
        float newX, newY;
        if (isSplitMode) {
            newWidth = viewParent.getWidth();
            newHeight = viewParent.getHeight() / 2;
            newX = 0;
            newY = 0;
        } else {
            newWidth = widthPiP;
            newHeight = heightPiP;
            newX = viewParent.getWidth() - newWidth - Utilities.dpToPx(5);
            newY = Utilities.dpToPx(5);
        }
        runAnimationLocalVideo(newWidth, newHeight, newX, newY, 100, null);
    }

    @Override
    public void exitedPIPMode() {
        cancelAnimation();
        int newWidth, newHeight;
        float newX, newY;
        if (isSplitMode) {
            newWidth = viewParent.getWidth();
            newHeight = defaultHeightRootView / 2;
            newX = 0;
            newY = 0;
        } else {
            newWidth = widthDefault;
            newHeight = heightDefault;
            newX = viewParent.getWidth() - newWidth - Utilities.dpToPx(10);
            newY = Utilities.dpToPx(120);
        }
        runAnimationLocalVideo(newWidth, newHeight, newX, newY, 250, null);
    }

    @Override
    public boolean isScaleMode() {
        return scaleLevel > 0;
    }

    @Override
    public void release() {

    }

    @Override
    public int scaleLevel() {
        return scaleLevel;
    }

    @Override
    public void setDefaultHeightRootView(int defaultHeightRootView) {
        this.defaultHeightRootView = defaultHeightRootView;
    }

    @Override
    public void splitScreenVideo(boolean isSplitScreen) {
        if (currentAnimator != null) {
            currentAnimator.cancel();
        }
        scaleLevel = 0;
        this.isSplitMode = isSplitScreen;
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) localView.getLayoutParams();
        float startX = localView.getX();
        float startY = localView.getY();
        int startWidth = localView.getWidth();
        int startHeight = localView.getHeight();
        int targetWidth;
        int targetHeight;
        float targetX;
        float targetY;
        if (isSplitScreen) {
            // Dragging is turned off in split mode. Touch comes back when split mode is left.
            localView.setOnTouchListener(null);
            targetWidth = viewParent.getWidth();
            targetHeight = viewParent.getHeight() / 2;
            targetX = 0;
            targetY = 0;
            float distance = 0;
            boolean needColor = Math.abs(startX - targetX) - Math.abs(startY - targetY) > distance;
            if (needColor) {
                Math.abs(startX - targetX);
            } else {
                Math.abs(startY - targetY);
            }
        } else {
            targetWidth = widthDefault;
            targetHeight = heightDefault;
            targetX = viewParent.getWidth() - widthDefault - marginSide;
            targetY = Utilities.dpToPx(isShowControl ? 120 : 40);
        }
        // isModeVideo picks between the animated path and the instant path.
        if (isModeVideo) {
            currentAnimator = ValueAnimator.ofFloat(0, 1);
            currentAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    // The fraction runs from 0 to 1 with an accelerate-decelerate curve, and each
                    // value is a straight blend from start to target. Example: width 300 to 1080
                    // at fraction 0.5 gives 690.
                    float fraction = (float) valueAnimator.getAnimatedValue();
                    layoutParams.width = (int) (startWidth + (targetWidth - startWidth) * fraction);
                    layoutParams.height = (int) (startHeight + (targetHeight - startHeight) * fraction);
                    localView.setLayoutParams(layoutParams);
                    localView.setX(startX + (targetX - startX) * fraction);
                    localView.setY(startY + (targetY - startY) * fraction);
                    Log.e("VideoCallMove", " x = " + (startX + (targetX - startX) * fraction) + ", y = " + (startY + (targetY - startY) * fraction) );
                }
            });
            currentAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    super.onAnimationEnd(animator);
                    // Saves the target so the next ACTION_UP compares against the final place. A
                    // cancelled ValueAnimator also calls onAnimationEnd, so this runs and touch is
                    // restored even when interrupted.
                    oldX = targetX;
                    oldY = targetY;
                    Log.e("VideoCallMove", " End x = " + localView.getX() + ", end Y = " + localView.getY());
                    if (!isSplitScreen) {
                        localView.setOnTouchListener(MovementVideoViewCall.this);
                    }
                }
            });
            currentAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            currentAnimator.setDuration(300).start();
        } else {
            layoutParams.width = targetWidth;
            layoutParams.height = targetHeight;
            localView.setLayoutParams(layoutParams);
            // Runs on a later main-thread message, after the layout requested by setLayoutParams,
            // and only then sets position and touch.
            localView.post(() -> {
                localView.setX(targetX);
                localView.setY(targetY);
                oldX = targetX;
                oldY = targetY;
                if (!isSplitScreen) {
                    localView.setOnTouchListener(MovementVideoViewCall.this);
                }
            });
        }
    }

    /**
     * Attaches this class as the card's touch handler and builds two detectors: one for taps on
     * the card and one for taps and slides on the parent.
     */
    private void init() {
        localView.setOnTouchListener(this);
        gestureDetector = new GestureDetector(localView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Removes the pending single-tap action so the first tap of the pair does not also
                // switch to level 1.
                if (runnableClick != null) {
                    localView.removeCallbacks(runnableClick);
                }
                // Already at level 2, so nothing changes.
                if (scaleLevel == 2) {
                    return super.onDoubleTap(e);
                }
                if (currentAnimator != null) {
                    currentAnimator.cancel();
                }
                if (eventListener != null) {
                    eventListener.setScaleMode(2);
                }
                coordinateStartScale = new Point();
                coordinateStartScale.set((int) localView.getX(), (int) localView.getY());
                scaleUpLocalVideo(2);
                return super.onDoubleTap(e);
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                timeCLick = System.currentTimeMillis();
                // Delayed so that a following double tap can cancel the single-tap action
                runnableClick = new Runnable() {
                    @Override
                    public void run() {
                        if (scaleLevel == 1) {
                            normalModeLocalVideo();
                            eventListener.setScaleMode(0);
                        } else {
                            if (eventListener != null) {
                                eventListener.setScaleMode(1);
                            }
                            scaleUpLocalVideo(1);
                        }
                    }
                };
                localView.postDelayed(runnableClick, 200);
                return super.onSingleTapUp(e);
            }
        });

        // Reports single taps on the parent through parentClick.
        final GestureDetector detectorParent = new GestureDetector(viewParent.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                return super.onDoubleTap(e);
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (eventListener != null) {
                    eventListener.parentClick();
                }
                return super.onSingleTapUp(e);
            }
        });
        // Handles only single-pointer events. ACTION_DOWN returns true so the parent receives the
        // rest of the gesture.
        viewParent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean isSlide = false;
                boolean isSwipeHorizontal = false;
                if (event.getPointerCount() == 1) {
                    detectorParent.onTouchEvent(event);
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            parentOldX = event.getX();
                            parentOldY = event.getY();
                            isInitXYParent = true;
                            return true;
                        case MotionEvent.ACTION_MOVE:
                            float newX = event.getRawX() + parentDx;
                            float newY = event.getRawY() + parentDy;
                            isSwipeHorizontal = Math.abs(parentDx - newX) < 50 && Math.abs(parentDy - newY) > 20;
                            if (isSwipeHorizontal) {
                                viewParent.requestDisallowInterceptTouchEvent(true);
                            }
                            return true;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            float x = v.getX();
                            float y = v.getY();
                            // Counts as a vertical slide when horizontal travel is under 100 px
                            // and vertical travel is over 30 px. Example: down at y 500 and up at
                            // y 560 with 10 px sideways gives parentSlideTouch(1), meaning
                            // downward; upward gives 0.
                            isSlide = Math.abs(event.getX() - parentOldX) < 100 && Math.abs(event.getY() - parentOldY) > 30;
                            // Releases the intercept lock taken during ACTION_MOVE.
                            viewParent.requestDisallowInterceptTouchEvent(false);
                            if (isSlide) {
                                if (eventListener != null) {
                                    eventListener.parentSlideTouch((event.getY() - parentOldY > 0) ? 1 : 0);
                                }
                            }
                            break;
                        default:
                            return false;
                    }
                    // The gesture is consumed only when it was a slide.
                    return isSlide;
                }
                return false;
            }
        });
    }

    /**
     * Start point of the current parent gesture, set on ACTION_DOWN.
     */
    private float parentOldX, parentOldY, parentDx, parentDy;
    private boolean isInitXYParent;

    private boolean isInitXY;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Taps and double taps are detected only while the card is clickable.
                if (localView.isClickable()) {
                    gestureDetector.onTouchEvent(event);
                }
                oldX = v.getX();
                oldY = v.getY();
                // Example: view x 100 and raw x 250 give dX = -150, so a move to raw x 300 places
                // the card at 150.
                dX = v.getX() - event.getRawX();
                dY = v.getY() - event.getRawY();
                isMoved = false;
                return true;

            case MotionEvent.ACTION_MOVE:
                if (localView.isClickable()) {
                    gestureDetector.onTouchEvent(event);
                }
                // No dragging in split mode or at scale level 2.
                if (isSplitMode || scaleLevel > 1) {
                    return false;
                }
                float newX = event.getRawX() + dX;
                float newY = event.getRawY() + dY;
                isMoved = Math.abs(dX - newX) > 20 || Math.abs(dY - newY) > 20;
                if (isMoved) {
                    // Stops the parent from taking over the gesture once a real drag has started.
                    viewParent.requestDisallowInterceptTouchEvent(true);
                }
                // Zero duration makes the card follow the finger with no lag.
                v.animate().x(newX).y(newY).setDuration(0).start();
                return true;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Skips snapping while a scale animation is flagged as running.
                if (runningScaleAnimation) {
                    return false;
                }
                float x = v.getX();
                float y = v.getY();
                // The card counts as moved when it ended up more than 20 px from its start on
                // either axis.
                boolean moved = Math.abs(oldX - x) > 20 || Math.abs(oldY - y) > 20;
                isMoved = moved;
                isMoved = false;
                viewParent.requestDisallowInterceptTouchEvent(false);
                if (moved) {
                    // Snap to the nearest horizontal side and to the top or bottom area
                    float targetX = x + localView.getWidth() / 2 > viewParent.getWidth() / 2 ?
                            viewParent.getWidth() - localView.getWidth() - marginSide : marginSide;
                    // Uses the same vertical rule as toggleShowViewControl. For X: parent 1080,
                    // card 300, marginSide 30, x 600 puts the centre at 750 > 540, so targetX =
                    // 1080 - 300 - 30 = 750.
                    float targetY = y + localView.getHeight() / 2 > viewParent.getHeight() / 2 ?
                            (isShowControl ? (viewParent.getHeight() - viewControl.getHeight()) : viewParent.getHeight()) - marginSide - localView.getHeight() :
                            Utilities.dpToPx(isShowControl ? 120 : 40);

                    xAnimation = new SpringAnimation(localView, DynamicAnimation.X, targetX)
                            .addEndListener(new DynamicAnimation.OnAnimationEndListener() {
                                @Override
                                public void onAnimationEnd(DynamicAnimation animation, boolean canceled, float value, float velocity) {
                                    oldX = targetX;
                                }
                            });

                    // Low stiffness gives a slow, soft settle.
                    xAnimation.getSpring().setStiffness(SpringForce.STIFFNESS_LOW);
                    xAnimation.start();
                    startSpringY(targetY);
                } else {
                    // Not a drag, so ACTION_UP is passed on for onSingleTapUp to fire.
                    if (localView.isClickable()) {
                        gestureDetector.onTouchEvent(event);
                    }
                }
                return true;
        }
        return false;
    }

    /**
     * Used both by drag snapping and by toggleShowViewControl. The spring is stored in yAnimation
     * so cancelAnimation can stop it, and oldY is set to the target when it ends.
     */
    private void startSpringY(float targetY) {
        yAnimation = new SpringAnimation(localView, DynamicAnimation.Y, targetY)
                .addEndListener(new DynamicAnimation.OnAnimationEndListener() {
                    @Override
                    public void onAnimationEnd(DynamicAnimation animation, boolean canceled, float value, float velocity) {
                        oldY = targetY;
                    }
                });

        yAnimation.getSpring().setStiffness(SpringForce.STIFFNESS_LOW);
        yAnimation.start();
    }

    /**
     * Animates the card to scale level 1 or 2 over 300 ms. Level 2 is centred horizontally with
     * its bottom 70 dp above the parent bottom. Level 1 keeps its X unless the wider card would
     * pass the right edge, and keeps its Y unless it would go below the controls limit. Example:
     * parent 1080, widthScale1 400, marginSide 30, startX 700: 700 + 400 + 30 > 1080, so x = 650.
     */
    private void scaleUpLocalVideo(final int scaleMode) {
        if (currentAnimator != null) {
            currentAnimator.cancel();
        }
        scaleLevel = scaleMode;
        // Touch is detached for the whole animation and reattached in onAnimationEnd, so no drag
        // can start mid-resize.
        localView.setOnTouchListener(null);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) localView.getLayoutParams();
        float startX = localView.getX();
        float startY = localView.getY();
        int startWidth = localView.getWidth();
        int startHeight = localView.getHeight();
        int targetWidth = scaleMode == 1 ? widthScale1 : widthScale;
        int targetHeight = scaleMode == 1 ? heightScale1 : heightScale;
        final float targetX;
        final float targetY;
        if (scaleMode == 2) {
            targetX = viewParent.getWidth() / 2 - widthScale / 2;
            targetY = viewParent.getHeight() - heightScale - Utilities.dpToPx(70);
        } else {
            float newX = startX + widthScale1 + marginSide > viewParent.getWidth() ?
                    viewParent.getWidth() - widthScale1 - marginSide : startX;
            float newY = (isShowControl ? (viewParent.getHeight() - viewControl.getHeight()) : viewParent.getHeight()) - marginSide - heightScale1;
            // Keeps the current Y when the card already sits above the lowest allowed top.
            if (startY < newY) {
                newY = startY;
            }
            targetX = newX;
            targetY = newY;
        }
        float spend = 0;
        boolean needColor = Math.abs(localView.getX() - targetX) - Math.abs(localView.getY() - targetY) > spend;
        if (needColor) {
            Math.abs(localView.getX() - targetX);
        } else {
            Math.abs(localView.getY() - targetY);
        }
        currentAnimator = ValueAnimator.ofFloat(0, 1);
        currentAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float fraction = (float) valueAnimator.getAnimatedValue();
                layoutParams.width = (int) (startWidth + (targetWidth - startWidth) * fraction);
                layoutParams.height = (int) (startHeight + (targetHeight - startHeight) * fraction);
                localView.setLayoutParams(layoutParams);
                localView.setX(startX + (targetX - startX) * fraction);
                localView.setY(startY + (targetY - startY) * fraction);
            }
        });
        currentAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                // Also runs after a cancel, so touch handling always comes back.
                localView.setOnTouchListener(MovementVideoViewCall.this);
                runningScaleAnimation = false;
                oldX = targetX;
                oldY = targetY;
            }
        });
        currentAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        currentAnimator.setDuration(300).start();
    }

    @Override
    public void normalModeLocalVideo() {
        if (currentAnimator != null) {
            currentAnimator.cancel();
        }
        if (eventListener != null) {
            eventListener.setScaleMode(0);
        }
        this.isSplitMode = false;
        scaleLevel = 0;
        float targetX = viewParent.getWidth() - widthDefault - marginSide;
        float targetY = Utilities.dpToPx(isShowControl ? 120 : 40);


        float spend = 0;
        boolean needColor = Math.abs(localView.getX() - targetX) - Math.abs(localView.getY() - targetY) > spend;
        if (needColor) {
            Math.abs(localView.getX() - targetX);
        } else {
            Math.abs(localView.getY() - targetY);
        }
        runAnimationLocalVideo(widthDefault, heightDefault, targetX, targetY, 250, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                runningScaleAnimation = false;
                localView.setOnTouchListener(MovementVideoViewCall.this);
            }
        });
    }

    /**
     * Blends size and position from their current values to the targets over the given time. It
     * does not cancel an earlier animator, so callers do that. The caller's adapter receives only
     * onAnimationEnd, after the base listener has set oldX/oldY to the target and reattached
     * touch.
     */
    private void runAnimationLocalVideo(final int targetWidth, final int targetHeight, final float targetX, final float targetY, final long time, final AnimatorListenerAdapter animatorListenerAdapter) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) localView.getLayoutParams();
        int startWidth = localView.getWidth();
        int startHeight = localView.getHeight();
        final float startX = localView.getX();
        final float startY = localView.getY();
        currentAnimator = ValueAnimator.ofFloat(0, 1);
        currentAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float fraction = (float) valueAnimator.getAnimatedValue();
                layoutParams.width = (int) (startWidth + (targetWidth - startWidth) * fraction);
                layoutParams.height = (int) (startHeight + (targetHeight - startHeight) * fraction);
                localView.setLayoutParams(layoutParams);
                localView.setX(startX + (targetX - startX) * fraction);
                localView.setY(startY + (targetY - startY) * fraction);
                // Updated every frame so that an interrupted animation leaves oldX/oldY at the
                // card's real position.
                oldX = localView.getX();
                oldY = localView.getY();
            }
        });
        currentAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                oldX = targetX;
                oldY = targetY;
                localView.setOnTouchListener(MovementVideoViewCall.this);
                if (animatorListenerAdapter != null) {
                    animatorListenerAdapter.onAnimationEnd(animator);
                }
            }
        });
        currentAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        currentAnimator.setDuration(time).start();
    }

    /**
     * Cancels all three animations and clears the references, so later null checks skip them.
     */
    private void cancelAnimation() {
        if (xAnimation != null) {
            xAnimation.cancel();
        }
        if (yAnimation != null) {
            yAnimation.cancel();
        }
        if (currentAnimator != null) {
            currentAnimator.cancel();
        }
        currentAnimator = null;
        xAnimation = null;
        yAnimation = null;
    }

    /**
     * setScaleMode gets 0, 1 or 2 to match scaleLevel. parentSlideTouch gets 1 for a downward
     * slide and 0 for an upward one. parentClick fires on a single tap on the parent.
     */
    public interface EventListener {
        void setScaleMode(int mode);

        void parentSlideTouch(int typeEvent);

        void parentClick();
    }
}
