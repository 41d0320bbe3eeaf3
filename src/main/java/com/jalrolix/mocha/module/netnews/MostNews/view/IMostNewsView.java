package com.jalrolix.mocha.module.netnews.MostNews.view;

import com.jalrolix.mocha.module.newdetails.view.MvpView;
import com.jalrolix.mocha.module.response.NewsResponse;

/**
 * View of a news list page: gets each loaded page, then whether the load succeeded.
 */
public interface IMostNewsView extends MvpView {
    void loadDataSuccess(boolean isSuccess);

    void bindData(NewsResponse response);
}
