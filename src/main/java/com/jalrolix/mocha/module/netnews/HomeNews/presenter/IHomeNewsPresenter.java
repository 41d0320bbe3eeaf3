/*
 * Declares the home news presenter's operations: starting network loads for home and category
 * data, reading the last news id and restoring cached data.
 */
package com.jalrolix.mocha.module.netnews.HomeNews.presenter;

import com.jalrolix.mocha.module.newdetails.interfaces.MvpPresenter;
import com.jalrolix.mocha.module.newdetails.utils.SharedPref;

public interface IHomeNewsPresenter extends MvpPresenter {

    void loadData();

    void loadDataCategory();

    int loadLastNewsId(SharedPref sharedPref);

    void loadDataCache(SharedPref sharedPref);

    void loadDataCategoryCache(SharedPref sharedPref);
}
