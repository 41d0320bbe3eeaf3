package com.jalrolix.mocha.common.api.news;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.base.BaseApi;
import com.jalrolix.mocha.common.api.http.HttpCallBack;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.module.newdetails.model.NewsModel;

/**
 * The news article behind a link, and the articles related to it.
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

    /** The articles related to one, by its pid, cid and id, as hot news asks for its related news. */
    public void getNewsRelate(NewsModel model, HttpCallBack callBack) {
        NetNewsApiImp.newsGet(application, Url.OnMedia.GET_NEWS_RELATE).setBaseUrl(getDomainOnMedia())
                .putParameter("pid", String.valueOf(model.getPid()))
                .putParameter("cid", String.valueOf(model.getCid()))
                .putParameter("id", String.valueOf(model.getID()))
                .withCallBack(callBack).execute();
    }
}
