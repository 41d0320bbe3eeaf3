/*
 * Fetches one page of news for a category through NetNewsApiImp and hands the parsed result to the
 * attached view. loadData builds a NewsRequest and passes the shared callback field. On success
 * the JSON is parsed into a NewsResponse and bindData then loadDataSuccess(true) are called; on
 * failure loadDataSuccess(false) is called. The view is touched only when one is attached and it
 * is a CategoryNewsFragment.
 */
package com.jalrolix.mocha.module.netnews.CategoryNews.presenter;

import com.google.gson.Gson;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.http.HttpCallBack;
import com.jalrolix.mocha.common.api.news.NetNewsApiImp;
import com.jalrolix.mocha.module.netnews.CategoryNews.fragment.CategoryNewsFragment;
import com.jalrolix.mocha.module.netnews.base.BasePresenter;
import com.jalrolix.mocha.module.netnews.request.NewsRequest;
import com.jalrolix.mocha.module.response.NewsResponse;
import com.jalrolix.mocha.util.Log;

public class CategoryNewsPresenter extends BasePresenter implements ICategoryNewsPresenter {
    public static final String TAG = CategoryNewsPresenter.class.getSimpleName();
    NetNewsApiImp mNewsApi = new NetNewsApiImp(ApplicationController.self());

    @Override
    public void loadData(int categoryId, int page, long timestamp) {
        mNewsApi.getNewsByCategory(new NewsRequest(categoryId, page, 20, timestamp), callback);

    }
    /**
     * One callback instance serves every loadData call, so overlapping requests all report to the
     * same view without saying which page they were for.
     */
    HttpCallBack callback = new HttpCallBack() {
        @Override
        public void onSuccess(String data) throws Exception {
            if (isViewAttached() && getMvpView() instanceof CategoryNewsFragment) {
                // A malformed body makes fromJson throw, and that exception leaves onSuccess
                // rather than reaching loadDataSuccess(false).
                NewsResponse response = new Gson().fromJson(data, NewsResponse.class);
                ((CategoryNewsFragment) getMvpView()).bindData(response);
                ((CategoryNewsFragment) getMvpView()).loadDataSuccess(true);

            }
        }

        @Override
        public void onFailure(String message) {
            super.onFailure(message);
            Log.d(TAG, "loadData: onFailure - " + message);
            if (isViewAttached() && getMvpView() instanceof CategoryNewsFragment) {
                ((CategoryNewsFragment) getMvpView()).loadDataSuccess(false);
            }
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
        }
    };
}
