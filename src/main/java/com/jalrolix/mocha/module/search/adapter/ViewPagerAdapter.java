/*
 * Feeds the search screen's pager from two parallel lists that addFragment fills, one for
 * fragments and one for tab titles, and passes each change of the typed text on to the tabs that
 * can search.
 */
package com.jalrolix.mocha.module.search.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jalrolix.mocha.module.search.event.KeySearchChangeEvent;
import com.jalrolix.mocha.module.search.fragment.SearchFragment;

import java.util.ArrayList;

/**
 * Tabs of the search screen, one result fragment each, in the order they are added; the typed
 * text is handed to every tab.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {
    private static final String TAG = "ViewPagerAdapter";

    private final ArrayList<Fragment> mFragments = new ArrayList<>();
    private final ArrayList<String> mTitles = new ArrayList<>();

    public ViewPagerAdapter(FragmentManager fm) {
        // With this behavior only the fragment of the visible page is resumed; the other created
        // pages stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /**
     * Both lists grow together, so the title at index i always belongs to the fragment at index i.
     * A page added after the pager has this adapter needs notifyDataSetChanged before the pager
     * shows it.
     */
    public void addFragment(Fragment fragment, String title) {
        mFragments.add(fragment);
        mTitles.add(title);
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
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }

    /**
     * Fragments that are not a SearchFragment are skipped, so a tab of another kind never sees the
     * new text.
     */
    public void updateKeySearch(KeySearchChangeEvent event) {
        for (Fragment fragment : mFragments) {
            if (fragment instanceof SearchFragment) {
                ((SearchFragment) fragment).updateKeySearch(event);
            }
        }
    }
}
