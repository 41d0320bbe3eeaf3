/*
 * Loads the news category list over HTTP and stores a category the user picks, reporting both
 * results to an attached edit-category view. loadNewsCategory sends the request with the shared
 * callback field, which parses the JSON into a CategoryResponse and passes it to the view through
 * bindData and loadDataSuccess. updateSettingCategory writes to the given SharedPref and then
 * tells the view the choice succeeded. Both paths deliver results only while the attached view
 * implements IEditCategoryNewsView.
 */
package com.jalrolix.mocha.module.netnews.EditCategoryNews.presenter;

import com.google.gson.Gson;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.http.HttpCallBack;
import com.jalrolix.mocha.common.api.news.NetNewsApiImp;
import com.jalrolix.mocha.module.netnews.EditCategoryNews.view.IEditCategoryNewsView;
import com.jalrolix.mocha.module.netnews.base.BasePresenter;
import com.jalrolix.mocha.module.newdetails.utils.SharedPref;
import com.jalrolix.mocha.module.response.CategoryResponse;
import com.jalrolix.mocha.util.Log;

public class EditCategoryNewsPresenter extends BasePresenter implements IEditCategoryNewsPresenter {
    public static final String TAG = EditCategoryNewsPresenter.class.getSimpleName();
    /**
     * Built in the constructor from the application context, so each presenter owns its own API
     * client for its whole life.
     */
    NetNewsApiImp mNewsApi;

    public EditCategoryNewsPresenter(){
        mNewsApi = new NetNewsApiImp(ApplicationController.self());
    }

    @Override
    public void updateSettingCategory(SharedPref pref, String categoryId, int categoryType) {
        // only type 1 is persisted as the user's category setting
        switch (categoryType) {
            case 1:
                if (pref != null)
                    pref.putString("PREF_KEY_NEWS_CATEGORY", categoryId);
                break;
        }

        // The view hears of success for every type and even when pref is null, with categoryId and
        // categoryType passed through unchanged.
        if (getMvpView() != null && getMvpView() instanceof IEditCategoryNewsView) {
            ((IEditCategoryNewsView) getMvpView()).updateDataSuccess(categoryId, categoryType);
        }
    }

    /**
     * One callback instance serves every loadNewsCategory call, so results go to whichever view is
     * attached when the response arrives.
     */
    HttpCallBack callback = new HttpCallBack() {
        @Override
        public void onSuccess(String responseInfo) throws Exception {
            // With no attached view the response is dropped without being parsed.
            if (isViewAttached() && getMvpView() instanceof IEditCategoryNewsView) {

                Gson gson = new Gson();
                // A malformed body makes fromJson throw, and the exception leaves onSuccess before
                // the view is told anything.
                CategoryResponse data = gson.fromJson(responseInfo, CategoryResponse.class);

                ((IEditCategoryNewsView) getMvpView()).bindData(data);
                ((IEditCategoryNewsView) getMvpView()).loadDataSuccess(true);

            }

        }

        @Override
        public void onFailure(String responseInfo) {
            super.onFailure(responseInfo);
            Log.d(EditCategoryNewsPresenter.TAG, "loadData: onFailure - " + responseInfo);
            // The view only gets loadDataSuccess(false) here, never bindData, so it can stop its
            // loading state.
            if (isViewAttached() && getMvpView() instanceof IEditCategoryNewsView) ((IEditCategoryNewsView) getMvpView()).loadDataSuccess(false);
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
        }
    };

    @Override
    public void loadNewsCategory() {
        // The result reaches the view through the callback field, not through this method.
        mNewsApi.getNewsCategory(callback);
    }
}
