/*
 * Declares the calls the home news presenter makes on its view: binding fresh or cached home and
 * category responses, storing raw JSON for later cache restores, and reporting whether a load
 * succeeded.
 */
package com.jalrolix.mocha.module.netnews.HomeNews.view;

import com.jalrolix.mocha.module.newdetails.view.MvpView;
import com.jalrolix.mocha.module.response.HomeNewsResponse;
import com.jalrolix.mocha.module.response.TopNowResponse;

public interface IHomeNewsView extends MvpView {

    void bindData(HomeNewsResponse resp);

    void bindDataCategory(TopNowResponse resp);

    void saveDataCache(String  resp);

    void saveDataCategoryCache(String  resp);

    void bindDataCache(HomeNewsResponse resp);

    void bindDataCategoryCache(TopNowResponse resp);

    void loadDataSuccess(boolean isSuccess);

}
