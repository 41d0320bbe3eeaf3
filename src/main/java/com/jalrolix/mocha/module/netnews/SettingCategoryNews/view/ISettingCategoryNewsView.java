/*
 * View callback that receives the value and type once a category setting update has been handled.
 */
package com.jalrolix.mocha.module.netnews.SettingCategoryNews.view;

import com.jalrolix.mocha.module.newdetails.view.MvpView;

public interface ISettingCategoryNewsView extends MvpView {
    void updateDataSuccess(String path, int type);
}
