/*
 * Sends the video tab's signed HTTP requests and turns their JSON replies into Video, Channel,
 * Category and related models. Most request methods follow the same steps. They read the current
 * account, take a millisecond timestamp, and derive a domain parameter from the configured base
 * URL. They then join the request values with the account token and the timestamp, sign that
 * string with HttpHelper.encryptDataV2 keyed by the token, and send the result as "security"
 * beside the plain parameters. Anonymous HttpCallBack subclasses parse each reply through the
 * static converters at the end of the class, forward the result to the caller's callback, and
 * often write a LogKQIHelper entry with the elapsed time and an outcome state. Like, save, share
 * and click logging go through WSOnMedia instead, and watch-later state is read and changed
 * through VideoDataSource.
 */
package com.jalrolix.mocha.common.api.video.video;

import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.ReengAccountBusiness;
import com.jalrolix.mocha.common.api.base.ApiCallback;
import com.jalrolix.mocha.common.api.base.ApiCallbackV2;
import com.jalrolix.mocha.common.api.base.BaseApi;
import com.jalrolix.mocha.common.api.http.Http;
import com.jalrolix.mocha.common.api.http.HttpCallBack;
import com.jalrolix.mocha.common.api.http.HttpMethod;
import com.jalrolix.mocha.common.api.http.HttpProgressCallBack;
import com.jalrolix.mocha.common.api.video.HttpUtils;
import com.jalrolix.mocha.common.api.video.callback.OnCategoryCallback;
import com.jalrolix.mocha.common.api.video.callback.OnVideoCallback;
import com.jalrolix.mocha.database.constant.VideoConstant;
import com.jalrolix.mocha.database.datasource.VideoDataSource;
import com.jalrolix.mocha.database.model.ReengAccount;
import com.jalrolix.mocha.database.model.onmedia.FeedModelOnMedia;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.Constants;
import com.jalrolix.mocha.helper.LogKQIHelper;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.helper.SearchHelper;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.httprequest.HttpHelper;
import com.jalrolix.mocha.model.tabMovie.Movie;
import com.jalrolix.mocha.model.tab_video.AdSense;
import com.jalrolix.mocha.model.tab_video.AdsRegisterVip;
import com.jalrolix.mocha.model.tab_video.Category;
import com.jalrolix.mocha.model.tab_video.Channel;
import com.jalrolix.mocha.model.tab_video.ChannelStatistical;
import com.jalrolix.mocha.model.tab_video.FilmGroup;
import com.jalrolix.mocha.model.tab_video.LibraryContent;
import com.jalrolix.mocha.model.tab_video.Resolution;
import com.jalrolix.mocha.model.tab_video.Video;
import com.jalrolix.mocha.model.tab_video.VideoBannerItem;
import com.jalrolix.mocha.model.tab_video.VideoPromotion;
import com.jalrolix.mocha.model.tab_video.VideoRevenue;
import com.jalrolix.mocha.module.short_video.player.LogModel;
import com.jalrolix.mocha.restful.WSOnMedia;
import com.jalrolix.mocha.ui.tabvideo.playVideo.movieDetail.MovieDetailPresenterImpl;
import com.jalrolix.mocha.ui.tabvideo.subscribeChannel.channelManagement.ChannelManagementPresenterImpl;
import com.jalrolix.mocha.ui.tabvideo.subscribeChannel.detail.SubscribeChannelPresenterImpl;
import com.jalrolix.mocha.util.InsiderUtils;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements VideoApi on BaseApi's request builders: get and post, called either with a full URL
 * or with a base URL and a path. The oldest calls use HttpUtils.createBuilder instead. No request
 * state is kept in fields. Each method reads the account, clock and configuration when it is
 * called, and each anonymous callback captures its own timestamp and start time, so nothing
 * carries over from one call to the next.
 */
public class VideoApiImpl extends BaseApi implements VideoApi {
    private static final String TAG = "VideoApiImpl";
    /**
     * The constructor argument, kept for methods that reach configuration, resources and the
     * account through app. Other methods use the inherited application reference for the same
     * kinds of lookup.
     */
    private ApplicationController app;

    public VideoApiImpl(ApplicationController app) {
        super(app);
        this.app = app;
    }

    /**
     * Fetches the videos belonging to one film group. The signed string joins msisdn, domain, the
     * VIP flag, the group id, "Android", the revision, the token and the timestamp with no
     * separators. networkType is sent as a parameter but is not part of that string.
     */
    @Override
    public void getVolumeFilmGroups(String filmGroupId, final ApiCallback apiCallback) {
        // Captured once so that the timestamp inside the signature and the timestamp parameter are
        // the same value. If a second currentTimeMillis call were used for either, the two would
        // differ.
        String timeStamp = String.valueOf(System.currentTimeMillis());
        String baseUrl = getDomainOnMedia();
        String domain = convertDomainToDomainParam(baseUrl);
        ReengAccount account = getReengAccount();
        // The same "VIP" or "NOVIP" string is used in the signature and in the vip parameter, so
        // both reflect the account state at the moment of the call.
        String vip = getReengAccountBusiness().isVip() ? "VIP" : "NOVIP";
        // Plain concatenation with no delimiters. For example, a VIP account asking for group 12
        // contributes "VIP12" between the domain and "Android". Reordering these pieces changes
        // the signature even when every value stays the same.
        String originalString = account.getJidNumber() + domain + vip + filmGroupId + "Android" + Config.REVISION + account.getToken() + timeStamp;
        // The account token is both the key for encryptDataV2 and the last value before the
        // timestamp in the signed string.
        String security = HttpHelper.encryptDataV2(application, originalString, account.getToken());
        HttpCallBack callback = new HttpCallBack() {
            @Override
            public void onSuccess(String response) throws Exception {
                JSONObject respon = new JSONObject(response);
                ArrayList<Video> videoList = convertStringToVideoArrayList(respon.toString());
                // The parsed list reaches only the
                // MovieDetailPresenterImpl.VolumeFilmGroupsCallback subtype. Any other ApiCallback
                // receives just onError and onComplete from this request.
                if (apiCallback instanceof MovieDetailPresenterImpl.VolumeFilmGroupsCallback) {
                    ((MovieDetailPresenterImpl.VolumeFilmGroupsCallback) apiCallback).onSuccess(videoList);
                }
            }

            @Override
            public void onFailure(String error) {
                // Failures are forwarded as the raw error string. A null callback is tolerated
                // here and in onCompleted, but the success path only acts through the instanceof
                // check.
                super.onFailure(error);
                if (apiCallback != null) {
                    apiCallback.onError(error);
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                if (apiCallback != null) {
                    apiCallback.onComplete();
                }
            }
        };
        get(baseUrl + "/onMediaBackendBiz/onmedia/video/getVolumeFilmGroups")
                .putParameter("msisdn", account.getJidNumber())
                .putParameter("vip", vip)
                .putParameter("domain", domain)
                .putParameter("networkType", NetworkHelper.getNetworkSubType(app))
                .putParameter("filmGroupID", filmGroupId)
                .putParameter("clientType", "Android")
                .putParameter("revision", Config.REVISION)
                .putParameter("timestamp", timeStamp)
                .putParameter("security", security)
                .withCallBack(callback)
                .execute();
    }

    /**
     * Refreshes the like, share, save and comment figures of an existing Video from the
     * detail-by-URL endpoint. The passed object is mutated in place and then handed back.
     */
    @Override
    public void getMovieInfo(Video video, final ApiCallbackV2<Video> apiCallback) {
        String timeStamp = String.valueOf(System.currentTimeMillis());
        String baseUrl = getDomainOnMedia();
        ReengAccount account = getReengAccount();

        // The literal "mocha" in the signed string matches the type parameter sent below. The
        // request URL is signed as given by video.getLink().
        String originalString = account.getJidNumber() + video.getLink() + "mocha" + account.getToken() + timeStamp;
        String security = HttpHelper.encryptDataV2(application, originalString, account.getToken());
        HttpCallBack callback = new HttpCallBack() {
            @Override
            public void onSuccess(String response) throws Exception {
                JSONObject respon = new JSONObject(response);
                JSONArray jsonArray = respon.optJSONArray("listContentTimeline");
                // Only the first element of listContentTimeline is read. If the array is missing
                // or empty, or that element has no content object, the video is left untouched and
                // onSuccess is not called.
                if (jsonArray != null && jsonArray.length() > 0) {
                    JSONObject jsonObject = jsonArray.getJSONObject(0);
                    // optInt yields 0 for a missing key, so each flag becomes true only when the
                    // server sends exactly 1. For example, isLike 1 gives setLike(true), while a
                    // missing or 0 value gives false.
                    int isLike = jsonObject.optInt("isLike");
                    int isShare = jsonObject.optInt("isShare");
                    int isSave = jsonObject.optInt("isSave");

                    JSONObject content = jsonObject.optJSONObject("content");
                    if (content != null) {
                        // Counters default to 0 through optLong when absent. That means a partial
                        // reply resets those totals on the video instead of keeping the old
                        // numbers.
                        long likeNumber = content.optLong("like");
                        long shareNumber = content.optLong("share");
                        long commentNumber = content.optLong("comment");
                        long saveNumber = content.optLong("save");

                        video.setLike(isLike == 1);
                        video.setShare(isShare == 1);
                        video.setSave(isSave == 1);
                        video.setTotalLike(likeNumber);
                        video.setTotalShare(shareNumber);
                        video.setTotalComment(commentNumber);
                        video.setTotalSave(saveNumber);

                        if (apiCallback != null) {
                            // The empty first argument fills the cursor slot of ApiCallbackV2,
                            // since this call has no paging. The second argument is the same Video
                            // instance the caller passed in.
                            apiCallback.onSuccess("", video);
                        }
                    }
                }
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                if (apiCallback != null) {
                    apiCallback.onError(error);
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                if (apiCallback != null) {
                    apiCallback.onComplete();
                }
            }
        };
        get(baseUrl + "/onMediaBackendBiz/onmedia/getDetailUrl/v2")
                .setTag("getMovieInfo")
                .putParameter("msisdn", account.getJidNumber())
                .putParameter("url", video.getLink())
                .putParameter("timestamp", timeStamp)
                .putParameter("security", security)
                .putParameter("type", "mocha")
                .withCallBack(callback)
                .execute();
    }

    /**
     * Pages the newest published videos from followed channels, 20 at a time. Paging uses both an
     * offset and the server's lastIdStr cursor, and the cursor from each reply should be passed
     * back as lastId for the next page.
     */
    @Override
    public void getVideoNewPublish(String lastId, int offset, final ApiCallback apiCallback) {
        String timeStamp = String.valueOf(System.currentTimeMillis());
        String offsetStr = String.valueOf(offset);
        // The page size is fixed. It appears both in the signature and in the limit parameter, so
        // changing one without the other would make them disagree.
        String limitStr = String.valueOf(20);
        String baseUrl = getDomainOnMedia();
        String domain = convertDomainToDomainParam(baseUrl);
        ReengAccount account = getReengAccount();
        // The order is msisdn, domain, limit, offset, cursor. With the second page at offset 20
        // and cursor "abc", the middle of the string reads "2020abc". A null lastId is rendered by
        // Java concatenation as the text "null".
        String originalString = account.getJidNumber() + domain + limitStr +
                offsetStr + lastId + "Android" + Config.REVISION
                + account.getToken() + timeStamp;
        String security = HttpHelper.encryptDataV2(application, originalString, account.getToken());
        HttpCallBack callback = new HttpCallBack() {
            @Override
            public void onSuccess(String response) throws Exception {
                JSONObject respon = new JSONObject(response);
                // This local shadows the method's lastId parameter and holds the next cursor from
                // the reply. optString returns an empty string when the key is absent.
                String lastId = respon.optString("lastIdStr");
                ArrayList<Video> videoList = convertStringToVideoArrayList(respon.toString());
                // Only SubscribeChannelPresenterImpl.VideoNewPublishCallback receives the cursor
                // and list. Other callbacks get no success notification.
                if (apiCallback instanceof SubscribeChannelPresenterImpl.VideoNewPublishCallback) {
                    ((SubscribeChannelPresenterImpl.VideoNewPublishCallback) apiCallback).onSuccess(lastId, videoList);
                }
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                if (apiCallback != null) {
                    apiCallback.onError(error);
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                if (apiCallback != null) {
                    apiCallback.onComplete();
                }
            }
        };
        get(baseUrl + "/onMediaBackendBiz/onmedia/video/getVideoNewPublish")
                .putParameter("msisdn", account.getJidNumber())
                .putParameter("domain", domain)
                .putParameter("lastIdStr", lastId)
                .putParameter("limit", limitStr)
                .putParameter("offset", offsetStr)
                .putParameter("clientType", "Android")
                .putParameter("revision", Config.REVISION)
                .putParameter("timestamp", timeStamp)
                .putParameter("security", security)
                .withCallBack(callback)
                .execute();
    }

    /**
     * Lists channels the user follows, 20 per page by offset, with no cursor sent. One request can
     * serve two presenters' callback types.
     */
    @Override
    public void getChannelUserFollow(int offset, final ApiCallback apiCallback) {
        String timeStamp = String.valueOf(System.currentTimeMillis());
        String offsetStr = String.valueOf(offset);
        String limitStr = String.valueOf(20);
        String baseUrl = getDomainOnMedia();
        String domain = convertDomainToDomainParam(baseUrl);
        ReengAccount account = getReengAccount();
        String originalString = account.getJidNumber() + domain + limitStr +
                offsetStr + "Android" + Config.REVISION
                + account.getToken() + timeStamp;
        String security = HttpHelper.encryptDataV2(application, originalString, account.getToken());
        HttpCallBack callback = new HttpCallBack() {
            @Override
            public void onSuccess(String response) throws Exception {
                JSONObject respon = new JSONObject(response);
                String lastId = respon.optString("lastIdStr");
                // The "result" field is taken as a string and parsed as a JSON array. A missing or
                // malformed field yields an empty list rather than an exception.
                ArrayList<Channel> channelArraylist = convertStringToChannelArrayListBase(respon.optString("result"));
                // The two instanceof checks are independent, so a callback implementing both
                // interfaces would be notified twice. Only the ChannelManagementPresenterImpl
                // variant also receives the lastIdStr cursor.
                if (apiCallback instanceof SubscribeChannelPresenterImpl.ChannelUserFollowCallback) {
                    ((SubscribeChannelPresenterImpl.ChannelUserFollowCallback) apiCallback).onSuccess(channelArraylist);
                }
                if (apiCallback instanceof ChannelManagementPresenterImpl.ChannelUserFollowCallback) {
                    ((ChannelManagementPresenterImpl.ChannelUserFollowCallback) apiCallback).onSuccess(lastId, channelArraylist);
                }
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                if (apiCallback != null) {
                    apiCallback.onError(error);
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                if (apiCallback != null) {
                    apiCallback.onComplete();
                }
            }
        };
        get(baseUrl + "/onMediaBackendBiz/onmedia/video/getChannelUserfollow")
                .putParameter("msisdn", account.getJidNumber())
                .putParameter("domain", domain)
                .putParameter("limit", limitStr)
                .putParameter("offset", offsetStr)
                .putParameter("clientType", "Android")
                .putParameter("revision", Config.REVISION)
                .putParameter("timestamp", timeStamp)
                .putParameter("security", security)
                .withCallBack(callback)
                .execute();
    }

    /**
     * Loads the video category list and any VIP-registration ads in one request, using the older
     * HttpUtils builder with a base URL and a relative path. The elapsed time is recorded under
     * VIDEO_GET_CATEGORY in LogKQIHelper.
     */
    @Override
    public void getCategories(final OnCategoryCallback categoryCallback) {
        // Start of the timing window. costTime in both callbacks is the difference from this
        // value, expressed as a string of milliseconds.
        final long startTimeGetCategory = System.currentTimeMillis();

        long timeStamp = System.currentTimeMillis();
        final String timeStampStr = timeStamp + "";
        String baseUrl = UrlConfigHelper.getInstance(app).getUrlConfigOfOnMedia();
        String domain = baseUrl.replace(":8080","").replace("http://","").replace(":8088","");

        ReengAccount reengAccount = app.getReengAccountBusiness().getCurrentAccount();
        String originalString = reengAccount.getJidNumber() + domain + reengAccount.getToken() + timeStampStr;
        String security = HttpHelper.encryptDataV2(app, originalString, reengAccount.getToken());
        HttpCallBack HttpCallBack = new HttpCallBack() {
            @Override
            public void onSuccess(String response) {
                String costTime = (System.currentTimeMillis() - startTimeGetCategory) + "";
                Log.i(TAG, "onSuccess: " + response);
                // A null callback returns before any KQI entry is written, so requests made
                // without a listener leave no timing record.
                if (categoryCallback == null) return;
                try {
                    // Both converters parse the same response string separately. Each one already
                    // catches JSONException internally, so the catch below is reached only by
                    // other exceptions, including any thrown by the callback itself.
                    categoryCallback.onGetCategoriesSuccess
                            (convertStringToCategoryArrayList(response)
                                    , convertStringToAdsRegisterVipArrayList(response));
                    LogKQIHelper.getInstance(app).saveLogKQI("VIDEO_GET_CATEGORY",
                            costTime , timeStampStr, Constants.LogKQI.StateKQI.SUCCESS.getValue());
                } catch (Exception e) {
                    // On an unexpected exception, the caller receives the localized generic error
                    // text rather than the exception message. The KQI state records
                    // ERROR_EXCEPTION.
                    categoryCallback.onGetCategoriesError(app.getResources().getString(R.string.e601_error_but_undefined));
                    LogKQIHelper.getInstance(app).saveLogKQI("VIDEO_GET_CATEGORY",
                            costTime, timeStampStr, Constants.LogKQI.StateKQI.ERROR_EXCEPTION.getValue());
                }
                // Completion is signalled here, after either branch, because this callback does
                // not override onCompleted. The caller therefore sees onGetCategoriesComplete once
                // on the success path.
                categoryCallback.onGetCategoriesComplete();
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                Log.e(TAG, "onFailure: " + error);
                String costTime = (System.currentTimeMillis() - startTimeGetCategory) + "";
                if (categoryCallback == null) return;
                // Every transport failure, whatever its cause, is logged with the ERROR_TIMEOUT
                // state. The callback receives error followed by complete.
                categoryCallback.onGetCategoriesError(error);
                categoryCallback.onGetCategoriesComplete();
                LogKQIHelper.getInstance(app).saveLogKQI("VIDEO_GET_CATEGORY",
                        costTime, timeStampStr, Constants.LogKQI.StateKQI.ERROR_TIMEOUT.getValue());
            }
        };
        HttpUtils.createBuilder(app)
                .setBase_url(baseUrl + "/onMediaBackendBiz/onmedia/video/")
                .setUrl("getCategory")
                .setMethod(HttpMethod.GET)
                .putParameter("msisdn", app.getReengAccountBusiness().getJidNumber())
                .putParameter("domain", domain)
                .putParameter("timestamp", timeStampStr)
                .putParameter("security", security)
                .putParameter("clientType", "Android")
                .putParameter("revision", Config.REVISION)
                .putParameter("vip", application.getReengAccountBusiness().isVip() ? "VIP" : "NOVIP")
                .withCallBack(HttpCallBack)
                .execute();
    }

    /**
     * Newer variant of getCategories that delivers both lists through one ApiCallbackV2 and also
     * sends the account's gender as an unsigned parameter.
     */
    @Override
    public void getCategoriesV2(final ApiCallbackV2<ArrayList<Object>> callback) {
        final long startTimeGetCategory = System.currentTimeMillis();

        final String timeStampStr = String.valueOf(System.currentTimeMillis());
        String baseUrl = getDomainOnMedia();
        String domain = convertDomainToDomainParam(baseUrl);

        ReengAccountBusiness accountBusiness = getReengAccountBusiness();
        // With no account business or an invalid account the method returns before any request is
        // made. No callback is invoked at all, so callers waiting for onComplete will not receive
        // it.
        if (accountBusiness == null || !accountBusiness.isValidAccount()) {
            return;
        }
        ReengAccount reengAccount = getReengAccount();
        String originalString = reengAccount.getJidNumber() + domain + reengAccount.getToken() + timeStampStr;
        String security = HttpHelper.encryptDataV2(app, originalString, reengAccount.getToken());
        HttpCallBack HttpCallBack = new HttpCallBack() {
            @Override
            public void onSuccess(String response) {
                String costTime = (System.currentTimeMillis() - startTimeGetCategory) + "";
                try {
                    // The list order is part of the contract. Index 0 holds the ArrayList of
                    // AdsRegisterVip and index 1 holds the ArrayList of Category, so a reader must
                    // cast by position.
                    ArrayList<Object> listData = new ArrayList<>();
                    listData.add(convertStringToAdsRegisterVipArrayList(response));
                    listData.add(convertStringToCategoryArrayList(response));
                    if (callback != null) {
                        callback.onSuccess("", listData);
                    }
                    LogKQIHelper.getInstance(app).saveLogKQI("VIDEO_GET_CATEGORY",
                            costTime, timeStampStr, Constants.LogKQI.StateKQI.SUCCESS.getValue());
                } catch (Exception e) {
                    if (callback != null) {
                        callback.onError(app.getResources().getString(R.string.e601_error_but_undefined));
                    }
                    LogKQIHelper.getInstance(app).saveLogKQI("VIDEO_GET_CATEGORY",
                            costTime, timeStampStr, Constants.LogKQI.StateKQI.ERROR_EXCEPTION.getValue());
                }

            }

            // Failures report the raw error and log ERROR_TIMEOUT. Completion comes separately
            // through the onCompleted override below.
            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                String costTime = (System.currentTimeMillis() - startTimeGetCategory) + "";
                if (callback != null) {
                    callback.onError(error);
                }
                LogKQIHelper.getInstance(app).saveLogKQI("VIDEO_GET_CATEGORY",
                        costTime, timeStampStr, Constants.LogKQI.StateKQI.ERROR_TIMEOUT.getValue());
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                if (callback != null) {
                    callback.onComplete();
                }
            }
        };
        get(baseUrl + "/onMediaBackendBiz/onmedia/video/getCategory")
                .putParameter("msisdn", reengAccount.getJidNumber())
                .putParameter("domain", domain)
                .putParameter("timestamp", timeStampStr)
                .putParameter("security", security)
                .putParameter("clientType", "Android")
                .putParameter("revision", Config.REVISION)
                .putParameter("gender", reengAccount.getGender() + "")
                .putParameter("vip", application.getReengAccountBusiness().isVip() ? "VIP" : "NOVIP")
                .withCallBack(HttpCallBack)
                .execute();
    }

    /**
     * Fetches the categories offered when uploading a video. The signed string adds "Android" and
     * the revision, which getCategories leaves out.
     */
    @Override
    public void getCategoryUpload(final OnCategoryCallback onCategoryCallback) {
        String timeStamp = System.currentTimeMillis() + "";
        String baseUrl = UrlConfigHelper.getInstance(app).getUrlConfigOfOnMedia();
        String domain = baseUrl.replace(":8080","").replace("http://","").replace(":8088","");

        ReengAccount reengAccount = app.getReengAccountBusiness().getCurrentAccount();
        String originalString = reengAccount.getJidNumber() + domain + "Android" + Config.REVISION + reengAccount.getToken() + timeStamp;
        String security = HttpHelper.encryptDataV2(app, originalString, reengAccount.getToken());
        HttpCallBack httpCallBack = new HttpCallBack() {
            @Override
            public void onSuccess(String response) throws Exception {
                Log.i(TAG, "getCategoryUpload --> onSuccess: " + response);
                if (onCategoryCallback != null) {
                    // The ads argument is always null on this path, so implementations of
                    // onGetCategoriesSuccess must accept a null second list. No completion
                    // callback is invoked by this request's handlers.
                    onCategoryCallback.onGetCategoriesSuccess(convertStringToCategoryArrayList(response), null);
                }
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                Log.i(TAG, "getCategoryUpload --> onFailure: " + error);
                if (onCategoryCallback != null) {
                    onCategoryCallback.onGetCategoriesError(error);
                }
            }
        };
        get(baseUrl + "/onMediaBackendBiz/onmedia/video/getCategoryUpload")
                .putParameter("msisdn", reengAccount.getJidNumber())
                .putParameter("domain", domain)
                .putParameter("clientType", "Android")
                .putParameter("revision", Config.REVISION)
                .putParameter("timestamp", timeStamp)
                .putParameter("security", security)
                .putParameter("vip", application.getReengAccountBusiness().isVip() ? "VIP" : "NOVIP")
                .withCallBack(httpCallBack)
                .execute();
    }

    /**
     * Pages videos of one category from the v1 endpoint. The CompositeDisposable is handed to the
     * builder so the caller can group this request with its other subscriptions.
     */
    @Override
    public void getVideosByCategoryId(CompositeDisposable compositeDisposable,
                                      final String cateId, final int limit, final int offset, String lastId,
                                      final OnVideoCallback onGetVideoCallback) {
        final long startTimeGetListVideosByCategory = System.currentTimeMillis();

        final String timeStamp = System.currentTimeMillis() + "";
        String baseUrl = UrlConfigHelper.getInstance(app).getUrlConfigOfOnMedia();
        String domain = baseUrl.replace(":8080","").replace("http://","").replace(":8088","");

        ReengAccount reengAccount = app.getReengAccountBusiness().getCurrentAccount();
        // Signed as msisdn, domain, category id, limit, offset, cursor, token, timestamp, with no
        // client type or revision. For example, category "7", limit 10 and offset 0 contribute
        // "7100" before the cursor.
        String originalString = reengAccount.getJidNumber() + domain + cateId + limit
                + offset + lastId + reengAccount.getToken() + timeStamp;
        String security = HttpHelper.encryptDataV2(app, originalString, reengAccount.getToken());
        HttpCallBack HttpCallBack = new HttpCallBack() {
            @Override
            public void onSuccess(String response) {
                String costTime = (System.currentTimeMillis() - startTimeGetListVideosByCategory) + "";
                if (onGetVideoCallback != null) {
                    // The raw response is parsed with convertStringToVideoArrayList, which returns
                    // an empty list on malformed JSON. Parse errors therefore surface as an empty
                    // success, not as an error.
                    onGetVideoCallback.onGetVideosSuccess(convertStringToVideoArrayList(response));
                }
                LogKQIHelper.getInstance(app).saveLogKQI("VIDEO_LIST_BY_CATEGORY",
                        costTime, timeStamp, Constants.LogKQI.StateKQI.SUCCESS.getValue());
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                String costTime = (System.currentTimeMillis() - startTimeGetListVideosByCategory) + "";
                if (onGetVideoCallback != null) {
                    onGetVideoCallback.onGetVideosError(error);
                }
                LogKQIHelper.getInstance(app).saveLogKQI("VIDEO_LIST_BY_CATEGORY",
                        costTime, timeStamp, Constants.LogKQI.StateKQI.ERROR_TIMEOUT.getValue());
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                if (onGetVideoCallback != null) {
                    onGetVideoCallback.onGetVideosComplete();
                }
            }
        };
        get(baseUrl + "/onMediaBackendBiz/onmedia/video/getListVideoByCate/v1")
                .setCompositeDisposable(compositeDisposable)
                .putParameter("msisdn", reengAccount.getJidNumber())
                .putParameter("domain", domain)
                .putParameter("categoryid", cateId)
                .putParameter("limit", String.valueOf(limit))
                .putParameter("offset", String.valueOf(offset))
                .putParameter("timestamp", timeStamp)
                .putParameter("lastIdStr", lastId)
                .putParameter("security", security)
                .putParameter("clientType", "Android")
                .putParameter("revision", Config.REVISION)
                .putParameter("vip", application.getReengAccountBusiness().isVip() ? "VIP" : "NOVIP")
                .withCallBack(HttpCallBack)
                .execute();
    }

    /**
     * Pages film groups of a category with a fixed page size of 21. The AdsId argument travels as
     * lastIdStr and is signed in the cursor position. The offset is sent but not signed.
     */
    @Override
    public void getListFilmGroups(String cateId, String AdsId, int offset, final ApiCallback apiCallback) {
        String timeStampStr = String.valueOf(System.currentTimeMillis());
        String offsetStr = String.valueOf(offset);
        String limitStr = String.valueOf(21);
        String baseUrl = getDomainOnMedia();
        String domain = convertDomainToDomainParam(baseUrl);

        ReengAccount reengAccount = getReengAccount();
        String originalString = reengAccount.getJidNumber() + domain + cateId + limitStr
                + AdsId + "Android" + Config.REVISION + reengAccount.getToken() + timeStampStr;
        String security = HttpHelper.encryptDataV2(application, originalString, reengAccount.getToken());
        HttpCallBack callback = new HttpCallBack() {
            @Override
            public void onSuccess(String response) throws Exception {
                JSONObject respon = new JSONObject(response);
                String lastId = respon.optString("lastIdStr");
                // The parsed list and cursor go to an ApiCallbackV2; any other ApiCallback gets
                // only onError and onComplete.
                ArrayList<Video> videoList = convertStringToVideoArrayList(respon.toString());
                // The cast to ApiCallbackV2 of ArrayList of Video is unchecked. The generic
                // element type is not verified at runtime.
                if (apiCallback instanceof ApiCallbackV2) {
                    ((ApiCallbackV2<ArrayList<Video>>) apiCallback).onSuccess(lastId, videoList);
                }
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                if (apiCallback != null) {
                    apiCallback.onError(error);
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                if (apiCallback != null) {
                    apiCallback.onComplete();
                }
            }
        };
        get(baseUrl + "/onMediaBackendBiz/onmedia/video/getListFilmGroups")
                .putParameter("msisdn", reengAccount.getJidNumber())
                .putParameter("domain", domain)
                .putParameter("vip", application.getReengAccountBusiness().isVip() ? "VIP" : "NOVIP")
                .putParameter("categoryId", cateId)
                .putParameter("limit", limitStr)
                .putParameter("offset", offsetStr)
                .putParameter("lastIdStr", AdsId)
                .putParameter("clientType", "Android")
                .putParameter("revision", Config.REVISION)
                .putParameter("timestamp", timeStampStr)
                .putParameter("security", security)
                .withCallBack(callback)
                .execute();
    }

    /**
     * Calls the same film-group endpoint as getListFilmGroups, but with a caller-chosen limit and
     * a real cursor, and it always delivers to an ApiCallbackV2. The offset is sent unsigned, as
     * in getListFilmGroups.
     */
    @Override
    public void getMoviesByCategoryV2(String cateId, int offset, int limit, String lastId,
                                      final ApiCallbackV2<ArrayList<Video>> callback) {
        String timeStampStr = String.valueOf(System.currentTimeMillis());

        String baseUrl = getDomainOnMedia();
        String domain = convertDomainToDomainParam(baseUrl);

        ReengAccount reengAccount = getReengAccount();
        String originalString = reengAccount.getJidNumber() + domain + cateId + limit
                + lastId + "Android" + Config.REVISION + reengAccount.getToken() + timeStampStr;
        String security = HttpHelper.encryptDataV2(application, originalString, reengAccount.getToken());
        HttpCallBack HttpCallBack = new HttpCallBack() {
            @Override
            public void onSuccess(String response) throws Exception {
                JSONObject respon = new JSONObject(response);
                String lastId = respon.optString("lastIdStr");
                if (callback != null) {
                    // The cursor comes from the reply's lastIdStr. The list is parsed from the
                    // full response, which also stamps that cursor onto each Video.
                    callback.onSuccess(lastId, convertStringToVideoArrayList(response));
                }
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                if (callback != null) {
                    callback.onError(error);
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                if (callback != null) {
                    callback.onComplete();
                }
            }
        };
        get(baseUrl + "/onMediaBackendBiz/onmedia/video/getListFilmGroups")
                .putParameter("msisdn", reengAccount.getJidNumber())
                .putParameter("domain", domain)
                .putParameter("vip", application.getReengAccountBusiness().isVip() ? "VIP" : "NOVIP")
                .putParameter("categoryId", cateId)
                .putParameter("limit", String.valueOf(limit))
                .putParameter("offset", String.valueOf(offset))
                .putParameter("lastIdStr", lastId)
                .putParameter("clientType", "Android")
                .putParameter("revision", Config.REVISION)
                .putParameter("timestamp", timeStampStr)
                .putParameter("security", security)
                .withCallBack(HttpCallBack)
                .execute();
    }

    /**
     * Category page from the v2 endpoint, which adds banner items beside the videos. The signature
     * uses the same order as the v1 variant.
     */
    @Override
    public void getVideosByCategoryV2(String cateId, int offset, int limit, String lastId,
                                      final ApiCallbackV2<ArrayList<Object>> callback) {
        final long startTimeGetListVideosByCategory = System.currentTimeMillis();

        final String timeStamp = String.valueOf(System.currentTimeMillis());
        String baseUrl = getDomainOnMedia();
        String domain = convertDomainToDomainParam(baseUrl);

        ReengAccount reengAccount = getReengAccount();
        String originalString = reengAccount.getJidNumber() + domain + cateId + limit
                + offset + lastId + reengAccount.getToken() + timeStamp;
        String security = HttpHelper.encryptDataV2(app, originalString, reengAccount.getToken());
        HttpCallBack HttpCallBack = new HttpCallBack() {
            @Override
            public void onSuccess(String response) throws JSONException {
                String costTime = (System.currentTimeMillis() - startTimeGetListVideosByCategory) + "";
                JSONObject respon = new JSONObject(response);
                String lastId = respon.optString("lastIdStr");

                // Gson returns null for an empty string, so when listBannerItems is absent the
                // first element of the result is null rather than an empty list.
                ArrayList<VideoBannerItem> listBannerItems =
                        new Gson().fromJson(respon.optString("listBannerItems"),
                                new TypeToken<ArrayList<VideoBannerItem>>() {
                                }.getType());
                ArrayList<Video> listVideo = convertStringToVideoArrayList(response);

                // Index 0 holds the banner list and index 1 holds the video list. The cursor is
                // passed separately as the first argument of onSuccess.
                ArrayList<Object> listData = new ArrayList<>();
                listData.add(listBannerItems);
                listData.add(listVideo);
                if (callback != null) {
                    callback.onSuccess(lastId, listData);
                }
                LogKQIHelper.getInstance(app).saveLogKQI("VIDEO_LIST_BY_CATEGORY",
                        costTime, timeStamp, Constants.LogKQI.StateKQI.SUCCESS.getValue());
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                String costTime = (System.currentTimeMillis() - startTimeGetListVideosByCategory) + "";
                if (callback != null) {
                    callback.onError(error);
                }
                LogKQIHelper.getInstance(app).saveLogKQI("VIDEO_LIST_BY_CATEGORY",
                        costTime, timeStamp, Constants.LogKQI.StateKQI.ERROR_TIMEOUT.getValue());
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                if (callback != null) {
                    callback.onComplete();
                }
            }
        };
        get(baseUrl + "/onMediaBackendBiz/onmedia/video/getListVideoByCate/v2")
                .putParameter("msisdn", reengAccount.getJidNumber())
                .putParameter("domain", domain)
                .putParameter("categoryid", cateId)
                .putParameter("limit", String.valueOf(limit))
                .putParameter("offset", String.valueOf(offset))
                .putParameter("timestamp", timeStamp)
                .putParameter("lastIdStr", lastId)
                .putParameter("security", security)
                .putParameter("clientType", "Android")
                .putParameter("revision", Config.REVISION)
                .putParameter("vip", application.getReengAccountBusiness().isVip() ? "VIP" : "NOVIP")
                .withCallBack(HttpCallBack)
                .execute();
    }

    /**
     * Older channel listing that reports through OnVideoCallback. It has no onCompleted override,
     * so each handler calls onGetVideosComplete itself right after its success or error call.
     */
    @Override
    @Deprecated
    public void getVideosByChannelId(String channelId, int offset, int limit, String lastId,
                                     final OnVideoCallback onVideoCallback) {
        final long startTimeGetCategory = System.currentTimeMillis();

        final String timeStamp = System.currentTimeMillis() + "";
        String baseUrl = UrlConfigHelper.getInstance(app).getUrlConfigOfOnMedia();
        String domain = baseUrl.replace(":8080","").replace("http://","").replace(":8088","");

        ReengAccount reengAccount = app.getReengAccountBusiness().getCurrentAccount();
        String originalString = reengAccount.getJidNumber() + domain + channelId + limit
                + offset + lastId + reengAccount.getToken() + timeStamp;
        String security = HttpHelper.encryptDataV2(app, originalString, reengAccount.getToken());
        HttpCallBack HttpCallBack = new HttpCallBack() {

            @Override
            public void onSuccess(String response) {
                String costTime = (System.currentTimeMillis() - startTimeGetCategory) + "";
                if (onVideoCallback != null) {
                    onVideoCallback.onGetVideosSuccess(convertStringToVideoArrayList(response));
                    onVideoCallback.onGetVideosComplete();
                }
                LogKQIHelper.getInstance(app).saveLogKQI("VIDEO_LIST_BY_CHANNEL",
                        costTime, timeStamp, Constants.LogKQI.StateKQI.SUCCESS.getValue());
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                String costTime = (System.currentTimeMillis() - startTimeGetCategory) + "";
                if (onVideoCallback != null) {
                    onVideoCallback.onGetVideosError(error);
                    onVideoCallback.onGetVideosComplete();
                }
                LogKQIHelper.getInstance(app).saveLogKQI("VIDEO_LIST_BY_CHANNEL",
                        costTime, timeStamp, Constants.LogKQI.StateKQI.ERROR_TIMEOUT.getValue());
            }
        };
        get(baseUrl + "/onMediaBackendBiz/onmedia/video/getListVideoByChannel/v1")
                .putParameter("msisdn", reengAccount.getJidNumber())
                .putParameter("domain", domain)
                .putParameter("channelid", channelId)
                .putParameter("limit", String.valueOf(limit))
                .putParameter("offset", String.valueOf(offset))
                .putParameter("timestamp", timeStamp)
                .putParameter("lastIdStr", lastId)
                .putParameter("security", security)
                .putParameter("clientType", "Android")
                .putParameter("revision", Config.REVISION)
                .putParameter("vip", application.getReengAccountBusiness().isVip() ? "VIP" : "NOVIP")
                .withCallBack(HttpCallBack)
                .execute();
    }

    /**
     * Channel video page delivered with the reply's lastIdStr cursor. It uses the same v1 endpoint
     * and signature order as the deprecated OnVideoCallback variant.
     */
    @Override
    public void getVideosByChannelIdV2(String channelId, int offset, int limit, String lastId,
                                       final ApiCallbackV2<ArrayList<Video>> callback) {
        final long startGetVideosByChannel = System.currentTimeMillis();
        final String timeStamp = String.valueOf(System.currentTimeMillis());

        String baseUrl = getDomainOnMedia();
        String domain = convertDomainToDomainParam(baseUrl);

        ReengAccount reengAccount = getReengAccount();
        String originalString = reengAccount.getJidNumber() + domain + channelId + limit
                + offset + lastId + reengAccount.getToken() + timeStamp;
        String security = HttpHelper.encryptDataV2(app, originalString, reengAccount.getToken());
        HttpCallBack HttpCallBack = new HttpCallBack() {

            @Override
            public void onSuccess(String response) throws JSONException {
                String costTime = (System.currentTimeMillis() - startGetVideosByChannel) + "";
                String lastId = new JSONObject(response).optString("lastIdStr");
                if (callback != null) {
                    callback.onSuccess(lastId, convertStringToVideoArrayList(response));
                }
                LogKQIHelper.getInstance(app).saveLogKQI("VIDEO_LIST_BY_CHANNEL",
                        costTime, timeStamp, Constants.LogKQI.StateKQI.SUCCESS.getValue());
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                String costTime = (System.currentTimeMillis() - startGetVideosByChannel) + "";
                if (callback != null) {
                    callback.onError(error);
                }
                LogKQIHelper.getInstance(app).saveLogKQI("VIDEO_LIST_BY_CHANNEL",
                        costTime, timeStamp, Constants.LogKQI.StateKQI.ERROR_TIMEOUT.getValue());
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                if (callback == null) return;
                callback.onComplete();
            }
        };
        get(baseUrl + "/onMediaBackendBiz/onmedia/video/getListVideoByChannel/v1")
                .putParameter("msisdn", reengAccount.getJidNumber())
                .putParameter("domain", domain)
                .putParameter("channelid", channelId)
                .putParameter("limit", String.valueOf(limit))
                .putParameter("offset", String.valueOf(offset))
                .putParameter("timestamp", timeStamp)
                .putParameter("lastIdStr", lastId)
                .putParameter("security", security)
                .putParameter("clientType", "Android")
                .putParameter("revision", Config.REVISION)
                .putParameter("vip", application.getReengAccountBusiness().isVip() ? "VIP" : "NOVIP")
                .withCallBack(HttpCallBack)
                .execute();
    }

    /**
     * Fetches per-video revenue figures for a channel's statistics screen. The signature covers
     * the video name, limit and offset after the domain, followed by "Android", the revision, the
     * token and the timestamp.
     */
    @Override
    public void getVideoRevenuesByChannelIdV2(String channelId, String videoName, int offset,
                                              int limit, String lastId,
                                              final ApiCallbackV2<ArrayList<VideoRevenue>> callback) {
        final String timeStampStr = String.valueOf(System.currentTimeMillis());

        String baseUrl = getDomainOnMedia();
        String domain = convertDomainToDomainParam(baseUrl);

        ReengAccount reengAccount = getReengAccount();
        String originalString = reengAccount.getJidNumber() + domain + videoName + limit
                + offset + "Android" + Config.REVISION + reengAccount.getToken() + timeStampStr;
        String security = HttpHelper.encryptDataV2(app, originalString, reengAccount.getToken());
        HttpCallBack HttpCallBack = new HttpCallBack() {
            @Override
            public void onSuccess(String response) throws JSONException {
                JSONObject jsonObject = new JSONObject(response);
                int code = jsonObject.optInt("code");
                // Only a body code of 200 with a parseable InfoChannel object counts as success.
                // The list handed on is whatever ChannelStatistical.getVideoRevenue returns.
                if (code == 200) {
                    ChannelStatistical statistical = app.getGson().fromJson(jsonObject.optString("InfoChannel"), ChannelStatistical.class);
                    if (statistical != null) {
                        if (callback != null) {
                            callback.onSuccess("", statistical.getVideoRevenue());
                        }
                    } else {
                        // A non-200 code or a missing statistics object is routed through this
                        // callback's own onFailure. That way the caller gets the generic error
                        // text through the same path as a transport failure.
                        onFailure(app.getResources().getString(R.string.e601_error_but_undefined));
                    }
                } else {
                    onFailure(app.getResources().getString(R.string.e601_error_but_undefined));
                }
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                if (callback != null) {
                    callback.onError(error);
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                if (callback != null) {
                    callback.onComplete();
                }
            }
        };
        get(baseUrl + "/onMediaBackendBiz/onmedia/video/getStatOfVideo")
                .putParameter("msisdn", reengAccount.getJidNumber())
                .putParameter("domain", domain)
                .putParameter("videoName", videoName)
                .putParameter("limit", String.valueOf(limit))
                .putParameter("offset", String.valueOf(offset))
                .putParameter("clientType", "Android")
                .putParameter("revision", Config.REVISION)
                .putParameter("timestamp", timeStampStr)
                .putParameter("security", security)
                .putParameter("vip", application.getReengAccountBusiness().isVip() ? "VIP" : "NOVIP")
                .withCallBack(HttpCallBack)
                .execute();
    }

    /**
     * Pages the film groups of one channel. The fixed adsId value is sent as categoryId and
     * occupies the slot that getListFilmGroups gives to the category in the signature. offsetStr
     * is sent but not signed.
     */
    @Override
    public void getMoviesByChannelIdV2(String channelId, int offset, int limit, String lastId,
                                       final ApiCallbackV2<ArrayList<Video>> callback) {
        String timeStampStr = String.valueOf(System.currentTimeMillis());
        String offsetStr = String.valueOf(offset);

        String baseUrl = getDomainOnMedia();
        String domain = convertDomainToDomainParam(baseUrl);

        String adsId = String.valueOf(10);
        ReengAccount reengAccount = getReengAccount();
        String originalString = reengAccount.getJidNumber() + domain + adsId + limit
                + lastId + "Android" + Config.REVISION + reengAccount.getToken() + timeStampStr;
        String security = HttpHelper.encryptDataV2(application, originalString, reengAccount.getToken());
        HttpCallBack HttpCallBack = new HttpCallBack() {
            @Override
            public void onSuccess(String response) throws Exception {
                JSONObject respon = new JSONObject(response);
                String lastId = respon.optString("lastIdStr");
                ArrayList<Video> videoList = convertStringToVideoArrayList(respon.toString());
                if (callback != null) {
                    callback.onSuccess(lastId, videoList);
                }
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                if (callback != null) {
                    callback.onError(error);
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                if (callback != null) {
                    callback.onComplete();
                }
            }
        };
        get(baseUrl + "/onMediaBackendBiz/onmedia/video/getListFilmGroupsOfChannel")
                .putParameter("msisdn", reengAccount.getJidNumber())
                .putParameter("domain", domain)
                .putParameter("vip", application.getReengAccountBusiness().isVip() ? "VIP" : "NOVIP")
                .putParameter("categoryId", adsId)
                .putParameter("channelId", channelId)
                .putParameter("limit", String.valueOf(limit))
                .putParameter("offset", offsetStr)
                .putParameter("lastIdStr", lastId)
                .putParameter("clientType", "Android")
                .putParameter("revision", Config.REVISION)
                .putParameter("timestamp", timeStampStr)
                .putParameter("security", security)
                .withCallBack(HttpCallBack)
                .execute();
    }

    @Override
    public void getVideosRelationship(String keySearch, int offset, int limit,
                                      String lastIdStr, final OnVideoCallback onGetVideoCallback) {
        // Convenience overload with no disposable, an empty video type and an empty URL. It
        // delegates all signing and parsing to the full method below.
        getVideosRelationship(null, keySearch, "", "", offset, limit, lastIdStr, onGetVideoCallback);
    }

    /**
     * Searches for videos related to a keyword, optionally narrowed by video type and source URL,
     * through a POST to search/v1. The results are shuffled before delivery.
     */
    @Override
    public void getVideosRelationship(CompositeDisposable compositeDisposable,
                                      String keySearch,
                                      String videoType,
                                      String url, int offset, int limit,
                                      String lastIdStr, final OnVideoCallback onGetVideoCallback) {
        final long startTimeGetRelateVideos = System.currentTimeMillis();

        // Normalizes a null or empty cursor to "". Without this step, Java concatenation would put
        // the text "null" into the signed string when the caller passes null.
        if (TextUtils.isEmpty(lastIdStr)) {
            lastIdStr = "";
        }
        final String timeStamp = System.currentTimeMillis() + "";
        String baseUrl = UrlConfigHelper.getInstance(app).getUrlConfigOfOnMedia();
        String domain = baseUrl.replace(":8080","").replace("http://","").replace(":8088","");

        ReengAccount reengAccount = app.getReengAccountBusiness().getCurrentAccount();
        // Signed order is msisdn, domain, query, limit, offset, cursor, video type, URL, token,
        // timestamp. Note that limit comes before offset here, the same order as the other list
        // calls.
        String originalString = reengAccount.getJidNumber() + domain + keySearch +
                limit + offset + lastIdStr + videoType + url + reengAccount.getToken() + timeStamp;
        String security = HttpHelper.encryptDataV2(app, originalString, reengAccount.getToken());
        HttpCallBack HttpCallBack = new HttpCallBack() {

            @Override
            public void onSuccess(String response) {
                String costTime = (System.currentTimeMillis() - startTimeGetRelateVideos) + "";
                if (onGetVideoCallback != null) {
                    ArrayList<Video> videos = convertStringToVideoArrayList(response);
                    // The shuffle changes the server's ordering on every call. Repeating the same
                    // query can therefore yield the same items in a different order.
                    Collections.shuffle(videos);
                    onGetVideoCallback.onGetVideosSuccess(videos);
                }
                LogKQIHelper.getInstance(app).saveLogKQI("VIDEO_GET_RELATE",
                        costTime, timeStamp, Constants.LogKQI.StateKQI.SUCCESS.getValue());
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                String costTime = (System.currentTimeMillis() - startTimeGetRelateVideos) + "";
                if (onGetVideoCallback != null) {
                    onGetVideoCallback.onGetVideosError(error);
                }
                LogKQIHelper.getInstance(app).saveLogKQI("VIDEO_GET_RELATE",
                        costTime, timeStamp, Constants.LogKQI.StateKQI.ERROR_TIMEOUT.getValue());
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // Unlike the other handlers in this method, this line dereferences the callback
                // without a null check. The convenience overload passes its callback straight
                // through to it.
                onGetVideoCallback.onGetVideosComplete();
            }
        };

        // The post overload with a separate base URL and path is used here, while most other calls
        // in this class concatenate the two themselves.
        Http.Builder builder = post(baseUrl,
                "/onMediaBackendBiz/onmedia/video/search/v1")
                .setCompositeDisposable(compositeDisposable)
                .putParameter("msisdn", reengAccount.getJidNumber())
                .putParameter("domain", domain)
                .putParameter("limit", String.valueOf(limit))
                .putParameter("q", keySearch)
                .putParameter("video_type", videoType)
                .putParameter("url", url)
                .putParameter("offset", String.valueOf(offset))
                .putParameter("timestamp", timeStamp)
                .putParameter("lastIdStr", lastIdStr)
                .putParameter("security", security)
                .putParameter("clientType", "Android")
                .putParameter("revision", Config.REVISION)
                .putParameter("networkType", NetworkHelper.getNetworkSubType(app))
                .putParameter("vip", application.getReengAccountBusiness().isVip() ? "VIP" : "NOVIP")
                .withCallBack(HttpCallBack);

        builder.execute();
    }

    /**
     * Keyword search by video name with GET, tagged "search". typeName is sent as the type
     * parameter but is not part of the signed string.
     */
    @Override
    public void searchVideoByName(CompositeDisposable disposable, String typeName, String keySearch,
                                  int offset, int limit, final OnVideoCallback onVideoCallback) {
        final long startTimeGetListVideosByCategory = System.currentTimeMillis();

        final String timeStamp = System.currentTimeMillis() + "";
        String baseUrl = UrlConfigHelper.getInstance(app).getUrlConfigOfOnMedia();
        String domain = baseUrl.replace(":8080","").replace("http://","").replace(":8088","");

        ReengAccount reengAccount = app.getReengAccountBusiness().getCurrentAccount();
        String originalString = reengAccount.getJidNumber() + domain
                + keySearch + limit + offset + reengAccount.getToken() + timeStamp;
        String security = HttpHelper.encryptDataV2(app, originalString, reengAccount.getToken());
        HttpCallBack HttpCallBack = new HttpCallBack() {
            @Override
            public void onSuccess(String response) {
                String costTime = (System.currentTimeMillis() - startTimeGetListVideosByCategory) + "";
                Log.i(TAG, "onSuccess: " + response);
                // A null callback returns before the KQI log, so searches without a listener are
                // not timed. The same holds in onFailure below.
                if (onVideoCallback == null) return;
                onVideoCallback.onGetVideosSuccess(convertStringToVideoArrayList(response));
                onVideoCallback.onGetVideosComplete();
                LogKQIHelper.getInstance(app).saveLogKQI("VIDEO_SEARCH",
                        costTime, timeStamp, Constants.LogKQI.StateKQI.SUCCESS.getValue());
            }

            @Override
            public void onFailure(String error) {
                Log.e(TAG, "onFailure: " + error);
                super.onFailure(error);
                String costTime = (System.currentTimeMillis() - startTimeGetListVideosByCategory) + "";
                if (onVideoCallback == null) return;
                onVideoCallback.onGetVideosError(error);
                onVideoCallback.onGetVideosComplete();
                LogKQIHelper.getInstance(app).saveLogKQI("VIDEO_SEARCH",
                        costTime, timeStamp, Constants.LogKQI.StateKQI.ERROR_TIMEOUT.getValue());
            }
        };
        get(baseUrl + "/onMediaBackendBiz/onmedia/video/search")
                .setCompositeDisposable(disposable)
                .setTag("search")
                .putParameter("msisdn", reengAccount.getJidNumber())
                .putParameter("domain", domain)
                .putParameter("limit", String.valueOf(limit))
                .putParameter("q", keySearch)
                .putParameter("offset", String.valueOf(offset))
                .putParameter("timestamp", timeStamp)
                .putParameter("security", security)
                .putParameter("type", typeName)
                .withCallBack(HttpCallBack)
                .execute();
    }

    /**
     * Reports a like or an unlike to the OnMedia log endpoint, choosing the action from the
     * video's current isLike flag. The caller must flip that flag before calling.
     */
    @Override
    public void likeOrUnlikeVideo(final Video video) {
        FeedModelOnMedia model = FeedModelOnMedia.convertVideoToFeedModelOnMedia(video);
        WSOnMedia rest = new WSOnMedia(app);
        rest.logAppV6(model.getFeedContent().getUrl(), "", model.getFeedContent(),
                video.isLike() ? FeedModelOnMedia.ActionLogApp.LIKE : FeedModelOnMedia.ActionLogApp.UNLIKE,
                "", model.getBase64RowId(),
                "", FeedModelOnMedia.ActionFrom.mochavideo,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                        Log.i(TAG, "onResponse: " + s);
                        // The reply is inspected only when the action was a like. If its code is
                        // 200, the video_like_success event is sent through InsiderUtils. Unlikes
                        // and malformed replies only reach the log.
                        if (video.isLike()) {
                            try {
                                JSONObject object = new JSONObject(s);
                                int code = object.optInt("code");
                                if (code == 200) {
                                    InsiderUtils.logEvent(ApplicationController.self(), "video_like_success", null);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        Log.e(TAG, "onErrorResponse: ");
                    }
                });
    }

    /**
     * Same pattern as likeOrUnlikeVideo, but driven by isSave and choosing SAVE or UNSAVE. A
     * successful save only writes a log line.
     */
    @Override
    public void saveOrUnSaveVideo(final Video video) {
        FeedModelOnMedia model = FeedModelOnMedia.convertVideoToFeedModelOnMedia(video);
        WSOnMedia rest = new WSOnMedia(app);
        rest.logAppV6(model.getFeedContent().getUrl(), "", model.getFeedContent(),
                video.isSave() ? FeedModelOnMedia.ActionLogApp.SAVE : FeedModelOnMedia.ActionLogApp.UNSAVE,
                "", model.getBase64RowId(),
                "", FeedModelOnMedia.ActionFrom.mochavideo,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                        Log.i(TAG, "onResponse: " + s);
                        if (video.isSave()) {
                            try {
                                JSONObject object = new JSONObject(s);
                                int code = object.optInt("code");
                                if (code == 200) {
                                    Log.e(TAG, "onResponse: save video success");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        Log.e(TAG, "onErrorResponse: ");
                    }
                });
    }

    /**
     * Logs a SHARE action for an already converted feed model. Nothing is reported back to the
     * caller.
     */
    @Override
    public void shareVideo(final FeedModelOnMedia model) {
        WSOnMedia rest = new WSOnMedia(app);
        rest.logAppV6(model.getFeedContent().getUrl(), "", model.getFeedContent(),
                FeedModelOnMedia.ActionLogApp.SHARE,
                "", model.getBase64RowId(),
                "", FeedModelOnMedia.ActionFrom.mochavideo,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                        Log.i(TAG, "onResponse: " + s);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        Log.e(TAG, "onErrorResponse: " + volleyError.getMessage());
                    }
                });
    }

    /**
     * Loads full detail for one video URL and delivers it as a one-element list. Caller and server
     * ids are not matched; the single detail object is taken as the answer.
     */
    @Override
    public void getInfoVideoFromUrl(CompositeDisposable compositeDisposable, String url,
                                    final OnVideoCallback onVideoCallback) {
        final long startGetInfoVideoFromUrl = System.currentTimeMillis();

        final String timeStamp = System.currentTimeMillis() + "";
        String baseUrl = UrlConfigHelper.getInstance(app).getUrlConfigOfOnMedia();
        String domain = baseUrl.replace(":8080","").replace("http://","").replace(":8088","");

        ReengAccount reengAccount = app.getReengAccountBusiness().getCurrentAccount();
        String originalString = reengAccount.getJidNumber() + domain + url
                + reengAccount.getToken() + timeStamp;
        String security = HttpHelper.encryptDataV2(app, originalString, reengAccount.getToken());
        HttpCallBack HttpCallBack = new HttpCallBack() {
            @Override
            public void onSuccess(String response) throws Exception {
                String costTime = (System.currentTimeMillis() - startGetInfoVideoFromUrl) + "";
                JSONObject jsonObject = new JSONObject(response);
                int errorCode = jsonObject.optInt("code");
                // Only a body code of 200 is treated as success. Any other code is passed to the
                // caller as the generic error and recorded as the numeric code string in the KQI
                // state.
                if (errorCode == 200) {
                    Video video = convertStringToVideoInfo(jsonObject.optJSONObject("video_detail"));
                    ArrayList<Video> videoList = new ArrayList<>();
                    videoList.add(video);
                    if (onVideoCallback != null) {
                        onVideoCallback.onGetVideosSuccess(videoList);
                    }
                    // A parsed video with no original_path is still delivered as a success. It is
                    // logged as VIDEO_DETAIL_NULL so that playable and unplayable details can be
                    // told apart.
                    if (video == null || TextUtils.isEmpty(video.getOriginalPath())) {
                        LogKQIHelper.getInstance(app).saveLogKQI("VIDEO_GET_DETAIL",
                                costTime, timeStamp, Constants.LogKQI.StateKQI.VIDEO_DETAIL_NULL.getValue());
                    } else {
                        LogKQIHelper.getInstance(app).saveLogKQI("VIDEO_GET_DETAIL",
                                costTime, timeStamp, Constants.LogKQI.StateKQI.SUCCESS.getValue());
                    }
                } else {
                    if (onVideoCallback != null) {
                        onVideoCallback.onGetVideosError(app.getResources().getString(R.string.e601_error_but_undefined));
                    }
                    LogKQIHelper.getInstance(app).saveLogKQI("VIDEO_GET_DETAIL",
                            costTime, timeStamp, errorCode + "");
                }
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                String costTime = (System.currentTimeMillis() - startGetInfoVideoFromUrl) + "";
                if (onVideoCallback != null) {
                    onVideoCallback.onGetVideosError(app.getResources().getString(R.string.e601_error_but_undefined));
                }
                LogKQIHelper.getInstance(app).saveLogKQI("VIDEO_GET_DETAIL",
                        costTime, timeStamp, Constants.LogKQI.StateKQI.ERROR_TIMEOUT.getValue());
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                if (onVideoCallback != null) {
                    onVideoCallback.onGetVideosComplete();
                }
            }
        };
        get(baseUrl + "/onMediaBackendBiz/onmedia/video/getVideoDetail")
                .setCompositeDisposable(compositeDisposable)
                .putParameter("msisdn", reengAccount.getJidNumber())
                .putParameter("domain", domain)
                .putParameter("url", url)
                .putParameter("timestamp", timeStamp)
                .putParameter("security", security)
                .putParameter("clientType", "Android")
                .putParameter("revision", Config.REVISION)
                .putParameter("networkType", NetworkHelper.getNetworkSubType(app))
                .putParameter("vip", application.getReengAccountBusiness().isVip() ? "VIP" : "NOVIP")
                .withCallBack(HttpCallBack)
                .execute();
    }

    /**
     * Sends a playback CDR to the logview endpoint through HttpUtils. The signed string follows
     * the field order of the sent parameters, with the literal "CDR", "APP", "0" for price and
     * "ANDROID" in their positions.
     */
    @Override
    public void callApiLog(Video video) {
        String timeLog = "" + System.currentTimeMillis();
        String baseUrl = UrlConfigHelper.getInstance(app).getUrlConfigOfOnMedia();
        baseUrl.replace(":8080","").replace("http://","").replace(":8088","");
        ReengAccountBusiness business = app.getReengAccountBusiness();
        ReengAccount reengAccount = business.getCurrentAccount();
        // User agent built as manufacturer-brand-model-surface name-workaround flag. The last two
        // parts come from the video's player state, not from the device.
        String userAgent = Build.MANUFACTURER + "-" + Build.BRAND + "-" + Build.MODEL + "-"
                + video.getSurfaceName() + "-" + video.isCodecNeedsSetOutputSurfaceWorkaround();
        // VOLUME, the lag, play, bandwidth and network arrays, and ERROR_DESC are sent but not
        // signed. The DOMAIN parameter is signed neither.
        String originalString = reengAccount.getJidNumber() + timeLog + "CDR" + video.getStateLog()
                + (business.isVip() ? "VIP" : "NOVIP") + video.getFromSource() + "APP"
                + NetworkHelper.getIPAddress(true) + userAgent + video.getId() + video.getOriginalPath()
                + video.getLink() + "0" + video.getTimeLog() + Config.REVISION + "ANDROID"
                + NetworkHelper.getNetworkSubType(app) + reengAccount.getToken() + timeLog;
        String security = HttpHelper.encryptDataV2(app, originalString, reengAccount.getToken());
        HttpCallBack callBack = new HttpCallBack() {
            @Override
            public void onSuccess(String response) {
                Log.i(TAG, "onSuccess: " + response);
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                Log.i(TAG, "onFailure: " + error);
            }
        };
        HttpUtils.createBuilder(app)
                .setTag(video.getStateLog())
                .setBase_url(baseUrl + "/onMediaBackendBiz/onmedia/video/")
                .setUrl("logview")
                .setMethod(HttpMethod.POST)
                .putParameter("DATE", timeLog)
                .putParameter("CDR", "CDR")
                .putParameter("STATE", video.getStateLog())
                .putParameter("MSISDN", reengAccount.getJidNumber())
                .putParameter("VIP", business.isVip() ? "VIP" : "NOVIP")
                .putParameter("SOURCE", video.getFromSource())
                .putParameter("CHANNEL", "APP")
                .putParameter("IP_ADDRESS", NetworkHelper.getIPAddress(true))
                .putParameter("USER_AGENT", userAgent)
                .putParameter("ID", video.getId())
                .putParameter("MEDIA_LINK", video.getOriginalPath())
                .putParameter("PAGE_LINK", video.getLink())
                .putParameter("PRICE", "0")
                .putParameter("VOLUME", "" + video.getVolume())
                .putParameter("TIME_LOG", video.getTimeLog())
                .putParameter("LAG_ARR", TextUtils.isEmpty(video.getLagArr()) ? "" : video.getLagArr())
                .putParameter("PLAY_ARR", TextUtils.isEmpty(video.getPlayArr()) ? "" : video.getPlayArr())
                .putParameter("BANDWIDTH_ARR", TextUtils.isEmpty(video.getBandwidthArr()) ? "" : video.getBandwidthArr())
                .putParameter("NETWORK_ARR", TextUtils.isEmpty(video.getNetworkArr()) ? "" : video.getNetworkArr())
                .putParameter("ERROR_DESC", TextUtils.isEmpty(video.getErrorDes()) ? "" : video.getErrorDes())
                .putParameter("ADS_INFO", "")
                .putParameter("REVISION", Config.REVISION)
                .putParameter("CLIENT_TYPE", "ANDROID")
                .putParameter("NETWORK_TYPE", NetworkHelper.getNetworkSubType(app))
                .putParameter("timestamp", timeLog)
                .putParameter("security", security)
                .putParameter("DOMAIN", convertDomainToDomainParam(baseUrl))
                .withCallBack(callBack)
                .execute();
    }

    /**
     * Sends an ad-playback log for one video. The ad position is appended just before the token in
     * the signed string; ADS_INFO and SOURCE are sent but not signed.
     */
    @Override
    public void callApiAdsLog(Video video, int adsPosition) {
        String timeLog = "" + System.currentTimeMillis();
        String baseUrl = UrlConfigHelper.getInstance(app).getUrlConfigOfOnMedia();
        ReengAccountBusiness business = app.getReengAccountBusiness();
        ReengAccount reengAccount = business.getCurrentAccount();
        String userAgent = Build.MANUFACTURER + "-" + Build.BRAND + "-" + Build.MODEL + "-"
                + video.getSurfaceName() + "-" + video.isCodecNeedsSetOutputSurfaceWorkaround();
        String originalString = reengAccount.getJidNumber() + timeLog + (business.isVip() ? "VIP" : "NOVIP")
                + NetworkHelper.getIPAddress(true) + userAgent + video.getId() + video.getOriginalPath()
                + video.getLink() + Config.REVISION + "ANDROID" + NetworkHelper.getNetworkSubType(app)
                + adsPosition + reengAccount.getToken() + timeLog;
        String security = HttpHelper.encryptDataV2(app, originalString, reengAccount.getToken());
        HttpCallBack callBack = new HttpCallBack() {
            @Override
            public void onSuccess(String response) {
                Log.i(TAG, "onSuccess: " + response);
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                Log.i(TAG, "onFailure: " + error);
            }
        };
        HttpUtils.createBuilder(app)
                .setTag(video.getStateLog())
                .setBase_url(baseUrl + "/onMediaBackendBiz/onmedia/video/")
                .setUrl("logads")
                .setMethod(HttpMethod.POST)
                .putParameter("MSISDN", reengAccount.getJidNumber())
                .putParameter("DATE", timeLog)
                .putParameter("VIP", business.isVip() ? "VIP" : "NOVIP")
                .putParameter("IP_ADDRESS", NetworkHelper.getIPAddress(true))
                .putParameter("USER_AGENT", userAgent)
                .putParameter("ID", video.getId())
                .putParameter("MEDIA_LINK", video.getOriginalPath())
                .putParameter("PAGE_LINK", video.getLink())
                .putParameter("DOMAIN", convertDomainToDomainParam(baseUrl))
                .putParameter("REVISION", Config.REVISION)
                .putParameter("CLIENT_TYPE", "ANDROID")
                .putParameter("NETWORK_TYPE", NetworkHelper.getNetworkSubType(app))
                .putParameter("ADS_INFO", TextUtils.isEmpty(video.getAdsInfo()) ? "" : video.getAdsInfo())
                .putParameter("ADS_POSITION", "" + adsPosition)
                .putParameter("SOURCE", video.getFromSource())
                .putParameter("timestamp", timeLog)
                .putParameter("security", security)
                .withCallBack(callBack)
                .execute();
    }

    @Override
    public boolean isSave(Video video) {
        // Reads only the in-memory flag on the Video, with no database or network lookup.
        // Watch-later, by contrast, is read from VideoDataSource.
        return video.isSave();
    }

    @Override
    public boolean isWatchLater(Video video) {
        // Watch-later state lives in VideoDataSource, not on the server. This check reflects only
        // what was stored locally.
        return VideoDataSource.getInstance(app).isWatchLater(video);
    }

    @Override
    public void addOrRemoveWatchLater(Video video) {
        // Toggles the local watch-later record through VideoDataSource. No request is sent.
        VideoDataSource.getInstance(app).addOrRemoveWatchLater(video);
    }

    @Override
    public void addOrRemoveSaveVideo(Video video) {

    }

    @Override
    public void getVideosByType(String videoType, OnVideoCallback callback) {
        // Returns without touching the data source when there is no callback to receive the
        // result.
        if (callback == null) {
            return;
        }
        // Read synchronously from VideoDataSource on the calling thread, so success and complete
        // are delivered before this method returns.
        ArrayList<Video> videos = VideoDataSource.getInstance(app).getAllVideoByType(videoType);
        callback.onGetVideosSuccess(videos);
        callback.onGetVideosComplete();
    }

    @Override
    public void removerVideo(String videoType, Video video) {
        // Only the LATER type touches persistent storage. The flag is cleared before the
        // data-source call so the object handed over already carries its new state. Any other type
        // only clears the in-memory save flag.
        if (VideoConstant.Type.LATER.VALUE.equals(videoType)) {
            video.setWatchLater(false);
            // add or remove video ve watch later
            addOrRemoveWatchLater(video);
        } else {
            video.setSave(false);
        }
    }

    /**
     * upload video
     */
    @Override
    @Deprecated
    public void uploadVideo(Video video, String categoryId, OnVideoCallback onVideoCallback) {
        // Kept for the OnVideoCallback API. It runs the two-step file upload followed by the video
        // info registration.
        uploadLinkVideo(video, categoryId, onVideoCallback);
    }

    /**
     * upload video
     */
    @Override
    public void uploadVideo(Video video, String categoryId,
                            final HttpProgressCallBack httpCallBack) {
        String userUpload = app.getConfigBusiness().getContentConfigByKey("video.upload.user");
        String passUpload = app.getConfigBusiness().getContentConfigByKey("video.upload.pass");
        String domainUpload = app.getConfigBusiness().getContentConfigByKey("video.upload.domain");
        HttpUtils.createBuilder(app)
                .setBase_url(domainUpload + "/serviceapi/upload/")
                .setTimeOut(180L)
                .setUrl("uploadVideo" + "?username=" + userUpload + "&password=" + passUpload)
                .setMethod(HttpMethod.FILE)
                .setTag("uploadVideo")
                .putFile("uploadfile", video.getOriginalPath())
                .putParameter("msisdn", app.getReengAccountBusiness().getJidNumber())
                .withCallBack(httpCallBack)
                .execute();
    }

    /**
     * Asks the backend to create a video from a YouTube link. postOnProfile is "1" or "0", and
     * success delivers an empty list because the reply carries no video.
     */
    @Override
    public void uploadVideoYoutube(String link, String categoryId, boolean isPostProfile, OnVideoCallback onVideoCallback) {
        final long uploadLinkYoutube = System.currentTimeMillis();
        final String timeStamp = String.valueOf(System.currentTimeMillis());
        String baseUrl = getDomainOnMedia();
        String domain = convertDomainToDomainParam(baseUrl);

        ReengAccount reengAccount = getReengAccount();
        // Signed order is msisdn, domain, link, category id, "Android", revision, token,
        // timestamp. The VIP flag and postOnProfile are sent but not signed.
        String originalString = reengAccount.getJidNumber() + domain +
                link + categoryId + "Android" + Config.REVISION + reengAccount.getToken() + timeStamp;
        String security = HttpHelper.encryptDataV2(app, originalString, reengAccount.getToken());
        HttpCallBack httpCallBack = new HttpCallBack() {
            @Override
            public void onSuccess(String response) {
                String costTime = (System.currentTimeMillis() - uploadLinkYoutube) + "";
                Log.i(TAG, "onSuccess: " + response);
                if (onVideoCallback == null) return;
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.optInt("code");
                    if (code == 200) {
                        onVideoCallback.onGetVideosSuccess(new ArrayList<>());
                        LogKQIHelper.getInstance(app).saveLogKQI("VIDEO_UPLOAD_YOUTUBE",
                                costTime, timeStamp, Constants.LogKQI.StateKQI.SUCCESS.getValue());
                    } else {
                        // getString throws when desc is missing. That JSONException lands in the
                        // catch below, so the caller gets the generic error text instead of a
                        // server message.
                        onVideoCallback.onGetVideosError(jsonObject.getString("desc"));
                        LogKQIHelper.getInstance(app).saveLogKQI("VIDEO_UPLOAD_YOUTUBE",
                                costTime, timeStamp, code + "");
                    }
                    onVideoCallback.onGetVideosComplete();
                } catch (JSONException e) {
                    onVideoCallback.onGetVideosError(app.getResources().getString(R.string.e601_error_but_undefined));
                    onVideoCallback.onGetVideosComplete();
                    LogKQIHelper.getInstance(app).saveLogKQI("VIDEO_UPLOAD_YOUTUBE",
                            costTime, timeStamp, Constants.LogKQI.StateKQI.ERROR_EXCEPTION.getValue());
                }
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                String costTime = (System.currentTimeMillis() - uploadLinkYoutube) + "";
                Log.i(TAG, "onFailure: " + error);
                if (onVideoCallback == null) return;
                onVideoCallback.onGetVideosError(app.getResources().getString(R.string.e601_error_but_undefined));
                onVideoCallback.onGetVideosComplete();
                LogKQIHelper.getInstance(app).saveLogKQI("VIDEO_UPLOAD_YOUTUBE",
                        costTime, timeStamp, Constants.LogKQI.StateKQI.ERROR_TIMEOUT.getValue());
            }
        };
        post(baseUrl + "/onMediaBackendBiz/onmedia/video/createVideoByLinkYoutube")
                .putParameter("msisdn", reengAccount.getJidNumber())
                .putParameter("vip", application.getReengAccountBusiness().isVip() ? "VIP" : "NOVIP")
                .putParameter("domain", domain)
                .putParameter("linkYoutube", link)
                .putParameter("categoryId", categoryId)
                .putParameter("postOnProfile", isPostProfile ? "1" : "0")
                .putParameter("clientType", "Android")
                .putParameter("revision", Config.REVISION)
                .putParameter("timestamp", timeStamp)
                .putParameter("security", security)
                .withCallBack(httpCallBack)
                .execute();
    }

    /**
     * First step of the deprecated upload. It uploads the file, and when errorCode is 0 it hands
     * the returned item id to uploadVideoInfo. From then on, success, error and completion for the
     * caller come from that second request.
     */
    @Deprecated
    private void uploadLinkVideo(final Video video, final String categoryId, final OnVideoCallback onVideoCallback) {
        final long startTimeUploadFile = System.currentTimeMillis();

        final String timeStamp = System.currentTimeMillis() + "";
        String userUpload = app.getConfigBusiness().getContentConfigByKey("video.upload.user");
        String passUpload = app.getConfigBusiness().getContentConfigByKey("video.upload.pass");
        String domainUpload = app.getConfigBusiness().getContentConfigByKey("video.upload.domain");
        HttpCallBack httpCallBack = new HttpCallBack() {
            @Override
            public void onSuccess(String response) {
                String costTime = (System.currentTimeMillis() - startTimeUploadFile) + "";
                Log.i(TAG, "onSuccess: " + response);
                if (onVideoCallback == null) return;
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int errorCode = jsonObject.optInt("errorCode");
                    // Here 0 means success, unlike the code 200 convention of the onMedia
                    // endpoints in this class.
                    if (errorCode == 0) {
                        String linkWeb = jsonObject.optString("lavatar");
                        // The video's originalPath is replaced with the lavatar URL returned by
                        // the upload server before the info step, so the local file path is lost
                        // on the Video object.
                        String itemvideo = jsonObject.getString("itemvideo");
                        video.setOriginalPath(linkWeb);
                        uploadVideoInfo(video, false, categoryId, itemvideo, onVideoCallback);
                        LogKQIHelper.getInstance(app).saveLogKQI("VIDEO_UPLOAD_FILE",
                                costTime, costTime, Constants.LogKQI.StateKQI.SUCCESS.getValue());
                    } else {
                        onVideoCallback.onGetVideosError(app.getResources().getString(R.string.e601_error_but_undefined));
                        onVideoCallback.onGetVideosComplete();
                        LogKQIHelper.getInstance(app).saveLogKQI("VIDEO_UPLOAD_FILE",
                                timeStamp, timeStamp, errorCode + "");
                    }
                } catch (JSONException e) {
                    onVideoCallback.onGetVideosError(app.getResources().getString(R.string.e601_error_but_undefined));
                    onVideoCallback.onGetVideosComplete();
                    LogKQIHelper.getInstance(app).saveLogKQI("VIDEO_UPLOAD_FILE",
                            costTime, timeStamp, Constants.LogKQI.StateKQI.ERROR_EXCEPTION.getValue());
                }
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                String costTime = (System.currentTimeMillis() - startTimeUploadFile) + "";
                Log.i(TAG, "onFailure: " + error);
                if (onVideoCallback == null) return;
                onVideoCallback.onGetVideosError(error);
                onVideoCallback.onGetVideosComplete();
                LogKQIHelper.getInstance(app).saveLogKQI("VIDEO_UPLOAD_FILE",
                        costTime, timeStamp, Constants.LogKQI.StateKQI.ERROR_TIMEOUT.getValue());
            }
        };
        HttpUtils.createBuilder(app)
                .setBase_url(domainUpload + "/serviceapi/upload/")
                .setUrl("uploadVideo" + "?username=" + userUpload + "&password=" + passUpload)
                .setMethod(HttpMethod.FILE)
                .putFile("uploadfile", video.getOriginalPath())
                .putParameter("msisdn", app.getReengAccountBusiness().getJidNumber())
                .withCallBack(httpCallBack)
                .execute();
    }

    /**
     * Registers an uploaded video's title, description and category with the backend. The fixed
     * "imagelead" value is both sent and signed, and isPostProfile is sent as "1" or "0" without
     * being signed.
     */
    @Override
    public void uploadVideoInfo(Video video, boolean isPostProfile, String categoryId, String itemVideo,
                                final OnVideoCallback onVideoCallback) {
        final long startTimeUploadVideo = System.currentTimeMillis();
        final String timeStamp = String.valueOf(System.currentTimeMillis());

        String baseUrl = getDomainOnMedia();
        String domain = convertDomainToDomainParam(baseUrl);

        ReengAccount reengAccount = getReengAccount();
        // Signed order is msisdn, domain, title, description, "imagelead", item id, category id,
        // "Android", revision, token, timestamp. A null title or description would appear as the
        // text "null".
        String originalString = reengAccount.getJidNumber() + domain +
                video.getTitle() + video.getDescription() + "imagelead" +
                itemVideo + categoryId + "Android" + Config.REVISION + reengAccount.getToken() + timeStamp;
        String security = HttpHelper.encryptDataV2(app, originalString, reengAccount.getToken());
        HttpCallBack httpCallBack = new HttpCallBack() {
            @Override
            public void onSuccess(String response) {
                String costTime = (System.currentTimeMillis() - startTimeUploadVideo) + "";
                Log.i(TAG, "onSuccess: " + response);
                if (onVideoCallback == null) return;
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.optInt("code");
                    if (code == 200) {
                        LogKQIHelper.getInstance(app).saveLogKQI("VIDEO_UPLOAD_INFO",
                                costTime, timeStamp, Constants.LogKQI.StateKQI.SUCCESS.getValue());
                        onVideoCallback.onGetVideosSuccess(new ArrayList<>());
                    } else {
                        LogKQIHelper.getInstance(app).saveLogKQI("VIDEO_UPLOAD_INFO",
                                costTime, timeStamp, code + "");
                        // A non-200 reply passes the server's desc text to the caller. If desc is
                        // missing, the catch below substitutes the generic error.
                        onVideoCallback.onGetVideosError(jsonObject.getString("desc"));
                    }
                    onVideoCallback.onGetVideosComplete();
                } catch (JSONException e) {
                    LogKQIHelper.getInstance(app).saveLogKQI("VIDEO_UPLOAD_INFO",
                            costTime, timeStamp, Constants.LogKQI.StateKQI.ERROR_EXCEPTION.getValue());
                    onVideoCallback.onGetVideosError(app.getResources().getString(R.string.e601_error_but_undefined));
                    onVideoCallback.onGetVideosComplete();
                }
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                Log.i(TAG, "onFailure: " + error);
                String costTime = (System.currentTimeMillis() - startTimeUploadVideo) + "";
                if (onVideoCallback == null) return;
                onVideoCallback.onGetVideosError(error);
                onVideoCallback.onGetVideosComplete();
                LogKQIHelper.getInstance(app).saveLogKQI("VIDEO_UPLOAD_INFO",
                        costTime, timeStamp, Constants.LogKQI.StateKQI.ERROR_EXCEPTION.getValue());
            }
        };
        post(baseUrl + "/onMediaBackendBiz/onmedia/video/createVideoUploadByUser")
                .putParameter("msisdn", reengAccount.getJidNumber())
                .putParameter("vip", application.getReengAccountBusiness().isVip() ? "VIP" : "NOVIP")
                .putParameter("domain", domain)
                .putParameter("videoTitle", video.getTitle())
                .putParameter("videoDesc", video.getDescription())
                .putParameter("imagelead", "imagelead")
                .putParameter("postOnProfile", isPostProfile ? "1" : "0")
                .putParameter("itemvideo", itemVideo)
                .putParameter("categoryId", categoryId)
                .putParameter("clientType", "Android")
                .putParameter("revision", Config.REVISION)
                .putParameter("timestamp", timeStamp)
                .putParameter("security", security)
                .withCallBack(httpCallBack)
                .execute();
    }

    /**
     * Sends a user report about a video with no callback, so the result is neither observed nor
     * logged. The argument names map to differently named parameters: realNameVideo is sent as
     * videoId and videoUrlID as videoName.
     */
    @Override
    public void reportVideo(String realNameVideo, String videoUrlID, String videoLink, String
            urlImgPlay, String reportId, String reportContent) {
        final String timeStampStr = String.valueOf(System.currentTimeMillis());

        String baseUrl = getDomainOnMedia();
        String domain = convertDomainToDomainParam(baseUrl);

        ReengAccountBusiness business = getReengAccountBusiness();
        ReengAccount account = getReengAccount();
        // Here the account and video fields come before the domain, unlike most calls in this
        // class. urlImgPlay, the name and the VIP flag are sent without being signed.
        String originalString = account.getJidNumber()
                + realNameVideo + videoUrlID + videoLink + reportId + reportContent
                + domain + account.getToken() + timeStampStr;
        String security = HttpHelper.encryptDataV2(application, originalString, account.getToken());
        post(baseUrl + "/onMediaBackendBiz/onmedia/video/report")
                .putParameter("msisdn", account.getJidNumber())
                .putParameter("name", account.getName())
                .putParameter("vip", business.isVip() ? "VIP" : "NOVIP")
                .putParameter("domain", domain)
                .putParameter("networkType", NetworkHelper.getTextTypeConnectionForLog(app))
                .putParameter("videoId", realNameVideo)
                .putParameter("videoName", videoUrlID)
                .putParameter("videoLink", videoLink)
                .putParameter("videoPath", urlImgPlay)
                .putParameter("reportId", reportId)
                .putParameter("reason", reportContent)
                .putParameter("clientType", "Android")
                .putParameter("revision", Config.REVISION)
                .putParameter("timestamp", timeStampStr)
                .putParameter("security", security)
                .execute();
    }

    /**
     * Fetches videos and films related to a film group in one call. The signature order matches
     * getVolumeFilmGroups.
     */
    @Override
    public void getFilmGroupsRelated(String filmGroupsID, final ApiCallbackV2<ArrayList<Object>> apiCallback) {
        String timeStamp = String.valueOf(System.currentTimeMillis());
        String baseUrl = getDomainOnMedia();
        String domain = convertDomainToDomainParam(baseUrl);
        ReengAccount account = getReengAccount();

        String vip = application.getReengAccountBusiness().isVip() ? "VIP" : "NOVIP";
        String originalString = account.getJidNumber() + domain + vip + filmGroupsID + "Android" + Config.REVISION + account.getToken() + timeStamp;
        String security = HttpHelper.encryptDataV2(app, originalString, account.getToken());
        HttpCallBack callback = new HttpCallBack() {
            @Override
            public void onSuccess(String response) throws Exception {
                ArrayList<Object> listData = new ArrayList<>();

                JSONObject respon = new JSONObject(response);
                ArrayList<Video> videoGroupArr = convertJSONArrayToVideos(respon.optJSONArray("videoRelated")
                        , "");
                ArrayList<Video> filmGroupArr = convertJSONArrayToVideos(respon.optJSONArray("filmRelated")
                        , "");
                // Index 0 holds videoRelated and index 1 holds filmRelated. The empty cursor means
                // no Video in either list carries a lastId.
                listData.add(videoGroupArr);
                listData.add(filmGroupArr);
                if (apiCallback != null) {
                    apiCallback.onSuccess("", listData);
                }
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                if (apiCallback != null) {
                    apiCallback.onError(error);
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                if (apiCallback != null) {
                    apiCallback.onComplete();
                }
            }
        };
        get(baseUrl + "/onMediaBackendBiz/onmedia/video/getFilmGroupsRelated")
                .putParameter("msisdn", account.getJidNumber())
                .putParameter("domain", domain)
                .putParameter("vip", vip)
                .putParameter("filmGroupID", filmGroupsID)
                .putParameter("clientType", "Android")
                .putParameter("revision", Config.REVISION)
                .putParameter("timestamp", timeStamp)
                .putParameter("security", security)
                .withCallBack(callback)
                .execute();
    }

    /**
     * Detail-by-URL variant for ApiCallbackV2 callers. It reads msisdn and token straight from the
     * account business and sends an empty recommendType.
     */
    @Override
    public void getInfoVideoFromUrl(final String url, final ApiCallbackV2<Video> apiCallback) {
        final long startGetInfoVideoFromUrl = System.currentTimeMillis();

        final String timeStamp = String.valueOf(startGetInfoVideoFromUrl);
        String baseUrl = UrlConfigHelper.getInstance(app).getUrlConfigOfOnMedia();
        String domain = convertDomainToDomainParam(baseUrl);

        String originalString = getReengAccountBusiness().getJidNumber() + domain + url
                + getReengAccountBusiness().getToken() + timeStamp;
        String security = HttpHelper.encryptDataV2(app, originalString, getReengAccountBusiness().getToken());
        HttpCallBack HttpCallBack = new HttpCallBack() {
            @Override
            public void onSuccess(String response) throws Exception {
                String costTime = (System.currentTimeMillis() - startGetInfoVideoFromUrl) + "";
                JSONObject jsonObject = new JSONObject(response);
                int errorCode = jsonObject.optInt("code");
                if (errorCode == 200) {
                    Video video = convertStringToVideoInfo(jsonObject.optJSONObject("video_detail"));
                    if (apiCallback != null) {
                        apiCallback.onSuccess("", video);
                    }
                    if (video == null || TextUtils.isEmpty(video.getOriginalPath())) {
                        LogKQIHelper.getInstance(app).saveLogKQI("VIDEO_GET_DETAIL",
                                costTime, timeStamp, Constants.LogKQI.StateKQI.VIDEO_DETAIL_NULL.getValue());
                    } else {
                        LogKQIHelper.getInstance(app).saveLogKQI("VIDEO_GET_DETAIL",
                                costTime, timeStamp, Constants.LogKQI.StateKQI.SUCCESS.getValue());
                    }
                } else {
                    if (apiCallback != null) {
                        apiCallback.onError(app.getResources().getString(R.string.e601_error_but_undefined));
                    }
                    LogKQIHelper.getInstance(app).saveLogKQI("VIDEO_GET_DETAIL",
                            costTime, timeStamp, errorCode + "");
                }
            }

            @Override
            public void onFailure(String error) {
                // Any failure reaches the caller as the generic error text, not the transport
                // message, and is logged as ERROR_TIMEOUT.
                String costTime = (System.currentTimeMillis() - startGetInfoVideoFromUrl) + "";
                if (apiCallback != null) {
                    apiCallback.onError(app.getResources().getString(R.string.e601_error_but_undefined));
                }
                LogKQIHelper.getInstance(app).saveLogKQI("VIDEO_GET_DETAIL",
                        costTime, timeStamp, Constants.LogKQI.StateKQI.ERROR_TIMEOUT.getValue());
            }

            @Override
            public void onCompleted() {
                if (apiCallback != null) {
                    apiCallback.onComplete();
                }
            }
        };
        Http.Builder builder = get(baseUrl +
                "/onMediaBackendBiz/onmedia/video/getVideoDetail");
        builder.putParameter("msisdn", getReengAccountBusiness().getJidNumber());
        builder.putParameter("domain", domain);
        builder.putParameter("url", url);
        builder.putParameter("timestamp", timeStamp);
        builder.putParameter("clientType", "Android");
        builder.putParameter("revision", Config.REVISION);
        builder.putParameter("recommendType", "");
        builder.putParameter("networkType", NetworkHelper.getNetworkSubType(app));
        builder.putParameter("vip", application.getReengAccountBusiness().isVip() ? "VIP" : "NOVIP");
        builder.putParameter("security", security);
        builder.withCallBack(HttpCallBack);
        builder.execute();
    }

    /**
     * Logs a like or unlike for a Movie, chosen from its current isLike flag. The reply is only
     * written to the log.
     */
    @Override
    public void likeOrUnlikeMovie(Movie movie) {
        FeedModelOnMedia model = FeedModelOnMedia.convertMovieToFeedModelOnMedia(movie);
        WSOnMedia rest = new WSOnMedia(application);
        rest.logAppV6(model.getFeedContent().getUrl(), "", model.getFeedContent(),
                movie.isLike() ? FeedModelOnMedia.ActionLogApp.LIKE : FeedModelOnMedia.ActionLogApp.UNLIKE,
                "", model.getBase64RowId(),
                "", FeedModelOnMedia.ActionFrom.mochavideo,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                        Log.i(TAG, "onResponse: " + s);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        Log.e(TAG, "onErrorResponse: ");
                    }
                });
    }

    /**
     * Detail request for a Video object against the mocha video domain. It sends the video's
     * recommendType and records a tracking event once the request is queued.
     */
    @Override
    public void getInfoVideoFromUrl(CompositeDisposable compositeDisposable, Video video,
                                    final OnVideoCallback onVideoCallback) {
        final long startGetInfoVideoFromUrl = System.currentTimeMillis();

        final String timeStamp = String.valueOf(startGetInfoVideoFromUrl);
        String baseUrl = getDomainMochaVideo();
        String domain = convertDomainToDomainParam(baseUrl);

        String originalString = getReengAccountBusiness().getJidNumber() + domain + video.getLink()
                + getReengAccountBusiness().getToken() + timeStamp;
        String security = HttpHelper.encryptDataV2(application, originalString, getReengAccountBusiness().getToken());
        HttpCallBack HttpCallBack = new HttpCallBack() {
            @Override
            public void onSuccess(String response) throws Exception {
                String costTime = (System.currentTimeMillis() - startGetInfoVideoFromUrl) + "";
                JSONObject jsonObject = new JSONObject(response);
                int errorCode = jsonObject.optInt("code");
                if (errorCode == 200) {
                    Video video = null;
                    JSONObject dataJSON = jsonObject.optJSONObject("video_detail");
                    // A 200 reply without video_detail is treated as an error here. The null video
                    // then falls through to the VIDEO_DETAIL_NULL log entry below.
                    if (dataJSON != null) {
                        video = convertStringToVideoInfo(dataJSON);

                        ArrayList<Video> videoList = new ArrayList<>();
                        videoList.add(video);
                        if (onVideoCallback != null) {
                            onVideoCallback.onGetVideosSuccess(videoList);
                        }
                    } else {
                        if (onVideoCallback != null) {
                            onVideoCallback.onGetVideosError(application.getResources().getString(R.string.e601_error_but_undefined));
                        }
                    }

                    if (video == null || TextUtils.isEmpty(video.getOriginalPath())) {
                        LogKQIHelper.getInstance(application).saveLogKQI("VIDEO_GET_DETAIL",
                                costTime, timeStamp, Constants.LogKQI.StateKQI.VIDEO_DETAIL_NULL.getValue());
                    } else {
                        LogKQIHelper.getInstance(application).saveLogKQI("VIDEO_GET_DETAIL",
                                costTime, timeStamp, Constants.LogKQI.StateKQI.SUCCESS.getValue());
                    }
                } else {
                    if (onVideoCallback != null) {
                        onVideoCallback.onGetVideosError(application.getResources().getString(R.string.e601_error_but_undefined));
                    }
                    LogKQIHelper.getInstance(application).saveLogKQI("VIDEO_GET_DETAIL",
                            costTime, timeStamp, errorCode + "");
                }
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                String costTime = (System.currentTimeMillis() - startGetInfoVideoFromUrl) + "";
                if (onVideoCallback != null) {
                    onVideoCallback.onGetVideosError(application.getResources().getString(R.string.e601_error_but_undefined));
                }
                LogKQIHelper.getInstance(application).saveLogKQI("VIDEO_GET_DETAIL",
                        costTime, timeStamp, Constants.LogKQI.StateKQI.ERROR_TIMEOUT.getValue());
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                if (onVideoCallback != null) {
                    onVideoCallback.onGetVideosComplete();
                }
            }
        };
        get(baseUrl, "/onMediaBackendBiz/onmedia/video/getVideoDetail")
                .setCompositeDisposable(compositeDisposable)
                .putParameter("msisdn", getReengAccountBusiness().getJidNumber())
                .putParameter("domain", domain)
                .putParameter("url", video.getLink())
                .putParameter("timestamp", timeStamp)
                .putParameter("security", security)
                .putParameter("clientType", "Android")
                .putParameter("revision", Config.REVISION)
                .putParameter("recommendType", video.getRecommendType())
                .putParameter("networkType", NetworkHelper.getNetworkSubType(application))
                .putParameter("vip", getReengAccountBusiness().isVip() ? "VIP" : "NOVIP")
                .withCallBack(HttpCallBack)
                .execute();
        // Tracked when the request is issued, before any reply, so the event counts attempts
        // rather than successful loads.
        application.trackingEvent("VIDEO_DETAIL", "LOAD VIDEO DETAIL", "LOAD API VIDEO DETAIL");
    }

    /**
     * Pages short videos of a channel from the mocha video domain. The signature order matches
     * getVideosByChannelIdV2, and the KQI entries are recorded under SHORT_VIDEO_LIST_BY_CHANNEL.
     */
    @Override
    public void getShortVideosByChannelId(String channelId, int offset, int limit, String lastId,
                                          final ApiCallbackV2<ArrayList<Video>> callback) {
        final long startGetVideosByChannel = System.currentTimeMillis();
        final String timeStamp = String.valueOf(startGetVideosByChannel);

        String baseUrl = getDomainMochaVideo();
        String domain = convertDomainToDomainParam(baseUrl);

        String originalString = getReengAccountBusiness().getJidNumber() + domain + channelId + limit
                + offset + lastId + getReengAccountBusiness().getToken() + timeStamp;
        String security = HttpHelper.encryptDataV2(application, originalString,
                getReengAccountBusiness().getToken());
        HttpCallBack HttpCallBack = new HttpCallBack() {

            @Override
            public void onSuccess(String response) throws Exception {
                String costTime = (System.currentTimeMillis() - startGetVideosByChannel) + "";
                String lastId = new JSONObject(response).optString("lastIdStr");
                if (callback != null) {
                    callback.onSuccess(lastId, convertStringToVideoArrayList(response));
                }
                LogKQIHelper.getInstance(application).saveLogKQI("SHORT_VIDEO_LIST_BY_CHANNEL",
                        costTime, timeStamp, Constants.LogKQI.StateKQI.SUCCESS.getValue());
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                String costTime = (System.currentTimeMillis() - startGetVideosByChannel) + "";
                if (callback != null) {
                    callback.onError(error);
                }
                LogKQIHelper.getInstance(application).saveLogKQI("SHORT_VIDEO_LIST_BY_CHANNEL",
                        costTime, timeStamp, Constants.LogKQI.StateKQI.ERROR_TIMEOUT.getValue());
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                if (callback == null) return;
                callback.onComplete();
            }
        };
        get(baseUrl, "/onMediaBackendBiz/onmedia/video/getListVideoShortByChannel")
                .putParameter("msisdn", getReengAccountBusiness().getJidNumber())
                .putParameter("domain", domain)
                .putParameter("channelid", channelId)
                .putParameter("limit", String.valueOf(limit))
                .putParameter("offset", String.valueOf(offset))
                .putParameter("timestamp", timeStamp)
                .putParameter("lastIdStr", lastId)
                .putParameter("security", security)
                .putParameter("clientType", "Android")
                .putParameter("revision", Config.REVISION)
                .putParameter("vip", getReengAccountBusiness().isVip() ? "VIP" : "NOVIP")
                .withCallBack(HttpCallBack)
                .execute();
    }

    /**
     * Requests recommendations for a video, using its title after SearchHelper.convertQuery as the
     * query and its id as videoId.
     */
    @Override
    public void getListRecommendVideo(Video video, int offset, int limit, final ApiCallbackV2<ArrayList<Video>> callback) {
        final long startCallRecommendVideo = System.currentTimeMillis();
        final String timeStamp = String.valueOf(startCallRecommendVideo);

        String baseUrl = getDomainMochaVideo();
        String domain = convertDomainToDomainParam(baseUrl);

        String q = SearchHelper.convertQuery(video.getTitle());
        String videoId = video.getId();
        String msisdn = getReengAccountBusiness().getJidNumber();
        String token = getReengAccountBusiness().getToken();
        // Signed order is msisdn, domain, query, limit, offset, video id, token, timestamp. For
        // example, limit 10 and offset 0 give "100" between the query and the id.
        String originalString = msisdn + domain + q + limit + offset + videoId + token + timeStamp;
        String security = HttpHelper.encryptDataV2(application, originalString, token);

        Http.Builder builder = get(baseUrl, "/onMediaBackendBiz/onmedia/video/recommend")
                .putParameter("msisdn", msisdn)
                .putParameter("domain", domain)
                .putParameter("q", q)
                .putParameter("videoId", videoId)
                .putParameter("limit", String.valueOf(limit))
                .putParameter("offset", String.valueOf(offset))
                .putParameter("timestamp", timeStamp)
                .putParameter("security", security)
                .putParameter("clientType", "Android")
                .putParameter("revision", Config.REVISION)
                .withCallBack(new HttpCallBack() {
                    @Override
                    public void onSuccess(String response) throws Exception {
                        String costTime = (System.currentTimeMillis() - startCallRecommendVideo) + "";
                        String lastId = new JSONObject(response).optString("lastIdStr");
                        if (callback != null) {
                            callback.onSuccess(lastId, convertStringToVideoArrayList(response));
                        }
                        LogKQIHelper.getInstance(application).saveLogKQI("VIDEO_RECOMMEND",
                                costTime, timeStamp, Constants.LogKQI.StateKQI.SUCCESS.getValue());
                    }

                    @Override
                    public void onFailure(String error) {
                        super.onFailure(error);
                        String costTime = (System.currentTimeMillis() - startCallRecommendVideo) + "";
                        if (callback != null) {
                            callback.onError(error);
                        }
                        LogKQIHelper.getInstance(application).saveLogKQI("VIDEO_RECOMMEND",
                                costTime, timeStamp, Constants.LogKQI.StateKQI.ERROR_TIMEOUT.getValue());
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (callback == null) return;
                        callback.onComplete();
                    }
                });
        builder.execute();
    }

    /**
     * Playback CDR sent from a LogModel instead of fields on the Video. It returns at once if
     * either argument is null.
     */
    @Override
    public void callApiLog(Video video, LogModel logModel) {
        if (video == null || logModel == null) return;
        String timeLog = String.valueOf(System.currentTimeMillis());

        String baseUrl = UrlConfigHelper.getInstance(app).getUrlConfigOfOnMedia();
        // Falls back to the mocha video domain when the onMedia URL is unset or holds the "-"
        // value, so the log always has a base URL.
        if (TextUtils.isEmpty(baseUrl) || "-".equals(baseUrl)) {
            baseUrl = getDomainMochaVideo();
        }

        String userAgent = Build.MANUFACTURER + "-" + Build.BRAND + "-" + Build.MODEL + "-"
                + video.getSurfaceName() + "-" + video.isCodecNeedsSetOutputSurfaceWorkaround();
        String msisdn = getReengAccountBusiness().getJidNumber();
        String token = getReengAccountBusiness().getToken();
        String vipStr = getReengAccountBusiness().isVip() ? "VIP" : "NOVIP";
        String id = video.getId();
        // MEDIA_LINK here comes from getStartMediaUrl rather than the original path used by the
        // older callApiLog.
        String originalPath = video.getStartMediaUrl();
        String link = video.getLink();
        String fromSource = video.getFromSource();
        // The video duration is read into name_asset and sent as the duration parameter. It is
        // also signed, just before the token.
        String name_asset = video.getDuration();
        String recommendType = video.getRecommendType();
        String isVideoLive = video.isLive() ? "1" : "0";
        String cateId = video.getCategoryId();
        String state = logModel.getState();
        String timeLog1 = logModel.getTimeLog();
        String playArray = logModel.getPlayArray();
        String lagArray = logModel.getLagArray();
        String bandwidthArray = logModel.getBandwidthArray();
        String networkArray = logModel.getNetworkArray();
        String errorDesc = logModel.getErrorDesc();
        String volume = logModel.getVolume() + "";
        String clientType = "ANDROID";
        String revision = Config.REVISION;

        String ipAddress = NetworkHelper.getIPAddress(true);
        String domain = convertDomainToDomainParam(baseUrl);
        String networkType = NetworkHelper.getNetworkSubType(application);
        // Signed order is msisdn, date, "CDR", state, VIP flag, source, "APP", IP, user agent, id,
        // media URL, page link, "0", log time, revision, client type, network type, duration,
        // token, date. isVideoLive, cateId and RECOMMEND_TYPE are sent without being signed.
        String originalString = msisdn + timeLog + "CDR" + state
                + vipStr + fromSource + "APP"
                + ipAddress + userAgent + id + originalPath + link
                + "0" + timeLog1 + revision + clientType
                + networkType + name_asset + token + timeLog;
        String security = HttpHelper.encryptDataV2(application, originalString, token);
        // Both handlers are empty, so outcomes of this log request are neither reported nor
        // written to the log.
        HttpCallBack callBack = new HttpCallBack() {
            @Override
            public void onFailure(String error) {
            }

            @Override
            public void onSuccess(String response) {
            }
        };
        // The tag joins the endpoint path and the state, so log requests for different playback
        // states carry distinct tags.
        String tag = "/onMediaBackendBiz/onmedia/video/logview" + state;
        post(baseUrl, "/onMediaBackendBiz/onmedia/video/logview")
                .setTag(tag)
                .putParameter("STATE", state)
                .putParameter("DATE", timeLog)
                .putParameter("CDR", "CDR")
                .putParameter("MSISDN", msisdn)
                .putParameter("VIP", vipStr)
                .putParameter("SOURCE", fromSource)
                .putParameter("CHANNEL", "APP")
                .putParameter("IP_ADDRESS", ipAddress)
                .putParameter("USER_AGENT", userAgent)
                .putParameter("ID", id)
                .putParameter("MEDIA_LINK", originalPath)
                .putParameter("PAGE_LINK", link)
                .putParameter("PRICE", "0")
                .putParameter("VOLUME", volume)
                .putParameter("TIME_LOG", timeLog1)
                .putParameter("LAG_ARR", lagArray)
                .putParameter("PLAY_ARR", playArray)
                .putParameter("BANDWIDTH_ARR", bandwidthArray)
                .putParameter("NETWORK_ARR", networkArray)
                .putParameter("ERROR_DESC", errorDesc)
                .putParameter("ADS_INFO", "")
                .putParameter("isVideoLive", isVideoLive)
                .putParameter("cateId", cateId)
                .putParameter("RECOMMEND_TYPE", recommendType)
                .putParameter("REVISION", revision)
                .putParameter("CLIENT_TYPE", clientType)
                .putParameter("NETWORK_TYPE", networkType)
                .putParameter("duration", name_asset)
                .putParameter("timestamp", timeLog)
                .putParameter("security", security)
                .putParameter("DOMAIN", domain)
                .putParameter("video_type", "1")
                .withCallBack(callBack)
                .execute();
    }

    /**
     * Ad log variant that adds an ad token. The token is signed after the duration and sent as
     * ADS_TOKEN.
     */
    @Override
    public void callApiAdsLog(Video video, int adsPosition, String adsToken) {
        String timeLog = String.valueOf(System.currentTimeMillis());

        String baseUrl = UrlConfigHelper.getInstance(app).getUrlConfigOfOnMedia();

        String userAgent = Build.MANUFACTURER + "-" + Build.BRAND + "-" + Build.MODEL + "-"
                + video.getSurfaceName() + "-" + video.isCodecNeedsSetOutputSurfaceWorkaround();
        String name_asset = video.getDuration();

        String msisdn = getReengAccountBusiness().getJidNumber();
        String vipStr = getReengAccountBusiness().isVip() ? "VIP" : "NOVIP";
        String id = video.getId();
        String originalPath = video.getOriginalPath();
        String link = video.getLink();
        String clientType = "ANDROID";
        String revision = Config.REVISION;
        String networkType = NetworkHelper.getNetworkSubType(application);

        String ipAddress = NetworkHelper.getIPAddress(true);
        String sourceStr = video.getFromSource();
        String token = getReengAccountBusiness().getToken();
        String domain = convertDomainToDomainParam(baseUrl);
        // Signed order is msisdn, date, VIP flag, IP, user agent, id, media path, link, revision,
        // client type, network type, ad position, duration, ad token, token, date. ADS_INFO and
        // SOURCE are sent but not signed.
        String originalString = msisdn + timeLog + vipStr + ipAddress
                + userAgent + id + originalPath + link
                + revision + clientType
                + networkType + adsPosition + name_asset + adsToken + token + timeLog;
        String security = HttpHelper.encryptDataV2(application, originalString, token);
        HttpCallBack callBack = new HttpCallBack() {
            @Override
            public void onSuccess(String response) {
                Log.i(TAG, "onSuccess: " + response);
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                Log.i(TAG, "onFailure: " + error);
            }
        };
        post(baseUrl, "/onMediaBackendBiz/onmedia/video/logads")
                .setTag(video.getStateLog())
                .putParameter("MSISDN", msisdn)
                .putParameter("DATE", timeLog)
                .putParameter("VIP", vipStr)
                .putParameter("IP_ADDRESS", ipAddress)
                .putParameter("USER_AGENT", userAgent)
                .putParameter("ID", id)
                .putParameter("MEDIA_LINK", originalPath)
                .putParameter("PAGE_LINK", link)
                .putParameter("DOMAIN", domain)
                .putParameter("REVISION", revision)
                .putParameter("CLIENT_TYPE", clientType)
                .putParameter("NETWORK_TYPE", networkType)
                .putParameter("ADS_INFO", TextUtils.isEmpty(video.getAdsInfo()) ? "" : video.getAdsInfo())
                .putParameter("ADS_POSITION", adsPosition + "")
                .putParameter("ADS_TOKEN", adsToken)
                .putParameter("SOURCE", sourceStr)
                .putParameter("duration", name_asset)
                .putParameter("timestamp", timeLog)
                .putParameter("security", security)
                .withCallBack(callBack)
                .execute();
    }

    @Override
    public void callApiLogView(final Video video) {
        // Videos opened from OnMedia are logged with the source "onmedia" instead of their own
        // fromSource.
        String source = video.getFromSource();
        if (video.isFromOnMedia()) {
            source = "onmedia";
        }
        WSOnMedia rest = new WSOnMedia(app);
        rest.logClickLink(video.getLink(), source, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                Log.i(TAG, "callApiLogView response: " + s);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Log.e(TAG, "VolleyError", volleyError);
            }
        });
    }

    /**
     * Loads the hot short-video tab. Banners and videos are flattened into a single list, and the
     * reply's title is passed in the first argument of onSuccess, where list calls usually put a
     * cursor.
     */
    @Override
    public void getShortVideosSubTabHot(String channelId, int offset, int limit, String lastId,
            String title, final ApiCallbackV2<ArrayList<Object>> callback) {
        final long startGetVideosByChannel = System.currentTimeMillis();
        final String timeStamp = String.valueOf(startGetVideosByChannel);

        String baseUrl = getDomainMochaVideo();
        String domain = convertDomainToDomainParam(baseUrl);

        String originalString = getReengAccountBusiness().getJidNumber() + domain
                + limit + offset + lastId + getReengAccountBusiness().getToken() + timeStamp;
        String security = HttpHelper.encryptDataV2(application, originalString,
                getReengAccountBusiness().getToken());
        HttpCallBack HttpCallBack = new HttpCallBack() {

            @Override
            public void onSuccess(String response) throws Exception {
                String costTime = (System.currentTimeMillis() - startGetVideosByChannel) + "";
                JSONObject respon = new JSONObject(response);
                // This local shadows the title parameter. The value delivered to the caller always
                // comes from the reply.
                String title = respon.optString("title");
                ArrayList<VideoBannerItem> listBannerItems =
                        new Gson().fromJson(respon.optString("listBannerItems"),
                                new TypeToken<ArrayList<VideoBannerItem>>() {
                                }.getType());
                ArrayList<Object>  listData = new ArrayList<>();
                // Banner items come first, so the list mixes VideoBannerItem and Video elements.
                // Readers must test each element's type.
                if(listBannerItems != null && !listBannerItems.isEmpty()) {
                    listData.addAll(listBannerItems);
                }
                listData.addAll(convertStringToVideoArrayList(response));
                if (callback != null) {
                    callback.onSuccess(title, listData);
                }
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                String costTime = (System.currentTimeMillis() - startGetVideosByChannel) + "";
                if (callback != null) {
                    callback.onError(error);
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                if (callback != null) {
                    callback.onComplete();
                }
            }
        };
        get(baseUrl, "/onMediaBackendBiz/onmedia/video/getListHotVideoShort")
                .putParameter("msisdn", getReengAccountBusiness().getJidNumber())
                .putParameter("domain", domain)
                .putParameter("limit", String.valueOf(limit))
                .putParameter("offset", String.valueOf(offset))
                .putParameter("timestamp", timeStamp)
                .putParameter("lastIdStr", lastId)
                .putParameter("security", security)
                .putParameter("clientType", "Android")
                .putParameter("revision", Config.REVISION)
                .putParameter("vip", getReengAccountBusiness().isVip() ? "VIP" : "NOVIP")
                .withCallBack(HttpCallBack)
                .execute();
    }

    /**
     * Short videos of a category. The category id is sent but is not in the signed string, which
     * covers only the limit, offset and cursor after the domain.
     */
    @Override
    public void getShortVideoByCategory(String cateId, int offset, int limit, String lastId,
                                        final ApiCallbackV2<ArrayList<Object>> callback) {
        final long startGetVideosByChannel = System.currentTimeMillis();
        final String timeStamp = String.valueOf(startGetVideosByChannel);

        String baseUrl = getDomainMochaVideo();
        String domain = convertDomainToDomainParam(baseUrl);

        String originalString = getReengAccountBusiness().getJidNumber() + domain + limit
                + offset + lastId + getReengAccountBusiness().getToken() + timeStamp;
        String security = HttpHelper.encryptDataV2(application, originalString,
                getReengAccountBusiness().getToken());
        HttpCallBack HttpCallBack = new HttpCallBack() {

            @Override
            public void onSuccess(String response) throws Exception {
                String costTime = (System.currentTimeMillis() - startGetVideosByChannel) + "";
                // The reply's title fills the first argument of onSuccess. The list holds only
                // Video elements, with no banners.
                String title = new JSONObject(response).optString("title");
                ArrayList<Object>  listData = new ArrayList<>();
                listData.addAll(convertStringToVideoArrayList(response));
                if (callback != null) {
                    callback.onSuccess(title, listData);
                }
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                String costTime = (System.currentTimeMillis() - startGetVideosByChannel) + "";
                if (callback != null) {
                    callback.onError(error);
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                if (callback != null) {
                    callback.onComplete();
                }
            }
        };
        get(baseUrl, "/onMediaBackendBiz/onmedia/video/getListVideoShortByCat")
                .putParameter("msisdn", getReengAccountBusiness().getJidNumber())
                .putParameter("domain", domain)
                .putParameter("categoryid", cateId)
                .putParameter("limit", String.valueOf(limit))
                .putParameter("offset", String.valueOf(offset))
                .putParameter("timestamp", timeStamp)
                .putParameter("lastIdStr", lastId)
                .putParameter("security", security)
                .putParameter("clientType", "Android")
                .putParameter("revision", Config.REVISION)
                .putParameter("vip", getReengAccountBusiness().isVip() ? "VIP" : "NOVIP")
                .withCallBack(HttpCallBack)
                .execute();
    }

    /**
     * Fetches a page of the user's library for one item type. The numeric type sits right after
     * the domain in the signed string.
     */
    @Override
    public void getLibrary(int type, int offset, int limit, final ApiCallbackV2<ArrayList<LibraryContent>> callback) {
        final String timeStamp = String.valueOf(System.currentTimeMillis());

        String baseUrl = getDomainMochaVideo();
        String domain = convertDomainToDomainParam(baseUrl);

        String originalString = getReengAccountBusiness().getJidNumber() + domain + type
                + limit + offset  + getReengAccountBusiness().getToken() + timeStamp;
        String security = HttpHelper.encryptDataV2(application, originalString,
                getReengAccountBusiness().getToken());
        HttpCallBack HttpCallBack = new HttpCallBack() {

            @Override
            public void onSuccess(String response) throws Exception {
                // onSuccess is called only for a non-empty body whose code is 200. Other replies
                // produce no success or error call from this handler.
                if (!TextUtils.isEmpty(response)) {
                    JSONObject responseObject = new JSONObject(response);
                    int errorCode = responseObject.optInt("code");
                    Log.d(TAG, "LTV --> onSuccess: " + errorCode);
                    if (errorCode == 200) {
                        String listItem = responseObject.optString("listItem");
                        ArrayList<LibraryContent> libraries = new ArrayList<>();
                        // An empty or missing listItem yields an empty list. Otherwise Gson fills
                        // LibraryContent objects straight from the array text.
                        if (!Utilities.isEmpty(listItem)) {
                            Gson gson = new GsonBuilder().create();
                            libraries = gson.fromJson(listItem, new TypeToken<ArrayList<LibraryContent>>() {}.getType());
                        }
                        if (callback != null){
                            callback.onSuccess("", libraries);
                        }
                    }
                }
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                if (callback != null){
                    callback.onError(error);
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                if (callback != null){
                    callback.onComplete();
                }
            }
        };
        get(baseUrl, "/onMediaBackendBiz/onmedia/video/getLibrary")
                .putParameter("msisdn", getReengAccountBusiness().getJidNumber())
                .putParameter("domain", domain)
                .putParameter("itemType", String.valueOf(type))
                .putParameter("limit", String.valueOf(limit))
                .putParameter("offset", String.valueOf(offset))
                .putParameter("timestamp", timeStamp)
                .putParameter("security", security)
                .putParameter("clientType", "Android")
                .putParameter("revision", Config.REVISION)
                .withCallBack(HttpCallBack)
                .execute();
    }

    ///////////////////////////////////////////////////////////////////////////
    // CONVERT
    ///////////////////////////////////////////////////////////////////////////

    private ArrayList<Category> convertStringToCategoryArrayList(String response) {
        // Parses the "result" array into categories. getJSONArray throws when the key is missing
        // or not an array, and the catch returns whatever was collected, which is an empty list in
        // that case.
        ArrayList<Category> categories = new ArrayList<>();
        try {
            JSONObject object = new JSONObject(response);
            JSONArray jsonArray = object.getJSONArray("result");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                Category category = convertStringToCategoryInfo(jsonObject);
                categories.add(category);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return categories;
    }

    private Category convertStringToCategoryInfo(JSONObject jsonObject) {
        Category category = new Category();
        // Only the categoryid and categoryname fields are read. Missing keys become empty strings
        // through optString.
        category.setId(jsonObject.optString("categoryid"));
        category.setName(jsonObject.optString("categoryname"));

        return category;
    }

    /**
     * Reads the optional listAds array. A missing array returns an empty list at once. A malformed
     * element stops parsing there, keeping the entries already added.
     */
    private ArrayList<AdsRegisterVip> convertStringToAdsRegisterVipArrayList(String response) {
        ArrayList<AdsRegisterVip> categories = new ArrayList<>();
        try {
            JSONObject object = new JSONObject(response);
            JSONArray jsonArray = object.optJSONArray("listAds");
            if (jsonArray == null) return categories;
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                AdsRegisterVip category = convertStringToAdsRegisterVip(jsonObject);
                categories.add(category);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return categories;
    }

    private AdsRegisterVip convertStringToAdsRegisterVip(JSONObject jsonObject) {
        AdsRegisterVip registerVip = new AdsRegisterVip();
        registerVip.setCategoryId(jsonObject.optString("categoryId"));
        registerVip.setTitle(jsonObject.optString("title"));
        registerVip.setContent(jsonObject.optString("content"));
        registerVip.setConfirmString(jsonObject.optString("confirmString"));
        registerVip.setCommand(jsonObject.optString("command"));
        // isSMS and numClick are read as integers and default to 0 when absent. numClick is stored
        // as the count used for showing the dialog.
        registerVip.setSMS(jsonObject.optInt("isSMS"));
        registerVip.setSmsCommand(jsonObject.optString("smsCommand"));
        registerVip.setSmsCodes(jsonObject.optString("smsCodes"));
        registerVip.setTitleButton(jsonObject.optString("titleButton"));
        registerVip.setNumberShowDialog(jsonObject.optInt("numClick"));
        return registerVip;
    }

    /**
     * Shared parser for list replies. It reads the "result" array and stamps the reply's lastIdStr
     * onto every video. A missing array or invalid JSON gives an empty list, with the exception
     * logged.
     */
    public static ArrayList<Video> convertStringToVideoArrayList(String response) {
        ArrayList<Video> videos = new ArrayList<>();
        try {
            JSONObject object = new JSONObject(response);
            JSONArray jsonArray = object.optJSONArray("result");
            if (jsonArray != null) {
                videos.addAll(convertJSONArrayToVideos(jsonArray, object.optString("lastIdStr")));
            }
        } catch (Exception e) {
            Log.e(TAG, e);
        }
        return videos;
    }

    /**
     * Converts each element on its own. If an element is not an object, optJSONObject returns
     * null, the converter throws, and that element alone is skipped, so one bad entry does not
     * lose the rest of the page.
     */
    public static ArrayList<Video> convertJSONArrayToVideos(JSONArray jsonArray, String lastIdStr) {
        ArrayList<Video> videos = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                Video video = convertStringToVideoInfo(jsonObject);
                video.setLastId(lastIdStr);
                videos.add(video);
            } catch (Exception e) {
                Log.e(TAG, e);
            }
        }

        return videos;
    }

    /**
     * Maps one video object field by field, with opt accessors supplying defaults: "" for strings,
     * 0 for numbers, NaN from optDouble for the aspect ratio. It then attaches the film group,
     * first channel, resolutions, ads and promotion button.
     */
    public static Video convertStringToVideoInfo(JSONObject jsonObject) {
        Video video = new Video();

        video.setId(jsonObject.optString("id"));
        video.setTitle(jsonObject.optString("name"));
        video.setDescription(jsonObject.optString("description"));
        video.setSourceName(jsonObject.optString("SourceName"));
        video.setDuration(jsonObject.optString("duration"));
        video.setOriginalPath(jsonObject.optString("original_path"));
        video.setLink(jsonObject.optString("link"));
        video.setSourceType(jsonObject.optString("type")); // type video
        video.setAspectRatio(jsonObject.optDouble("aspecRatio"));
        video.setImagePath(jsonObject.optString("image_path"));
        video.setImage_path_small(jsonObject.optString("image_path_small"));
        video.setImage_path_thump(jsonObject.optString("image_path_thump"));
        video.setTotalLike(jsonObject.optInt("total_like"));
        video.setTotalComment(jsonObject.optInt("total_comment"));
        video.setTotalShare(jsonObject.optInt("total_share"));
        video.setTotalView(jsonObject.optInt("total_view"));
        video.setTotalSave(jsonObject.optInt("total_save"));
        // These flags treat any non-zero value as true, while isLive below needs exactly 1. For
        // example, is_like 2 gives true, but isLive 2 gives false.
        video.setLike(jsonObject.optInt("is_like") != 0);
        video.setShare(jsonObject.optInt("is_share") != 0);
        video.setSave(jsonObject.optInt("is_save") != 0);
        video.setItemStatus(jsonObject.optInt("itemStatus"));
        video.setVideoType(jsonObject.optInt("video_type"));
        video.setChapter(jsonObject.optString("chapter"));
        video.setUrlAds(jsonObject.optString("url_ADS"));
        video.setUrlAdsEnd(jsonObject.optString("url_ADS_End"));
        video.setCampaign(jsonObject.optString("campaign"));
        video.setIsPrivate(jsonObject.optInt("isPrivate"));
        video.setPublishTime(jsonObject.optLong("publish_time"));
        video.setRecommendType(jsonObject.optString("recommendType"));
        video.setLive(jsonObject.optInt("isLive") == 1);
        // video Part
        final String filmGroupIdFromServer = jsonObject.optString("filmGroupsID");
        Gson gson = ApplicationController.self().getGson();
        FilmGroup filmGroup = gson.fromJson(jsonObject.optString("filmGroup"), FilmGroup.class);
        if (filmGroup == null && Utilities.notEmpty(filmGroupIdFromServer)) {
            filmGroup = new FilmGroup();
            filmGroup.setGroupId(filmGroupIdFromServer);
        }
        video.setFilmGroup(filmGroup);
        // Channel
        ArrayList<Channel> mChannel = convertStringToChannelArrayListBase(jsonObject.optString("channels"));
        if (Utilities.notEmpty(mChannel) && mChannel.get(0) != null) {
            video.setChannel(mChannel.get(0));
        }
        // Resolution
        ArrayList<Resolution> listResolution = gson.fromJson(jsonObject.optString("list_resolution")
                , new TypeToken<ArrayList<Resolution>>() {
                }.getType());
        // An automatic entry using the original path is always inserted at index 0. The resolution
        // list is therefore never empty; a reply with two resolutions yields three entries, auto
        // first.
        Resources res = ApplicationController.self().getResources();
        Resolution resolution =
                new Resolution(res.getString(R.string.auto_speed_video)
                        , res.getString(R.string.auto_speed_video)
                        , video.getOriginalPath());
        if (listResolution == null) {
            listResolution = new ArrayList<>();
        }
        listResolution.add(0, resolution);
        video.setListResolution(listResolution);

        // Gson returns null for a missing adsense field, so getListAds can be null. In contrast,
        // the resolution list is replaced with an empty one when missing.
        ArrayList<AdSense> listAds = gson.fromJson(jsonObject.optString("adsense")
                , new TypeToken<ArrayList<AdSense>>() {
                }.getType());
        video.setListAds(listAds);
        video.setShowAds(jsonObject.optInt("showAds"));
        // for video live
        video.setLogo(jsonObject.optString("logo"));
        video.setLogoPosition(jsonObject.optInt("logo_position"));
        video.setStartLiveTime(jsonObject.optLong("startLiveTime"));
        video.setEndLiveTime(jsonObject.optLong("endLiveTime"));
        video.setCcu(jsonObject.optLong("ccu"));
        // promotion
        VideoPromotion videoPromotion = gson.fromJson(jsonObject.optString("btn"),
                VideoPromotion.class);
        video.setVideoPromotion(videoPromotion);

        return video;
    }

    /**
     * Each array element is read as a string and parsed on its own. A non-array input returns an
     * empty list. An exception partway stops the loop and keeps the channels already added.
     */
    public static ArrayList<Channel> convertStringToChannelArrayListBase(String jsonArray) {
        ArrayList<Channel> channelArrayList = new ArrayList<>();
        try {
            JSONArray jsonArray1 = new JSONArray(jsonArray);
            for (int i = 0; i < jsonArray1.length(); i++) {
                Channel channel = convertStringToChannelInfoBase(jsonArray1.getString(i));
                channelArrayList.add(channel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return channelArrayList;
    }

    /**
     * Fills a Channel from one object. Name falls back to categoryname and the image to url_avatar
     * when empty. On a parse error the partly filled or empty Channel is still returned, never
     * null.
     */
    public static Channel convertStringToChannelInfoBase(String response) {
        Channel channel = new Channel();
        try {
            JSONObject jsonObject = new JSONObject(response);
            channel.setId(jsonObject.optString("id"));
            String name = jsonObject.optString("name");
            channel.setName(Utilities.isEmpty(name) ? jsonObject.optString("categoryname") : name);
            String urlImages = jsonObject.optString("url_images");
            urlImages = Utilities.isEmpty(urlImages) ? jsonObject.optString("url_avatar") : urlImages;
            channel.setUrlImage(urlImages);
            channel.setUrlImageCover(jsonObject.optString("url_images_cover"));
            channel.setDescription(jsonObject.optString("description"));

            // Follow status is true only for is_follow equal to 1. Counts and the last publish
            // time default to 0 when absent.
            channel.setFollow(jsonObject.optInt("is_follow") == 1);
            channel.setPackageAndroid(jsonObject.optString("package_android"));
            channel.setNumFollow(jsonObject.optInt("numfollow"));
            channel.setTypeChannel(jsonObject.optInt("type"));
            channel.setIsOfficial(jsonObject.optInt("isOfficial"));
            channel.setLastPublishVideo(jsonObject.optLong("lastPublishVideo"));

            channel.setTextTotalPoint(jsonObject.optString("totalPoint"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return channel;
    }
}
