/*
 * Fades views in with the view's own property animator and tells an optional listener when the
 * fade ends.
 */
package com.jalrolix.mocha.common.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Small view animations.
 */
public class AnimationUtil {
    private static final String TAG = AnimationUtil.class.getSimpleName();

    public interface AnimationListener {
        void onAnimationEnd(View view);
    }

    private AnimationUtil() {
    }

    /** Shows the view and fades it in over duration milliseconds. */
    public static void fadeInView(final View view, long duration, final AnimationListener listener) {
        if (view == null) return;
        // Alpha is set to 0 before the view becomes visible, so it does not flash at full opacity
        // first.
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setDuration(duration).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The view's property animator is shared by later animations on this view, so the
                // listener is cleared here or those animations would call it again.
                view.animate().setListener(null);
                if (listener != null) listener.onAnimationEnd(view);
            }
        });
    }
}
