/*
 * Builds one tab per page of the bound ViewPager inside a horizontal LinearLayout and keeps the
 * selection in step with the pager. setViewPager moves this view's page listener to the new pager
 * and rebuilds the tabs; notifyDataSetChanged must be called again whenever the adapter's pages
 * change. Tab views come from createTabView and are found again through getIconView and
 * getSelectedMark, so subclasses that replace one should keep them consistent. Page events update
 * the selection first and are then forwarded to an optional extra listener.
 */
package com.jalrolix.mocha.ui.viewpagerindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jalrolix.mocha.app.databinding.IconIndicatorViewBinding;

/**
 * Row of icon tabs above a ViewPager (one tab per page, the icon from the adapter's
 * IconPagerAdapter.getIconIndicator). A tap on a tab opens its page; the tab of the current page
 * shows its selected mark, and the row scrolls to keep it in sight.
 */
public class TabPageIndicator extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    private static final String TAG = TabPageIndicator.class.getSimpleName();

    /**
     * One child per page, with the child index equal to the page index; setCurrentItem depends on
     * this.
     */
    private final LinearLayout mTabLayout;
    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mListener;
    /**
     * The last index passed to setCurrentItem.
     */
    private int mSelectedIndex;

    public TabPageIndicator(Context context) {
        this(context, null);
    }

    public TabPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        mTabLayout = new LinearLayout(context);
        mTabLayout.setOrientation(LinearLayout.HORIZONTAL);
        // The width wraps the tabs, so the row can be wider than this view and scroll; the height
        // fills it.
        addView(mTabLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager viewPager) {
        // The same pager returns early without rebuilding, so after adapter changes call
        // notifyDataSetChanged directly.
        if (mViewPager == viewPager) {
            return;
        }
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
        }
        mViewPager = viewPager;
        if (mViewPager != null) {
            mViewPager.addOnPageChangeListener(this);
        }
        notifyDataSetChanged();
    }

    /**
     * Page changes of the pager are also passed on to this listener.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mListener = listener;
    }

    /**
     * Rebuilds the tabs after the pages changed.
     */
    public void notifyDataSetChanged() {
        // The old tabs go first, so without a pager or adapter the row is left empty.
        mTabLayout.removeAllViews();
        if (mViewPager == null || mViewPager.getAdapter() == null) {
            return;
        }
        PagerAdapter adapter = mViewPager.getAdapter();
        // Adapters that are not IconPagerAdapter still get one tab per page, just without icons.
        IconPagerAdapter iconAdapter = adapter instanceof IconPagerAdapter ? (IconPagerAdapter) adapter : null;
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            IconIndicator icon = iconAdapter == null ? null : iconAdapter.getIconIndicator(i);
            View tab = createTabView(LayoutInflater.from(getContext()), mTabLayout);
            ImageView iconView = getIconView(tab);
            // A null icon, or a tab without the binding tag, leaves the image view as inflated.
            if (icon != null && iconView != null) {
                icon.showIn(iconView);
            }
            final int index = i;
            // The tap reads mViewPager when it happens, so a tab does nothing once the pager is
            // cleared.
            tab.setOnClickListener(v -> {
                if (mViewPager != null) {
                    mViewPager.setCurrentItem(index);
                }
            });
            mTabLayout.addView(tab);
        }
        if (mSelectedIndex >= count) {
            mSelectedIndex = Math.max(0, count - 1);
        }
        // Marks the pager's current page among the freshly built tabs.
        setCurrentItem(mViewPager.getCurrentItem());
    }

    /**
     * View of one tab.
     */
    protected View createTabView(LayoutInflater inflater, ViewGroup parent) {
        IconIndicatorViewBinding binding = IconIndicatorViewBinding.inflate(inflater, parent, false);
        // The binding is kept as the tag so getIconView and getSelectedMark can reach its
        // children; a createTabView override without this tag makes both return null.
        binding.getRoot().setTag(binding);
        return binding.getRoot();
    }

    protected ImageView getIconView(View tab) {
        Object tag = tab.getTag();
        return tag instanceof IconIndicatorViewBinding ? ((IconIndicatorViewBinding) tag).imageView : null;
    }

    protected View getSelectedMark(View tab) {
        Object tag = tab.getTag();
        return tag instanceof IconIndicatorViewBinding ? ((IconIndicatorViewBinding) tag).imageViewSelected : null;
    }

    public void setCurrentItem(int item) {
        mSelectedIndex = item;
        // Every tab is visited, so an item outside 0..count-1 leaves no tab selected and nothing
        // is scrolled.
        for (int i = 0; i < mTabLayout.getChildCount(); i++) {
            View tab = mTabLayout.getChildAt(i);
            boolean selected = i == item;
            tab.setSelected(selected);
            View mark = getSelectedMark(tab);
            if (mark != null) {
                // INVISIBLE keeps the mark's space, so tabs do not change size when the selection
                // moves.
                mark.setVisibility(selected ? VISIBLE : INVISIBLE);
            }
            if (selected) {
                final View selectedTab = tab;
                // Posted so that the tab's left and width come from a finished layout. Example: a
                // tab at 300 px, 100 px wide, in a 400 px view scrolls to 300 - 150 = 150, which
                // centres it.
                post(() -> smoothScrollTo(selectedTab.getLeft() - (getWidth() - selectedTab.getWidth()) / 2, 0));
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mListener != null) {
            mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // The tabs update before the extra listener hears of the new page.
        setCurrentItem(position);
        if (mListener != null) {
            mListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mListener != null) {
            mListener.onPageScrollStateChanged(state);
        }
    }

}
