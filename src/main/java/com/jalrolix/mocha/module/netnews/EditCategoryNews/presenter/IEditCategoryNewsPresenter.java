/*
 * Contract for the edit-category presenter: save a chosen category with its type, and request the
 * category list.
 */
package com.jalrolix.mocha.module.netnews.EditCategoryNews.presenter;

import com.jalrolix.mocha.module.newdetails.interfaces.MvpPresenter;
import com.jalrolix.mocha.module.newdetails.utils.SharedPref;

public interface IEditCategoryNewsPresenter extends MvpPresenter {
    void updateSettingCategory(SharedPref pref, String category, int type);
    void loadNewsCategory();
}
