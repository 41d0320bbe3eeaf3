/*
 * Animates a view's background from one home tab's color to another's over two seconds.
 * ArgbEvaluator interpolates each channel, and the animated color is set as the background on
 * every frame. getColorTab maps each tab to a hex color string, with a fallback for tabs it does
 * not list.
 */
package com.jalrolix.mocha.ui;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.view.View;

import com.jalrolix.mocha.helper.home.TabHomeHelper;
import com.jalrolix.mocha.util.Utilities;

public class ChangeABColorHelper {
    public static void changeTabColor(View abView, TabHomeHelper.HomeTab fromTab, TabHomeHelper.HomeTab toTab) {
        // Staying on the same tab starts no animation.
        if (fromTab == toTab) {
            return;
        }

        String newColor = getColorTab(toTab);
        String oldColor = getColorTab(fromTab);
        float speedAnim = 1f;

        doAnimation(abView, newColor, oldColor, speedAnim);
    }

    private static String getColorTab(TabHomeHelper.HomeTab tab) {
        String color;
        switch (tab) {
            case tab_home:
                color = "#F47F3C";
                break;
            case tab_selfcare:
                color = "#f17e25";
                break;
            case tab_music:
                color = "#b24c71";
                break;
            case tab_movie:
                color = "#282828";
                break;
            case tab_video:
                color = "#101010";
                break;
            case tab_stranger:
                color = "#d96441";
                break;
            case tab_call:
                color = "#FB7B42";
                break;
            case tab_more:
                color = "#fead2d";
                break;
            case tab_news:
                color = "#2b276d";
                break;
            case tab_hot:
                color = "#f9c150";
                break;
            // Any tab without a case of its own gets this color.
            default:
                color = "#185d7a";
                break;
        }
        return color;
    }

    private static void doAnimation(final View abView, String colorFrom, String colorTo, float speed) {
        // A null view or an empty color string starts nothing.
        if (abView == null || Utilities.isEmpty(colorFrom) || Utilities.isEmpty(colorTo))
            return;

        // The comparison is on the strings and is case-sensitive, so only identically written
        // colors skip the animation.
        if (colorFrom.equals(colorTo)) {
            return;
        }

        float hsvNew[] = new float[3];
        float hsvOld[] = new float[3];
        Color.colorToHSV(Color.parseColor(colorFrom), hsvNew);
        Color.colorToHSV(Color.parseColor(colorTo), hsvOld);

        // Each call creates and starts a new animator without cancelling any earlier one still
        // running on the view.
        ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(),
                Color.parseColor(colorFrom), Color.parseColor(colorTo));

        colorAnimation.setDuration(2000L);
        colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                // The animated value is the interpolated color int for this frame.
                abView.setBackgroundColor((int) animator.getAnimatedValue());
            }
        });
        colorAnimation.start();
    }
}
