/*
 * Sends page requests to NetNewsApiImp and delivers each answer to the attached IChildNewsView
 * through the shared callback field: on success it parses the body into a NewsResponse, then calls
 * bindData before loadDataSuccess(true); on failure it calls loadDataSuccess(false). A view must
 * be attached when the answer arrives, or the answer is dropped. getLastNews and updateLastNews
 * read and write one int in the given SharedPref under PREF_LAST_NEWS.
 */
package com.jalrolix.mocha.module.netnews.ChildNews.presenter;

import com.google.gson.Gson;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.http.HttpCallBack;
import com.jalrolix.mocha.common.api.news.NetNewsApiImp;
import com.jalrolix.mocha.module.netnews.ChildNews.view.IChildNewsView;
import com.jalrolix.mocha.module.netnews.base.BasePresenter;
import com.jalrolix.mocha.module.netnews.request.NewsRequest;
import com.jalrolix.mocha.module.newdetails.utils.SharedPref;
import com.jalrolix.mocha.module.response.NewsResponse;
import com.jalrolix.mocha.util.Log;

/**
 * Loads the pages of a news list and remembers the newest article the user has seen (the same
 * PREF_LAST_NEWS value the news home reads for its unread count).
 */
public class ChildNewsPresenter extends BasePresenter implements IChildNewsPresenter {
    public static final String TAG = ChildNewsPresenter.class.getSimpleName();
    private static final String PREF_LAST_NEWS = "PREF_LAST_NEWS";

    NetNewsApiImp mNewsApi = new NetNewsApiImp(ApplicationController.self());

    @Override
    public void loadData(int categoryId, int page, long timestamp) {
        // Page size is fixed at 20 items per request.
        mNewsApi.getNewsByCategory(new NewsRequest(categoryId, page, 20, timestamp), callback);
    }

    @Override
    public int getLastNews(SharedPref pref) {
        // A null pref returns 0, the same value as nothing stored.
        return pref != null ? pref.getInt(PREF_LAST_NEWS, 0) : 0;
    }

    @Override
    public void updateLastNews(SharedPref pref, int newsId) {
        if (pref != null) {
            pref.putInt(PREF_LAST_NEWS, newsId);
        }
    }

    /**
     * The view is checked on each result because the request can finish after it is detached.
     */
    HttpCallBack callback = new HttpCallBack() {
        @Override
        public void onSuccess(String data) throws Exception {
            if (isViewAttached() && getMvpView() instanceof IChildNewsView) {
                // A malformed body makes fromJson throw out of onSuccess before either view call.
                NewsResponse response = new Gson().fromJson(data, NewsResponse.class);
                ((IChildNewsView) getMvpView()).bindData(response);
                ((IChildNewsView) getMvpView()).loadDataSuccess(true);
            }
        }

        @Override
        public void onFailure(String message) {
            // The base HttpCallBack handling runs before the view is told.
            super.onFailure(message);
            Log.d(TAG, "loadData: onFailure - " + message);
            if (isViewAttached() && getMvpView() instanceof IChildNewsView) {
                ((IChildNewsView) getMvpView()).loadDataSuccess(false);
            }
        }
    };
}
