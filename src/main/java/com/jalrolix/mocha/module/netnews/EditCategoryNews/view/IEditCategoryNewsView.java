/*
 * Callbacks the edit-category presenter drives: confirmation of a saved category, the load
 * outcome, and the parsed category list.
 */
package com.jalrolix.mocha.module.netnews.EditCategoryNews.view;

import com.jalrolix.mocha.module.newdetails.view.MvpView;
import com.jalrolix.mocha.module.response.CategoryResponse;

public interface IEditCategoryNewsView extends MvpView {
    void updateDataSuccess(String category, int type);
    void loadDataSuccess(boolean success);

    void bindData(CategoryResponse data);
}
