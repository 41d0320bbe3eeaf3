/*
 * Presenter contract that adds paged event-list loading to MvpPresenter.
 */
package com.jalrolix.mocha.module.netnews.EventNews.presenter;

import com.jalrolix.mocha.module.newdetails.interfaces.MvpPresenter;

public interface IEventPresenter extends MvpPresenter {
    void loadData(int page);
}
