/*
 * Shows and hides the soft keyboard through the system InputMethodManager, and stores keyboard
 * heights as ints in the app's shared preferences file. Every method is static and returns quietly
 * when given a null view or context.
 */
package com.jalrolix.mocha.helper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Showing and hiding the soft keyboard, and the keyboard heights that chat screens remember.
 */
public class InputMethodUtils {
    private static final String TAG = InputMethodUtils.class.getSimpleName();
    /**
     * This is the same preferences file that GroupAvatarHelper uses for its tokens, so keys must
     * not clash.
     */
    private static final String PREF_NAME = "com.jalrolix.reeng.app";

    private InputMethodUtils() {
    }

    private static InputMethodManager imm(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /** Hides the keyboard of whatever view has focus in the activity. */
    public static void hideSoftKeyboard(Activity activity) {
        if (activity == null) return;
        View view = activity.getCurrentFocus();
        // With nothing focused, the decor view's window token is used, because hiding needs a
        // token of the activity's window.
        if (view == null) view = activity.getWindow() == null ? null : activity.getWindow().getDecorView();
        InputMethodManager imm = imm(activity);
        if (view != null && imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideSoftKeyboard(View view, Context context) {
        if (view == null || context == null) return;
        InputMethodManager imm = imm(context);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showSoftKeyboard(Context context, View view) {
        if (view == null || context == null) return;
        // Focus is requested first, because the input method serves the view that has focus.
        view.requestFocus();
        InputMethodManager imm = imm(context);
        if (imm != null) {
            // SHOW_IMPLICIT asks for the keyboard without the user having asked for it directly,
            // so the system may decline.
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** Like showSoftKeyboard, forcing the keyboard up for a view that just took focus. */
    public static void showSoftKeyboardNew(Context context, View view) {
        if (view == null || context == null) return;
        view.requestFocus();
        InputMethodManager imm = imm(context);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        }
    }

    /** Touching the view hides the keyboard; the touch still goes on to the view. */
    @SuppressLint("ClickableViewAccessibility")
    public static void hideKeyboardWhenTouch(View view, final Activity activity) {
        if (view == null) return;
        // This replaces any touch listener the view already had.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    hideSoftKeyboard(activity);
                }
                // Returning false leaves the touch unconsumed, so the view's own handling still
                // runs.
                return false;
            }
        });
    }

    /**
     * The caller chooses the key. defaultValue is returned until a height has been stored under
     * it.
     */
    public static int getIntPreferenceHeightPref(Context context, String key, int defaultValue) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getInt(key, defaultValue);
    }

    public static void setIntPreferenceHeightPref(Context context, String key, int value) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }
}
