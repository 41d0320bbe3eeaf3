/*
 * Loads news categories over the network for an attached TabNewsFragment and keeps a
 * comma-separated list of category ids in SharedPref under PREF_KEY_NEWS_CATEGORY. loadCategory
 * starts the request with the shared callback. On success the callback parses the JSON with Gson
 * and calls bindData, then loadDataSuccess(true). A null parse or a failure reports
 * loadDataSuccess(false). saveCategoryToDB writes the ids, and loadSettingCategory reads them back
 * into the fragment.
 */
package com.jalrolix.mocha.module.netnews.MainNews.presenter;

import com.google.gson.Gson;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.http.HttpCallBack;
import com.jalrolix.mocha.common.api.news.NetNewsApiImp;
import com.jalrolix.mocha.module.netnews.MainNews.fragment.TabNewsFragment;
import com.jalrolix.mocha.module.netnews.base.BasePresenter;
import com.jalrolix.mocha.module.newdetails.model.CategoryModel;
import com.jalrolix.mocha.module.newdetails.utils.SharedPref;
import com.jalrolix.mocha.module.response.CategoryResponse;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

public class TabNewsPresenter extends BasePresenter implements ITabNewsPresenter {

    public static final String TAG = TabNewsPresenter.class.getSimpleName();
    /**
     * One API object per presenter; every request reuses the single callback field below.
     */
    NetNewsApiImp mNewsApi = new NetNewsApiImp(ApplicationController.self());

    @Override
    public void loadCategory() {
        mNewsApi.getNewsCategory(callback);
    }

    @Override
    public void loadSettingCategory(SharedPref pref) {
        if(pref != null) {
            // When nothing has been saved, an empty string comes back and is still passed to the
            // fragment.
            String setting = pref.getString("PREF_KEY_NEWS_CATEGORY", "");
            // Views of any other type are ignored.
            if (getMvpView() != null && getMvpView() instanceof TabNewsFragment)
                ((TabNewsFragment) getMvpView()).bindSettingData(setting);
        }
    }

    @Override
    public void saveCategoryToDB(SharedPref pref, CategoryResponse response) {
        // Nothing is written for a null response or an empty list, so ids saved earlier stay in
        // place.
        if(response != null && response.getData().size() > 0){
            Log.i(TAG, "saveCategoryToDB");
            ArrayList<CategoryModel> list = response.getData();
            String categoryIds = "";
            for (int i = 0; i < list.size(); i++){
                // Every id gets a trailing comma, so ids 3 and 7 give "3,7," and the stored string
                // always ends with a comma.
                categoryIds += list.get(i).getId() + ",";
            }
            //save categoryids to db
            if(pref != null) {
                pref.putString("PREF_KEY_NEWS_CATEGORY", categoryIds);
            }
        }
    }


    HttpCallBack callback = new HttpCallBack() {
        @Override
        public void onSuccess(String responseData) throws Exception {
            // Replies that arrive after the view detaches are dropped without being parsed.
            if (isViewAttached()) {
                if (getMvpView() instanceof TabNewsFragment) {
                    Gson gson = new Gson();
                    CategoryResponse response = gson.fromJson(responseData, CategoryResponse.class);
                    if (response != null) {
                        ((TabNewsFragment) getMvpView()).bindData(response.getData());
                        ((TabNewsFragment) getMvpView()).loadDataSuccess(true);
                    } else {
                        ((TabNewsFragment) getMvpView()).loadDataSuccess(false);
                    }
                }
            }
        }

        @Override
        public void onFailure(String message) {
            super.onFailure(message);
            Log.d(TAG, "loadData: onFailure - " + message);
            if (isViewAttached() && getMvpView() instanceof TabNewsFragment) {
                ((TabNewsFragment) getMvpView()).loadDataSuccess(false);
            }
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
        }
    };

}
