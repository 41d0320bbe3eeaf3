/*
 * Presenter contract for the event detail list, adding a paged load keyed by an id.
 */
package com.jalrolix.mocha.module.netnews.EventDetailNews.presenter;

import com.jalrolix.mocha.module.newdetails.interfaces.MvpPresenter;

public interface IEventDetailPresenter extends MvpPresenter {
    void loadData(int id, int page);


}
