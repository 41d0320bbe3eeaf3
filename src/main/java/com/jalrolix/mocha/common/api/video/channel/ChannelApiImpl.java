/*
 * Calls a remote video backend for channel data: statistics, followed channels, channel info,
 * channel search, the user's own channel, follow and unfollow, and creating or editing a channel
 * with an optional avatar upload. Each request method takes the current time in milliseconds,
 * derives a domain value from a base URL, and builds a "security" string with
 * HttpHelper.encryptDataV2. That string is made from the account number, the domain, some request
 * fields, the account token and the timestamp, keyed by the token, and the same values go out as
 * request parameters. Responses are parsed with org.json, or with Gson for statistics, into
 * Channel and Video models and passed to the caller's callback, usually as success or error
 * followed by a completion call. Creating a channel with an image takes two chained requests:
 * uploadAvatar sends the file, then updateOrCreateChannelInfo sends the stored path it returned.
 */
package com.jalrolix.mocha.common.api.video.channel;

import android.text.TextUtils;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.base.ApiCallbackV2;
import com.jalrolix.mocha.common.api.base.BaseApi;
import com.jalrolix.mocha.common.api.http.HttpCallBack;
import com.jalrolix.mocha.common.api.http.HttpMethod;
import com.jalrolix.mocha.common.api.video.HttpUtils;
import com.jalrolix.mocha.common.api.video.callback.OnChannelCallback;
import com.jalrolix.mocha.common.api.video.callback.OnChannelInfoCallback;
import com.jalrolix.mocha.database.model.ReengAccount;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.httprequest.HttpHelper;
import com.jalrolix.mocha.model.tab_video.Channel;
import com.jalrolix.mocha.model.tab_video.ChannelStatistical;
import com.jalrolix.mocha.model.tab_video.Video;
import com.jalrolix.mocha.util.Log;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Some methods build requests through the get and post builders inherited from BaseApi and use its
 * domain helpers; the others use HttpUtils.createBuilder directly. Both styles send the same kind
 * of signed parameter set.
 */
public class ChannelApiImpl extends BaseApi implements ChannelApi {
    private static final String TAG = "ChannelApiImpl";
    /**
     * Holds the same object handed to the superclass; it supplies Gson, string resources, the
     * account business and the config business to the callbacks below.
     */
    private final ApplicationController app;

    public ChannelApiImpl(ApplicationController application) {
        super(application);
        app = application;
    }

    @Override
    public void getStatistical(String channelId, ApiCallbackV2<ChannelStatistical> callBack) {
        // The timestamp is read once because the same string must go into the security hash and
        // into the "timestamp" parameter; reading the clock twice could produce two different
        // values.
        String timestamp = String.valueOf(System.currentTimeMillis());
        final String domain = getDomainOnMedia();
        // The converted domainParam, not the raw domain, is both hashed and sent; the raw domain
        // is used only to build the request URL.
        final String domainParam = convertDomainToDomainParam(domain);
        ReengAccount account = getReengAccount();
        // Hash input order: account number, domainParam, the literal "Android", Config.REVISION,
        // the token, then the timestamp, keyed by the token. The token itself is never sent as a
        // parameter, only folded into the hash.
        String security = HttpHelper.encryptDataV2(application, account.getJidNumber()
                + domainParam + "Android"
                + Config.REVISION + account.getToken() + timestamp, account.getToken());
        get(domain + "/onMediaBackendBiz/onmedia/video/getStatOfChannel")
                .putParameter("msisdn", account.getJidNumber())
                .putParameter("domain", domainParam)
                .putParameter("clientType", "Android")
                .putParameter("revision", Config.REVISION)
                .putParameter("timestamp", timestamp)
                .putParameter("security", security)
                .withCallBack(new HttpCallBack() {
                    @Override
                    public void onSuccess(String response) throws Exception {
                        // onSuccess is declared to throw, so a malformed body is not caught here
                        // and any parse exception leaves this method.
                        JSONObject respObj = new JSONObject(response);
                        int code = respObj.optInt("code");
                        // A missing "code" reads as 0 through optInt, so it takes the same
                        // generic-error path as any other non-200 code.
                        if (code == 200) {
                            // optString gives an empty string when "InfoChannel" is absent, and
                            // Gson returns null for empty input, which sends that case to the else
                            // branch as well.
                            ChannelStatistical statistical = app.getGson()
                                    .fromJson(respObj.optString("InfoChannel"), ChannelStatistical.class);
                            if (statistical != null) {
                                if (callBack != null) {
                                    callBack.onSuccess("", statistical);
                                }
                            } else {
                                // The error is routed through this callback's own onFailure so the
                                // caller's onError is reached by exactly one path, whether the
                                // failure came from the transport or from the response content.
                                onFailure(app.getResources().getString(R.string.e601_error_but_undefined));
                            }
                        } else {
                            onFailure(app.getResources().getString(R.string.e601_error_but_undefined));
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        // The caller's callback may be null; in that case the outcome is dropped
                        // after the base handling has run.
                        if (callBack != null) {
                            callBack.onError(message);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // Completion here depends on the HTTP layer invoking onCompleted.
                        // onSuccess and onFailure in this callback never signal it themselves,
                        // unlike the OnChannelCallback-based methods below.
                        super.onCompleted();
                        if (callBack != null) {
                            callBack.onComplete();
                        }
                    }
                })
                .execute();
    }

    @Override
    public void callApiGetListChannelSubscribe(int offset, int numberOfItems, OnChannelCallback channelCallback) {
        long timestamp = System.currentTimeMillis();
        // The timestamp is turned into a string once, so the hashed value and the sent parameter
        // match exactly.
        String timestampStr = "" + timestamp;

        // The base URL comes from the app's URL configuration and is used as the prefix of the
        // request URL.
        String baseUrl = UrlConfigHelper.getInstance(app).getUrlConfigOfOnMedia();

        String domain = baseUrl
                .replace(":8080", "")
                .replace("http://", "")
                .replace(":" + 8088, "");

        // The current account supplies both the msisdn parameter and the token, so the hash and
        // the parameters come from the same account.
        ReengAccount reengAccount = app.getReengAccountBusiness().getCurrentAccount();
        // The numbers are concatenated as decimal text with no separator, limit first and offset
        // second. For example, numberOfItems 10 and offset 20 contribute "1020" between the domain
        // and the token.
        String security = HttpHelper.encryptDataV2(app, reengAccount.getJidNumber() +
                domain + numberOfItems + offset +
                reengAccount.getToken() + timestampStr, reengAccount.getToken());

        // The request URL is the base URL plus the video path, with the endpoint name appended by
        // the builder; the parameters are sent as GET query values.
        HttpUtils.createBuilder(app)
                .setBase_url(baseUrl + "/onMediaBackendBiz/onmedia/video/")
                .setUrl("getListChannelUserfollow")
                .setMethod(HttpMethod.GET)
                .putParameter("msisdn", reengAccount.getJidNumber())
                .putParameter("domain", domain)
                .putParameter("limit", String.valueOf(numberOfItems))
                .putParameter("offset", String.valueOf(offset))
                .putParameter("timestamp", timestampStr)
                .putParameter("security", security)
                .withCallBack(new HttpCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        Log.i(TAG, "onSuccess: " + response);
                        // With no callback the response is only logged and never parsed.
                        if (channelCallback == null) {
                            return;
                        }
                        // The list is created before parsing starts, so channels parsed before a
                        // JSONException stay in it and are still delivered.
                        ArrayList<Channel> channels = new ArrayList<>();
                        try {

                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray resultJsonArray = jsonObject.optJSONArray("result");
                            // optJSONArray returns null when "result" is missing, in which case
                            // no channels are parsed.
                            for (int i = 0; resultJsonArray != null && i < resultJsonArray.length(); i++) {
                                // getJSONObject throws when an element is not an object. That ends
                                // parsing of this and every later channel, but keeps the channels
                                // already added.
                                JSONObject channelObj = resultJsonArray.getJSONObject(i);

                                Channel channel = new Channel();
                                // optString already returns a String, so String.valueOf leaves it
                                // as is; a missing id becomes an empty string.
                                channel.setId(String.valueOf(channelObj.optString("id")));
                                channel.setDescription(channelObj.optString("description"));
                                channel.setNumFollow(channelObj.optInt("numfollow"));
                                channel.setUrlImageCover(channelObj.optString("url_images_cover"));
                                channel.setUrlImage(channelObj.optString("url_images"));
                                channel.setName(channelObj.optString("categoryname"));
                                // Only an is_follow value of exactly 1 counts as followed; 0, 2 or
                                // a missing value all give false.
                                channel.setFollow(channelObj.optInt("is_follow") == 1);
                                channel.setLastPublishVideo(channelObj.optLong("lastPublishVideo"));

                                ArrayList<Video> videos = new ArrayList<>();
                                JSONArray videoJsonArray = channelObj.optJSONArray("itemVideo");
                                // A channel object without "itemVideo" gets an empty video list.
                                for (int jj = 0; videoJsonArray != null && jj < videoJsonArray.length(); jj++) {
                                    JSONObject videoObj = videoJsonArray.getJSONObject(jj);

                                    Video video = new Video();
                                    video.setId(String.valueOf(videoObj.optString("id")));
                                    video.setTitle(videoObj.optString("name"));
                                    video.setDescription(videoObj.optString("description"));
                                    video.setDuration(videoObj.optString("duration"));
                                    // original_path and link are read once so they can serve both
                                    // the fallback and the later type check on the channel.
                                    String original_path = videoObj.optString("original_path");
                                    String link = videoObj.optString("link");
                                    // When original_path is missing or empty the video's original
                                    // path falls back to its link; with both missing it is an
                                    // empty string.
                                    video.setOriginalPath(TextUtils.isEmpty(original_path) ? link : original_path);

                                    video.setLink(videoObj.optString("link"));
                                    // The key is read with the spelling "aspecRatio"; when it is
                                    // absent, optDouble returns NaN rather than 0.
                                    video.setAspectRatio(videoObj.optDouble("aspecRatio"));
                                    video.setImagePath(videoObj.optString("image_path"));
                                    video.setTotalLike(videoObj.optInt("total_like"));
                                    video.setTotalComment(videoObj.optInt("total_comment"));
                                    video.setTotalShare(videoObj.optInt("total_share"));
                                    video.setTotalView(videoObj.optInt("total_view"));
                                    video.setTotalSave(videoObj.optInt("total_save"));
                                    // Unlike is_follow on the channel, these video flags treat any
                                    // nonzero value as true; for example, is_like 2 counts as
                                    // liked.
                                    video.setLike(videoObj.optInt("is_like") != 0);
                                    video.setShare(videoObj.optInt("is_share") != 0);
                                    video.setSave(videoObj.optInt("is_save") != 0);
                                    video.setItemStatus(videoObj.optInt("itemStatus"));
                                    video.setVideoType(videoObj.optInt("videoType"));

                                    // Each video gets its own Channel copy with the parent's basic
                                    // fields, so it does not point at the parent object that holds
                                    // the video list. The copy carries no videos and no type, and
                                    // it is made before the parent's type may change.
                                    Channel channelNew = new Channel();
                                    channelNew.setId(channel.getId());
                                    channelNew.setDescription(channel.getDescription());
                                    channelNew.setNumFollow(channel.getNumfollow());
                                    channelNew.setUrlImageCover(channel.getUrlImageCover());
                                    channelNew.setUrlImage(channel.getUrlImage());
                                    channelNew.setName(channel.getName());
                                    channelNew.setFollow(channel.isFollow());
                                    channelNew.setLastPublishVideo(channel.getLastPublishVideo());

                                    // If any video of the channel lacks original_path, the parent
                                    // channel is marked TYPE_DEFAULT. A later video that has a
                                    // path does not undo this, and the per-video copies are never
                                    // marked.
                                    if (TextUtils.isEmpty(original_path)) {
                                        channel.setTypeChannel(Channel.TypeChanel.TYPE_DEFAULT.VALUE);
                                    }
                                    // The copy is attached after the type check, so the type set
                                    // on the parent never reaches the video's channel.
                                    video.setChannel(channelNew);

                                    videos.add(video);
                                }
                                // The video list is attached only after all of the channel's
                                // videos are parsed; a JSONException inside the video loop skips
                                // this and drops the channel entirely.
                                channel.setVideos(videos);
                                channels.add(channel);
                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Success is reported even after a JSONException, with whatever was
                        // parsed, possibly an empty list, and completion always follows success.
                        channelCallback.onGetChannelsSuccess(channels);
                        channelCallback.onGetChannelsComplete();
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        Log.i(TAG, "onFailure: " + message);
                        if (channelCallback == null) {
                            return;
                        }
                        // A transport failure reports the message as an error and then completion,
                        // the same pair the success path ends with.
                        channelCallback.onGetChannelsError(message);
                        channelCallback.onGetChannelsComplete();
                    }
                }).execute();
    }

    @Override
    public void callApiSubOrUnsubChannel(String channelId, boolean sub) {
        // The boolean is mapped to the literal status "FOLLOW" or "UNFOLLOW", and that literal is
        // both hashed and sent.
        String subSttStr = "";
        if (sub) {
            subSttStr = "FOLLOW";
        } else {
            subSttStr = "UNFOLLOW";
        }

        long timestamp = System.currentTimeMillis();
        String timestampStr = "" + timestamp;

        // The base URL and domain are derived as in the other requests, so the same port and
        // prefix stripping applies.
        String baseUrl = UrlConfigHelper.getInstance(app).getUrlConfigOfOnMedia();

        String domain = baseUrl
                .replace(":8080", "")
                .replace("http://", "")
                .replace(":" + 8088, "");

        ReengAccount reengAccount = app.getReengAccountBusiness().getCurrentAccount();
        // Hash order: account number, domain, channelId, status, token, timestamp. The server-side
        // value of status must match the sent "status" parameter for the pair to agree.
        String security = HttpHelper.encryptDataV2(app, reengAccount.getJidNumber() +
                domain + channelId + subSttStr + reengAccount.getToken() + timestampStr, reengAccount.getToken());

        HttpUtils.createBuilder(app)
                .setBase_url(baseUrl + "/onMediaBackendBiz/onmedia/video/")
                .setUrl("userFollowChanel")
                .setMethod(HttpMethod.POST)
                .putParameter("msisdn", app.getReengAccountBusiness().getJidNumber())
                .putParameter("domain", domain)
                .putParameter("timestamp", timestampStr)
                .putParameter("channelid", channelId)
                .putParameter("status", subSttStr)
                .putParameter("security", security)
                .withCallBack(new HttpCallBack() {
                    // This request takes no caller callback; success and failure are only logged,
                    // so the caller learns nothing about the outcome.
                    @Override
                    public void onSuccess(String response) {
                        Log.i(TAG, "onSuccess: " + response);
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        Log.i(TAG, "onFailure: " + message);
                    }
                }).execute();
    }

    @Override
    public void getChannelInfo(String channelId, OnChannelInfoCallback channelInfoCallback) {
        long timestamp = System.currentTimeMillis();
        String timestampStr = "" + timestamp;

        String baseUrl = UrlConfigHelper.getInstance(app).getUrlConfigOfOnMedia();

        String domain = baseUrl
                .replace(":8080", "")
                .replace("http://", "")
                .replace(":" + 8088, "");

        ReengAccount reengAccount = app.getReengAccountBusiness().getCurrentAccount();
        // Hash order: account number, domain, channelId, token, timestamp.
        String security = HttpHelper.encryptDataV2(app, reengAccount.getJidNumber() +
                domain + channelId + reengAccount.getToken() + timestampStr, reengAccount.getToken());

        HttpUtils.createBuilder(app)
                .setBase_url(baseUrl + "/onMediaBackendBiz/onmedia/video/")
                .setUrl("getInfoChannel")
                .setMethod(HttpMethod.GET)
                .putParameter("msisdn", app.getReengAccountBusiness().getJidNumber())
                .putParameter("domain", domain)
                .putParameter("timestamp", timestampStr)
                .putParameter("channelid", channelId)
                .putParameter("security", security)
                .withCallBack(new HttpCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        Log.i(TAG, "onSuccess: " + response);
                        if (channelInfoCallback == null) {
                            return;
                        }
                        // The Channel is created before parsing, so a JSONException still leads to
                        // a success callback with an empty or partly filled channel.
                        Channel channel = new Channel();
                        try {

                            JSONObject jsonObject = new JSONObject(response);
                            // getJSONObject throws when "InfoChannel" is missing, and the caller
                            // then receives an empty Channel as success.
                            JSONObject channelObj = jsonObject.getJSONObject("InfoChannel");

                            // Here the id is read from "categoryid", whereas the list and search
                            // parsers read "id".
                            channel.setId(channelObj.optString("categoryid"));
                            channel.setName(channelObj.optString("categoryname"));
                            channel.setNumFollow(channelObj.optInt("numfollow"));
                            channel.setUrlImage(channelObj.optString("url_images"));
                            channel.setUrlImageCover(channelObj.optString("url_images_cover"));
                            channel.setFollow(channelObj.optInt("is_follow") == 1);
                            // isMyChannel, like is_follow, is true only for the exact value 1.
                            channel.setMyChannel(channelObj.optInt("isMyChannel") == 1);
                            channel.setDescription(channelObj.optString("description"));
                            channel.setLastPublishVideo(channelObj.optLong("lastPublishVideo"));
                            channel.setNumVideo(channelObj.optInt("numVideo"));
                            channel.setHasFilmGroup(channelObj.optInt("hasFilmGroup"));
                            channel.setCreatedDate(channelObj.optString("createdDate"));
                            channel.setIsOfficial(channelObj.optInt("isOfficial"));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        channelInfoCallback.onGetChannelInfoSuccess(channel);
                        channelInfoCallback.onGetChannelInfoComplete();
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        Log.i(TAG, "onFailure: " + message);
                        if (channelInfoCallback == null) {
                            return;
                        }
                        channelInfoCallback.onGetChannelInfoError(message);
                        channelInfoCallback.onGetChannelInfoComplete();
                    }
                }).execute();
    }

    @Override
    public void searchChannelByName(String listType, String nameChannel, int offset, int numberOfItems, OnChannelCallback onChannelCallback) {
        long timestamp = System.currentTimeMillis();
        String timestampStr = "" + timestamp;

        String baseUrl = UrlConfigHelper.getInstance(app).getUrlConfigOfOnMedia();

        String domain = baseUrl
                .replace(":8080", "")
                .replace("http://", "")
                .replace(":" + 8088, "");

        ReengAccount reengAccount = app.getReengAccountBusiness().getCurrentAccount();
        // Hash order: account number, domain, search text, limit, offset, token, timestamp. For
        // example, the text "news" with limit 10 and offset 0 contributes "news100" after the
        // domain.
        String security = HttpHelper.encryptDataV2(app, reengAccount.getJidNumber() +
                domain + nameChannel + numberOfItems + offset +
                reengAccount.getToken() + timestampStr, reengAccount.getToken());

        HttpUtils.createBuilder(app)
                .setBase_url(baseUrl + "/onMediaBackendBiz/onmedia/video/")
                .setUrl("searchChannel")
                .setMethod(HttpMethod.GET)
                .putParameter("msisdn", reengAccount.getJidNumber())
                .putParameter("domain", domain)
                .putParameter("limit", String.valueOf(numberOfItems))
                .putParameter("q", nameChannel)
                .putParameter("offset", String.valueOf(offset))
                .putParameter("timestamp", timestampStr)
                .putParameter("security", security)
                .putParameter("type", listType)
                .withCallBack(new HttpCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        Log.i(TAG, "onSuccess: " + response);
                        if (onChannelCallback == null) {
                            return;
                        }

                        try {
                            JSONObject responseObj = new JSONObject(response);
                            // optString returns the JSON text of the "listChannel" array, which
                            // the helper parses again. When the key is missing, the empty string
                            // makes the helper's JSONArray constructor throw, and the helper
                            // returns an empty list.
                            ArrayList<Channel> channels =
                                    convertStringToChannelArrayListBase(responseObj.optString("listChannel"));
                            onChannelCallback.onGetChannelsSuccess(channels);
                        } catch (JSONException e) {
                            // Only a body that is not a JSON object reaches this catch; success is
                            // then skipped but completion is still reported.
                            e.printStackTrace();
                        }
                        onChannelCallback.onGetChannelsComplete();
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        Log.i(TAG, "onFailure: " + message);
                        if (onChannelCallback == null) {
                            return;
                        }
                        onChannelCallback.onGetChannelsError(message);
                        onChannelCallback.onGetChannelsComplete();
                    }
                }).execute();
    }

    @Override
    public void searchChannelByName(CompositeDisposable compositeDisposable, String listType, String nameChannel, int offset, int numberOfItems, OnChannelCallback onChannelCallback) {
        long timestamp = System.currentTimeMillis();
        String timestampStr = "" + timestamp;

        String baseUrl = UrlConfigHelper.getInstance(app).getUrlConfigOfOnMedia();

        String domain = baseUrl
                .replace(":8080", "")
                .replace("http://", "")
                .replace(":" + 8088, "");

        ReengAccount reengAccount = app.getReengAccountBusiness().getCurrentAccount();
        // The hash uses the same fields in the same order as the other overload.
        String security = HttpHelper.encryptDataV2(app, reengAccount.getJidNumber() +
                domain + nameChannel + numberOfItems + offset +
                reengAccount.getToken() + timestampStr, reengAccount.getToken());

        get(baseUrl + "/onMediaBackendBiz/onmedia/video/searchChannel")
                .setCompositeDisposable(compositeDisposable)
                .setTag("searchChannel")
                .putParameter("msisdn", reengAccount.getJidNumber())
                .putParameter("domain", domain)
                .putParameter("limit", String.valueOf(numberOfItems))
                .putParameter("q", nameChannel)
                .putParameter("offset", String.valueOf(offset))
                .putParameter("timestamp", timestampStr)
                .putParameter("security", security)
                .withCallBack(new HttpCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        Log.i(TAG, "onSuccess: " + response);
                        if (onChannelCallback == null) {
                            return;
                        }

                        try {
                            JSONObject responseObj = new JSONObject(response);
                            ArrayList<Channel> channels =
                                    convertStringToChannelArrayListBase(responseObj.optString("listChannel"));
                            onChannelCallback.onGetChannelsSuccess(channels);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        onChannelCallback.onGetChannelsComplete();
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        Log.i(TAG, "onFailure: " + message);
                        if (onChannelCallback == null) {
                            return;
                        }
                        onChannelCallback.onGetChannelsError(message);
                        onChannelCallback.onGetChannelsComplete();
                    }
                }).execute();
    }

    /**
     * This uses the same getChannelOfUser endpoint as getMyChannelInfoV2, but reports through
     * OnChannelInfoCallback and its own error handling.
     */
    @Deprecated
    @Override
    public void getChannelByOwnerId(OnChannelInfoCallback channelInfoCallback) {
        long timestamp = System.currentTimeMillis();
        String timestampStr = "" + timestamp;

        String baseUrl = UrlConfigHelper.getInstance(app).getUrlConfigOfOnMedia();

        String domain = baseUrl
                .replace(":8080", "")
                .replace("http://", "")
                .replace(":" + 8088, "");

        ReengAccount reengAccount = app.getReengAccountBusiness().getCurrentAccount();
        // Hash order: account number, domain, "Android", Config.REVISION, token, timestamp,
        // matching the clientType and revision parameters sent.
        String security = HttpHelper.encryptDataV2(app, reengAccount.getJidNumber() +
                domain + "Android" + Config.REVISION + reengAccount.getToken() + timestampStr, reengAccount.getToken());

        HttpUtils.createBuilder(app)
                .setBase_url(baseUrl + "/onMediaBackendBiz/onmedia/video/")
                .setUrl("getChannelOfUser")
                .setMethod(HttpMethod.GET)
                .putParameter("msisdn", reengAccount.getJidNumber())
                .putParameter("domain", domain)
                .putParameter("clientType", "Android")
                .putParameter("revision", Config.REVISION)
                .putParameter("timestamp", timestampStr)
                .putParameter("security", security)
                .withCallBack(new HttpCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        Log.i(TAG, "onSuccess: " + response);
                        if (channelInfoCallback == null) {
                            return;
                        }
                        try {
                            Channel channel;
                            JSONObject channelsObj = new JSONObject(response);
                            // A code of 200 takes the first element of "result", or an empty
                            // Channel when the array is empty. getJSONArray throws when "result"
                            // is missing, and that case is reported as an error through the catch.
                            if (channelsObj.optInt("code") == 200) {
                                int length = channelsObj.getJSONArray("result").length();
                                if (length > 0) {
                                    // getString(0) returns the element's JSON text, which
                                    // convertStringToChannelInfo parses again into a Channel.
                                    channel = convertStringToChannelInfo(channelsObj.getJSONArray("result").getString(0));
                                } else {
                                    channel = new Channel();
                                }
                                channelInfoCallback.onGetChannelInfoSuccess(channel);
                            } else {
                                channelInfoCallback.onGetChannelInfoError(app.getResources().getString(R.string.e601_error_but_undefined));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            channelInfoCallback.onGetChannelInfoError(app.getResources().getString(R.string.e601_error_but_undefined));
                        }
                        // Completion runs after every path that reached the callback, whether it
                        // ended in success, error code or parse error.
                        channelInfoCallback.onGetChannelInfoComplete();
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        Log.i(TAG, "onFailure: " + message);
                        if (channelInfoCallback == null) {
                            return;
                        }
                        channelInfoCallback.onGetChannelInfoError(message);
                        channelInfoCallback.onGetChannelInfoComplete();
                    }
                }).execute();
    }

    @Override
    public void getMyChannelInfoV2(ApiCallbackV2<Channel> callback) {
        String timestamp = "" + System.currentTimeMillis();
        final String domain = getDomainOnMedia();
        final String domainParam = convertDomainToDomainParam(domain);
        ReengAccount mAccount = getReengAccount();
        // A null account gives an empty msisdn and an empty token, so the request is still sent
        // with empty identity values.
        String msisdn = mAccount != null ? mAccount.getJidNumber() : "";
        String token = mAccount != null ? mAccount.getToken() : "";

        String security = HttpHelper.encryptDataV2(app, msisdn
                + domainParam + "Android"
                + Config.REVISION + token + timestamp, token);

        get(domain + "/onMediaBackendBiz/onmedia/video/getChannelOfUser")
                .putParameter("msisdn", msisdn)
                .putParameter("domain", domainParam)
                .putParameter("clientType", "Android")
                .putParameter("revision", Config.REVISION)
                .putParameter("timestamp", timestamp)
                .putParameter("security", security)
                .withCallBack(new HttpCallBack() {
                    @Override
                    public void onSuccess(String response) throws JSONException {
                        JSONObject respObj = new JSONObject(response);
                        int code = respObj.optInt("code");
                        if (code == 200) {
                            // The channel stays null when "result" is empty, so the caller's
                            // onSuccess can receive null.
                            Channel channel = null;
                            JSONArray jsonArray = respObj.optJSONArray("result");
                            if (jsonArray.length() > 0) {
                                channel = convertStringToChannelInfo(jsonArray.getString(0));
                            }
                            if (callback != null) {
                                callback.onSuccess("", channel);
                            }
                        } else {
                            // A non-200 code goes through this callback's own onFailure, so the
                            // caller gets onError, and onComplete follows from the HTTP layer's
                            // onCompleted.
                            onFailure(app.getResources().getString(R.string.e601_error_but_undefined));
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        if (callback != null) {
                            callback.onError(message);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (callback != null) {
                            callback.onComplete();
                        }
                    }
                })
                .execute();
    }

    @Override
    public void updateOrCreateChannel(boolean uploadImage, Channel channel, OnChannelInfoCallback channelInfoCallback) {
        // When uploadImage is true, the image named by channel.getUrlImage() is uploaded first and
        // the create or edit request is chained from the upload's success. When it is false, the
        // create or edit request goes out at once with an empty avatar path.
        if (uploadImage) {
            uploadAvatar(channel, channelInfoCallback);
        } else {
            updateOrCreateChannelInfo("", channel, channelInfoCallback);
        }
    }

    private void uploadAvatar(Channel channel, OnChannelInfoCallback channelInfoCallback) {
        // The upload user, password and domain are read from content config keys on every call and
        // appended to the upload URL as query values.
        String username = app.getConfigBusiness().getContentConfigByKey("video.upload.user");
        String password = app.getConfigBusiness().getContentConfigByKey("video.upload.pass");
        String uploadDomain = app.getConfigBusiness().getContentConfigByKey("video.upload.domain");
        HttpUtils.createBuilder(app)
                .setBase_url(uploadDomain + "/serviceapi/upload/")
                .setUrl("uploadLeadImage" + "?username=" + username + "&password=" + password)
                .setMethod(HttpMethod.FILE)
                .putFile("uploadfile", channel.getUrlImage())
                .putParameter("msisdn", app.getReengAccountBusiness().getJidNumber())
                .withCallBack(new HttpCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        Log.i(TAG, "onSuccess: " + response);
                        if (channelInfoCallback == null) {
                            return;
                        }
                        try {
                            JSONObject responseObj = new JSONObject(response);
                            // An errorCode of 0 means success, and a missing errorCode also reads
                            // as 0 through optInt and is treated the same way.
                            if (responseObj.optInt("errorCode") == 0) {
                                // "imagelead" is the stored path sent to the server as
                                // channelAvatar, while "imagelead_link" is kept on the channel as
                                // its image URL.
                                String path = responseObj.optString("imagelead");
                                channel.setUrlImage(responseObj.optString("imagelead_link"));
                                // From here the second request's callbacks report success, error
                                // and completion to the caller.
                                updateOrCreateChannelInfo(path, channel, channelInfoCallback);
                            } else {
                                channelInfoCallback.onGetChannelInfoError(app.getResources().getString(R.string.e601_error_but_undefined));
                                channelInfoCallback.onGetChannelInfoComplete();
                            }
                        } catch (JSONException e) {
                            // A body that is not JSON is reported with the generic error text,
                            // followed by completion.
                            channelInfoCallback.onGetChannelInfoError(app.getResources().getString(R.string.e601_error_but_undefined));
                            channelInfoCallback.onGetChannelInfoComplete();
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        Log.i(TAG, "onFailure: " + message);
                        if (channelInfoCallback == null) {
                            return;
                        }
                        channelInfoCallback.onGetChannelInfoError(message);
                        channelInfoCallback.onGetChannelInfoComplete();

                    }
                })
                .execute();
    }

    private void updateOrCreateChannelInfo(String channelAvatar, Channel channel, OnChannelInfoCallback channelInfoCallback) {
        // A null or empty channel id means a new channel ("0"); any other id means an edit ("1").
        String isEdit = TextUtils.isEmpty(channel.getId()) ? "0" : "1";

        long timestamp = System.currentTimeMillis();
        String timestampStr = "" + timestamp;

        String baseUrl = UrlConfigHelper.getInstance(app).getUrlConfigOfOnMedia();

        String domain = baseUrl
                .replace(":8080", "")
                .replace("http://", "")
                .replace(":" + 8088, "");

        ReengAccount reengAccount = app.getReengAccountBusiness().getCurrentAccount();
        // Hash order: account number, domain, name, description, avatar path, isEdit, "Android",
        // Config.REVISION, token, timestamp. A null name or description is concatenated as the
        // text "null".
        String security = HttpHelper.encryptDataV2(app, reengAccount.getJidNumber() +
                domain + channel.getName() + channel.getDescription() +
                channelAvatar + isEdit + "Android" +
                Config.REVISION + reengAccount.getToken() +
                timestampStr, reengAccount.getToken());

        HttpUtils.createBuilder(app)
                .setBase_url(baseUrl + "/onMediaBackendBiz/onmedia/video/")
                .setUrl("createChannel")
                .setMethod(HttpMethod.POST)
                .putParameter("msisdn", reengAccount.getJidNumber())
                .putParameter("domain", domain)
                .putParameter("channelName", channel.getName())
                .putParameter("channelDesc", channel.getDescription())
                .putParameter("channelAvatar", channelAvatar)
                .putParameter("isEdit", isEdit)
                .putParameter("clientType", "Android")
                .putParameter("revision", Config.REVISION)
                .putParameter("timestamp", timestampStr)
                .putParameter("security", security)
                .withCallBack(new HttpCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        Log.i(TAG, "onSuccess: " + response);
                        if (channelInfoCallback == null) {
                            return;
                        }
                        try {
                            JSONObject responseObj = new JSONObject(response);
                            // On code 200 the first result is parsed and then overwritten with the
                            // image URL, name, description and follower count from the local
                            // channel, and it is marked as the user's own channel.
                            if (responseObj.optInt("code") == 200) {
                                // getJSONArray or getString(0) throws when "result" is missing or
                                // empty, which leads to the generic error and completion in the
                                // catch.
                                Channel channelInfo = convertStringToChannelInfo(responseObj.getJSONArray("result").getString(0));
                                channelInfo.setUrlImage(channel.getUrlImage());
                                channelInfo.setMyChannel(true);
                                channelInfo.setName(channel.getName());
                                channelInfo.setDescription(channel.getDescription());
                                channelInfo.setNumFollow(channel.getNumfollow());
                                channelInfoCallback.onGetChannelInfoSuccess(channelInfo);
                            } else {
                                channelInfoCallback.onGetChannelInfoError(app.getResources().getString(R.string.e601_error_but_undefined));
                                channelInfoCallback.onGetChannelInfoComplete();
                            }
                        } catch (JSONException e) {
                            // Parse failures are reported with the generic error text and then
                            // completion.
                            channelInfoCallback.onGetChannelInfoError(app.getResources().getString(R.string.e601_error_but_undefined));
                            channelInfoCallback.onGetChannelInfoComplete();
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        Log.i(TAG, "onFailure: " + message);
                        if (channelInfoCallback == null) {
                            return;
                        }
                        channelInfoCallback.onGetChannelInfoError(message);
                        channelInfoCallback.onGetChannelInfoComplete();
                    }
                }).execute();
    }

    /**
     * Uploads only the channel image, sending the credentials as parameters rather than in the
     * query string. On success it hands back the same channel with its image URL replaced by the
     * uploaded link, and it makes no create request.
     */
    public void createChannel(Channel channel, OnChannelInfoCallback channelInfoCallback) {
        String username = app.getConfigBusiness().getContentConfigByKey("video.upload.user");
        String password = app.getConfigBusiness().getContentConfigByKey("video.upload.pass");
        String uploadDomain = app.getConfigBusiness().getContentConfigByKey("video.upload.domain");
        HttpUtils.createBuilder(app)
                .setBase_url(uploadDomain + "/serviceapi/upload/")
                .setUrl("uploadLeadImage")
                .setMethod(HttpMethod.FILE)
                .putFile("uploadfile", channel.getUrlImage())
                .putParameter("username", username)
                .putParameter("password", password)
                .withCallBack(new HttpCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        Log.i(TAG, "onSuccess: " + response);
                        if (channelInfoCallback == null) {
                            return;
                        }
                        try {
                            JSONObject responseObj = new JSONObject(response);
                            // As with uploadAvatar, a missing errorCode reads as 0 and counts as
                            // success.
                            if (responseObj.optInt("errorCode") == 0) {
                                // getString throws when "imagelead_link" is absent, and the catch
                                // turns that into the generic error.
                                String link_img = responseObj.getString("imagelead_link");
                                channel.setUrlImage(link_img);
                                channelInfoCallback.onGetChannelInfoSuccess(channel);
                            } else {
                                channelInfoCallback.onGetChannelInfoError(app.getResources().getString(R.string.e601_error_but_undefined));
                                channelInfoCallback.onGetChannelInfoComplete();
                            }
                        } catch (JSONException e) {
                            channelInfoCallback.onGetChannelInfoError(app.getResources().getString(R.string.e601_error_but_undefined));
                            channelInfoCallback.onGetChannelInfoComplete();
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        Log.i(TAG, "onFailure: " + message);
                        if (channelInfoCallback == null) {
                            return;
                        }
                        channelInfoCallback.onGetChannelInfoError(message);
                        channelInfoCallback.onGetChannelInfoComplete();
                    }
                }).execute();
    }

    /**
     * Each element is taken as JSON text and parsed by convertStringToChannelInfoBase. A parse
     * error stops the loop and returns the channels gathered so far, which is empty when the input
     * is not an array.
     */
    private ArrayList<Channel> convertStringToChannelArrayListBase(String listStringChannel) {
        ArrayList<Channel> channels = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(listStringChannel);
            for (int i = 0; i < jsonArray.length(); i++) {
                // getString on an object element returns its JSON text, which is why the element
                // is parsed a second time.
                Channel videoNeedUpdate = convertStringToChannelInfoBase(jsonArray.getString(i));
                channels.add(videoNeedUpdate);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return channels;
    }

    // Search results carry the avatar under "url_avatar" instead of "url_images"
    private Channel convertStringToChannelInfoBase(String channelInfo) {
        // A Channel is returned even when parsing fails, so callers never get null from this
        // method.
        Channel channel = new Channel();
        try {
            JSONObject channelObj = new JSONObject(channelInfo);
            channel.setId(channelObj.optString("id"));
            channel.setName(channelObj.optString("name"));
            channel.setUrlImage(channelObj.optString("url_avatar"));
            channel.setUrlImageCover(channelObj.optString("url_images_cover"));
            channel.setDescription(channelObj.optString("description"));
            // is_follow counts only when it equals 1, as in the other parsers.
            channel.setFollow(channelObj.optInt("is_follow") == 1);
            channel.setNumFollow(channelObj.optInt("numfollow"));
            channel.setIsOfficial(channelObj.optInt("isOfficial"));
            channel.setLastPublishVideo(channelObj.optLong("lastPublishVideo"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return channel;
    }

    /**
     * Same fields as the search variant, except the image comes from "url_images" and parse errors
     * are logged through Log.e.
     */
    private Channel convertStringToChannelInfo(String channelInfo) {
        // The channel is created before parsing, so a malformed string yields an empty Channel
        // rather than null.
        Channel channel = new Channel();
        try {
            JSONObject channelObj = new JSONObject(channelInfo);

            channel.setId(channelObj.optString("id"));
            channel.setName(channelObj.optString("name"));
            channel.setUrlImage(channelObj.optString("url_images"));
            channel.setUrlImageCover(channelObj.optString("url_images_cover"));
            channel.setDescription(channelObj.optString("description"));
            channel.setFollow(channelObj.optInt("is_follow") == 1);
            channel.setNumFollow(channelObj.optInt("numfollow"));
            channel.setIsOfficial(channelObj.optInt("isOfficial"));
            channel.setLastPublishVideo(channelObj.optLong("lastPublishVideo"));

        } catch (JSONException e) {
            Log.e(TAG, "convertStringToChannelInfo", e);
        }
        return channel;
    }

    public void subscribeChannel(Channel channel, HttpCallBack callBack) {
        String channelid = channel.getId();
        // The status sent is the channel's current isFollow value, so the caller sets the wanted
        // follow state on the channel before calling.
        String status = channel.isFollow() ? "FOLLOW" : "UNFOLLOW";
        String timestamp = String.valueOf(System.currentTimeMillis());
        // This request uses a fixed domain constant instead of the configured base URL, converted
        // to the domain parameter the same way as in the BaseApi-based methods.
        final String domain = "http://video-api.example:8088";
        final String domainParam = convertDomainToDomainParam(domain);
        // Hash order: account number, domainParam, channel id, status, token, timestamp, keyed by
        // the token.
        String security = HttpHelper.encryptDataV2(application, getReengAccountBusiness().getJidNumber()
                        + domainParam + channelid + status
                        + getReengAccountBusiness().getToken() + timestamp,
                getReengAccountBusiness().getToken());
        // The caller's HttpCallBack is passed straight through, so it receives the raw response
        // and does its own parsing.
        post(domain, "/onMediaBackendBiz/onmedia/video/userFollowChanel")
                .putParameter("msisdn", getReengAccountBusiness().getJidNumber())
                .putParameter("domain", domainParam)
                .putParameter("timestamp", timestamp)
                .putParameter("channelid", channelid)
                .putParameter("status", status)
                .putParameter("security", security)
                .withCallBack(callBack)
                .execute();
    }

    @Override
    public void getChannelFollow(HttpCallBack httpCallBack) {
        String timestamp = String.valueOf(System.currentTimeMillis());
        final String domain = getDomainMochaVideo();
        final String domainParam = convertDomainToDomainParam(domain);
        String security = HttpHelper.encryptDataV2(application, getReengAccountBusiness().getJidNumber()
                        + domainParam
                        + getReengAccountBusiness().getToken() + timestamp,
                getReengAccountBusiness().getToken());
    }
}
