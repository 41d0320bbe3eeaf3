/*
 * Base class for REST clients that send Volley requests through the application's shared queue and
 * read back cached responses. addReq first stamps the device, account, locale and login headers on
 * the request. It then hands the request to addToRequestQueue, which adds default parameters, a
 * tag, the cache flag and a fresh retry policy before queueing it. Tags link requests to
 * cancelRequest. getCache and refreshCache read or remove entries in that same queue's cache under
 * a URL.
 */
package com.jalrolix.mocha.module.keeng.network.restful;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Cache;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RetryPolicy;
import com.google.gson.Gson;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.helper.DeviceHelper;
import com.jalrolix.mocha.module.keeng.App;
import com.jalrolix.mocha.module.keeng.model.LoginObject;
import com.jalrolix.mocha.module.keeng.utils.CrashUtils;
import com.jalrolix.mocha.util.Utilities;

import java.io.UnsupportedEncodingException;
import java.util.Date;

public abstract class AbsRestful {

    public static final int MAX_NUMBER_TO_RETRY = 2;
    public static final int TIME_OUT = 15000;
    /**
     * Page size of 30. NUM_PER_PAGE further down is a separate value of 20, so changing one leaves
     * the other as it is.
     */
    public static final int NUMBER_PER_PAGE = 30;
    /**
     * Used as the header name that carries the app's version code in every initHeader overload.
     */
    public static final String REVISION = "revision";

    /**
     * Request tags to pass to the tagged addReq or addToRequestQueue. cancelRequest with the same
     * string cancels every request in the shared queue carrying it, so a tag reused in two places
     * cancels both.
     */
    public static final String TAG_GET_SONG_UPLOAD = "TAG_GET_SONG_UPLOAD";
    public static final String TAG_GET_ACTION_USER_HISTORY = "TAG_GET_ACTION_USER_HISTORY";
    public static final String TAG_GET_HISTORY_USER_BY_TYPE = "TAG_GET_HISTORY_USER_BY_TYPE";
    public static final String TAG_GET_SESSION_KQI = "TAG_GET_SESSION_KQI";
    public static final String TAG_FEED_CONNECTION = "TAG_FEED_CONNECTION";
    public static final String TAG_COMMENT_FEED_V2 = "TAG_COMMENT_FEED_V2";
    public static final String TAG_COMMENT_STATUS_USER = "TAG_COMMENT_STATUS_USER";
    public static final String TAG_GET_AWARD = "TAG_GET_AWARD";
    public static final String TAG_GET_VOTE_AWARD = "TAG_GET_VOTE_AWARD";
    public static final String TAG_GET_SONG_LOSSLESS = "TAG_GET_SONG_LOSSLESS";
    public static final String TAG_GET_PROFILE = "TAG_GET_PROFILE";
    public static final String TAG_SET_VOTE_AWARD = "TAG_SET_VOTE_AWARD";
    public static final String TAG_USER_POSITIVE = "TAG_USER_POSITIVE";
    public static final String TAG_GET_FOLLOWINGS_USER = "TAG_GET_FOLLOWINGS_USER";
    public static final String TAG_CHECK_USER_VIP = "TAG_CHECK_USER_VIP";
    public static final String TAG_GET_VIEWED_MOVIE = "TAG_GET_VIEWED_MOVIE";
    public static final String TAG_GET_LIST_USER_LIKE_FEED = "TAG_GET_LIST_USER_LIKE_FEED";
    public static final String TAG_GET_FRIEND_INVITE_USER = "TAG_GET_FRIEND_INVITE_USER";

    public static final String TAG_GET_MIX_PLAYLIST = "TAG_GET_MIX_PLAYLIST";
    public static final String TAG_GET_LYRIC = "TAG_GET_LYRIC";
    public static final String TAG_NOTIFY = "TAG_NOTIFY";
    public static final String TAG_QR_CODE_LOGIN = "TAG_QR_CODE_LOGIN";
    public static final String TAG_LOG_PUSH_NOTIFY = "TAG_LOG_PUSH_NOTIFY";
    public static final String TAG_UPDATE_USER_INFO = "TAG_UPDATE_USER_INFO";
    public static final String TAG_UPDATE_AVATAR = "TAG_UPDATE_AVATAR";
    public static final String TAG_UPDATE_COVER = "TAG_UPDATE_COVER";
    public static final String TAG_UPDATE_IDENTITY_CARD = "TAG_UPDATE_IDENTITY_CARD";

    public static final String TAG_GET_DEEP_LINKS_APP = "TAG_GET_DEEP_LINKS_APP";
    public static final String TAG_ACTIVE_MEMBER = "TAG_ACTIVE_MEMBER";
    public static final String TAG_DEACTIVE_STATUS = "TAG_DEACTIVE_STATUS";
    public static final String TAG_GET_HOME_MOVIE = "TAG_GET_HOME_MOVIE";
    public static final String TAG_GET_DETAIL_TOPIC_MOVIE = "TAG_GET_DETAIL_TOPIC_MOVIE";
    public static final String TAG_GET_RELATE_MOVIE = "TAG_GET_RELATE_MOVIE";

    public static final String TAG_GET_CATEGORY_LIST = "TAG_GET_CATEGORY_LIST";
    public static final String TAG_GET_CATEGORY_DETAIL = "TAG_GET_CATEGORY_DETAIL";
    public static final String TAG_INFO_CATEGORY = "TAG_INFO_CATEGORY";

    public static final String TAG_GET_HOME = "TAG_GET_HOME";
    public static final String TAG_UPDATE = "TAG_UPDATE";
    public static final String TAG_REG_DEVICE = "TAG_REG_DEVICE";
    public static final String TAG_REG_INSTALL = "TAG_REG_INSTALL";
    public static final String TAG_GET_LIST_FAVOURITE = "TAG_GET_LIST_FAVOURITE";
    public static final String TAG_SEARCH_TOP_SUGGEST = "TAG_SEARCH_TOP_SUGGEST";
    public static final String TAG_SEARCH_SUGGEST = "TAG_SEARCH_SUGGEST";
    public static final String TAG_SEARCH_LOSSLESS = "TAG_SEARCH_LOSSLESS";
    public static final String TAG_SEARCH_SUBMIT = "TAG_SEARCH_SUBMIT";
    public static final String TAG_GET_SONG_NEW = "TAG_GET_SONG_NEW";
    public static final String TAG_GET_SONG_HOT = "TAG_GET_SONG_HOT";
    public static final String TAG_GET_SINGER_LIST = "TAG_GET_SINGER_LIST";
    public static final String TAG_GET_ALBUM_NEW = "TAG_GET_ALBUM_NEW";
    public static final String TAG_GET_ALBUM_HOT = "TAG_GET_ALBUM_HOT";
    public static final String TAG_GET_TOPIC_HOT = "TAG_GET_TOPIC_HOT";
    public static final String TAG_INFO_TOPIC = "TAG_INFO_TOPIC";
    public static final String TAG_INFO_MOCHA = "TAG_INFO_MOCHA";
    public static final String TAG_INFO_PLAYLIST = "TAG_INFO_PLAYLIST";
    public static final String TAG_STATUS_OF_ALL = "TAG_STATUS_OF_ALL";
    public static final String TAG_STATUS_OF_VIDEO = "TAG_STATUS_OF_VIDEO";
    public static final String TAG_GET_VIDEO_NEW = "TAG_GET_VIDEO_NEW";
    public static final String TAG_GET_VIDEO_HOT = "TAG_GET_VIDEO_HOT";
    public static final String TAG_LOAD_VIDEO = "TAG_LOAD_VIDEO";

    public static final String TAG_TOP_HIT = "TAG_TOP_HIT";
    public static final String TAG_TOP_HIT_DETAIL = "TAG_TOP_HIT_DETAIL";
    public static final String TAG_PLAYLIST_DETAIL = "TAG_PLAYLIST_DETAIL";
    public static final String TAG_GET_RANK_BY_TYPE = "TAG_GET_RANK_BY_TYPE";
    public static final String TAG_INFO_RANK = "TAG_INFO_RANK";
    public static final String TAG_GET_MEDIA_RELATIONSHIP = "TAG_GET_MEDIA_RELATIONSHIP";
    public static final String TAG_SONG = "TAG_SONG";
    public static final String TAG_INFO_TOP_HIT = "TAG_INFO_TOP_HIT";
    public static final String TAG_GET_LIST_PLAYLIST = "TAG_GET_LIST_PLAYLIST";
    public static final String TAG_GET_LIST_SONG_SUGGEST = "TAG_GET_LIST_SONG_SUGGEST";
    public static final String TAG_INFO_IMAGE = "TAG_INFO_IMAGE";
    public static final String TAG_INFO_SINGER = "TAG_INFO_SINGER";
    public static final String TAG_GET_ALBUM_IMAGE = "TAG_GET_ALBUM_IMAGE";
    public static final String TAG_ALBUM = "TAG_ALBUM";
    public static final String TAG_GET_HOT_PLAYLIST = "TAG_GET_HOT_PLAYLIST";
    public static final String TAG_EDIT_STATUS = "TAG_EDIT_STATUS";
    public static final String TAG_LIST_VIDEO_YOUTUBE = "TAG_LIST_VIDEO_YOUTUBE";
    public static final String TAG_VIDEO_YOUTUBE_INFO = "TAG_VIDEO_YOUTUBE_INFO";

    public static final String TAG_EDM_GET_HOME = "TAG_EDM_GET_HOME";
    public static final String TAG_EDM_GET_CATEGORY = "TAG_EDM_GET_CATEGORY";
    public static final String TAG_EDM_GET_CHART = "TAG_EDM_GET_CHART";
    public static final String TAG_EDM_GET_RADIO_STATION = "TAG_EDM_GET_RADIO_STATION";
    public static final String TAG_EDM_GET_PLAYLIST = "TAG_EDM_GET_PLAYLIST";
    public static final String TAG_EDM_GET_HOT_ALBUM = "TAG_EDM_GET_HOT_ALBUM";
    public static final String TAG_EDM_GET_HOT_SINGER = "TAG_EDM_GET_HOT_SINGER";
    public static final String TAG_EDM_GET_HOT_SONG = "TAG_EDM_GET_HOT_SONG";
    public static final String TAG_EDM_GET_HOT_VIDEO = "TAG_EDM_GET_HOT_VIDEO";

    /**
     * Fallback tag for tagged requests given a null or empty tag, and also the tag used when
     * logging crashes. cancelRequest(TAG) therefore cancels all fallback-tagged requests together.
     */
    static final String TAG = "AbsRestful";

    /**
     * Set by the constructor and read by the initHeader overloads for the device id and the stored
     * login values.
     */
    protected Context context;

    public static final int NUM_PER_PAGE = 20;
    /**
     * Each request gets its own policy with these settings: a 15000 ms timeout, 2 retries, and a
     * backoff multiplier of 1.0, so each retry keeps the same 15 s timeout.
     */
    private static RetryPolicy newRetryPolicy() {
        return new DefaultRetryPolicy(TIME_OUT,
                MAX_NUMBER_TO_RETRY,
                1.0f);
    }

    /**
     * Header names shared by the three initHeader overloads; the remaining header names are
     * written inline there.
     */
    protected static final String DEVICE_ID = "device_id";
    protected static final String COUNTRY_CODE = "country_code";
    protected static final String LOCAL_CODE = "local_code";
    protected static final String VERSION = "version";


    public AbsRestful(Context mContext) {
        this.context = mContext;
    }

    /**
     * For requests that must be cancellable by a known tag. The steps run in a fixed order
     * (default parameters, tag, cache flag, retry policy, then queueing), so everything is set
     * before the queue can dispatch the request.
     */
    public <T> void addToRequestQueue(Request<T> request, String tag) {
        Utilities.addDefaultParamsRequestVolley(request);
        request.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        // Only non-POST requests may be served from the cache
        if (request.getMethod() != Request.Method.POST)
            request.setShouldCache(true);
        // The retry policy is set after the cache flag and before queueing, so a policy set on
        // the request earlier is replaced.
        request.setRetryPolicy(newRetryPolicy());
        // The queue is reached through App.getInstance() rather than this object, so every
        // instance and subclass shares one queue and one cache.
        App.getInstance().getRequestQueue().add(request);
    }

    /**
     * Untagged variant. The tag is "TAG_REQUEST" followed by the current time in milliseconds, so
     * no TAG_ constant can cancel it, and two requests made in the same millisecond share a tag.
     * Caching is turned off here for every method, unlike the tagged variant.
     */
    public <T> void addToRequestQueue(Request<T> request) {
        Utilities.addDefaultParamsRequestVolley(request);
        request.setTag("TAG_REQUEST" + System.currentTimeMillis());
        request.setShouldCache(false);
        request.setRetryPolicy(newRetryPolicy());
        App.getInstance().getRequestQueue().add(request);
    }

    /**
     * All three initHeader overloads set the same ten headers from the same sources, so a header
     * added or changed in one must be copied to the other two. Values are read when addReq runs,
     * so a later login or language change affects only requests queued afterwards.
     */
    private <T> void initHeader(GsonRequest<T> request) {
        request.setHeader(DEVICE_ID, DeviceHelper.getDeviceId(context, true));
        request.setHeader(COUNTRY_CODE, ApplicationController.self().getReengAccountBusiness().getRegionCode());
        request.setHeader("language_code", ApplicationController.self().getReengAccountBusiness().getCurrentLanguage());
        // The local code and the client type are fixed values here, not read from the account.
        request.setHeader(LOCAL_CODE, "95");
        request.setHeader("session_token", LoginObject.getSessionToken(context));
        request.setHeader("user_id", LoginObject.getId(context));
        request.setHeader(VERSION, com.jalrolix.mocha.module.keeng.utils.Utilities.getVersionApp());
        request.setHeader(REVISION, com.jalrolix.mocha.module.keeng.utils.Utilities.getVersionCode());
        request.setHeader("client_type", 1);
        request.setHeader("msisdn", LoginObject.getPhoneNumber(context));
    }

    private void initHeader(com.jalrolix.mocha.restful.StringRequest request) {
        request.setHeader(DEVICE_ID, DeviceHelper.getDeviceId(context, true));
        request.setHeader(COUNTRY_CODE, ApplicationController.self().getReengAccountBusiness().getRegionCode());
        request.setHeader("language_code", ApplicationController.self().getReengAccountBusiness().getCurrentLanguage());
        request.setHeader(LOCAL_CODE, "95");
        request.setHeader("session_token", LoginObject.getSessionToken(context));
        request.setHeader("user_id", LoginObject.getId(context));
        request.setHeader(VERSION, com.jalrolix.mocha.module.keeng.utils.Utilities.getVersionApp());
        request.setHeader(REVISION, com.jalrolix.mocha.module.keeng.utils.Utilities.getVersionCode());
        request.setHeader("client_type", 1);
        request.setHeader("msisdn", LoginObject.getPhoneNumber(context));
    }

    private void initHeader(PostFormDataRequest request) {
        request.setHeader(DEVICE_ID, DeviceHelper.getDeviceId(context, true));
        request.setHeader(COUNTRY_CODE, ApplicationController.self().getReengAccountBusiness().getRegionCode());
        request.setHeader("language_code", ApplicationController.self().getReengAccountBusiness().getCurrentLanguage());
        request.setHeader(LOCAL_CODE, "95");
        request.setHeader("session_token", LoginObject.getSessionToken(context));
        request.setHeader("user_id", LoginObject.getId(context));
        request.setHeader(VERSION, com.jalrolix.mocha.module.keeng.utils.Utilities.getVersionApp());
        request.setHeader(REVISION, com.jalrolix.mocha.module.keeng.utils.Utilities.getVersionCode());
        request.setHeader("client_type", 1);
        request.setHeader("msisdn", LoginObject.getPhoneNumber(context));
    }

    /**
     * With no tag this takes the untagged queueing path, so caching is switched off and the
     * request cannot be cancelled by a tag constant.
     */
    public <T> void addReq(GsonRequest<T> request) {
        initHeader(request);
        addToRequestQueue(request);
    }

    /**
     * Tagged form: headers first, then the tagged queueing path with its fallback tag and cache
     * rule.
     */
    public <T> void addReq(GsonRequest<T> request, String tag) {
        initHeader(request);
        addToRequestQueue(request, tag);
    }

    public <T> void addReq(com.jalrolix.mocha.restful.StringRequest request, String tag) {
        initHeader(request);
        addToRequestQueue(request, tag);
    }
    /**
     * Cancels every pending request in the shared queue whose tag equals the given one, whichever
     * instance queued it. Volley's cancelAll rejects a null tag with IllegalArgumentException.
     */
    public void cancelRequest(String tag) {
        App.getInstance().getRequestQueue().cancelAll(tag);
    }
    /**
     * Same header-then-tagged-queue sequence, for PostFormDataRequest.
     */
    public <T> void addReq(PostFormDataRequest request, String tag) {
        initHeader(request);
        addToRequestQueue(request, tag);
    }

    /**
     * Returns the body cached under url, parsed by Gson into clas. It returns null when there is
     * no entry, the entry is stale, or parsing fails, so callers cannot tell these cases apart.
     * Age is measured from the entry's serverDate. An entry 25 hours old gives 90,000,000 ms,
     * above the 86,400,000 limit, and is removed; one 2 hours old is parsed. An entry with
     * serverDate 0 counts as stale.
     */
    public Object getCache(final String url, final Class<?> clas) {
        Cache cache = App.getInstance().getRequestQueue().getCache();
        Cache.Entry entry = cache.get(url);
        if (entry != null) {
            Date currentDate = new Date();
            // Cached entries older than one day are discarded
            if (currentDate.getTime() - entry.serverDate > 3600 * 1000 * 24) {
                cache.remove(url);
            } else {
                Object data = null;
                try {
                    // The cached bytes are decoded as UTF-8 before Gson reads them, and a new Gson
                    // is built on each call.
                    String response = new String(entry.data, "UTF-8");
                    Gson gson = new Gson();
                    data = gson.fromJson(response, clas);
                } catch (UnsupportedEncodingException e) {
                    CrashUtils.logCrash(TAG, e);
                } catch (Exception e) {
                    CrashUtils.logCrash(TAG, e);
                }
                return data;
            }
        }
        return null;
    }

    /**
     * Removing the entry makes the next getCache for this url return null, and the next request
     * for it misses the cache. Failures are logged, not thrown.
     */
    public void refreshCache(String url) {
        try {
            App.getInstance().getRequestQueue().getCache().remove(url);
        } catch (Exception ex) {
            CrashUtils.logCrash(TAG, ex);
        }
    }

}
