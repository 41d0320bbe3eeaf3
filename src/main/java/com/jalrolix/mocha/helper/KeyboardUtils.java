package com.jalrolix.mocha.helper;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

/**
 * Keyboard related helpers.
 */
public class KeyboardUtils {
    private static final String TAG = "KeyboardUtils";

    private KeyboardUtils() {
    }

    /** Touching the view hides the activity's keyboard. */
    public static void hideKeyboardWhenTouch(View view, Activity activity) {
        InputMethodUtils.hideKeyboardWhenTouch(view, activity);
    }

    public static void hideSoftInput(Activity activity) {
        InputMethodUtils.hideSoftKeyboard(activity);
    }

    /** The activity a context belongs to, unwrapping context wrappers; null when there is none. */
    public static Activity getActivityByContext(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
