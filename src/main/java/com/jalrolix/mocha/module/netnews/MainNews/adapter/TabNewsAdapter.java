/*
 * Backs a ViewPager with a list of category models, each supplying its page fragment and tab title
 * by position. Lookups by category id compare against the id's string form, and pages can be
 * inserted or removed in place. Because getItemPosition always returns POSITION_NONE, every
 * notifyDataSetChanged makes the pager rebuild its pages. saveState drops the base class's saved
 * fragment states, so no per-page state is carried into a restore.
 */
package com.jalrolix.mocha.module.netnews.MainNews.adapter;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalrolix.mocha.module.newdetails.model.SettingCategoryModel;

import java.util.ArrayList;
import java.util.List;

public class TabNewsAdapter extends FragmentStatePagerAdapter {
    /**
     * Starts empty for the first constructor; the other constructors store the caller's list
     * itself, so addFrag and removeFrag change that list.
     */
    private List<SettingCategoryModel> mFragments = new ArrayList<>();
    ViewPager viewPager;
    TabLayout tabLayout;

    public TabNewsAdapter(FragmentManager fm, ViewPager viewPager, TabLayout tabLayout) {
        super(fm);
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }

    /**
     * This constructor leaves viewPager and tabLayout null.
     */
    public TabNewsAdapter(FragmentManager fm, List<SettingCategoryModel> mFragments) {
        super(fm);
        this.mFragments = mFragments;
    }

    public TabNewsAdapter(FragmentManager fm, List<SettingCategoryModel> mFragments, ViewPager viewPager, TabLayout tabLayout) {
        super(fm);
        this.mFragments = mFragments;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position).getFragment();
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragments.get(position).getTitle();
    }

    public SettingCategoryModel getSettingCategoryModel(String categoryId){
        for (int i = 0; i < mFragments.size(); i++) {
            // The id is turned into a string before comparing, so an id of 12 matches "12"; with
            // duplicate ids the first match wins, and a null categoryId throws.
            if(categoryId.equals(""+mFragments.get(i).getCategoryId())){
                return mFragments.get(i);
            }
        }
        // Returns null when no model has that id.
        return null;
    }

    public int getTabIndex(String categoryId){
        for (int i = 0; i < mFragments.size(); i++) {
            if(categoryId.equals(""+mFragments.get(i).getCategoryId())){
                return i;
            }
        }
        // Returns -1 when no model has that id, so callers must check before selecting a tab.
        return -1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object ret = null;
        try {
            // If the base class throws, the fragment from getItem is returned instead, without
            // being added to the container.
            ret = super.instantiateItem(container, position);
        } catch (Exception ex) {
            ret = getItem(position);
        }
        return ret;
    }

    /**
     * The index must be between 0 and the current size, or the list throws; the pager only sees
     * the change after notifyDataSetChanged.
     */
    public void addFrag(SettingCategoryModel fragment, int positon) {
        this.mFragments.add(positon, fragment);
    }

    public void addFrag(SettingCategoryModel fragment) {
        this.mFragments.add(fragment);
    }

    public void removeFrag(int position) {
        // Later pages shift down by one, e.g. removing index 1 from five pages moves the old index
        // 2 to index 1.
        this.mFragments.remove(position);
    }

    @Override
    public Parcelable saveState() {
        Bundle bundle = (Bundle) super.saveState();
        // The base class may return null, which is passed on unchanged.
        if (bundle != null) {
            bundle.putParcelableArray("states", null); // Never maintain any states from the base class, just null it out
        }
        return bundle;
    }

    @Override
    public int getItemPosition(Object object) {
        // Tells the pager that no existing page keeps its position, so all pages are recreated on
        // each data change.
        return POSITION_NONE;
    }
}
