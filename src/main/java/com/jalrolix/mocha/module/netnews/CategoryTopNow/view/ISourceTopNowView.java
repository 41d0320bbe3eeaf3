/*
 * View contract for a source news screen: bindData receives a parsed page, and loadDataSuccess
 * reports whether the request succeeded.
 */
package com.jalrolix.mocha.module.netnews.CategoryTopNow.view;

import com.jalrolix.mocha.module.newdetails.view.MvpView;
import com.jalrolix.mocha.module.response.NewsResponse;

public interface ISourceTopNowView extends MvpView {
    void loadDataSuccess(boolean isLoadSuccess);

    void bindData(NewsResponse data);
}
