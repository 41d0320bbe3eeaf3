package com.jalrolix.mocha.common.api.video.callback;

import com.jalrolix.mocha.model.tab_video.AdsRegisterVip;
import com.jalrolix.mocha.model.tab_video.Category;

import java.util.ArrayList;

/**
 * Answer of the video categories request: the categories and the VIP offers that come with
 * them (null when the answer has none), or an error; then complete.
 */
public interface OnCategoryCallback {
    void onGetCategoriesSuccess(ArrayList<Category> categories, ArrayList<AdsRegisterVip> adsRegisterVips);

    void onGetCategoriesError(String message);

    void onGetCategoriesComplete();
}
