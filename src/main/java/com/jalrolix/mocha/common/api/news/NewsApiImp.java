package com.jalrolix.mocha.common.api.news;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.base.BaseApi;
import com.jalrolix.mocha.common.api.http.HttpCallBack;
import com.jalrolix.mocha.helper.Config;

/**
 * The news article behind a link.
 */
public class NewsApiImp extends BaseApi {
    private static final String TAG = NewsApiImp.class.getSimpleName();

    public NewsApiImp(ApplicationController application) {
        super(application);
    }

    /** The article of a link, given as URL-safe Base64 of the link. */
    public void getNewsContent(String encodedUrl, HttpCallBack callBack) {
        NetNewsApiImp.newsGet(application, Config.UrlEnum.NEWS_GET_CONTENT_BY_URL, "/" + encodedUrl).withCallBack(callBack).execute();
    }
}
