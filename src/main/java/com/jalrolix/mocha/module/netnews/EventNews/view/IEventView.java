/*
 * View contract for the event list: one call delivers a parsed page, the other reports whether the
 * request succeeded.
 */
package com.jalrolix.mocha.module.netnews.EventNews.view;

import com.jalrolix.mocha.module.newdetails.view.MvpView;
import com.jalrolix.mocha.module.response.EventResponse;

public interface IEventView extends MvpView {
    void bindData(EventResponse response);
    void loadDataSuccess(boolean isLoadSuccess);
}
