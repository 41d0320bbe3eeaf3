package com.jalrolix.mocha.module.netnews.ChildNews.presenter;

import com.jalrolix.mocha.module.newdetails.interfaces.MvpPresenter;
import com.jalrolix.mocha.module.newdetails.utils.SharedPref;

public interface IChildNewsPresenter extends MvpPresenter {
    /**
     * Requests one page of the category's news; timestamp 0 asks for the newest.
     */
    void loadData(int categoryId, int page, long timestamp);

    /**
     * Id of the first article the user saw in the latest news, 0 when none was stored.
     */
    int getLastNews(SharedPref pref);

    void updateLastNews(SharedPref pref, int newsId);
}
