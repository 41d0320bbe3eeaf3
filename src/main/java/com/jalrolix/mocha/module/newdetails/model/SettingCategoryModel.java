package com.jalrolix.mocha.module.newdetails.model;

import androidx.fragment.app.Fragment;

/**
 * A tab of the news pager: the fragment it shows, its title and the category id (-1 home, 0
 * latest news).
 */
public class SettingCategoryModel {
    private static final String TAG = SettingCategoryModel.class.getSimpleName();

    private final Fragment fragment;
    private final String title;
    private final int categoryId;

    public SettingCategoryModel(Fragment fragment, String title, int categoryId) {
        this.fragment = fragment;
        this.title = title;
        this.categoryId = categoryId;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public String getTitle() {
        return title;
    }

    public int getCategoryId() {
        return categoryId;
    }
}
