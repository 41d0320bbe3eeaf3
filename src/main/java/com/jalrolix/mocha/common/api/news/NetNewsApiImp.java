package com.jalrolix.mocha.common.api.news;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.base.BaseApi;
import com.jalrolix.mocha.common.api.http.Http;
import com.jalrolix.mocha.common.api.http.HttpCallBack;
import com.jalrolix.mocha.helper.DeviceHelper;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.module.netnews.request.NewsRequest;
import com.jalrolix.mocha.module.netnews.request.NormalRequest;
import com.jalrolix.mocha.module.newdetails.utils.CommonUtils;
import com.jalrolix.mocha.util.Log;

/**
 * Calls of the news service on the feed domain. Parameters go in the path, in the order the
 * service takes them (id, page, page size), as its search call does; the answer body goes to
 * the callback as it is.
 */
public class NetNewsApiImp extends BaseApi {
    private static final String TAG = NetNewsApiImp.class.getSimpleName();
    static final String SERVICE = "/Tinngan.svc/";

    public NetNewsApiImp(ApplicationController application) {
        super(application);
    }

    /** A GET on the news service with the headers it asks for. */
    static Http.Builder newsGet(ApplicationController application, String path) {
        String url = UrlConfigHelper.getInstance(application).getUrlConfigOfOnMedia() + SERVICE + path;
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

    private void call(String path, HttpCallBack callBack) {
        newsGet(application, path).withCallBack(callBack).execute();
    }

    /** The home page of news. */
    public void getNewsHome(HttpCallBack callBack) {
        call("getHome", callBack);
    }

    /** The sections shown on the news home page. */
    public void getNewsHomeCate(HttpCallBack callBack) {
        call("getHomeCategory", callBack);
    }

    /** All news categories. */
    public void getNewsCategory(HttpCallBack callBack) {
        call("getCategory", callBack);
    }

    /** A page of a category's news, newer than the request's time stamp when it has one. */
    public void getNewsByCategory(NewsRequest request, HttpCallBack callBack) {
        call("getNewsByCategory/" + request.getId() + "/" + request.getPage() + "/" + request.getNum()
                + "/" + request.getTimeStamp(), callBack);
    }

    /** A page of a news source's news. */
    public void getNewsBySource(NewsRequest request, HttpCallBack callBack) {
        call("getNewsBySource/" + request.getId() + "/" + request.getPage() + "/" + request.getNum(), callBack);
    }

    /** A page of news events. */
    public void getEventList(NormalRequest request, HttpCallBack callBack) {
        call("getEvent/" + request.getPage() + "/" + request.getNum(), callBack);
    }

    /** A page of an event's news. */
    public void getNewsByEvent(NewsRequest request, HttpCallBack callBack) {
        call("getNewsByEvent/" + request.getId() + "/" + request.getPage() + "/" + request.getNum(), callBack);
    }
}
