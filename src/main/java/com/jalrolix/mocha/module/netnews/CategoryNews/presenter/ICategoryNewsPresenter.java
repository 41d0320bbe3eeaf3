/*
 * Contract for a presenter that loads one page of category news, given a category id, page number
 * and timestamp.
 */
package com.jalrolix.mocha.module.netnews.CategoryNews.presenter;

import com.jalrolix.mocha.module.newdetails.interfaces.MvpPresenter;

public interface ICategoryNewsPresenter extends MvpPresenter {

    void loadData(int categoryId, int page, long timestamp);
}
