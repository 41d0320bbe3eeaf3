/*
 * Builds the pages of a fragment view pager whose count and titles both come from the tab title
 * list. The pager resumes only the page on screen, and as a state adapter it may destroy pages
 * that are off screen and build them again through getItem.
 */
package com.jalrolix.mocha.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jalrolix.mocha.fragment.game.AccumulatePagerFragment;
import com.jalrolix.mocha.fragment.game.AccumulatePagerHistoryFragment;

import java.util.ArrayList;

/**
 * Tabs of the point screen: missions (0), exchange (1) and history (2).
 */
public class AccumulateTabAdapter extends FragmentStatePagerAdapter {
    private static final String TAG = AccumulateTabAdapter.class.getSimpleName();

    private final Context mContext;
    private final ArrayList<String> mTabs;

    public AccumulateTabAdapter(FragmentManager fm, Context context, ArrayList<String> tabs) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mContext = context;
        this.mTabs = tabs;
    }

    @Override
    public Fragment getItem(int position) {
        // Position 2 is tested before the general case, so a title list with fewer than three
        // entries never creates the history page; every other position gets a pager fragment told
        // its own index.
        if (position == 2) {
            return AccumulatePagerHistoryFragment.newInstance();
        }
        return AccumulatePagerFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return mTabs == null ? 0 : mTabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTabs.get(position);
    }
}
