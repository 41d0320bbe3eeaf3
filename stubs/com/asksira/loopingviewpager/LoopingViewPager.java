/*
 * Stand-in for the LoopingViewPager library, which no registry serves: only the members this app
 * calls. A ViewPager that wraps from the last page to the first (and back) with a
 * LoopingPagerAdapter, and reports the real page index to an indicator listener.
 */
package com.asksira.loopingviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class LoopingViewPager extends ViewPager {
    private IndicatorPageChangeListener mIndicatorListener;
    private int mScrollState = SCROLL_STATE_IDLE;

    public interface IndicatorPageChangeListener {
        void onIndicatorProgress(int selectingPosition, float progress);

        void onIndicatorPageChange(int newIndicatorPosition);
    }

    public LoopingViewPager(Context context) {
        this(context, null);
    }

    public LoopingViewPager(Context context, AttributeSet attrs) {
        // Unlike the library's LoopingViewPager, which reads its XML attributes such as autoScroll
        // and scrollInterval from attrs, this stub only passes attrs to ViewPager and reads none
        // of them, so it never turns pages by itself.
        super(context, attrs);
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mIndicatorListener != null && getAdapter() instanceof LoopingPagerAdapter) {
                    LoopingPagerAdapter<?> adapter = (LoopingPagerAdapter<?>) getAdapter();
                    mIndicatorListener.onIndicatorProgress(adapter.getListPosition(position), positionOffset);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (mIndicatorListener != null && getAdapter() instanceof LoopingPagerAdapter) {
                    LoopingPagerAdapter<?> adapter = (LoopingPagerAdapter<?>) getAdapter();
                    mIndicatorListener.onIndicatorPageChange(adapter.getListPosition(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                mScrollState = state;
                if (state == SCROLL_STATE_IDLE) {
                    wrapIfAtCopy();
                }
            }
        });
    }

    public void setIndicatorPageChangeListener(IndicatorPageChangeListener listener) {
        mIndicatorListener = listener;
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        if (adapter instanceof LoopingPagerAdapter && ((LoopingPagerAdapter<?>) adapter).isInfinite()) {
            setCurrentItem(1, false);
        }
    }

    /**
     * On the copy of an end item, jump without animation to the real one.
     */
    private void wrapIfAtCopy() {
        if (!(getAdapter() instanceof LoopingPagerAdapter)) return;
        LoopingPagerAdapter<?> adapter = (LoopingPagerAdapter<?>) getAdapter();
        if (!adapter.isInfinite()) return;
        int position = getCurrentItem();
        int count = adapter.getListCount();
        if (position == 0) {
            setCurrentItem(count, false);
        } else if (position == count + 1) {
            setCurrentItem(1, false);
        }
    }
}
