/*
 * Declares the presenter's category operations: fetching categories, passing saved category ids to
 * the view, and saving fetched ids to preferences.
 */
package com.jalrolix.mocha.module.netnews.MainNews.presenter;

import com.jalrolix.mocha.module.newdetails.interfaces.MvpPresenter;
import com.jalrolix.mocha.module.newdetails.utils.SharedPref;
import com.jalrolix.mocha.module.response.CategoryResponse;

public interface ITabNewsPresenter extends MvpPresenter {
    void loadCategory();

    void loadSettingCategory(SharedPref pref);

    void saveCategoryToDB(SharedPref pref, CategoryResponse response);
}
