/*
 * Callbacks the event detail presenter drives: parsed response to bindData, then true or false to
 * loadDataSuccess.
 */
package com.jalrolix.mocha.module.netnews.EventDetailNews.view;

import com.jalrolix.mocha.module.newdetails.view.MvpView;
import com.jalrolix.mocha.module.response.NewsResponse;

public interface IEventDetailView extends MvpView {

    void loadDataSuccess(boolean isCache);
    void bindData(NewsResponse data);
}
