/*
 * Callbacks the tab news screen gives its presenter: the category list, the saved category ids,
 * and whether loading succeeded.
 */
package com.jalrolix.mocha.module.netnews.MainNews.view;

import com.jalrolix.mocha.module.newdetails.model.CategoryModel;
import com.jalrolix.mocha.module.newdetails.view.MvpView;

import java.util.ArrayList;

public interface ITabNewsView extends MvpView {
    void bindData(ArrayList<CategoryModel> datas);

    void bindSettingData(String categoryIds);

    void loadDataSuccess(boolean isSuccess);

}
