/*
 * Declares the presenter contract for loading one page of news from a given source.
 */
package com.jalrolix.mocha.module.netnews.CategoryTopNow.presenter;

import com.jalrolix.mocha.module.newdetails.interfaces.MvpPresenter;

public interface ISourceTopNowPresenter extends MvpPresenter {

    void loadData(int sourceId,int page);
}
