/*
 * Fetches the home news and category data through the news API, parses each JSON response with
 * Gson and pushes the result into the attached home news fragment. It can also restore either data
 * set from shared preferences. Each request gets its own callback: on success it binds the parsed
 * object, reports success and hands the raw JSON back to the fragment to cache, and on failure it
 * only reports failure. Each callback and cache loader first checks that a view is attached and is
 * a HomeNewsFragment, so results that arrive after the view is gone are dropped.
 */
package com.jalrolix.mocha.module.netnews.HomeNews.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.http.HttpCallBack;
import com.jalrolix.mocha.common.api.news.NetNewsApiImp;
import com.jalrolix.mocha.module.netnews.HomeNews.fragment.HomeNewsFragment;
import com.jalrolix.mocha.module.netnews.base.BasePresenter;
import com.jalrolix.mocha.module.newdetails.utils.SharedPref;
import com.jalrolix.mocha.module.response.HomeNewsResponse;
import com.jalrolix.mocha.module.response.TopNowResponse;
import com.jalrolix.mocha.util.Log;

public class HomeNewsPresenter extends BasePresenter implements IHomeNewsPresenter {

    public static final String TAG = "HomeNewsPresenter";

    NetNewsApiImp mNewsApi;

    public HomeNewsPresenter() {
        // The API is built on the application-wide controller rather than on the fragment.
        mNewsApi = new NetNewsApiImp(ApplicationController.self());
    }

    @Override
    public void loadData() {
        mNewsApi.getNewsHome(dataCallback);
    }

    @Override
    public void loadDataCategory() {
        mNewsApi.getNewsHomeCate(dataCategoryCallback);
    }

    /**
     * A single callback instance is created with the presenter and reused for every home load.
     */
    HttpCallBack dataCallback = new HttpCallBack() {
        @Override
        public void onSuccess(String response) throws Exception {
            // Drops the response if the view has detached or is some other view type.
            if (!isViewAttached() || !(getMvpView() instanceof HomeNewsFragment)) return;

            Gson gson = new Gson();
            // Parsing happens before any view call, so the view is only touched once the whole
            // object is built.
            HomeNewsResponse resp = gson.fromJson(response, HomeNewsResponse.class);
            ((HomeNewsFragment) getMvpView()).bindData(resp);
            ((HomeNewsFragment) getMvpView()).loadDataSuccess(true);
            ((HomeNewsFragment) getMvpView()).saveDataCache(response); //save to cache
        }

        // The base handling and the log run even when no view is attached; only the view update is
        // guarded.
        @Override
        public void onFailure(String string) {
            super.onFailure(string);
            Log.d(TAG, "loadData: onFailure - " + string);
            if (!isViewAttached() || !(getMvpView() instanceof HomeNewsFragment)) return;

            ((HomeNewsFragment) getMvpView()).loadDataSuccess(false);
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
        }
    };

    /**
     * Same flow as the home callback, but for category data parsed as TopNowResponse and cached
     * through the category method.
     */
    HttpCallBack dataCategoryCallback = new HttpCallBack() {
        @Override
        public void onSuccess(String response) throws Exception {
            if (!isViewAttached() || !(getMvpView() instanceof HomeNewsFragment)) return;

            Gson gson = new Gson();
            TopNowResponse resp = gson.fromJson(response, TopNowResponse.class);
            ((HomeNewsFragment) getMvpView()).bindDataCategory(resp);
            ((HomeNewsFragment) getMvpView()).loadDataSuccess(true);
            ((HomeNewsFragment) getMvpView()).saveDataCategoryCache(response); //save to cache
        }

        @Override
        public void onFailure(String string) {
            super.onFailure(string);
            Log.d(TAG, "loadData: onFailure - " + string);
            if (!isViewAttached() || !(getMvpView() instanceof HomeNewsFragment)) return;

            ((HomeNewsFragment) getMvpView()).loadDataSuccess(false);
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
        }
    };

    @Override
    public int loadLastNewsId(SharedPref sharedPref) {
        // Falls back to 0 both when no preferences object is given and when the key was never
        // stored.
        return sharedPref != null ? sharedPref.getInt("PREF_LAST_NEWS", 0) : 0;
    }

    @Override
    public void loadDataCache(SharedPref sharedPref) {
        if (sharedPref == null || !isViewAttached() || !(getMvpView() instanceof HomeNewsFragment))
            return;

        // An empty default means nothing has been cached yet.
        String _model = sharedPref.getString("PREF_HOME_DATA_CACHE", "");
        // With no cached JSON the view is left unchanged rather than bound to an empty response.
        if (TextUtils.isEmpty(_model)) return;

        Gson gson = new Gson();
        HomeNewsResponse resp = gson.fromJson(_model, HomeNewsResponse.class);
        ((HomeNewsFragment) getMvpView()).bindDataCache(resp);
    }

    @Override
    public void loadDataCategoryCache(SharedPref sharedPref) {
        if (sharedPref == null || !isViewAttached() || !(getMvpView() instanceof HomeNewsFragment))
            return;

        // Category data uses its own key, so the two caches are restored independently.
        String _model = sharedPref.getString("PREF_HOME_CATE_CACHE", "");
        if (TextUtils.isEmpty(_model)) return;

        Gson gson = new Gson();
        TopNowResponse resp = gson.fromJson(_model, TopNowResponse.class);
        ((HomeNewsFragment) getMvpView()).bindDataCategoryCache(resp);
    }
}
