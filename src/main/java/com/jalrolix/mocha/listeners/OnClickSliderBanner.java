/*
 * Banner slider taps, passing the banner as an untyped Object with its position.
 */
package com.jalrolix.mocha.listeners;

public interface OnClickSliderBanner {
    void onClickSliderBannerItem(Object object, int position);
}
