/*
 * Watches every global layout pass to tell whether a soft keyboard covers part of the window. It
 * compares the visible window frame with the display's pixel size. Listeners registered through
 * addKeyboardStateChangedListener hear about shown/hidden transitions and about changes in the
 * usable content height. isHiddenKeyboard and mContentHeight hold the last reported state, so
 * repeated layouts with unchanged values stay silent. The layout listener is added in the
 * constructor and re-added on attach and removed on detach, always as the same stored instance.
 */
package com.jalrolix.mocha.ui;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

public class CusRelativeLayout extends RelativeLayout {
    private final String TAG = "CusRelativeLayout";
    private WindowManager wm;
    private DisplayMetrics displayMetrics;
    private ArrayList<IKeyboardChanged> mKeyboardListener;
    private ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener;

    private int mContentHeight;
    private final int KEYBOARD_NOT_SET = -1;
    private final int KEYBOARD_HIDDEN = 0;
    private final int KEYBOARD_SHOW = 1;
    /**
     * Starts as NOT_SET, neither HIDDEN nor SHOW, so the first layout pass always reports one or
     * the other.
     */
    private int isHiddenKeyboard = KEYBOARD_NOT_SET;

    public CusRelativeLayout(Context context) {
        super(context);
        mKeyboardListener = new ArrayList<>();
        registerScreenSizeListener();
    }

    public CusRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mKeyboardListener = new ArrayList<>();
        registerScreenSizeListener();
    }

    public CusRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mKeyboardListener = new ArrayList<>();
        registerScreenSizeListener();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing before adding stops a second registration of the same listener, since the
        // constructor already added it.
        getViewTreeObserver().removeOnGlobalLayoutListener(mGlobalLayoutListener);
        getViewTreeObserver().addOnGlobalLayoutListener(mGlobalLayoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Detached views no longer receive layout callbacks.
        getViewTreeObserver().removeOnGlobalLayoutListener(mGlobalLayoutListener);
        super.onDetachedFromWindow();
    }

    private void registerScreenSizeListener() {
        displayMetrics = new DisplayMetrics();
        Log.d(TAG, "registerScreenSizeListener");
        // Keeping the instance in a field lets onAttachedToWindow and onDetachedFromWindow remove
        // exactly this listener.
        getViewTreeObserver().addOnGlobalLayoutListener(mGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect r = new Rect();
                        //r will be populated with the coordinates of your view that area still visible.
                        getWindowVisibleDisplayFrame(r);
                        wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
                        wm.getDefaultDisplay().getMetrics(displayMetrics);
                        // pixel
                        int screenHeight = displayMetrics.heightPixels;
                        int screenWidth = displayMetrics.widthPixels;

                        // check if size of screen was changed (by keyboard)
                        if (r.right - r.left != screenWidth) {
                            // When the visible frame is narrower or wider than the display, the
                            // pass is skipped entirely. No listener is called and the stored state
                            // is kept.
                            Log.d(TAG, "return because r.right - r.left != screenWidth");
                            return;
                        }

                        // if screen don't matching parent size (by keyboard)
                        int systemKeyboardHeight = screenHeight - r.bottom;
                        // The keyboard height is whatever lies below the visible frame. For
                        // example, a screenHeight of 2000 and an r.bottom of 1200 give 800.
                        Log.i(TAG, "screenHeight = " + screenHeight + " - r.bottom = " + r.bottom);
                        // The content height is computed before the branch because both the shown
                        // callback and the height callback below use it.
                        int contentHeight = getCurrentContentHeight(r.bottom, screenHeight, systemKeyboardHeight);
                        // A value of zero or less counts as hidden.
                        if (systemKeyboardHeight > 0) { //keyboard is shown.
                            Log.d(TAG, "notifyKeyboardShown systemKeyboardHeight = " + systemKeyboardHeight + " - contentHeight = " + contentHeight);
                            notifyKeyboardShown(contentHeight, systemKeyboardHeight);
                        } else {
                            Log.d(TAG, "notifyKeyboardHidden systemKeyboardHeight = " + systemKeyboardHeight + " - contentHeight = " + contentHeight);
                            notifyKeyboardHidden();
                        }
                        // Runs on both paths. Right after a hide-to-show transition,
                        // notifyKeyboardShown has already stored the same height, so this call
                        // stays silent. Listeners then get only onSystemKeyboardShown for that
                        // pass.
                        notifyChangeContentHeight(contentHeight);
                    }
                }
        );
    }

    /**
     * empty_space is how far the visible frame reaches past this view's height. For example,
     * r_bottom 1200 and a view height of 1000 give 200, and a screen of 2000 with a keyboard of
     * 800 gives a content height of 2000-200-800=1000. If the view is taller than the frame, for
     * instance 1500, empty_space becomes 2000-1500=500 and the result is 700. Any non-positive
     * result falls back to the view's own height.
     */
    private int getCurrentContentHeight(int r_bottom, int screenHeight, int systemKeyboardHeight) {
        int empty_space = (r_bottom - getHeight());
        if (empty_space < 0) {
            empty_space = screenHeight - getHeight();
        }
        int contentHeight = (screenHeight - empty_space - systemKeyboardHeight);
        if (contentHeight <= 0) {
            contentHeight = getHeight();
        }
        return contentHeight;
    }

    /**
     * In onSystemKeyboardShown the first argument receives the content height and the second the
     * keyboard height. onChangeContentHeight receives the content height.
     */
    public interface IKeyboardChanged {
        void onSystemKeyboardShown(int keyboardSize, int keyboardHeight);

        void onSystemKeyboardHidden();

        void onChangeContentHeight(int keyboardSize);
    }

    /**
     * Duplicates are not filtered out, so a listener added twice is called twice. Null entries are
     * skipped when notifying.
     */
    public void addKeyboardStateChangedListener(IKeyboardChanged listener) {
        mKeyboardListener.add(listener);
    }

    public void removeKeyboardStateChangedListener(IKeyboardChanged listener) {
        mKeyboardListener.remove(listener);
    }

    /**
     * Fires only on the transition into the hidden state.
     */
    private void notifyKeyboardHidden() {
        if (isHiddenKeyboard != KEYBOARD_HIDDEN) {
            isHiddenKeyboard = KEYBOARD_HIDDEN;
            for (IKeyboardChanged mKL : mKeyboardListener) {
                if (mKL != null) {
                    mKL.onSystemKeyboardHidden();
                }
            }
        }
    }

    /**
     * Non-positive heights are ignored, as are heights equal to the last one reported.
     */
    private void notifyChangeContentHeight(int contentHeight) {
        if (contentHeight > 0 && mContentHeight != contentHeight) {
            mContentHeight = contentHeight;
            for (IKeyboardChanged mKL : mKeyboardListener) {
                if (mKL != null) {
                    mKL.onChangeContentHeight(contentHeight);
                }
            }
        }
    }

    /**
     * Storing mContentHeight here is what suppresses the height callback that follows in the same
     * pass.
     */
    private void notifyKeyboardShown(int contentHeight, int keyboardSize) {
        if (isHiddenKeyboard != KEYBOARD_SHOW) {
            isHiddenKeyboard = KEYBOARD_SHOW;
            mContentHeight = contentHeight;
            for (IKeyboardChanged mKL : mKeyboardListener) {
                if (mKL != null) {
                    mKL.onSystemKeyboardShown(contentHeight, keyboardSize);
                }
            }
        } else {
            Log.d(TAG, "notifyKeyboardShown no listener");
        }
    }
}
