/*
 * Loads one page of news for a source and hands the parsed result to the attached view. loadData
 * builds a request from sourceId, page and a fixed page size of 20, then sends it through
 * NetNewsApiImp with the shared callback field. On success the JSON string is parsed with Gson
 * into a NewsResponse and passed to bindData, followed by loadDataSuccess(true). On failure the
 * message is logged and loadDataSuccess(false) is called. Both paths act only when a view is
 * attached and it is a SourceTopNowFragment, so results that arrive in any other state are
 * dropped.
 */
package com.jalrolix.mocha.module.netnews.CategoryTopNow.presenter;

import com.google.gson.Gson;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.http.HttpCallBack;
import com.jalrolix.mocha.common.api.news.NetNewsApiImp;
import com.jalrolix.mocha.module.netnews.CategoryTopNow.fragment.SourceTopNowFragment;
import com.jalrolix.mocha.module.netnews.base.BasePresenter;
import com.jalrolix.mocha.module.netnews.request.NewsRequest;
import com.jalrolix.mocha.module.response.NewsResponse;
import com.jalrolix.mocha.util.Log;

public class SourceTopNowPresenter extends BasePresenter implements ISourceTopNowPresenter {
    public static final String TAG = "SourceTopNowPresenter";

    NetNewsApiImp mNewsApi;

    public SourceTopNowPresenter() {
        mNewsApi = new NetNewsApiImp(ApplicationController.self());
    }

    @Override
    public void loadData(int sourceId, int page) {
        mNewsApi.getNewsBySource(new NewsRequest(sourceId, page, 20)
                , callback);
    }

    /**
     * Field initializers run before the constructor body, so the callback exists before any
     * loadData call can pass it.
     */
    HttpCallBack callback = new HttpCallBack() {
        @Override
        public void onSuccess(String response) throws Exception {
            if (isViewAttached() && getMvpView() instanceof SourceTopNowFragment) {
                Gson gson = new Gson();
                NewsResponse newsResponse = gson.fromJson(response, NewsResponse.class);
                ((SourceTopNowFragment) getMvpView()).bindData(newsResponse);
                ((SourceTopNowFragment) getMvpView()).loadDataSuccess(true);
            }
        }

        @Override
        public void onFailure(String message) {
            super.onFailure(message);
            Log.d(TAG, "loadData: onFailure - " + message);
            if (isViewAttached() && getMvpView() instanceof SourceTopNowFragment) {
                ((SourceTopNowFragment) getMvpView()).loadDataSuccess(false);
            }
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
        }
    };
}
