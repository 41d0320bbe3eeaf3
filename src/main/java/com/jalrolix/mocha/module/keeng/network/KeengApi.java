/*
 * Builds and sends GET requests for music content (songs, albums, videos, playlists, singers,
 * topics, rankings, categories, the home screen, lyrics, search) over two paths. The Http-builder
 * path is getSong, getAlbum, getVideo and getPlaylist with an ApiCallbackV2, plus getDetailUrl. It
 * calls BaseApi.get, takes its shared headers from configBuilder, and parses the response string
 * with Gson inside an HttpCallBack. The Volley path builds a query URL with ResfulString and wraps
 * it in a GsonRequest or StringRequest. addReq then sets the same headers through initHeader and
 * queues the request on the App request queue with the shared retry policy. getTopSong and
 * getSearchSong take their URLs from UrlConfigHelper and queue through VolleyHelper without these
 * headers.
 */
package com.jalrolix.mocha.module.keeng.network;

import android.text.TextUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.google.gson.Gson;
import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.base.ApiCallbackV2;
import com.jalrolix.mocha.common.api.base.BaseApi;
import com.jalrolix.mocha.common.api.http.Http;
import com.jalrolix.mocha.common.api.http.HttpCallBack;
import com.jalrolix.mocha.database.model.onmedia.RestAllFeedsModel;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.DeviceHelper;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.VolleyHelper;
import com.jalrolix.mocha.helper.httprequest.HttpHelper;
import com.jalrolix.mocha.module.keeng.App;
import com.jalrolix.mocha.module.keeng.network.restful.PostFormDataRequest;
import com.jalrolix.mocha.module.keeng.network.restpaser.RestAllModel;
import com.jalrolix.mocha.module.keeng.network.restpaser.RestAllPlaylist;
import com.jalrolix.mocha.module.keeng.network.restpaser.RestAllTopic;
import com.jalrolix.mocha.module.keeng.network.restpaser.RestModel;
import com.jalrolix.mocha.module.keeng.network.restpaser.RestMusicHome;
import com.jalrolix.mocha.module.keeng.network.restpaser.RestPlaylist;
import com.jalrolix.mocha.module.keeng.network.restpaser.RestRankInfo;
import com.jalrolix.mocha.module.keeng.network.restpaser.RestString;
import com.jalrolix.mocha.module.keeng.network.restpaser.RestTopicModel;
import com.jalrolix.mocha.module.keeng.utils.Utilities;
import com.jalrolix.mocha.restful.GsonRequest;
import com.jalrolix.mocha.restful.ResfulSearchQueryObj;
import com.jalrolix.mocha.restful.ResfulString;
import com.jalrolix.mocha.restful.RestTopModel;
import com.jalrolix.mocha.restful.StringRequest;
import com.jalrolix.mocha.util.Log;

/**
 * Request methods send their request as soon as they are called and report results only through
 * the listener or callback passed in; apart from the getDetailUrl overload that wraps the other
 * one, they do not call each other.
 */
public class KeengApi extends BaseApi {
    private static final String TAG = "KeengApi";
    public static final String MOCHA_API = "mocha-api";
    /**
     * Used two ways: multiplied by 1000 as milliseconds for the Volley retry policy, and passed
     * unchanged to Http.Builder.setTimeOut, whose own unit then applies.
     */
    public static final int TIME_OUT = 15;
    /**
     * Paths are appended to domain, either directly or through getApiUrl; GET_DETAIL_URL_V2 is the
     * exception and goes to the video domain in getDetailUrl.
     */
    public static final String GET_HOME_V5 = "/KeengWSRestful/ws/common/getHomeV5";
    public static final String GET_HOME_V6 = "/KeengWSRestful/ws/common/getHomeV6";
    public static final String GET_SEARCH = "/solr/media/select/";
    public static final String GET_LYRIC = "/KeengWSRestful/ws/common/getLyric";
    public static final String GET_SINGER = "/KeengWSRestful/ws/common/getSingerDetailAll";
    public static final String GET_VIDEO_HOT = "/KeengWSRestful/ws/common/getListVideoHot";
    public static final String GET_VIDEO_NEW = "/KeengWSRestful/ws/common/getListVideoNewV4";
    public static final String GET_VIDEO = "/KeengWSRestful/ws/common/getVideo";
    public static final String GET_SONG = "/KeengWSRestful/ws/common/getSong";
    public static final String GET_ALBUM_HOT = "/KeengWSRestful/ws/common/getListAlbumHotV1";
    public static final String GET_ALBUM_NEW = "/KeengWSRestful/ws/common/getListAlbumNewV4";
    public static final String GET_ALBUM_INFO = "/KeengWSRestful/ws/common/getAlbumInfo";
    public static final String GET_PLAYLIST_INFO = "/KeengWSRestful/ws/common/getPlaylistInfoV1";
    public static final String GET_SONG_HOT = "/KeengWSRestful/ws/common/getListSongHot";
    public static final String GET_SONG_NEW = "/KeengWSRestful/ws/common/getListSongNewV4";
    public static final String GET_TOP_HIT = "/KeengWSRestful/ws/common/getListTophit";
    public static final String GET_TOP_HIT_DETAIL = "/KeengWSRestful/ws/common/getTophitDetail";
    public static final String GET_INFO_TOP_HIT = "/KeengWSRestful/ws/common/getTophit";
    public static final String GET_HOT_PLAYLIST = "/KeengWSRestful/ws/common/getListPlaylistHotV1";
    /**
     * GET_SONG_DETAIL, GET_VIDEO_DETAIL, GET_ALBUM_DETAIL and GET_PLAYLIST_DETAIL hold the same
     * paths as GET_SONG, GET_VIDEO, GET_ALBUM_INFO and GET_PLAYLIST_INFO. The Http-builder methods
     * use the *_DETAIL names and the Volley methods use the others, so a path change has to be
     * made in both constants.
     */
    public static final String GET_SONG_DETAIL = "/KeengWSRestful/ws/common/getSong";
    public static final String GET_VIDEO_DETAIL = "/KeengWSRestful/ws/common/getVideo";
    public static final String GET_ALBUM_DETAIL = "/KeengWSRestful/ws/common/getAlbumInfo";
    public static final String GET_SINGER_DETAIL = "/KeengWSRestful/ws/common/getSingerDetail";
    public static final String GET_PLAYLIST_DETAIL = "/KeengWSRestful/ws/common/getPlaylistInfoV1";
    public static final String GET_TOPIC_HOT = "/KeengWSRestful/ws/common/getListTopicHot";
    public static final String GET_INFO_TOPIC = "/KeengWSRestful/ws/common/getTopic";
    public static final String GET_TOPIC_DETAIL = "/KeengWSRestful/ws/common/getTopicDetail";
    public static final String GET_RANK_BY_TYPE = "/KeengWSRestful/ws/common/getRankDetail";
    public static final String GET_INFO_RANK = "/KeengWSRestful/ws/common/getRankInfo";
    public static final String GET_SINGER_LIST = "/KeengWSRestful/ws/common/getSingerList";

    public static final String GET_INFO_SINGER = "/KeengWSRestful/ws/common/getSinger";
    public static final String GET_LIST_CATEGORY = "/KeengWSRestful/ws/common/getCategoryList";
    public static final String GET_LIST_SINGER_V2 = "/KeengWSRestful/ws/common/getSingerList/v2";
    public static final String GET_LIST_SONG_BY_CATE_V2 = "/KeengWSRestful/ws/common/getCategoryDetail";
    /**
     * Holds the same path as GET_SINGER_DETAIL; changing one does not change the other.
     */
    public static final String GET_LIST_SONG_BY_SINGER_V2 = "/KeengWSRestful/ws/common/getSingerDetail";
    public static final String GET_DETAIL_URL_V2 = "/onMediaBackendBiz/onmedia/getDetailUrl/v2";



    /**
     * Header names shared by configBuilder and the initHeader overloads, which must send the same
     * set so both request paths look alike to the server.
     */
    private static final String USER_ID = "user_id";
    private static final String COUNTRY_CODE = "country_code";
    private static final String VERSION = "version";
    private static final String REVISION = "revision";
    private static final String SESSION_TOKEN = "session_token";
    private static final String LANGUAGE_CODE = "language_code";
    private static final String DEVICE_ID = "device_id";

    /**
     * Page sizes callers can pass as num; no method here applies them on its own, every list call
     * sends the num it is given.
     */
    public static final int NUM_PER_PAGE = 20;
    public static final int NUMBER_PER_PAGE = 30;
    public static final int MAX_NUMBER_TO_RETRY = 2;
    /**
     * One instance is set on every request queued through addToRequestQueue. With a backoff
     * multiplier of 1.0, Volley's DefaultRetryPolicy adds the current timeout to itself on each
     * retry, so from 15000 ms it grows to 30000 and then 60000 ms over the two allowed retries.
     */
    private final RetryPolicy policy = new DefaultRetryPolicy(TIME_OUT * 1000, MAX_NUMBER_TO_RETRY, 1.0f);

    /**
     * Base URL read once at construction; every getApiUrl result and every direct domain
     * concatenation starts with it.
     */
    private String domain;

    /**
     * Reads the base URL from UrlConfigHelper only here, so a config change made later is not seen
     * by an existing instance until a new KeengApi is created.
     */
    public KeengApi() {
        super(ApplicationController.self());
        UrlConfigHelper urlConfigHelper = UrlConfigHelper.getInstance(ApplicationController.self());
        domain = urlConfigHelper.getUrlConfigOfOnMedia();
    }

    /**
     * Adds the ten shared headers to an Http builder before BaseApi applies its own configuration.
     * Values such as msisdn, region and mocha-api are read from the account business each time
     * this runs, so a builder made after an account change carries the new values. Keep this list
     * in step with the initHeader overloads.
     */
    @Override
    protected Http.Builder configBuilder(Http.Builder builder) {
        builder.putHeader(DEVICE_ID, DeviceHelper.getDeviceId(application));
        builder.putHeader(COUNTRY_CODE, getReengAccountBusiness().getRegionCode());
        builder.putHeader(LANGUAGE_CODE, Utilities.getLanguageCode());
        builder.putHeader(VERSION, "1.0.96");
        builder.putHeader(REVISION, String.valueOf(227));
        builder.putHeader(SESSION_TOKEN, "");
        builder.putHeader(USER_ID, "0");
        builder.putHeader("msisdn", getReengAccountBusiness().getJidNumber());
        builder.putHeader(MOCHA_API, getReengAccountBusiness().getMochaApi());
        builder.putHeader("uuid", com.jalrolix.mocha.util.Utilities.getUuidApp());
        return super.configBuilder(builder);
    }

    /**
     * Plain concatenation with no separator handling; the paths already start with "/", so domain
     * is expected to have no trailing slash, otherwise the URL contains "//".
     */
    public String getApiUrl(String subUrl) {
        return domain + subUrl;
    }

    /**
     * Http-builder variant of the song lookup. The id wins whenever it is above 0, and identify is
     * sent only when the id is 0 or negative and identify is not empty; with neither, the request
     * still goes out without either key. It returns the Http produced by execute.
     */
    public Http getSong(long songId, String identify, final ApiCallbackV2<RestModel> apiCallback) {
        Http.Builder builder = get(domain, GET_SONG_DETAIL);
        if (songId > 0) {
            builder.putParameter("id", String.valueOf(songId));
        } else if (com.jalrolix.mocha.util.Utilities.notEmpty(identify)) {
            builder.putParameter("identify", identify);
        }
        builder.putParameter("Platform", "Mocha");
        // msisdn travels both as this query parameter and as the header set in configBuilder.
        builder.putParameter("msisdn", getReengAccountBusiness().getJidNumber());
        builder.withCallBack(new HttpCallBack() {
            @Override
            public void onSuccess(String data) throws Exception {
                if (apiCallback != null) {
                    apiCallback.onSuccess("", gson.fromJson(data, RestModel.class));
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
        // The fixed tag is shared by every song-detail request from this method, so cancelling by
        // that tag stops all of them at once.
        builder.setTimeOut(TIME_OUT);
        builder.setTag("TAG_GET_SONG_DETAIL");
        return builder.execute();
    }

    /**
     * Same flow as the Http-builder getSong: id above 0 wins over identify, and the body is parsed
     * as RestModel; only the path and tag differ.
     */
    public Http getAlbum(long albumId, String identify, final ApiCallbackV2<RestModel> apiCallback) {
        Http.Builder builder = get(domain, GET_ALBUM_DETAIL);
        if (albumId > 0) {
            builder.putParameter("id", String.valueOf(albumId));
        } else if (com.jalrolix.mocha.util.Utilities.notEmpty(identify)) {
            builder.putParameter("identify", identify);
        }
        builder.putParameter("Platform", "Mocha");
        builder.putParameter("msisdn", getReengAccountBusiness().getJidNumber());
        builder.withCallBack(new HttpCallBack() {
            @Override
            public void onSuccess(String data) throws Exception {
                if (apiCallback != null) {
                    apiCallback.onSuccess("", gson.fromJson(data, RestModel.class));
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
        builder.setTag("TAG_GET_ALBUM_DETAIL");
        return builder.execute();
    }

    /**
     * Same flow as the Http-builder getSong against the video path; it is chosen over the Volley
     * getVideo overload by the ApiCallbackV2 parameter type.
     */
    public Http getVideo(long videoId, String identify, final ApiCallbackV2<RestModel> apiCallback) {
        Http.Builder builder = get(domain, GET_VIDEO_DETAIL);
        if (videoId > 0) {
            builder.putParameter("id", String.valueOf(videoId));
        } else if (com.jalrolix.mocha.util.Utilities.notEmpty(identify)) {
            builder.putParameter("identify", identify);
        }
        builder.putParameter("Platform", "Mocha");
        builder.putParameter("msisdn", getReengAccountBusiness().getJidNumber());
        builder.withCallBack(new HttpCallBack() {
            @Override
            public void onSuccess(String data) throws Exception {
                if (apiCallback != null) {
                    apiCallback.onSuccess("", gson.fromJson(data, RestModel.class));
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
        builder.setTag("TAG_GET_VIDEO_DETAIL");
        return builder.execute();
    }

    /**
     * Same id-or-identify selection as getSong, but the body is parsed as RestPlaylist rather than
     * RestModel.
     */
    public Http getPlaylist(long plId, String identify, final ApiCallbackV2<RestPlaylist> apiCallback) {
        Http.Builder builder = get(domain, GET_PLAYLIST_DETAIL);
        if (plId > 0) {
            builder.putParameter("id", String.valueOf(plId));
        } else if (com.jalrolix.mocha.util.Utilities.notEmpty(identify)) {
            builder.putParameter("identify", identify);
        }
        builder.putParameter("Platform", "Mocha");
        builder.putParameter("msisdn", getReengAccountBusiness().getJidNumber());
        builder.withCallBack(new HttpCallBack() {
            @Override
            public void onSuccess(String data) throws Exception {
                if (apiCallback != null) {
                    apiCallback.onSuccess("", gson.fromJson(data, RestPlaylist.class));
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
        builder.setTag("TAG_GET_PLAYLIST_DETAIL");
        return builder.execute();
    }

    /**
     * The default Volley params, tag, cache flag and retry policy are all set before add, because
     * once the request is on the queue it can be dispatched on a Volley worker thread. Any method
     * other than POST is marked cacheable, so repeated GETs to the same URL can be served from
     * Volley's cache.
     */
    private <T> void addToRequestQueue(Request<T> req, String tag) {
        com.jalrolix.mocha.util.Utilities.addDefaultParamsRequestVolley(req);
        // A null or empty tag falls back to TAG, so such requests can all be cancelled together by
        // the class tag.
        req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        if (req.getMethod() != Request.Method.POST) {
            req.setShouldCache(true);
        }
        req.setRetryPolicy(policy);
        App.getInstance().getRequestQueue().add(req);
    }

    // luon luon ko co cache
    private <T> void addToRequestQueue(Request<T> req) {
        com.jalrolix.mocha.util.Utilities.addDefaultParamsRequestVolley(req);
        req.setTag("TAG_REQUEST" + System.currentTimeMillis());
        req.setShouldCache(false);
        req.setRetryPolicy(policy);
        App.getInstance().getRequestQueue().add(req);
    }


    /**
     * The three overloads set the same ten headers as configBuilder, one per request class, so a
     * header change has to be made in all four places. Values are read when the request is built,
     * not when it is sent.
     */
    private <T> void initHeader(GsonRequest<T> request) {
        // add header
        request.setHeader(DEVICE_ID, DeviceHelper.getDeviceId(application));
        request.setHeader(COUNTRY_CODE, getReengAccountBusiness().getRegionCode());
        request.setHeader(LANGUAGE_CODE, Utilities.getLanguageCode());
        request.setHeader(SESSION_TOKEN, "");
        request.setHeader(USER_ID, "0");
        request.setHeader(VERSION, "1.0.96");
        request.setHeader(REVISION, String.valueOf(227));
        request.setHeader("msisdn", getReengAccountBusiness().getJidNumber());
        request.setHeader(MOCHA_API, getReengAccountBusiness().getMochaApi());
        request.setHeader("uuid", com.jalrolix.mocha.util.Utilities.getUuidApp());
    }

    private void initHeader(StringRequest request) {
        // add header
        request.setHeader(DEVICE_ID, DeviceHelper.getDeviceId(application));
        request.setHeader(COUNTRY_CODE, getReengAccountBusiness().getRegionCode());
        request.setHeader(LANGUAGE_CODE, Utilities.getLanguageCode());
        request.setHeader(SESSION_TOKEN, "");
        request.setHeader(USER_ID, "0");
        request.setHeader(VERSION, "1.0.96");
        request.setHeader(REVISION, String.valueOf(227));
        request.setHeader("msisdn", getReengAccountBusiness().getJidNumber());
        request.setHeader(MOCHA_API, getReengAccountBusiness().getMochaApi());
        request.setHeader("uuid", com.jalrolix.mocha.util.Utilities.getUuidApp());
    }

    private void initHeader(PostFormDataRequest request) {
        // add header
        request.setHeader(DEVICE_ID, DeviceHelper.getDeviceId(application));
        request.setHeader(COUNTRY_CODE, getReengAccountBusiness().getRegionCode());
        request.setHeader(LANGUAGE_CODE, Utilities.getLanguageCode());
        request.setHeader(SESSION_TOKEN, "");
        request.setHeader(USER_ID, "0");
        request.setHeader(VERSION, "1.0.96");
        request.setHeader(REVISION, String.valueOf(227));
        request.setHeader("msisdn", getReengAccountBusiness().getJidNumber());
        request.setHeader(MOCHA_API, getReengAccountBusiness().getMochaApi());
        request.setHeader("uuid", com.jalrolix.mocha.util.Utilities.getUuidApp());
    }

    /**
     * Used by getTopicDetail, getSingerDetail and getSinger, whose responses therefore bypass the
     * Volley cache and get a timestamp tag.
     */
    private <T> void addReq(GsonRequest<T> request) {
        initHeader(request);
        addToRequestQueue(request);
    }

    /**
     * The tagged variant; the request is cached unless it is a POST and can be cancelled by the
     * given tag, which the callers here set to the endpoint path.
     */
    private <T> void addReq(GsonRequest<T> request, String tag) {
        initHeader(request);
        addToRequestQueue(request, tag);
    }

    private <T> void addReq(StringRequest request, String tag) {
        initHeader(request);
        addToRequestQueue(request, tag);
    }

    private <T> void addReq(PostFormDataRequest request, String tag) {
        initHeader(request);
        addToRequestQueue(request, tag);
    }

    /**
     * @param page     so trang
     */
    public void getTopicDetail(long id, int type, int page, int num, Response.Listener<RestAllModel> listener, Response.ErrorListener errorListener) {
        // All five values go into the query string as given, with no range checks here. This uses
        // the untagged addReq, so topic pages are always fetched fresh instead of from the cache.
        ResfulString resfulString = new ResfulString(getApiUrl(GET_TOPIC_DETAIL));
        resfulString.addParam("id", id);
        resfulString.addParam("type", type);
        resfulString.addParam("page", page);
        resfulString.addParam("num", num);
        resfulString.addParam("Platform", "Mocha");
        GsonRequest<RestAllModel> gsonRequest =
                new GsonRequest<>(
                        Request.Method.GET,
                        resfulString.toString(),
                        RestAllModel.class,
                        null,
                        listener,
                        errorListener);
        addReq(gsonRequest);
    }

    /**
     * @param page     so trang
     */
    public void getSingerList(int page, int num, Response.Listener<RestAllTopic> listener, Response.ErrorListener errorListener) {
        // Tagged with its own path, so the singer list is cacheable and can be cancelled by
        // GET_SINGER_LIST.
        ResfulString resfulString = new ResfulString(getApiUrl(GET_SINGER_LIST));
        resfulString.addParam("page", page);
        resfulString.addParam("num", num);
        resfulString.addParam("Platform", "Mocha");
        GsonRequest<RestAllTopic> gsonRequest =
                new GsonRequest<>(
                        Request.Method.GET,
                        resfulString.toString(),
                        RestAllTopic.class,
                        null,
                        listener,
                        errorListener);
        addReq(gsonRequest, GET_SINGER_LIST);
    }

    /**
     * get thong tin ca si
     *
     * @param page     so trang
     */
    public void getSingerDetail(long id, int type, int page, int num, Response.Listener<RestAllModel> listener, Response.ErrorListener errorListener) {
        // Sends id, type, page and num like getTopicDetail, and likewise goes through the
        // untagged, non-cached queue path.
        ResfulString resfulString = new ResfulString(getApiUrl(GET_SINGER_DETAIL));
        resfulString.addParam("id", id);
        resfulString.addParam("type", type);
        resfulString.addParam("page", page);
        resfulString.addParam("num", num);
        resfulString.addParam("Platform", "Mocha");
        GsonRequest<RestAllModel> gsonRequest =
                new GsonRequest<>(
                        Request.Method.GET,
                        resfulString.toString(),
                        RestAllModel.class,
                        null,
                        listener,
                        errorListener);
        addReq(gsonRequest);
    }

    /**
     * Targets the GET_SINGER path, which differs from getInfoSinger's GET_INFO_SINGER path, and
     * also sends num; it is not cached.
     */
    public void getSinger(long id, int num, Response.Listener<RestTopicModel> listener, Response.ErrorListener errorListener) {
        ResfulString resfulString = new ResfulString(getApiUrl(GET_SINGER));
        resfulString.addParam("id", id);
        resfulString.addParam("num", num);
        resfulString.addParam("Platform", "Mocha");
        GsonRequest<RestTopicModel> gsonRequest =
                new GsonRequest<>(
                        Request.Method.GET,
                        resfulString.toString(),
                        RestTopicModel.class,
                        null,
                        listener,
                        errorListener);
        addReq(gsonRequest);
    }

    /**
     * The response is parsed as RestString; cached and tagged with the lyric path.
     */
    public void getLyric(long id, Response.Listener<RestString> listener, Response.ErrorListener errorListener) {
        ResfulString resfulString = new ResfulString(getApiUrl(GET_LYRIC));
        resfulString.addParam("id", id);
        resfulString.addParam("Platform", "Mocha");
        GsonRequest<RestString> gsonRequest =
                new GsonRequest<>(
                        Request.Method.GET,
                        resfulString.toString(),
                        RestString.class,
                        null,
                        listener,
                        errorListener);
        addReq(gsonRequest, GET_LYRIC);
    }

    /**
     * A null or empty url queues nothing, and neither listener is ever called, so callers waiting
     * on a result get no callback. The url itself is the tag, so a caller can cancel it by the
     * same string; the body reaches the listener as raw text.
     */
    public void getInfoMediaUrl(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        if (!TextUtils.isEmpty(url)) {
            StringRequest request = new StringRequest(url, listener, errorListener);
            addReq(request, url);
        }
    }

    /**
     * getHome new
     */

    public void getHomeNew(Response.Listener<RestMusicHome> listener, Response.ErrorListener errorListener) {
        // Builds the URL by direct concatenation with the V6 path instead of getApiUrl, with the
        // same result; the only parameter is Platform.
        ResfulString resfulString = new ResfulString(domain + GET_HOME_V6);
        resfulString.addParam("Platform", "Mocha");
        GsonRequest<RestMusicHome> gsonRequest =
                new GsonRequest<>(
                        Request.Method.GET,
                        resfulString.toString(),
                        RestMusicHome.class,
                        null,
                        listener,
                        errorListener);
        addReq(gsonRequest, GET_HOME_V6);
    }

    /**
     * @param page     so trang
     */

    public void getVideoHot(int page, int num, Response.Listener<RestAllModel> listener, Response.ErrorListener errorListener) {
        // page and num are passed through unchecked; tagged with its path, so results can come
        // from the Volley cache.
        ResfulString resfulString = new ResfulString(getApiUrl(GET_VIDEO_HOT));
        resfulString.addParam("page", page);
        resfulString.addParam("num", num);
        resfulString.addParam("Platform", "Mocha");
        GsonRequest<RestAllModel> gsonRequest =
                new GsonRequest<>(
                        Request.Method.GET,
                        resfulString.toString(),
                        RestAllModel.class,
                        null,
                        listener,
                        errorListener);
        addReq(gsonRequest, GET_VIDEO_HOT);
    }

    /**
     * @param page     so trang
     */
    public void getAlbumHot(int page, int num, Response.Listener<RestAllModel> listener, Response.ErrorListener errorListener) {
        // Same paging pattern as getVideoHot against the album-hot path.
        ResfulString resfulString = new ResfulString(getApiUrl(GET_ALBUM_HOT));
        resfulString.addParam("page", page);
        resfulString.addParam("num", num);
        resfulString.addParam("Platform", "Mocha");
        GsonRequest<RestAllModel> gsonRequest =
                new GsonRequest<>(
                        Request.Method.GET,
                        resfulString.toString(),
                        RestAllModel.class,
                        null,
                        listener,
                        errorListener);
        addReq(gsonRequest, GET_ALBUM_HOT);
    }


    /**
     * @param page     so trang
     */

    public void getSongHot(int page, int num, Response.Listener<RestAllModel> listener, Response.ErrorListener errorListener) {
        // Same paging pattern as getVideoHot against the song-hot path.
        ResfulString resfulString = new ResfulString(getApiUrl(GET_SONG_HOT));
        resfulString.addParam("page", page);
        resfulString.addParam("num", num);
        resfulString.addParam("Platform", "Mocha");
        GsonRequest<RestAllModel> gsonRequest =
                new GsonRequest<>(
                        Request.Method.GET,
                        resfulString.toString(),
                        RestAllModel.class,
                        null,
                        listener,
                        errorListener);
        addReq(gsonRequest, GET_SONG_HOT);
    }

    /**
     * @param page     so trang
     */

    public void getTopicHot(int page, int num, Response.Listener<RestAllTopic> listener, Response.ErrorListener errorListener) {
        // Same paging pattern, but the body is parsed as RestAllTopic.
        ResfulString resfulString = new ResfulString(getApiUrl(GET_TOPIC_HOT));
        resfulString.addParam("page", page);
        resfulString.addParam("num", num);
        resfulString.addParam("Platform", "Mocha");
        GsonRequest<RestAllTopic> gsonRequest =
                new GsonRequest<>(
                        Request.Method.GET,
                        resfulString.toString(),
                        RestAllTopic.class,
                        null,
                        listener,
                        errorListener);
        addReq(gsonRequest, GET_TOPIC_HOT);
    }

    /**
     * get Detail rankType
     *
     * @param rankType rank_type
     * @param page     so trang
     */

    public GsonRequest<RestAllModel> getRankByType(int itemType, int rankType, int page, int num, Response.Listener<RestAllModel> listener, Response.ErrorListener errorListener) {
        // Returns the queued request so the caller can cancel it directly; item_type and rank_type
        // are sent under those underscore names.
        ResfulString resfulString = new ResfulString(getApiUrl(GET_RANK_BY_TYPE));
        resfulString.addParam("item_type", itemType);
        resfulString.addParam("rank_type", rankType);
        resfulString.addParam("page", page);
        resfulString.addParam("num", num);
        resfulString.addParam("Platform", "Mocha");
        GsonRequest<RestAllModel> gsonRequest =
                new GsonRequest<>(
                        Request.Method.GET,
                        resfulString.toString(),
                        RestAllModel.class,
                        null,
                        listener,
                        errorListener);
        addReq(gsonRequest, GET_RANK_BY_TYPE);
        return gsonRequest;
    }

    /**
     * get info ca si
     */

    public void getInfoSinger(long id, Response.Listener<RestTopicModel> listener, Response.ErrorListener errorListener) {
        // Single-id lookup on GET_INFO_SINGER; unlike getSinger it sends no num and is cached
        // under its path tag.
        ResfulString resfulString = new ResfulString(getApiUrl(GET_INFO_SINGER));
        resfulString.addParam("id", id);
        resfulString.addParam("Platform", "Mocha");
        GsonRequest<RestTopicModel> gsonRequest =
                new GsonRequest<>(
                        Request.Method.GET,
                        resfulString.toString(),
                        RestTopicModel.class,
                        null,
                        listener,
                        errorListener);
        addReq(gsonRequest, GET_INFO_SINGER);
    }

    /**
     * get info topic
     */

    public void getInfoTopic(long id, Response.Listener<RestTopicModel> listener, Response.ErrorListener errorListener) {
        // Single-id topic lookup parsed as RestTopicModel, cached under its path tag.
        ResfulString resfulString = new ResfulString(getApiUrl(GET_INFO_TOPIC));
        resfulString.addParam("id", id);
        resfulString.addParam("Platform", "Mocha");
        GsonRequest<RestTopicModel> gsonRequest =
                new GsonRequest<>(
                        Request.Method.GET,
                        resfulString.toString(),
                        RestTopicModel.class,
                        null,
                        listener,
                        errorListener);
        addReq(gsonRequest, GET_INFO_TOPIC);
    }

    /**
     * get rank info
     */

    public void getInfoRank(int rank_type, Response.Listener<RestRankInfo> listener, Response.ErrorListener errorListener) {
        // Sends only rank_type; the body is parsed as RestRankInfo.
        ResfulString resfulString = new ResfulString(getApiUrl(GET_INFO_RANK));
        resfulString.addParam("rank_type", rank_type);
        resfulString.addParam("Platform", "Mocha");
        GsonRequest<RestRankInfo> gsonRequest =
                new GsonRequest<>(
                        Request.Method.GET,
                        resfulString.toString(),
                        RestRankInfo.class,
                        null,
                        listener,
                        errorListener);
        addReq(gsonRequest, GET_INFO_RANK);
    }

    /**
     * @param page     so trang
     */

    public void getVideoNew(int page, int num, Response.Listener<RestAllModel> listener, Response.ErrorListener errorListener) {
        // Same paging pattern as getVideoHot against the new-video path.
        ResfulString resfulString = new ResfulString(getApiUrl(GET_VIDEO_NEW));
        resfulString.addParam("page", page);
        resfulString.addParam("num", num);
        resfulString.addParam("Platform", "Mocha");
        GsonRequest<RestAllModel> gsonRequest =
                new GsonRequest<>(
                        Request.Method.GET,
                        resfulString.toString(),
                        RestAllModel.class,
                        null,
                        listener,
                        errorListener);
        addReq(gsonRequest, GET_VIDEO_NEW);
    }

    /**
     * @param page     so trang
     */
    public void getAlbumNew(int page, int num, Response.Listener<RestAllModel> listener, Response.ErrorListener errorListener) {
        // Same paging pattern against the new-album path.
        ResfulString resfulString = new ResfulString(getApiUrl(GET_ALBUM_NEW));
        resfulString.addParam("page", page);
        resfulString.addParam("num", num);
        resfulString.addParam("Platform", "Mocha");
        GsonRequest<RestAllModel> gsonRequest =
                new GsonRequest<>(
                        Request.Method.GET,
                        resfulString.toString(),
                        RestAllModel.class,
                        null,
                        listener,
                        errorListener);
        addReq(gsonRequest, GET_ALBUM_NEW);
    }

    /**
     * @param page     so trang
     */

    public void getSongNew(int page, int num, Response.Listener<RestAllModel> listener, Response.ErrorListener errorListener) {
        // Same paging pattern against the new-song path.
        ResfulString resfulString = new ResfulString(getApiUrl(GET_SONG_NEW));
        resfulString.addParam("page", page);
        resfulString.addParam("num", num);
        resfulString.addParam("Platform", "Mocha");
        GsonRequest<RestAllModel> gsonRequest =
                new GsonRequest<>(
                        Request.Method.GET,
                        resfulString.toString(),
                        RestAllModel.class,
                        null,
                        listener,
                        errorListener);
        addReq(gsonRequest, GET_SONG_NEW);
    }

    /**
     * get tophit detail
     *
     * @param id       top hit id
     * @param page     so trang
     */

    public void getTopHitDetail(long id, int type, int page, int num, Response.Listener<RestAllModel> listener, Response.ErrorListener errorListener) {
        // Sends id, type, page and num; unlike getTopicDetail it goes through the tagged,
        // cacheable path.
        ResfulString resfulString = new ResfulString(getApiUrl(GET_TOP_HIT_DETAIL));
        resfulString.addParam("id", id);
        resfulString.addParam("type", type);
        resfulString.addParam("page", page);
        resfulString.addParam("num", num);
        resfulString.addParam("Platform", "Mocha");
        GsonRequest<RestAllModel> gsonRequest =
                new GsonRequest<>(
                        Request.Method.GET,
                        resfulString.toString(),
                        RestAllModel.class,
                        null,
                        listener,
                        errorListener);
        addReq(gsonRequest, GET_TOP_HIT_DETAIL);
    }

    /**
     * get info top hit
     */

    public void getInfoTopHit(long id, Response.Listener<RestTopicModel> listener, Response.ErrorListener errorListener) {
        // Single-id lookup parsed as RestTopicModel, cached under its path tag.
        ResfulString resfulString = new ResfulString(getApiUrl(GET_INFO_TOP_HIT));
        resfulString.addParam("id", id);
        resfulString.addParam("Platform", "Mocha");
        GsonRequest<RestTopicModel> gsonRequest =
                new GsonRequest<>(
                        Request.Method.GET,
                        resfulString.toString(),
                        RestTopicModel.class,
                        null,
                        listener,
                        errorListener);
        addReq(gsonRequest, GET_INFO_TOP_HIT);
    }

    /**
     * @param page     so trang
     */

    public void getTopHit(int page, int num, Response.Listener<RestAllTopic> listener, Response.ErrorListener errorListener) {
        // Paged list parsed as RestAllTopic.
        ResfulString resfulString = new ResfulString(getApiUrl(GET_TOP_HIT));
        resfulString.addParam("page", page);
        resfulString.addParam("num", num);
        resfulString.addParam("Platform", "Mocha");
        GsonRequest<RestAllTopic> gsonRequest =
                new GsonRequest<>(
                        Request.Method.GET,
                        resfulString.toString(),
                        RestAllTopic.class,
                        null,
                        listener,
                        errorListener);
        addReq(gsonRequest, GET_TOP_HIT);
    }

    /**
     * ds playlist hot
     *
     * @param page     so trang
     */

    public void getHotPlaylist(int page, int num, Response.Listener<RestAllPlaylist> listener, Response.ErrorListener errorListener) {
        // Paged list parsed as RestAllPlaylist.
        ResfulString resfulString = new ResfulString(getApiUrl(GET_HOT_PLAYLIST));
        resfulString.addParam("page", page);
        resfulString.addParam("num", num);
        resfulString.addParam("Platform", "Mocha");
        GsonRequest<RestAllPlaylist> gsonRequest =
                new GsonRequest<>(
                        Request.Method.GET,
                        resfulString.toString(),
                        RestAllPlaylist.class,
                        null,
                        listener,
                        errorListener);
        addReq(gsonRequest, GET_HOT_PLAYLIST);
    }

    /**
     * get get album detail
     */
    public void getAlbumInfo(long id, String identify, int num, Response.Listener<RestModel> listener, Response.ErrorListener errorListener) {
        // id above 0 wins; identify is sent only when the id is 0 or negative and identify is
        // non-empty. With neither, the request carries only Platform.
        ResfulString resfulString = new ResfulString(getApiUrl(GET_ALBUM_INFO));
        if (id > 0) {
            resfulString.addParam("id", id);
        } else if (!TextUtils.isEmpty(identify)) {
            resfulString.addParam("identify", identify);
        }
        resfulString.addParam("Platform", "Mocha");
        GsonRequest<RestModel> gsonRequest =
                new GsonRequest<>(
                        Request.Method.GET,
                        resfulString.toString(),
                        RestModel.class,
                        null,
                        listener,
                        errorListener);
        addReq(gsonRequest, GET_ALBUM_INFO);
    }

    /**
     * get get playlist detail
     */
    public void getPlaylistInfo(long id, String identify, int num, Response.Listener<RestPlaylist> listener, Response.ErrorListener errorListener) {
        // Same id-or-identify choice as getAlbumInfo; the body is parsed as RestPlaylist.
        ResfulString resfulString = new ResfulString(getApiUrl(GET_PLAYLIST_INFO));
        if (id > 0) {
            resfulString.addParam("id", id);
        } else if (!TextUtils.isEmpty(identify)) {
            resfulString.addParam("identify", identify);
        }
        resfulString.addParam("Platform", "Mocha");
        GsonRequest<RestPlaylist> gsonRequest =
                new GsonRequest<>(
                        Request.Method.GET,
                        resfulString.toString(),
                        RestPlaylist.class,
                        null,
                        listener,
                        errorListener);
        addReq(gsonRequest, GET_PLAYLIST_INFO);
    }

    /**
     * get get video detail
     */
    public GsonRequest getVideo(long id, String identify, Response.Listener<RestModel> listener, Response.ErrorListener errorListener) {
        // Volley overload of getVideo, chosen by the Response.Listener parameter type. It returns
        // the raw GsonRequest so the caller can cancel it, and it is cached under GET_VIDEO.
        ResfulString resfulString = new ResfulString(getApiUrl(GET_VIDEO));
        if (id > 0) {
            resfulString.addParam("id", id);
        } else if (!TextUtils.isEmpty(identify)) {
            resfulString.addParam("identify", identify);
        }
        resfulString.addParam("Platform", "Mocha");
        GsonRequest gsonRequest =
                new GsonRequest<>(
                        Request.Method.GET,
                        resfulString.toString(),
                        RestModel.class,
                        null,
                        listener,
                        errorListener);
        addReq(gsonRequest, GET_VIDEO);
        return gsonRequest;
    }

    /**
     * get get detail song
     */
    public GsonRequest getSong(long id, String identify, Response.Listener<RestModel> listener, Response.ErrorListener errorListener) {
        // Volley overload of getSong, chosen by listener type; same id-or-identify rule, cached
        // under GET_SONG, and it returns the queued request.
        ResfulString resfulString = new ResfulString(getApiUrl(GET_SONG));
        if (id > 0) {
            resfulString.addParam("id", id);
        } else if (!TextUtils.isEmpty(identify)) {
            resfulString.addParam("identify", identify);
        }
        resfulString.addParam("Platform", "Mocha");
        GsonRequest gsonRequest =
                new GsonRequest<>(
                        Request.Method.GET,
                        resfulString.toString(),
                        RestModel.class,
                        null,
                        listener,
                        errorListener);
        addReq(gsonRequest, GET_SONG);
        return gsonRequest;
    }

    /**
     * @return gsonRequest (top song)
     */
    public GsonRequest getTopSong(int num, int page, Response.Listener<RestTopModel> listener, Response.ErrorListener errorListener) {
        // The parameter order here is num then page, the reverse of the other list methods, so a
        // swapped call still compiles but asks for the wrong page. The URL comes from the service
        // config rather than domain, and it skips addReq, so none of the shared headers or the
        // class retry policy are applied here.
        UrlConfigHelper mUrlConfigHelper = UrlConfigHelper.getInstance(application);
        ResfulString resfulString = new ResfulString(mUrlConfigHelper.getUrlConfigOfServiceKeeng(Config.UrlKeengEnum.SERVICE_GET_TOP_SONG));
        resfulString.addParam("num", num);
        resfulString.addParam("page", page);
        // Logs the full query string at debug level.
        Log.d(TAG, "params: " + resfulString);
        GsonRequest gsonRequest =
                new GsonRequest<>(
                        Request.Method.GET,
                        resfulString.toString(),
                        RestTopModel.class,
                        null,
                        listener,
                        errorListener);
        // Marked cacheable explicitly, since this request does not pass through addToRequestQueue,
        // which would otherwise set the flag.
        gsonRequest.setShouldCache(true);
        VolleyHelper.getInstance(application).addRequestToQueue(gsonRequest, "TAG_GET_TOP_SONG", true);
        return gsonRequest;
    }

    public void getSearchSong(String keySearch, Response.Listener<ResfulSearchQueryObj> listener, Response.ErrorListener errorListener) {
        // Builds a grouped Solr select query against the configured search URL. wt asks for JSON,
        // fl limits the returned fields, and group on the type field with group.limit 10 returns
        // at most ten matches for each distinct type value. These are ordered by score and then by
        // listen_no, highest first; qt names the request handler.
        UrlConfigHelper mUrlConfigHelper = UrlConfigHelper.getInstance(application);
        String serviceMediaSearchKeeng = mUrlConfigHelper.getUrlConfigOfMediaSearchKeeng(Config.UrlKeengEnum.MEDIA2_SEARCH_SUGGESTION);

        ResfulString resfulString = new ResfulString(serviceMediaSearchKeeng, true);
        resfulString.addParam("q", keySearch);
        resfulString.addParam("wt", "json");
        resfulString.addParam("fl", "id,score,listen_no,type,full_name,full_singer,image");
        resfulString.addParam("indent", true);
        resfulString.addParam("group", true);
        resfulString.addParam("qt", "artistAutoComplete");
        resfulString.addParam("group.field", "type");
        resfulString.addParam("group.limit", 10);
        resfulString.addParam("sort", "score desc,listen_no desc");

        // Logs the full URL, search text included, at info level.
        Log.i(TAG, "url getSearchSong: " + resfulString.toString());

        String url = resfulString.toString();
        GsonRequest gsonRequest =
                new GsonRequest<>(
                        Request.Method.GET,
                        url,
                        ResfulSearchQueryObj.class,
                        null,
                        listener,
                        errorListener
                );
        // Queued through VolleyHelper rather than addReq, so the shared headers and the class
        // retry policy are not set here.
        VolleyHelper.getInstance(application).addRequestToQueue(gsonRequest, "TAG_SEARCH_SONG", false);
    }

    /**
     * Signs the request: raw joins msisdn, url, the type literal, the token and the millisecond
     * time in that order. For example, msisdn "A", url "u", statistics true, token "t" and time
     * 1000 give "AuGetMetadatat1000".
     */
    public void getDetailUrl(String url, boolean statistics, HttpCallBack callBack) {
        long time = System.currentTimeMillis();
        String isdn = getReengAccountBusiness().getJidNumber();
        String token = getReengAccountBusiness().getToken();
        String raw = isdn + url + (statistics ? "GetMetadata" : "mocha") + token + time;
        // The token appears both inside raw and as the second argument to encryptDataV2; the
        // timestamp and type parameters below come from the same time and statistics values, so
        // the signed text and the sent parameters stay consistent.
        String security = HttpHelper.encryptDataV2(application, raw, getReengAccountBusiness().getToken());
        get(getDomainMochaVideo(), GET_DETAIL_URL_V2)
                .setTag("getDetailUrl:" + url)
                .putParameter("msisdn", isdn)
                .putParameter("url", url)
                .putParameter("timestamp", String.valueOf(time))
                .putParameter("security", security)
                .putParameter("type", statistics ? "GetMetadata" : "mocha")
                .withCallBack(callBack)
                .execute();
    }

    /**
     * Wraps the HttpCallBack overload and turns the response into a RestAllFeedsModel for an
     * ApiCallbackV2; a null listener makes every callback a no-op.
     */
    public void getDetailUrl(String url, boolean statistics, ApiCallbackV2<RestAllFeedsModel> listener) {
        getDetailUrl(url, statistics, new HttpCallBack() {
            @Override
            public void onSuccess(String data) throws Exception {
                try {
                    // Uses a fresh Gson per response. The try also covers listener.onSuccess, so
                    // an exception thrown by the listener routes to onFailure and the listener
                    // then receives onError too.
                    RestAllFeedsModel restModel = new Gson().fromJson(data, RestAllFeedsModel.class);
                    if (listener != null) {
                        listener.onSuccess("", restModel);
                    }
                } catch (Exception e) {
                    // A parse failure is reported through this callback's own onFailure, so the
                    // listener sees the generic error string resource.
                    onFailure(application.getString(R.string.e601_error_but_undefined));
                }
            }

            @Override
            public void onFailure(String message) {
                if (listener != null) {
                    listener.onError(message);
                }
            }

            @Override
            public void onCompleted() {
                if (listener != null) {
                    listener.onComplete();
                }
            }
        });
    }


    /**
     * get top artist
     */

    public void getTopArtist(Response.Listener<RestAllTopic> listener, Response.ErrorListener errorListener) {
        // Takes no paging parameters; the request is cacheable and tagged with GET_LIST_SINGER_V2.
        ResfulString resfulString = new ResfulString(domain + GET_LIST_SINGER_V2);
        resfulString.addParam("Platform", "Mocha");

        GsonRequest<RestAllTopic> gsonRequest =
                new GsonRequest<>(
                        Request.Method.GET,
                        resfulString.toString(),
                        RestAllTopic.class,
                        null,
                        listener,
                        errorListener);
        addReq(gsonRequest, GET_LIST_SINGER_V2);
    }

    /**
     * get all cate
     */

    public void getAllCate(Response.Listener<RestAllTopic> listener, Response.ErrorListener errorListener) {
        // Fetches the category list with only Platform; it is parsed as RestAllTopic and tagged
        // with GET_LIST_SINGER_V2, so it shares that tag with getTopArtist and getSongByCateV2.
        ResfulString resfulString = new ResfulString(domain + GET_LIST_CATEGORY);
        resfulString.addParam("Platform", "Mocha");

        GsonRequest<RestAllTopic> gsonRequest =
                new GsonRequest<>(
                        Request.Method.GET,
                        resfulString.toString(),
                        RestAllTopic.class,
                        null,
                        listener,
                        errorListener);
        addReq(gsonRequest, GET_LIST_SINGER_V2);
    }

    /**
     * Sends the category id with page and num, and a fixed type of "1" passed as a string; the
     * body is parsed as RestAllModel.
     */
    public void getSongByCateV2(long idCate, int page, int num, Response.Listener<RestAllModel> listener, Response.ErrorListener errorListener) {
        ResfulString resfulString = new ResfulString(domain + GET_LIST_SONG_BY_CATE_V2);
        resfulString.addParam("Platform", "Mocha");
        resfulString.addParam("id", idCate);
        resfulString.addParam("page", page);
        resfulString.addParam("num", num);
        resfulString.addParam("type", "1");
        GsonRequest<RestAllModel> gsonRequest =
                new GsonRequest<>(
                        Request.Method.GET,
                        resfulString.toString(),
                        RestAllModel.class,
                        null,
                        listener,
                        errorListener);
        addReq(gsonRequest, GET_LIST_SINGER_V2);
    }

}
