/*
 * Loads the news list of one event page by page and hands the result to an attached
 * EventDetailFragment. loadData sends a request through a NetNewsApiImp built on the application
 * context, and the shared callback field receives the reply. On success the JSON string is parsed
 * with Gson into a NewsResponse, bound to the view and followed by loadDataSuccess(true). On
 * failure the message is logged and loadDataSuccess(false) is sent.
 */
package com.jalrolix.mocha.module.netnews.EventDetailNews.presenter;

import com.google.gson.Gson;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.http.HttpCallBack;
import com.jalrolix.mocha.common.api.news.NetNewsApiImp;
import com.jalrolix.mocha.module.netnews.EventDetailNews.fragment.EventDetailFragment;
import com.jalrolix.mocha.module.netnews.base.BasePresenter;
import com.jalrolix.mocha.module.netnews.request.NewsRequest;
import com.jalrolix.mocha.module.response.NewsResponse;
import com.jalrolix.mocha.util.Log;

public class EventDetailPresenter extends BasePresenter implements IEventDetailPresenter {
    public static final String TAG = EventDetailPresenter.class.getSimpleName();

    NetNewsApiImp mNewsApi;

    public EventDetailPresenter() {
        mNewsApi = new NetNewsApiImp(ApplicationController.self());
    }

    @Override
    public void loadData(int id, int page) {
        // The id and page go into the request with a fixed 20 as its third argument; every reply
        // goes to the one shared callback.
        mNewsApi.getNewsByEvent(new NewsRequest(id, page, 20), callback);
    }

    HttpCallBack callback = new HttpCallBack() {
        @Override
        public void onSuccess(String data) throws Exception {
            // If the view has detached or is not an EventDetailFragment, the reply is dropped
            // without being parsed.
            if (isViewAttached() && getMvpView() instanceof EventDetailFragment) {
                NewsResponse response = new Gson().fromJson(data, NewsResponse.class);
                ((EventDetailFragment) getMvpView()).bindData(response);
                ((EventDetailFragment) getMvpView()).loadDataSuccess(true);
            }
        }

        @Override
        public void onFailure(String message) {
            super.onFailure(message);
            Log.d(TAG, "loadData: onFailure - " + message);
            if (isViewAttached() && getMvpView() instanceof EventDetailFragment) {
                ((EventDetailFragment) getMvpView()).loadDataSuccess(false);
            }
        }

        @Override
        public void onCompleted() {
            super.onCompleted();

        }
    };


}
