/*
 * Fetches one page of the event list through NetNewsApiImp and passes the JSON result to the
 * attached view. loadData requests the given page with a page size of 10. The shared callback
 * parses a successful body with Gson into EventResponse and then calls bindData followed by
 * loadDataSuccess(true). A failure is logged and reported as loadDataSuccess(false). Both paths
 * act only while a view is attached and that view is an EventFragment.
 */
package com.jalrolix.mocha.module.netnews.EventNews.presenter;

import com.google.gson.Gson;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.http.HttpCallBack;
import com.jalrolix.mocha.common.api.news.NetNewsApiImp;
import com.jalrolix.mocha.module.netnews.EventNews.fragment.EventFragment;
import com.jalrolix.mocha.module.netnews.base.BasePresenter;
import com.jalrolix.mocha.module.netnews.request.NormalRequest;
import com.jalrolix.mocha.module.response.EventResponse;
import com.jalrolix.mocha.util.Log;

public class EventPresenter extends BasePresenter implements IEventPresenter {
    public static final String TAG = EventPresenter.class.getSimpleName();

    NetNewsApiImp mNewsApi;

    public EventPresenter() {
        mNewsApi = new NetNewsApiImp(ApplicationController.self());
    }

    @Override
    public void loadData(int page) {
        mNewsApi.getEventList(new NormalRequest(page, 10), callback);
    }

    /**
     * One callback instance serves every page request. It reads getMvpView() when the result
     * arrives, not when the request was sent.
     */
    HttpCallBack callback = new HttpCallBack() {
        @Override
        public void onSuccess(String data) throws Exception {
            if (isViewAttached() && getMvpView() instanceof EventFragment) {
                EventResponse response = new Gson().fromJson(data, EventResponse.class);
                ((EventFragment) getMvpView()).bindData(response);
                ((EventFragment) getMvpView()).loadDataSuccess(true);
            }
        }

        @Override
        public void onFailure(String message) {
            super.onFailure(message);
            Log.d(TAG, "loadData: onFailure - " + message);
            if (isViewAttached() && getMvpView() instanceof EventFragment) {
                ((EventFragment) getMvpView()).loadDataSuccess(false);
            }
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
        }
    };
}
