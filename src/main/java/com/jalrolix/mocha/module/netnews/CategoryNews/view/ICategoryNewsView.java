/*
 * Callbacks a category-news presenter uses to deliver results: bindData receives the parsed
 * response and loadDataSuccess reports whether the load worked.
 */
package com.jalrolix.mocha.module.netnews.CategoryNews.view;

import com.jalrolix.mocha.module.newdetails.view.MvpView;
import com.jalrolix.mocha.module.response.NewsResponse;

public interface ICategoryNewsView extends MvpView {

    void loadDataSuccess(boolean isSuccess);

    void bindData(NewsResponse response);
}
