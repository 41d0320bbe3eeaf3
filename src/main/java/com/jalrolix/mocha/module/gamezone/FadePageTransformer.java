/*
 * Makes ViewPager pages cross-fade in place instead of sliding: each page is shifted back by its
 * scroll offset, and its alpha falls linearly with distance from the centre.
 */
package com.jalrolix.mocha.module.gamezone;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class FadePageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View view, float position) {
        // Cancels the pager's own slide: at position 0.25 a 400 px page shifts by -100 px and
        // below gets alpha 0.75.
        view.setTranslationX(view.getWidth() * -position);

        if (position <= -1.0F || position >= 1.0F) {
            view.setAlpha(0.0F);
        } else if (position == 0.0F) {
            view.setAlpha(1.0F);
        } else {
            // position is strictly between -1.0F and 1.0F, excluding 0.0F
            view.setAlpha(1.0F - Math.abs(position));
        }
    }
}
