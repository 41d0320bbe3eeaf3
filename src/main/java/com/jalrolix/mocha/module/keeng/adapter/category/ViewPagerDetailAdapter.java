/*
 * Keeps fragments and their tab titles in two parallel lists. addFragment and removeFragment
 * change both lists together, so getPageTitle(i) matches getItem(i). The adapter is built with
 * BEHAVIOR_SET_USER_VISIBLE_HINT, so pages learn that they are shown through setUserVisibleHint.
 */
package com.jalrolix.mocha.module.keeng.adapter.category;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of tabs, each a fragment with its title. Pages may be removed; the pager then rebuilds
 * every page on notifyDataSetChanged.
 */
public class ViewPagerDetailAdapter extends FragmentStatePagerAdapter {
    private static final String TAG = "ViewPagerDetailAdapter";
    private final List<Fragment> mFragments = new ArrayList<>();
    private final List<String> mTitles = new ArrayList<>();

    public ViewPagerDetailAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
    }

    public void addFragment(Fragment fragment, String title) {
        mFragments.add(fragment);
        mTitles.add(title);
    }

    public void removeFragment(int position) {
        // An out-of-range position is ignored without any notification.
        if (position < 0 || position >= mFragments.size()) return;
        mFragments.remove(position);
        mTitles.remove(position);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returning POSITION_NONE for every page makes notifyDataSetChanged destroy and recreate
        // all pages, so the pages after a removed one move into the right slots.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
