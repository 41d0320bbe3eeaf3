/*
 * Callbacks for a paging video list: setup finished, a page released, a page selected.
 */
package com.jalrolix.mocha.module.short_video;

public interface OnViewPagerListener {
    void onInitComplete();

    void onPageRelease(boolean isNext, int position);

    void onPageSelected(int position, boolean isBottom);
}
