/*
 * Animates a view between two rectangles by rewriting its layout parameters rather than applying a
 * transform, so the parent lays it out again on each frame. Callers fill a MoveViewModel with a
 * view, start and end sizes, start and end positions and an optional listener, then pass it to
 * moveViewWithScale, which runs a 300 ms animation.
 */
package com.prisator.util;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * View animations for the call screens.
 */
public class AnimationUtils {

    private static final String TAG = "AnimationUtils";
    /**
     * Duration of each move, in milliseconds.
     */
    private static final long MOVE_DURATION = 300;

    /**
     * What to move: the view, its start and end size, and its start and end position (x, y as
     * margins in its parent).
     */
    public static class MoveViewModel {
        private View v;
        private int fromWidth;
        private int fromHeight;
        private int toWidth;
        private int toHeight;
        private float fromX;
        private float fromY;
        private float toX;
        private float toY;
        private Animation.AnimationListener animationListener;

        public View getV() {
            return v;
        }

        public void setV(View v) {
            this.v = v;
        }

        public void setFromWidthHeight(int width, int height) {
            this.fromWidth = width;
            this.fromHeight = height;
        }

        public void setToWidthHeight(int width, int height) {
            this.toWidth = width;
            this.toHeight = height;
        }

        public void setFromAndXY(float x, float y) {
            this.fromX = x;
            this.fromY = y;
        }

        public void setToXAndY(float x, float y) {
            this.toX = x;
            this.toY = y;
        }

        public Animation.AnimationListener getAnimationListener() {
            return animationListener;
        }

        public void setAnimationListener(Animation.AnimationListener animationListener) {
            this.animationListener = animationListener;
        }
    }

    /**
     * Moves and resizes the view from the model's start to its end, changing its layout size and
     * margins on every frame.
     */
    public static void moveViewWithScale(final MoveViewModel model) {
        // Reads the model's fields directly, and with no view set nothing is animated and the
        // listener is never called.
        final View view = model.v;
        if (view == null) {
            return;
        }
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float t, Transformation transformation) {
                ViewGroup.LayoutParams params = view.getLayoutParams();
                // A view with no layout params has nothing to resize, so that frame is skipped.
                if (params == null) {
                    return;
                }
                // Linear interpolation by the animation's interpolated time t from 0 to 1, e.g.
                // from 100 to 300 px wide at t 0.5 gives 100 + 200 * 0.5 = 200 px, rounded to an
                // int.
                params.width = Math.round(model.fromWidth + (model.toWidth - model.fromWidth) * t);
                params.height = Math.round(model.fromHeight + (model.toHeight - model.fromHeight) * t);
                // Position changes only when the parent uses margin params, and otherwise only the
                // size changes.
                if (params instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
                    margins.leftMargin = Math.round(model.fromX + (model.toX - model.fromX) * t);
                    margins.topMargin = Math.round(model.fromY + (model.toY - model.fromY) * t);
                }
                // Setting the params back requests a new layout, which makes the new size and
                // margins take effect.
                view.setLayoutParams(params);
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        animation.setDuration(MOVE_DURATION);
        if (model.animationListener != null) {
            animation.setAnimationListener(model.animationListener);
        }
        view.startAnimation(animation);
    }
}
