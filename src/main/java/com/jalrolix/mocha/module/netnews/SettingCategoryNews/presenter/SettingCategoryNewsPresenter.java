/*
 * Applies a news-category setting change: it may save the new value to preferences, and then
 * reports the value and type back to the attached view.
 */
package com.jalrolix.mocha.module.netnews.SettingCategoryNews.presenter;

import com.jalrolix.mocha.module.netnews.SettingCategoryNews.fragment.SettingCategoryNewsFragment;
import com.jalrolix.mocha.module.netnews.base.BasePresenter;
import com.jalrolix.mocha.module.newdetails.utils.SharedPref;

public class SettingCategoryNewsPresenter extends BasePresenter implements ISettingCategoryNewsPresenter {
    @Override
    public void updateSettingCategory(SharedPref sharedPref, String newUrlServer, int fromType) {

        // Only fromType 1 stores the value, and only when a preference store was passed; other
        // types skip storage but still reach the view callback below.
        if (fromType == 1) {
            if (sharedPref != null) {
                sharedPref.putString("PREF_KEY_NEWS_CATEGORY", newUrlServer);
            }
        }
        // The view is told even when nothing was saved, but only if it is a
        // SettingCategoryNewsFragment; any other MvpView gets no callback.
        if (getMvpView() != null && getMvpView() instanceof SettingCategoryNewsFragment)
            ((SettingCategoryNewsFragment) getMvpView()).updateDataSuccess(newUrlServer, fromType);
    }
}
