/*
 * Sends the app's search and suggestion requests for videos, channels, short videos, news, movies
 * and music, and turns each response into model lists for the caller. Every method builds a GET
 * request through the inherited builder factory, adds the account's number and client parameters,
 * attaches an HttpCallBack and executes it. Most methods take their base URL from UrlConfigHelper
 * and send nothing when it is empty. The callback parses the body with Gson or org.json and
 * reports to the supplied ApiCallback: onSuccess with an empty message and the list, onError with
 * one generic localized string, and onComplete forwarded as-is. Some search methods also record
 * elapsed time and outcome through LogKQIHelper, and every search method picks a short or long
 * timeout from a flag.
 */
package com.jalrolix.mocha.module.search.network;

import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.base.BaseApi;
import com.jalrolix.mocha.common.api.http.Http;
import com.jalrolix.mocha.common.api.http.Http.Builder;
import com.jalrolix.mocha.common.api.http.HttpCallBack;
import com.jalrolix.mocha.common.api.video.video.VideoApiImpl;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.Constants;
import com.jalrolix.mocha.helper.DeviceHelper;
import com.jalrolix.mocha.helper.LogKQIHelper;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.helper.SearchHelper;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.httprequest.HttpHelper;
import com.jalrolix.mocha.model.tabMovie.Movie;
import com.jalrolix.mocha.model.tab_video.Channel;
import com.jalrolix.mocha.model.tab_video.Video;
import com.jalrolix.mocha.module.keeng.model.AllModel;
import com.jalrolix.mocha.module.keeng.model.SearchModel;
import com.jalrolix.mocha.module.keeng.network.restpaser.RestAllModel;
import com.jalrolix.mocha.module.keeng.network.restpaser.RestSearchSubmit;
import com.jalrolix.mocha.module.keeng.network.restpaser.RestSearchSuggest;
import com.jalrolix.mocha.module.keeng.network.restpaser.RestSearchSuggest.Group;
import com.jalrolix.mocha.module.newdetails.model.NewsModel;
import com.jalrolix.mocha.module.newdetails.utils.CommonUtils;
import com.jalrolix.mocha.module.response.NewsResponse;
import com.jalrolix.mocha.module.search.model.ContentSuggest;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Process-wide singleton over BaseApi. From its ancestors it uses application, gson, the get(...)
 * builder factories, getReengAccountBusiness() for the account number, token and VIP flag, and the
 * domain helpers. Methods keep no state between calls: each request carries its own timestamp,
 * signature and callback, so calls may overlap.
 */
public class SearchApi extends BaseApi {

    /**
     * Fixed password that loadSuggestMovies sends as the plain "password" query parameter; no
     * other method reads it.
     */
    private static final String PASS_MOVIE = "YOUR_MOVIE_PASSWORD";
    /**
     * Fixed user name that loadSuggestMovies sends as the "username" query parameter next to
     * PASS_MOVIE.
     */
    private static final String USER_MOVIE = "YOUR_MOVIE_USERNAME";
    /**
     * Created lazily by getInstance on first use and then reused for the life of the process.
     */
    private static SearchApi mInstance;
    /**
     * Timeout each search method passes to setTimeOut when its isShortTimeOut argument is true.
     * The unit is whatever Builder.setTimeOut expects.
     */
    private final int TIME_OUT_SEARCH_SUGGEST = 10;
    /**
     * Default timeout: search methods use it when isShortTimeOut is false, and the load*
     * suggestion methods always use it.
     */
    private final int TIME_OUT = 30;

    /**
     * Private so that getInstance is the only way to get an instance. It binds the API to the
     * application object from ApplicationController.self(), which later supplies strings, device
     * id and network type.
     */
    private SearchApi() {
        super(ApplicationController.self());
    }

    /**
     * Creates the instance on the first call and returns the same object on every later call. The
     * check is not synchronized.
     */
    public static SearchApi getInstance() {
        if (mInstance == null)
            mInstance = new SearchApi();
        return mInstance;
    }


    /**
     * Video search on the media backend. The query is converted once with
     * SearchHelper.convertQuery, and that converted form is both signed and sent as q. Returns the
     * executing Http, or null without calling apiCallback when no media URL is configured. The
     * call is logged under "VIDEO_SEARCH" on success and on failure.
     */
    public Http searchVideo(String keySearch, int number, int offset, ApiCallback<ArrayList<Video>> apiCallback, boolean isShortTimeOut) {
        // One clock reading serves two uses: its text is the signed "timestamp" parameter, and its
        // number is the start point for the latency logged in the callbacks.
        long timeSaveLog = System.currentTimeMillis();
        String timestamp = String.valueOf(timeSaveLog);
        Http http = null;
        // An empty URL skips the whole block, so http stays null and none of the callbacks ever
        // run; callers must handle a null return.
        String url = UrlConfigHelper.getInstance(application).getUrlConfigOfOnMedia();
        // The signature below and the q parameter must use the same string. Signing the raw
        // keySearch while sending the converted one would make the two disagree.
        String keySearchDecoded = SearchHelper.convertQuery(keySearch);
        if (Utilities.notEmpty(url)) {
            // Endpoint path appended to the configured base URL; the base URL must not end in a
            // slash or the path gets a double slash.
            Builder builder = get(url + "/onMediaBackendBiz/onmedia/video/search/v1");
            // In the signed text, number and offset come after Strings, so Java joins them as text
            // instead of adding them. For example, number 20 and offset 0 contribute "200", not
            // 20.
            String domain = convertDomainToDomainParam(url);
            // request signature over the query parameters, keyed with the user token
            String security = HttpHelper.encryptDataV2(application,
                    getReengAccountBusiness().getJidNumber() + domain + keySearchDecoded + number + offset + getReengAccountBusiness().getToken() + timestamp,
                    getReengAccountBusiness().getToken());
            // The parameters from here on must carry the same msisdn, domain, q, limit, offset and
            // timestamp values that went into the signature above.
            builder.putParameter("msisdn", getReengAccountBusiness().getJidNumber());
            builder.putParameter("domain", domain);
            builder.putParameter("limit", String.valueOf(number));
            builder.putParameter("q", keySearchDecoded);
            // These filters are sent explicitly as empty strings, not left out, so the server sees
            // them present with no value.
            builder.putParameter("video_type", "");
            builder.putParameter("cateId", "");
            builder.putParameter("url", "");
            builder.putParameter("lastIdStr", "");
            builder.putParameter("source", "SEARCH");
            builder.putParameter("offset", String.valueOf(offset));
            builder.putParameter("timestamp", timestamp);
            builder.putParameter("security", security);
            builder.putParameter("clientType", "Android");
            builder.putParameter("revision", Config.REVISION);
            builder.putParameter("networkType", NetworkHelper.getNetworkSubType(application));
            // The account's VIP status is reduced to the two literal values "VIP" and "NOVIP".
            builder.putParameter("vip", getReengAccountBusiness().isVip() ? "VIP" : "NOVIP");
            builder.withCallBack(new HttpCallBack() {
                // Parsing happens only when someone is listening. The KQI success entry is written
                // even when apiCallback is null.
                @Override
                public void onSuccess(String data) throws Exception {
                    long timeEndSaveLog = System.currentTimeMillis();
                    if (apiCallback != null) {
                        ArrayList<Video> listChannelVideo = VideoApiImpl.convertStringToVideoArrayList(data);
                        apiCallback.onSuccess("", listChannelVideo);
                    }
                    // Arguments are the label, the elapsed milliseconds as text, the start time as
                    // text, and the state value. For example, a start of 1000 and an end of 1250
                    // give "250" and "1000".
                    LogKQIHelper.getInstance(ApplicationController.self()).saveLogKQI("VIDEO_SEARCH",
                            timeEndSaveLog - timeSaveLog + "", timeSaveLog + "",
                            Constants.LogKQI.StateKQI.SUCCESS.getValue());
                }

                // The server's message is dropped: the caller always gets the generic e601 string.
                // The log always records the ERROR_TIMEOUT state, whatever the cause.
                @Override
                public void onFailure(String message) {
                    long timeEndSaveLog = System.currentTimeMillis();
                    if (apiCallback != null) {
                        apiCallback.onError(application.getString(R.string.e601_error_but_undefined));
                    }
                    LogKQIHelper.getInstance(ApplicationController.self()).saveLogKQI("VIDEO_SEARCH",
                            timeEndSaveLog - timeSaveLog + "", timeSaveLog + "",
                            Constants.LogKQI.StateKQI.ERROR_TIMEOUT.getValue());

                }

                // Passes completion through unchanged. The order relative to onSuccess or
                // onFailure is decided by Http, not here.
                @Override
                public void onCompleted() {
                    if (apiCallback != null) {
                        apiCallback.onComplete();
                    }
                }
            });
            // The caller's flag picks between the 10 and 30 timeout values, the same way in every
            // search method.
            if (isShortTimeOut) {
                builder.setTimeOut(TIME_OUT_SEARCH_SUGGEST);
            } else {
                builder.setTimeOut(TIME_OUT);
            }
            // Each search method sets its own tag string, so requests of different kinds are told
            // apart by tag.
            builder.setTag("TAG_SEARCH_VIDEO");
            // The Http handle from execute() is returned so the caller can keep hold of the
            // running request.
            http = builder.execute();
        }
        return http;
    }

    /**
     * Channel search on the media backend. Unlike searchVideo, keySearch is signed and sent
     * exactly as given, with no query conversion. Returns null without any callback when the media
     * URL is empty. Nothing is logged through LogKQIHelper here.
     */
    public Http searchChannelVideo(String keySearch, int number, int offset, ApiCallback<ArrayList<Channel>> apiCallback, boolean isShortTimeOut) {
        String timestamp = String.valueOf(System.currentTimeMillis());
        Http http = null;
        String url = UrlConfigHelper.getInstance(application).getUrlConfigOfOnMedia();
        if (Utilities.notEmpty(url)) {
            Builder builder = get(url + "/onMediaBackendBiz/onmedia/video/searchChannel");
            String domain = convertDomainToDomainParam(url);
            // Same signature layout as searchVideo: msisdn, domain, query, limit and offset joined
            // as text, then token and timestamp, keyed with the account token.
            String security = HttpHelper.encryptDataV2(application,
                    getReengAccountBusiness().getJidNumber() + domain + keySearch + number + offset + getReengAccountBusiness().getToken() + timestamp,
                    getReengAccountBusiness().getToken());
            builder.putParameter("msisdn", getReengAccountBusiness().getJidNumber());
            builder.putParameter("domain", domain);
            builder.putParameter("limit", String.valueOf(number));
            builder.putParameter("q", keySearch);
            builder.putParameter("offset", String.valueOf(offset));
            builder.putParameter("timestamp", timestamp);
            builder.putParameter("security", security);
            builder.withCallBack(new HttpCallBack() {
                // Channels are read from the "listChannel" field of the response object, not from
                // the top level. optString returns an empty string when that field is missing, and
                // that string is handed to the converter.
                @Override
                public void onSuccess(String data) throws Exception {
                    if (apiCallback != null) {
                        // The JSONObject constructor throws on a body that is not a JSON object,
                        // so a malformed response leaves onSuccess by exception before apiCallback
                        // is called.
                        JSONObject jsonObject = new JSONObject(data);
                        String listChannelStr = jsonObject.optString("listChannel");
                        ArrayList<Channel> channels = VideoApiImpl.convertStringToChannelArrayListBase(listChannelStr);
                        apiCallback.onSuccess("", channels);
                    }
                }

                @Override
                public void onFailure(String message) {
                    if (apiCallback != null) {
                        apiCallback.onError(application.getString(R.string.e601_error_but_undefined));
                    }
                }

                @Override
                public void onCompleted() {
                    if (apiCallback != null) {
                        apiCallback.onComplete();
                    }
                }
            });
            if (isShortTimeOut) {
                builder.setTimeOut(TIME_OUT_SEARCH_SUGGEST);
            } else {
                builder.setTimeOut(TIME_OUT);
            }
            builder.setTag("TAG_SEARCH_CHANNEL_VIDEO");
            http = builder.execute();
        }
        return http;
    }

    /**
     * Short-video search through the recommend endpoint: the query goes in q and videoId is sent
     * empty. Signing and parameters match searchVideo, but the raw keySearch is used. No KQI entry
     * is written, although the end time is read in both callbacks.
     */
    public Http searchShortVideo(String keySearch, int number, int offset, ApiCallback<ArrayList<Video>> apiCallback, boolean isShortTimeOut) {
        String timestamp = String.valueOf(System.currentTimeMillis());
        Http http = null;
        String url = UrlConfigHelper.getInstance(application).getUrlConfigOfOnMedia();
        if (Utilities.notEmpty(url)) {
            Builder builder = get(url + "/onMediaBackendBiz/onmedia/video/recommend");
            String domain = convertDomainToDomainParam(url);
            String security = HttpHelper.encryptDataV2(application,
                    getReengAccountBusiness().getJidNumber() + domain + keySearch + number + offset + getReengAccountBusiness().getToken() + timestamp,
                    getReengAccountBusiness().getToken());
            builder.putParameter("msisdn", getReengAccountBusiness().getJidNumber());
            builder.putParameter("domain", domain);
            builder.putParameter("limit", String.valueOf(number));
            builder.putParameter("q", keySearch);
            builder.putParameter("videoId", "");
            builder.putParameter("source", "SEARCH");
            builder.putParameter("offset", String.valueOf(offset));
            builder.putParameter("timestamp", timestamp);
            builder.putParameter("security", security);
            builder.putParameter("clientType", "Android");
            builder.putParameter("revision", Config.REVISION);
            builder.putParameter("networkType", NetworkHelper.getNetworkSubType(application));
            builder.putParameter("vip", getReengAccountBusiness().isVip() ? "VIP" : "NOVIP");
            builder.withCallBack(new HttpCallBack() {
                // The body is handed whole to VideoApiImpl's list converter, the same one
                // searchVideo uses, so both endpoints must return the same video list format.
                @Override
                public void onSuccess(String data) throws Exception {
                    long timeEndSaveLog = System.currentTimeMillis();
                    if (apiCallback != null) {
                        ArrayList<Video> listChannelVideo = VideoApiImpl.convertStringToVideoArrayList(data);
                        apiCallback.onSuccess("", listChannelVideo);
                    }
                }

                @Override
                public void onFailure(String message) {
                    long timeEndSaveLog = System.currentTimeMillis();
                    if (apiCallback != null) {
                        apiCallback.onError(application.getString(R.string.e601_error_but_undefined));
                    }
                }

                @Override
                public void onCompleted() {
                    if (apiCallback != null) {
                        apiCallback.onComplete();
                    }
                }
            });
            if (isShortTimeOut) {
                builder.setTimeOut(TIME_OUT_SEARCH_SUGGEST);
            } else {
                builder.setTimeOut(TIME_OUT);
            }
            builder.setTag("TAG_SEARCH_SHORT_VIDEO");
            http = builder.execute();
        }
        return http;
    }

    /**
     * News search. Paging and query travel in the URL path and identity travels in headers. There
     * is no signature or timestamp. Returns null without callbacks when the media URL is empty,
     * and logs under "NEWS_SEARCH".
     */
    public Http searchNews(String keySearch, int number, int offset, ApiCallback<ArrayList<NewsModel>> apiCallback, boolean isShortTimeOut) {
        long timeSaveLog = System.currentTimeMillis();
        Http http = null;
        String url = UrlConfigHelper.getInstance(application).getUrlConfigOfOnMedia();
        if (Utilities.notEmpty(url)) {
            // Path order is offset, then count, then the encoded query. For example, offset 0,
            // number 10 and "a b" give ".../getSearch/0/10/a%20b". Uri.encode keeps a slash or
            // space in the query from breaking the path.
            Builder builder = get(url + "/Tinngan.svc/getSearch" + "/" + offset + "/" + number + "/" + Uri.encode(keySearch));
            // Fixed credential and client headers. Unlike the other methods, this endpoint gets
            // them as headers, not query parameters.
            builder.putHeader("api_key", "abc");
            builder.putHeader("user", "tinngan");
            builder.putHeader("password", "YOUR_NEWS_PASSWORD");
            builder.putHeader("version", "1.0.96");
            builder.putHeader("device", "0");
            // Device id and uuid come from helpers on each call, so every request carries the
            // current device identifiers.
            builder.putHeader("imei", DeviceHelper.getDeviceId(application, true));
            builder.putHeader("msisdn", getReengAccountBusiness().getJidNumber());
            builder.putHeader("uuid", CommonUtils.getUIID(application));
            builder.putHeader("Platform", "Mocha");
            builder.withCallBack(new HttpCallBack() {
                // Gson returns null for an empty body, so an empty reply goes down the failure
                // path instead of reaching apiCallback as success.
                @Override
                public void onSuccess(String data) throws Exception {
                    long timeEndSaveLog = System.currentTimeMillis();
                    NewsResponse response = null;
                    response = gson.fromJson(data, NewsResponse.class);
                    if (response == null) {
                        // Calls this callback's own onFailure directly. The caller then sees the
                        // generic error, and an ERROR_TIMEOUT entry is logged even though the
                        // request completed.
                        onFailure("");
                    } else {
                        if (apiCallback != null) {
                            // The list inside the response is passed as-is, so the caller may
                            // receive null if the response carries no data field.
                            apiCallback.onSuccess("", response.getData());
                        }
                        LogKQIHelper.getInstance(ApplicationController.self()).saveLogKQI("NEWS_SEARCH",
                                timeEndSaveLog - timeSaveLog + "", timeSaveLog + "",
                                Constants.LogKQI.StateKQI.SUCCESS.getValue());
                    }
                }

                @Override
                public void onFailure(String message) {
                    long timeEndSaveLog = System.currentTimeMillis();
                    if (apiCallback != null) {
                        apiCallback.onError(application.getString(R.string.e601_error_but_undefined));
                    }
                    LogKQIHelper.getInstance(ApplicationController.self()).saveLogKQI("NEWS_SEARCH",
                            timeEndSaveLog - timeSaveLog + "", timeSaveLog + "",
                            Constants.LogKQI.StateKQI.ERROR_TIMEOUT.getValue());
                }

                @Override
                public void onCompleted() {
                    if (apiCallback != null) apiCallback.onComplete();
                }
            });
            if (isShortTimeOut) {
                builder.setTimeOut(TIME_OUT_SEARCH_SUGGEST);
            } else {
                builder.setTimeOut(TIME_OUT);
            }
            builder.setTag("TAG_SEARCH_NEWS");
            http = builder.execute();
        }
        return http;
    }

    /**
     * Movie search against a Solr-style select endpoint on the domain from getDomainKeengMovies().
     * This method never checks for an empty URL, so it always builds and executes a request. Each
     * matching document is parsed on its own into Movie. Logged under "MOVIE_SEARCH".
     */
    public Http searchMovies(String keySearch, int number, int offset, ApiCallback<ArrayList<Movie>> apiCallback, boolean isShortTimeOut) {
        long timeSaveLog = System.currentTimeMillis();
        Builder builder = get(getDomainKeengMovies(), "/solr/phimkeeng/select");
        // Solr paging: start is the zero-based first row and rows is the page size. For example,
        // offset 20 and number 10 ask for results 21 to 30. fl adds the relevance score, fq keeps
        // only documents flagged for display, and sort puts the highest score first.
        builder.putParameter("q", keySearch);
        builder.putParameter("start", String.valueOf(offset));
        builder.putParameter("rows", String.valueOf(number));
        builder.putParameter("wt", "json");
        builder.putParameter("qt", "search");
        builder.putParameter("fl", "*,score");
        builder.putParameter("fq", "isDisplayOnMocha:1");
        builder.putParameter("sort", "score desc");
        builder.putParameter("revision", Config.REVISION);
        builder.putParameter("client_type", "Android");
        builder.putParameter("version", "1.0.96");
        builder.putParameter("device_id", DeviceHelper.getDeviceId(application, true));
        builder.putParameter("Platform", "Mocha");
        builder.putParameter("msisdn", getReengAccountBusiness().getJidNumber());
        builder.withCallBack(new HttpCallBack() {
            @Override
            public void onSuccess(String data) throws Exception {
                long timeEndSaveLog = System.currentTimeMillis();
                // Documents live under response.docs in the Solr reply. A missing docs array
                // leaves the list empty, and the caller still gets onSuccess.
                JSONObject mJsonData = new JSONObject(data);
                JSONObject mJsonResponse = mJsonData.optJSONObject("response");
                ArrayList<Movie> arrayListMovie = new ArrayList<>();
                JSONArray jsonArrayChannelVideo = mJsonResponse.optJSONArray("docs");
                if (jsonArrayChannelVideo != null) {
                    for (int i = 0; i < jsonArrayChannelVideo.length(); i++) {
                        // Each element is read back as its JSON text and parsed separately, so
                        // empty entries are skipped.
                        String objectString = jsonArrayChannelVideo.optString(i);
                        if (Utilities.notEmpty(objectString)) {
                            // The try covers one document only: an entry that Gson cannot map is
                            // logged and skipped, and the rest of the page is still delivered.
                            try {
                                Movie movie = null;
                                movie = gson.fromJson(objectString, Movie.class);
                                if (movie != null) {
                                    arrayListMovie.add(movie);
                                }
                            } catch (Exception e) {
                                Log.e("SearchApi", e);
                            }
                        }
                    }
                }
                // The caller receives the list even when it is empty. An empty result is success,
                // not an error.
                if (apiCallback != null) {
                    apiCallback.onSuccess("", arrayListMovie);
                }

                LogKQIHelper.getInstance(ApplicationController.self()).saveLogKQI("MOVIE_SEARCH",
                        timeEndSaveLog - timeSaveLog + "", timeSaveLog + "",
                        Constants.LogKQI.StateKQI.SUCCESS.getValue());
            }

            @Override
            public void onFailure(String message) {
                long timeEndSaveLog = System.currentTimeMillis();
                if (apiCallback != null) {
                    apiCallback.onError(application.getString(R.string.e601_error_but_undefined));
                }
                LogKQIHelper.getInstance(ApplicationController.self()).saveLogKQI("MOVIE_SEARCH",
                        timeEndSaveLog - timeSaveLog + "", timeSaveLog + "",
                        Constants.LogKQI.StateKQI.ERROR_TIMEOUT.getValue());
            }

            @Override
            public void onCompleted() {
                if (apiCallback != null) {
                    apiCallback.onComplete();
                }
            }
        });
        if (isShortTimeOut) {
            builder.setTimeOut(TIME_OUT_SEARCH_SUGGEST);
        } else {
            builder.setTimeOut(TIME_OUT);
        }
        builder.setTag("TAG_SEARCH_MOVIES");
        return builder.execute();
    }

    /**
     * Music search on the media server's Solr media core, filtered to one content type. Results
     * come back as the docs of a RestSearchSubmit response. Returns null without callbacks when
     * the media URL is empty, and logs under "MUSIC_SEARCH".
     */
    public Http searchMusic(String keySearch, int number, int offset, String typeSearch, ApiCallback<ArrayList<SearchModel>> apiCallback, boolean isShortTimeOut) {
        long timeSaveLog = System.currentTimeMillis();
        Http http = null;
        String url = UrlConfigHelper.getInstance(application).getUrlConfigOfOnMedia();
        if (Utilities.notEmpty(url)) {
            Builder builder = get(url + "/solr/media/select/");
            builder.putParameter("wt", "json");
            builder.putParameter("q", keySearch);
            builder.putParameter("fl", "*,score");
            // The type filter is built by plain concatenation, so typeSearch "1" becomes "type:1".
            // The value goes in unescaped and must be a valid filter term.
            builder.putParameter("fq", "type:" + typeSearch);
            // Same start/rows paging as searchMovies, with offset as the zero-based first row and
            // number as the page size.
            builder.putParameter("start", String.valueOf(offset));
            builder.putParameter("rows", String.valueOf(number));
            builder.putParameter("sort", "score desc");
            builder.putParameter("Platform", "Mocha");
            builder.putParameter("revision", Config.REVISION);
            builder.putParameter("client_type", "Android");
            builder.putParameter("version", "1.0.96");
            builder.putParameter("device_id", DeviceHelper.getDeviceId(application, true));
            builder.putParameter("msisdn", getReengAccountBusiness().getJidNumber());
            builder.withCallBack(new HttpCallBack() {
                @Override
                public void onSuccess(String data) throws Exception {
                    long timeEndSaveLog = System.currentTimeMillis();
                    RestSearchSubmit restSearchSubmit = null;
                    restSearchSubmit = gson.fromJson(data, RestSearchSubmit.class);
                    if (restSearchSubmit == null) {
                        // Reuses this callback's failure handling, so the caller gets the generic
                        // error and the log records ERROR_TIMEOUT.
                        onFailure("");
                    } else {
                        if (apiCallback != null) {
                            apiCallback.onSuccess("", restSearchSubmit.response.getDocs());
                        }
                        LogKQIHelper.getInstance(ApplicationController.self()).saveLogKQI("MUSIC_SEARCH",
                                timeEndSaveLog - timeSaveLog + "", timeSaveLog + "",
                                Constants.LogKQI.StateKQI.SUCCESS.getValue());
                    }
                }

                @Override
                public void onFailure(String message) {
                    long timeEndSaveLog = System.currentTimeMillis();
                    if (apiCallback != null) {
                        apiCallback.onError(application.getString(R.string.e601_error_but_undefined));
                    }
                    LogKQIHelper.getInstance(ApplicationController.self()).saveLogKQI("MUSIC_SEARCH",
                            timeEndSaveLog - timeSaveLog + "", timeSaveLog + "",
                            Constants.LogKQI.StateKQI.ERROR_TIMEOUT.getValue());
                }

                @Override
                public void onCompleted() {
                    if (apiCallback != null) {
                        apiCallback.onComplete();
                    }
                }
            });
            if (isShortTimeOut) {
                builder.setTimeOut(TIME_OUT_SEARCH_SUGGEST);
            } else {
                builder.setTimeOut(TIME_OUT);
            }
            builder.setTag("TAG_SEARCH_MUSIC");
            http = builder.execute();
        }
        return http;
    }

    /**
     * Suggestion lookup on the same Solr media core, asking for grouped results instead of a flat
     * page. There is no offset: group.limit caps how many documents each type group returns. Only
     * the groups list reaches the caller. Returns null without callbacks when the media URL is
     * empty.
     */
    public Http searchSuggestMusic(String keySearch, int number, String typeSearch, ApiCallback<ArrayList<Group>> apiCallback, boolean isShortTimeOut) {
        long timeSaveLog = System.currentTimeMillis();
        Http http = null;
        String url = UrlConfigHelper.getInstance(application).getUrlConfigOfOnMedia();
        if (Utilities.notEmpty(url)) {
            Builder builder = get(url + "/solr/media/select/");
            builder.putParameter("wt", "json");
            builder.putParameter("q", keySearch);
            builder.putParameter("indent", "true");
            builder.putParameter("fl", "*,score");
            builder.putParameter("fq", "type:" + typeSearch);
            // Grouping by the "type" field with group.limit set to number. For example, number 5
            // returns at most five documents in each type group.
            builder.putParameter("group.limit", String.valueOf(number));
            builder.putParameter("group.field", "type");
            builder.putParameter("group", "true");
            builder.putParameter("sort", "score desc");
            builder.putParameter("Platform", "Mocha");
            builder.putParameter("revision", Config.REVISION);
            builder.putParameter("client_type", "Android");
            builder.putParameter("version", "1.0.96");
            builder.putParameter("device_id", DeviceHelper.getDeviceId(application, true));
            builder.putParameter("msisdn", getReengAccountBusiness().getJidNumber());
            builder.withCallBack(new HttpCallBack() {
                // Every level from the root down to grouped.type.groups is checked, so a reply
                // missing any of them reports an error instead of throwing on a null field.
                @Override
                public void onSuccess(String data) throws Exception {
                    long timeEndSaveLog = System.currentTimeMillis();
                    RestSearchSuggest restSearchSubmit = null;
                    restSearchSubmit = gson.fromJson(data, RestSearchSuggest.class);
                    if (restSearchSubmit == null || restSearchSubmit.grouped == null
                            || restSearchSubmit.grouped.type == null || restSearchSubmit.grouped.type.groups == null) {
                        onFailure("");
                    } else {
                        if (apiCallback != null) {
                            apiCallback.onSuccess("", restSearchSubmit.grouped.type.groups);
                        }
                        // Shares the "MUSIC_SEARCH" label with searchMusic, so suggestion and full
                        // searches land in the same KQI series.
                        LogKQIHelper.getInstance(ApplicationController.self()).saveLogKQI("MUSIC_SEARCH",
                                timeEndSaveLog - timeSaveLog + "", timeSaveLog + "",
                                Constants.LogKQI.StateKQI.SUCCESS.getValue());
                    }
                }

                @Override
                public void onFailure(String message) {
                    long timeEndSaveLog = System.currentTimeMillis();
                    if (apiCallback != null) {
                        apiCallback.onError(application.getString(R.string.e601_error_but_undefined));
                    }
                    LogKQIHelper.getInstance(ApplicationController.self()).saveLogKQI("MUSIC_SEARCH",
                            timeEndSaveLog - timeSaveLog + "", timeSaveLog + "",
                            Constants.LogKQI.StateKQI.ERROR_TIMEOUT.getValue());
                }

                @Override
                public void onCompleted() {
                    if (apiCallback != null) {
                        apiCallback.onComplete();
                    }
                }
            });
            if (isShortTimeOut) {
                builder.setTimeOut(TIME_OUT_SEARCH_SUGGEST);
            } else {
                builder.setTimeOut(TIME_OUT);
            }
            builder.setTag("TAG_SEARCH_SUGGEST_MUSIC");
            http = builder.execute();
        }
        return http;
    }

    /**
     * Loads a fixed video list for the suggestion screen from one hard-coded category. It returns
     * nothing and sets no tag, so the caller cannot keep a handle to the request. When the media
     * URL is empty nothing is sent and apiCallback is never called.
     */
    public void loadSuggestVideo(ApiCallback<ArrayList<Video>> apiCallback) {
        String url = UrlConfigHelper.getInstance(application).getUrlConfigOfOnMedia();
        if (Utilities.notEmpty(url)) {
            Builder builder = get(url + "/onMediaBackendBiz/onmedia/video/getListVideoByCate/v1");
            String time = String.valueOf(System.currentTimeMillis());
            String msisdn = getReengAccountBusiness().getJidNumber();
            String vip = getReengAccountBusiness().isVip() ? "VIP" : "NOVIP";
            String domain = convertDomainToDomainParam(url);
            // Because msisdn is a String, the numbers after it are joined as text: 1001 then 100
            // contribute "1001100", not their sum 1101.
            String security = HttpHelper.encryptDataV2(application,
                    msisdn + domain + 1001 + 100 + getReengAccountBusiness().getToken() + time,
                    getReengAccountBusiness().getToken());
            builder.putParameter("msisdn", msisdn);
            builder.putParameter("domain", domain);
            // Category, limit and offset are constants: the first ten entries of category "1001"
            // are always requested.
            builder.putParameter("categoryid", "1001");
            builder.putParameter("limit", String.valueOf(10));
            builder.putParameter("offset", String.valueOf(0));
            builder.putParameter("timestamp", time);
            builder.putParameter("lastIdStr", "");
            builder.putParameter("security", security);
            builder.putParameter("clientType", "Android");
            builder.putParameter("revision", Config.REVISION);
            builder.putParameter("vip", vip);
            builder.putParameter("version", "1.0.96");
            builder.putParameter("device_id", DeviceHelper.getDeviceId(application, true));
            builder.withCallBack(new HttpCallBack() {
                @Override
                public void onSuccess(String data) throws Exception {
                    if (apiCallback != null) {
                        ArrayList<Video> arrayListResult = VideoApiImpl.convertStringToVideoArrayList(data);
                        apiCallback.onSuccess("", arrayListResult);
                    }
                }

                @Override
                public void onFailure(String message) {
                    if (apiCallback != null) {
                        apiCallback.onError(application.getString(R.string.e601_error_but_undefined));
                    }
                }

                @Override
                public void onCompleted() {
                    if (apiCallback != null) apiCallback.onComplete();
                }
            });
            builder.setTimeOut(TIME_OUT);
            builder.execute();
        }
    }

    /**
     * Loads a list of popular movies for suggestions, sending a fixed user name and password as
     * query parameters. There is no signature. Nothing is sent when the media URL is empty.
     */
    public void loadSuggestMovies(ApiCallback<ArrayList<Movie>> apiCallback) {
        String url = UrlConfigHelper.getInstance(application).getUrlConfigOfOnMedia();
        if (Utilities.notEmpty(url)) {
            Builder builder = get(url + "/serviceapi/keeng/api/getHot");
            builder.putParameter("offset", "0");
            builder.putParameter("limit", "30");
            builder.putParameter("password", PASS_MOVIE);
            builder.putParameter("username", USER_MOVIE);
            builder.putParameter("Platform", "Mocha");
            builder.putParameter("revision", Config.REVISION);
            builder.putParameter("client_type", "Android");
            builder.putParameter("version", "1.0.96");
            builder.putParameter("device_id", DeviceHelper.getDeviceId(application, true));
            builder.putParameter("msisdn", getReengAccountBusiness().getJidNumber());
            builder.withCallBack(new HttpCallBack() {
                @Override
                public void onSuccess(String data) throws Exception {
                    // The movie list is read from the "result" field. If that field is missing,
                    // optString yields an empty string, Gson returns null, and the caller gets
                    // onSuccess with a null list.
                    JSONObject jsonObject = new JSONObject(data);
                    String result = jsonObject.optString("result");

                    // TypeToken keeps the generic element type at runtime. Without it, Gson would
                    // fill the list with generic maps instead of Movie objects.
                    Type listType = new TypeToken<ArrayList<Movie>>() {
                    }.getType();
                    ArrayList<Movie> movies = gson.fromJson(result, listType);

                    if (apiCallback != null) {
                        apiCallback.onSuccess("", movies);
                    }
                }

                @Override
                public void onFailure(String message) {
                    if (apiCallback != null) {
                        apiCallback.onError(application.getString(R.string.e601_error_but_undefined));
                    }
                }

                @Override
                public void onCompleted() {
                    if (apiCallback != null) {
                        apiCallback.onComplete();
                    }
                }
            });
            builder.setTimeOut(TIME_OUT);
            builder.execute();
        }
    }

    /**
     * Loads the top searched songs, asking for page 1 with 30 entries. Only entries whose type is
     * 1 are kept. Nothing is sent when the media URL is empty.
     */
    public void loadSuggestMusic(ApiCallback<ArrayList<AllModel>> apiCallback) {
        String url = UrlConfigHelper.getInstance(application).getUrlConfigOfOnMedia();
        if (Utilities.notEmpty(url)) {
            Builder builder = get(url + "/KeengWSRestful/ws/common/getTopSongSearch");
            builder.putParameter("page", "1");
            builder.putParameter("num", "30");
            builder.putParameter("Platform", "Mocha");
            builder.putParameter("revision", Config.REVISION);
            builder.putParameter("client_type", "Android");
            builder.putParameter("version", "1.0.96");
            builder.putParameter("device_id", DeviceHelper.getDeviceId(application, true));
            builder.putParameter("msisdn", getReengAccountBusiness().getJidNumber());
            builder.withCallBack(new HttpCallBack() {
                @Override
                public void onSuccess(String data) throws Exception {
                    RestAllModel response = gson.fromJson(data, RestAllModel.class);
                    if (response == null) {
                        onFailure("");
                    } else if (apiCallback != null) {
                        ArrayList<AllModel> arrayList = new ArrayList<>();
                        // Keeps entries in server order, dropping null entries and any whose
                        // getType() is not 1. For example, types [1, 2, 1] give a two-item list.
                        for (int i = 0; i < response.getData().size(); i++) {
                            AllModel model = response.getData().get(i);
                            if (model != null && model.getType() == 1) {
                                arrayList.add(model);
                            }
                        }
                        apiCallback.onSuccess("", arrayList);
                    }
                }

                @Override
                public void onFailure(String message) {
                    if (apiCallback != null) {
                        apiCallback.onError(application.getString(R.string.e601_error_but_undefined));
                    }
                }

                @Override
                public void onCompleted() {
                    if (apiCallback != null) {
                        apiCallback.onComplete();
                    }
                }
            });
            builder.setTimeOut(TIME_OUT);
            builder.execute();
        }
    }

    /**
     * Loads recommended tags for the search screen. It sends region and language codes and accepts
     * the reply only when its own code field is 200. Nothing is sent when the media URL is empty.
     */
    public void loadContentSuggest( ApiCallback<ArrayList<ContentSuggest>> apiCallback) {
        String url = UrlConfigHelper.getInstance(application).getUrlConfigOfOnMedia();
        // Region and language are read from the account before the URL check, so they are read
        // even when no request follows.
        String countryCode = getReengAccountBusiness().getRegionCode();
        String localeCode = getReengAccountBusiness().getCurrentLanguage();
        if (Utilities.notEmpty(url)) {
            Builder builder = get(url + "/onMediaBackendBiz/onmedia/video/getRecommendTag");
            builder.putParameter("msisdn", getReengAccountBusiness().getJidNumber());
            builder.putParameter("clientType", "Android");
            // The full base URL is sent as domain, not the converted form that the signed calls
            // pass through convertDomainToDomainParam.
            builder.putParameter("domain", url);
            builder.putParameter("revision", Config.REVISION);
            builder.putParameter("countryCode", countryCode);
            builder.putParameter("languageCodeHeader", localeCode);

            builder.withCallBack(new HttpCallBack() {
                @Override
                public void onSuccess(String data) throws Exception {
                    JSONObject jsonObject = new JSONObject(data);
                    int code = jsonObject.optInt("code");
                    if (code != 200) {
                        onFailure("");
                    } else {
                        if (apiCallback != null) {
                            String object = jsonObject.optString("data");
                            // As in loadSuggestMovies, TypeToken lets Gson build ContentSuggest
                            // elements. A missing "data" field becomes an empty string, which Gson
                            // turns into a null list for the caller.
                            Type listType = new TypeToken<ArrayList<ContentSuggest>>() {
                            }.getType();

                            ArrayList<ContentSuggest> contentSuggests = gson.fromJson(object, listType);
                            apiCallback.onSuccess("", contentSuggests);
                        }
                    }
                }

                @Override
                public void onFailure(String message) {
                    if (apiCallback != null) {
                        apiCallback.onError(application.getString(R.string.e601_error_but_undefined));
                    }
                }

                @Override
                public void onCompleted() {
                    if (apiCallback != null) {
                        apiCallback.onComplete();
                    }
                }
            });
            // Always uses the long timeout; the suggestion loaders take no short-timeout flag.
            builder.setTimeOut(TIME_OUT);
            builder.execute();
        }
    }

}
