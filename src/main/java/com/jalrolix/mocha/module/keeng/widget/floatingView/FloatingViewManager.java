/*
 * Adds views to the window manager as overlay windows and gives each one a touch listener that
 * turns drags into window position updates. The first move past the touch slop shows a trash
 * window, created on first use. Each later move repositions the view and swaps the trash icon. On
 * release, the view is either removed and reported to the listener or snapped to a side edge. The
 * safe inset rectangle, set directly or through onScreenChanged, bounds the snapping and lifts the
 * trash icon. The list of added views is what removal works from.
 */
package com.jalrolix.mocha.module.keeng.widget.floatingView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.ImageView;

import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts views over other apps and lets the user drag them. A dragged view shows a trash icon at
 * the bottom of the screen; dropping the view on it removes the view, dropping it elsewhere moves
 * it to the nearer side edge. A touch that does not move is a click on the view.
 */
public class FloatingViewManager implements ScreenChangedListener {
    private static final String TAG = "FloatingViewManager";

    private final Context mContext;
    private final WindowManager mWindowManager;
    private final FloatingViewListener mListener;
    /**
     * Holds the views whose addView succeeded. Removal only calls the window manager for views
     * still in this list.
     */
    private final List<View> mFloatingViews = new ArrayList<>();
    /**
     * Holds insets in pixels from each screen edge, with empty meaning no inset. It is kept as a
     * separate copy, so later changes to the caller's Rect have no effect.
     */
    private final Rect mSafeInsetRect = new Rect();
    /**
     * Created on the first drag when an icon is set, then reused. It stays null when neither icon
     * id is set.
     */
    private ImageView mTrashView;
    /**
     * An icon id of 0 means unset, both here and in mActionTrashIconId.
     */
    private int mFixedTrashIconId;
    private int mActionTrashIconId;

    /**
     * Where a floating view is first placed and how far it may go past the screen edges.
     */
    public static class Options {
        public int overMargin;
        public int floatingViewX;
        public int floatingViewY;
    }

    public FloatingViewManager(Context context, FloatingViewListener listener) {
        mContext = context;
        mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        mListener = listener;
    }

    public void setFixedTrashIconImage(int resId) {
        mFixedTrashIconId = resId;
    }

    /**
     * The trash icon while a view is held over it.
     */
    public void setActionTrashIconImage(int resId) {
        mActionTrashIconId = resId;
    }

    /**
     * The part of the screen that a display cutout leaves free; null means the whole screen.
     */
    public void setSafeInsetRect(Rect safeInsetRect) {
        if (safeInsetRect == null) mSafeInsetRect.setEmpty();
        else mSafeInsetRect.set(safeInsetRect);
    }

    @Override
    public void onScreenChanged(Rect statusBarSafeInsets, int rotation) {
        setSafeInsetRect(statusBarSafeInsets);
    }

    /**
     * Overlays must use TYPE_APPLICATION_OVERLAY from Android 8.0 (API 26) on. Older versions use
     * TYPE_PHONE.
     */
    private static int getOverlayType() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
    }

    @SuppressLint("ClickableViewAccessibility")
    public void addViewToWindow(View view, Options options) {
        // Because the window is not focusable, key input stays with the app below. Because of
        // FLAG_LAYOUT_NO_LIMITS it may extend past the screen bounds, which a positive overMargin
        // relies on when snapping.
        final WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                getOverlayType(),
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.START;
        // A null options places the view at the top-left origin with no over margin.
        final int overMargin = options == null ? 0 : options.overMargin;
        params.x = options == null ? 0 : options.floatingViewX;
        params.y = options == null ? 0 : options.floatingViewY;
        // Travel smaller than the system touch slop on both axes still counts as a tap and not a
        // drag.
        final int touchSlop = ViewConfiguration.get(mContext).getScaledTouchSlop();
        view.setOnTouchListener(new View.OnTouchListener() {
            // Per-view gesture state: the finger's raw screen position and the window position at
            // ACTION_DOWN, and whether the slop has been passed.
            private float downRawX;
            private float downRawY;
            private int downX;
            private int downY;
            private boolean moved;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        downRawX = event.getRawX();
                        downRawY = event.getRawY();
                        downX = params.x;
                        downY = params.y;
                        moved = false;
                        // Consuming ACTION_DOWN is what makes the later MOVE, UP and CANCEL events
                        // of the gesture come to this listener.
                        return true;
                    case MotionEvent.ACTION_MOVE: {
                        float dx = event.getRawX() - downRawX;
                        float dy = event.getRawY() - downRawY;
                        // Moves are ignored until the slop is passed on either axis. After that,
                        // moved stays true for the rest of the gesture and the trash is shown
                        // once.
                        if (!moved && Math.abs(dx) < touchSlop && Math.abs(dy) < touchSlop) return true;
                        if (!moved) {
                            moved = true;
                            showTrash();
                        }
                        // The new position is the start position plus the finger's total travel,
                        // not the last step, so truncation errors do not add up. Example: down at
                        // raw (100, 200) with the window at (10, 50), then the finger at (160,
                        // 230), gives (70, 80).
                        params.x = downX + (int) dx;
                        params.y = downY + (int) dy;
                        updateLayout(v, params);
                        updateTrashIcon(isOverTrash(event));
                        return true;
                    }
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // A gesture that never passed the slop is a click only when it ends in
                        // ACTION_UP. A cancelled one does nothing.
                        if (!moved) {
                            if (event.getActionMasked() == MotionEvent.ACTION_UP) v.performClick();
                            return true;
                        }
                        // The trash is tested before hideTrash runs, because isOverTrash returns
                        // false once the trash is no longer visible.
                        boolean finishing = isOverTrash(event);
                        hideTrash();
                        if (finishing) {
                            // On the trash, the listener first gets onTouchFinished(true, ...)
                            // with the last position, then the view is removed, then
                            // onFinishFloatingView is called.
                            if (mListener != null) mListener.onTouchFinished(true, params.x, params.y);
                            removeViewToWindow(v);
                            if (mListener != null) mListener.onFinishFloatingView();
                        } else {
                            snapToEdge(v, params, overMargin);
                            if (mListener != null) mListener.onTouchFinished(false, params.x, params.y);
                        }
                        return true;
                }
                return false;
            }
        });
        // The view joins the list only after addView succeeds, so a failed add leaves nothing for
        // the removal methods to touch.
        try {
            mWindowManager.addView(view, params);
            mFloatingViews.add(view);
        } catch (Exception e) {
            // no permission to draw over other apps
            Log.e(TAG, "addViewToWindow", e);
        }
    }

    /**
     * A failure to update the window, for example for a view that is no longer attached, is logged
     * and the position change is lost.
     */
    private void updateLayout(View view, WindowManager.LayoutParams params) {
        try {
            mWindowManager.updateViewLayout(view, params);
        } catch (Exception e) {
            Log.e(TAG, "updateLayout", e);
        }
    }

    /**
     * Moves the view to the nearer side edge, keeping it inside the free part of the screen.
     */
    private void snapToEdge(View view, WindowManager.LayoutParams params, int overMargin) {
        // Left and right are the x positions that put the view against the left or right inset,
        // pushed outward by overMargin. The view's centre picks the side. Example: on a
        // 1080-pixel-wide screen with a 200-pixel view, no insets and margin 0, x 300 (centre 400,
        // below 540) becomes 0 and x 500 (centre 600) becomes 880.
        DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
        int width = view.getWidth();
        int height = view.getHeight();
        int left = mSafeInsetRect.left - overMargin;
        int right = metrics.widthPixels - mSafeInsetRect.right - width + overMargin;
        params.x = params.x + width / 2 < metrics.widthPixels / 2 ? left : right;
        // y is clamped between the top inset and the lowest position that keeps the whole view
        // above the bottom inset.
        int top = mSafeInsetRect.top;
        int bottom = metrics.heightPixels - mSafeInsetRect.bottom - height;
        params.y = Math.max(top, Math.min(bottom, params.y));
        updateLayout(view, params);
    }

    private void showTrash() {
        // With neither icon set, no trash window exists, so isOverTrash returns false and a drop
        // never removes the view.
        if (mFixedTrashIconId == 0 && mActionTrashIconId == 0) return;
        if (mTrashView == null) {
            mTrashView = new ImageView(mContext);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                    getOverlayType(),
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    PixelFormat.TRANSLUCENT);
            // With BOTTOM gravity, y counts upward from the bottom edge, placing the icon 32 dp
            // above the bottom inset. FLAG_NOT_TOUCHABLE lets touches pass through the trash to
            // whatever is below it.
            params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            params.y = (int) (32 * mContext.getResources().getDisplayMetrics().density) + mSafeInsetRect.bottom;
            try {
                mWindowManager.addView(mTrashView, params);
            } catch (Exception e) {
                Log.e(TAG, "showTrash", e);
                // Resetting to null lets the next drag try to add the trash window again.
                mTrashView = null;
                return;
            }
        }
        // Each drag starts with the fixed icon, even if the previous drag ended over the trash.
        updateTrashIcon(false);
        mTrashView.setVisibility(View.VISIBLE);
    }

    private void updateTrashIcon(boolean over) {
        if (mTrashView == null) return;
        // The action icon is used only while over the trash and only when it is set. Otherwise the
        // fixed icon is used, and the image is left unchanged when that is 0 too.
        int resId = over && mActionTrashIconId != 0 ? mActionTrashIconId : mFixedTrashIconId;
        if (resId != 0) mTrashView.setImageResource(resId);
    }

    private void hideTrash() {
        if (mTrashView != null) mTrashView.setVisibility(View.GONE);
    }

    /**
     * The finger is over the trash icon.
     */
    private boolean isOverTrash(MotionEvent event) {
        // A trash window that has not been laid out yet has width 0 and is treated as not hit.
        if (mTrashView == null || mTrashView.getVisibility() != View.VISIBLE || mTrashView.getWidth() == 0) {
            return false;
        }
        int[] location = new int[2];
        mTrashView.getLocationOnScreen(location);
        // The hit area is the icon grown by half its width on every side. Example: a 100-by-100
        // icon at screen (490, 1700) is hit for x from 440 and y from 1650, up to but not
        // including 640 and 1850.
        int margin = mTrashView.getWidth() / 2;
        Rect bounds = new Rect(location[0] - margin, location[1] - margin,
                location[0] + mTrashView.getWidth() + margin, location[1] + mTrashView.getHeight() + margin);
        return bounds.contains((int) event.getRawX(), (int) event.getRawY());
    }

    private void removeViewToWindow(View view) {
        // Removing the view from the list first means a second call for the same view does
        // nothing.
        if (mFloatingViews.remove(view)) {
            try {
                // removeViewImmediate takes the window away before the call returns.
                mWindowManager.removeViewImmediate(view);
            } catch (Exception e) {
                Log.e(TAG, "removeViewToWindow", e);
            }
        }
    }

    public void removeAllViewToWindow() {
        // Iterates over a copy because removeViewToWindow removes entries from mFloatingViews
        // during the loop.
        for (View view : new ArrayList<>(mFloatingViews)) {
            removeViewToWindow(view);
        }
        if (mTrashView != null) {
            try {
                mWindowManager.removeViewImmediate(mTrashView);
            } catch (Exception e) {
                Log.e(TAG, "removeAllViewToWindow", e);
            }
            // Clearing the field makes the next drag create and add a new trash window.
            mTrashView = null;
        }
    }
}
