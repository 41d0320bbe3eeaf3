package com.jalrolix.mocha.common.api.news;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.base.BaseApi;
import com.jalrolix.mocha.common.api.http.Http;
import com.jalrolix.mocha.common.api.http.HttpCallBack;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.DeviceHelper;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.module.netnews.request.NewsRequest;
import com.jalrolix.mocha.module.netnews.request.NormalRequest;
import com.jalrolix.mocha.module.newdetails.utils.CommonUtils;
import com.jalrolix.mocha.util.Log;

/**
 * Calls of the news service on the feed domain, each at the path the app's URL table keeps under
 * its Config.UrlEnum key. Parameters go after the path, in the order the service takes them (id,
 * page, page size), as its search call does; the answer body goes to the callback as it is.
 */
public class NetNewsApiImp extends BaseApi {
    private static final String TAG = NetNewsApiImp.class.getSimpleName();

    public NetNewsApiImp(ApplicationController application) {
        super(application);
    }

    /** A GET on the news service with the headers it asks for; args are the path parameters ("/a/b"). */
    static Http.Builder newsGet(ApplicationController application, Config.UrlEnum key, String args) {
        return newsGet(application, UrlConfigHelper.getInstance(application).getUrlConfigOfOnMedia(key) + args);
    }

    /** A GET on the news service at a URL (or a path, with a base URL set after), with the same headers. */
    static Http.Builder newsGet(ApplicationController application, String url) {
        Log.d(TAG, "news: " + url);
        return Http.get(url).setContext(application)
                .putHeader("api_key", "abc")
                .putHeader("user", "tinngan")
                .putHeader("password", "YOUR_NEWS_PASSWORD")
                .putHeader("version", "1.0.96")
                .putHeader("device", "0")
                .putHeader("imei", DeviceHelper.getDeviceId(application, true))
                .putHeader("msisdn", application.getReengAccountBusiness().getJidNumber())
                .putHeader("uuid", CommonUtils.getUIID(application))
                .putHeader("Platform", "Mocha");
    }

    private void call(Config.UrlEnum key, String args, HttpCallBack callBack) {
        newsGet(application, key, args).withCallBack(callBack).execute();
    }

    /** The home page of news. */
    public void getNewsHome(HttpCallBack callBack) {
        call(Config.UrlEnum.NEWS_GET_HOME, "", callBack);
    }

    /** The sections shown on the news home page. */
    public void getNewsHomeCate(HttpCallBack callBack) {
        call(Config.UrlEnum.NEWS_GET_HOME_CATEGORY, "", callBack);
    }

    /** All news categories. */
    public void getNewsCategory(HttpCallBack callBack) {
        call(Config.UrlEnum.NEWS_GET_CATEGORY, "", callBack);
    }

    /** A page of a category's news, newer than the request's time stamp when it has one. */
    public void getNewsByCategory(NewsRequest request, HttpCallBack callBack) {
        call(Config.UrlEnum.NEWS_GET_NEWS_BY_CATEGORY, "/" + request.getId() + "/" + request.getPage()
                + "/" + request.getNum() + "/" + request.getTimeStamp(), callBack);
    }

    /** A page of a news source's news. */
    public void getNewsBySource(NewsRequest request, HttpCallBack callBack) {
        call(Config.UrlEnum.NEWS_GET_NEWS_BY_SOURCE, "/" + request.getId() + "/" + request.getPage()
                + "/" + request.getNum(), callBack);
    }

    /** A page of news events. */
    public void getEventList(NormalRequest request, HttpCallBack callBack) {
        call(Config.UrlEnum.NEWS_GET_EVENT, "/" + request.getPage() + "/" + request.getNum(), callBack);
    }

    /** A page of an event's news. */
    public void getNewsByEvent(NewsRequest request, HttpCallBack callBack) {
        call(Config.UrlEnum.NEWS_GET_NEWS_BY_EVENT, "/" + request.getId() + "/" + request.getPage()
                + "/" + request.getNum(), callBack);
    }
}
