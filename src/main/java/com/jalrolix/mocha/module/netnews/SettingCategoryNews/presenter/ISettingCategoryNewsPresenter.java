/*
 * Presenter contract for a news-category setting change, given the preference store, the new value
 * and a source type.
 */
package com.jalrolix.mocha.module.netnews.SettingCategoryNews.presenter;

import com.jalrolix.mocha.module.newdetails.interfaces.MvpPresenter;
import com.jalrolix.mocha.module.newdetails.utils.SharedPref;

public interface ISettingCategoryNewsPresenter extends MvpPresenter {
    void updateSettingCategory(SharedPref mPref, String path, int type);
}
