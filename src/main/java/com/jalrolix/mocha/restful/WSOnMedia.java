/*
 * Builds, signs and queues calls to the social feed service, and hands their answers back to
 * screens. Each public method packs its own parameters with params and passes them to send. send
 * adds the account number first and the client fields, time and signature last, puts them all in
 * the query for GET, and returns them from getParams for the POST body. It then adds the mocha-api
 * header and queues the request under a tag. Answers arrive as text: gsonListener turns them into
 * a model class, while the comment and suggestion calls read code, desc and data with org.json and
 * send every failure to the listener's error method.
 */
package com.jalrolix.mocha.restful;

import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.base.ApiCallbackV2;
import com.jalrolix.mocha.database.model.ReengAccount;
import com.jalrolix.mocha.database.model.UserInfo;
import com.jalrolix.mocha.database.model.onmedia.FeedAction;
import com.jalrolix.mocha.database.model.onmedia.FeedContent;
import com.jalrolix.mocha.database.model.onmedia.FeedModelOnMedia;
import com.jalrolix.mocha.database.model.onmedia.RestAllFeedAction;
import com.jalrolix.mocha.database.model.onmedia.RestAllFeedContent;
import com.jalrolix.mocha.database.model.onmedia.RestAllFeedsModel;
import com.jalrolix.mocha.database.model.onmedia.RestAllNotifyModel;
import com.jalrolix.mocha.database.model.onmedia.RestNewsHot;
import com.jalrolix.mocha.database.model.onmedia.RestNewsHotDetail;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.VolleyHelper;
import com.jalrolix.mocha.helper.httprequest.HttpHelper;
import com.jalrolix.mocha.listeners.OnMediaInterfaceListener;
import com.jalrolix.mocha.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Calls of the social feed service on the feed domain (UrlConfigHelper.getUrlConfigOfOnMedia),
 * through the Volley queue, each at the path the app's URL table keeps under its Config.UrlEnum
 * key. Every call carries the number, the client type, the revision, the
 * time and a signature of the number, the call's parameters in order, the token and the time.
 * Typed listeners get the answer read with Gson; the others get it as text.
 */
public class WSOnMedia {
    private static final String TAG = WSOnMedia.class.getSimpleName();
    /**
     * Supplies the current account, the URL table and the request queue to every call.
     */
    private final ApplicationController mApplication;
    /**
     * One Gson serves all calls, both for reading answers and for writing JSON parameter values.
     */
    private final Gson mGson = new Gson();

    public WSOnMedia(ApplicationController application) {
        mApplication = application;
    }

    private static Map<String, String> params(String... keyValues) {
        Map<String, String> map = new LinkedHashMap<>();
        // Reads the arguments as key, value pairs; with an odd count the last key is dropped. A
        // null value becomes an empty string, so neither the signature nor the query ever holds
        // the text null. The LinkedHashMap keeps the pairs in call order, which the signature in
        // send depends on.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            map.put(keyValues[i], keyValues[i + 1] == null ? "" : keyValues[i + 1]);
        }
        return map;
    }

    /** Signs and queues one call; tag lets a screen cancel it (the key's name when null). */
    private void send(int method, Config.UrlEnum key, Map<String, String> params, String tag,
                      Response.Listener<String> listener, Response.ErrorListener errorListener) {
        // With no signed-in account, the number and the token are both sent empty instead of the
        // call failing.
        ReengAccount account = mApplication.getReengAccountBusiness().getCurrentAccount();
        String msisdn = account == null ? "" : account.getJidNumber();
        String token = account == null ? "" : account.getToken();
        // Milliseconds since the epoch. The same value goes into the signed text and the timestamp
        // field, so the two always match.
        String timestamp = String.valueOf(System.currentTimeMillis());
        // The signed text joins values only, with no keys. For example, with number A, params
        // url=U and lastRowId=R, token K and time T, it is A, U, R, Android, the revision, K and T
        // run together. Passing the same params in another order gives a different signature.
        StringBuilder signed = new StringBuilder(msisdn);
        for (String value : params.values()) {
            signed.append(value);
        }
        signed.append("Android").append(Config.REVISION).append(token).append(timestamp);
        // Insertion order sets the field order of the GET query: msisdn, then the call's
        // parameters, then clientType, revision, timestamp and security.
        final Map<String, String> all = new LinkedHashMap<>();
        all.put("msisdn", msisdn);
        all.putAll(params);
        all.put("clientType", "Android");
        all.put("revision", Config.REVISION);
        all.put("timestamp", timestamp);
        // The signed text and the token are both passed to HttpHelper.encryptDataV2, and its
        // result is sent as the security field.
        all.put("security", HttpHelper.encryptDataV2(mApplication, signed.toString(), token));

        String url = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfOnMedia(key);
        if (method == Request.Method.GET) {
            StringBuilder sb = new StringBuilder(url);
            // Appends with & when the configured URL already carries a query, and otherwise starts
            // one with ?. After the first field every separator is &.
            char sep = url.contains("?") ? '&' : '?';
            for (Map.Entry<String, String> p : all.entrySet()) {
                // Each value goes through HttpHelper.EncoderUrl, while keys are appended as they
                // are.
                sb.append(sep).append(p.getKey()).append('=').append(HttpHelper.EncoderUrl(p.getValue()));
                sep = '&';
            }
            url = sb.toString();
        }
        // getParams hands back the same signed map, which Volley sends as the form body of POST
        // calls.
        StringRequest request = new StringRequest(method, url, listener, errorListener) {
            @Override
            protected Map<String, String> getParams() {
                return all;
            }
        };
        // The mocha-api header comes from the account business on each call, not once per
        // instance.
        request.setHeader("mocha-api", mApplication.getReengAccountBusiness().getMochaApi());
        Log.d(TAG, key.name() + ": " + url);
        // Without a tag, the request is queued under the key's name, so all untagged calls of one
        // kind share that tag.
        VolleyHelper.getInstance(mApplication).addRequestToQueue(request, tag == null ? key.name() : tag, false);
    }

    /**
     * Adapts a typed listener to the text listener that send expects. On a parse failure it logs,
     * reports a ParseError to errorListener and skips the typed listener. The typed listener runs
     * outside the try, so an exception it throws is not reported as a parse error. Null listeners
     * are skipped.
     */
    private <T> Response.Listener<String> gsonListener(final Class<T> clazz, final Response.Listener<T> listener,
                                                       final Response.ErrorListener errorListener) {
        return response -> {
            T result;
            try {
                result = mGson.fromJson(response, clazz);
            } catch (Exception e) {
                Log.e(TAG, "parse " + clazz.getSimpleName(), e);
                if (errorListener != null) errorListener.onErrorResponse(new com.android.volley.ParseError(e));
                return;
            }
            if (listener != null) listener.onResponse(result);
        };
    }

    /**
     * Used for enum arguments. null becomes an empty string, as in params.
     */
    private static String text(Object o) {
        return o == null ? "" : o.toString();
    }

    // ------------------------------------------------------------------ feeds

    /** A page of the news feed after baseRowId ("" for the first page) of the given kind. */
    public void getFeedOnMedia(String baseRowId, int type, final OnMediaInterfaceListener.GetListFeedListener listener,
                               Response.ErrorListener errorListener) {
        // listener must not be null, because the bound method reference is built before the call
        // is sent and a null one throws at once. type is sent as decimal text.
        send(Request.Method.GET, Config.UrlEnum.ONMEDIA_GET_FEED, params("lastRowId", baseRowId, "type", String.valueOf(type)), null,
                gsonListener(RestAllFeedsModel.class, listener::onGetListFeedDone, errorListener), errorListener);
    }

    /** A page of one person's posts after lastRowId. */
    public void getUserTimeLine(String msisdn, String lastRowId, final OnMediaInterfaceListener.GetListFeedListener listener,
                                Response.ErrorListener errorListener) {
        // friend carries the person's number. The signature covers friend before lastRowId,
        // following the order given here.
        send(Request.Method.GET, Config.UrlEnum.ONMEDIA_GET_USER_TIMELINE, params("friend", msisdn, "lastRowId", lastRowId), null,
                gsonListener(RestAllFeedsModel.class, listener::onGetListFeedDone, errorListener), errorListener);
    }

    /** The post of an image of an album. */
    public void getImageDetail(String imageId, String msisdn, String itemType,
                               final OnMediaInterfaceListener.GetListFeedContentListener listener,
                               Response.ErrorListener errorListener) {
        // The answer is read into RestAllFeedContent rather than the feed page model.
        send(Request.Method.GET, Config.UrlEnum.ONMEDIA_GET_IMAGE_DETAIL, params("imageId", imageId, "owner", msisdn, "itemType", itemType), null,
                gsonListener(RestAllFeedContent.class, listener::onGetListFeedContent, errorListener), errorListener);
    }

    /** Who liked a link. */
    public void getLikeTitle(String url, final OnMediaInterfaceListener.GetListFeedActionListener listener,
                             Response.ErrorListener errorListener) {
        send(Request.Method.GET, Config.UrlEnum.ONMEDIA_GET_LIKE_TITLE, params("url", url), null,
                gsonListener(RestAllFeedAction.class, listener::onGetListFeedAction, errorListener), errorListener);
    }

    /**
     * A page of the comments of a link after lastRowId, with the people who liked it, the
     * comment answered (for replies) and the server time. tag lets the screen cancel it;
     * withUserLike asks for the likers too.
     */
    public void getListComment(String url, String lastRowId, final OnMediaInterfaceListener.GetListComment listener,
                               String tag, boolean withUserLike) {
        // getUserLike is sent as 1 or 0. The success and failure paths both report only to the
        // GetListComment listener.
        send(Request.Method.GET, Config.UrlEnum.ONMEDIA_GET_LIST_COMMENT, params("url", url, "lastRowId", lastRowId,
                "getUserLike", withUserLike ? "1" : "0"), tag, response -> {
            try {
                JSONObject json = new JSONObject(response);
                // A missing code reads as -1, so any answer without code 200, including one with
                // no code at all, goes to onGetListCommentError with its desc.
                int code = json.optInt("code", -1);
                if (code != 200) {
                    listener.onGetListCommentError(code, json.optString("desc"));
                    return;
                }
                JSONArray data = json.optJSONArray("data");
                JSONArray likes = json.optJSONArray("userLike");
                JSONObject parent = json.optJSONObject("parentComment");
                // Missing data or userLike arrays give empty lists rather than null, and a missing
                // parentComment gives a null header. Each JSON part is turned back into text and
                // read by Gson.
                ArrayList<FeedAction> actions = data == null ? new ArrayList<>()
                        : mGson.fromJson(data.toString(), new TypeToken<ArrayList<FeedAction>>() {
                }.getType());
                ArrayList<UserInfo> users = likes == null ? new ArrayList<>()
                        : mGson.fromJson(likes.toString(), new TypeToken<ArrayList<UserInfo>>() {
                }.getType());
                FeedAction header = parent == null ? null : mGson.fromJson(parent.toString(), FeedAction.class);
                // currentTimeServer is 0 when absent.
                listener.onGetListCommentSuccess(actions, users, header, json.optLong("currentTimeServer"));
            } catch (Exception e) {
                // Covers bad JSON and Gson failures, reported as code -1 with the exception's
                // message. An exception thrown by onGetListCommentSuccess itself also lands here.
                Log.e(TAG, "getListComment", e);
                listener.onGetListCommentError(-1, e.getMessage());
            }
        }, error -> listener.onGetListCommentError(-1, error == null ? "" : error.getMessage()));
    }

    /** People the user may know; type says where the list is shown. */
    public void getListSuggestFriend(final OnMediaInterfaceListener.GetListSuggestFriend listener, int type) {
        send(Request.Method.GET, Config.UrlEnum.ONMEDIA_GET_LIST_SUGGEST_FRIEND, params("type", String.valueOf(type)), null, response -> {
            try {
                JSONObject json = new JSONObject(response);
                // Same rule as the comment list: any code but 200, or a missing one read as -1,
                // goes to onError with desc.
                int code = json.optInt("code", -1);
                if (code != 200) {
                    listener.onError(code, json.optString("desc"));
                    return;
                }
                JSONArray data = json.optJSONArray("data");
                ArrayList<UserInfo> users = data == null ? new ArrayList<>()
                        : mGson.fromJson(data.toString(), new TypeToken<ArrayList<UserInfo>>() {
                }.getType());
                // title is an empty string when absent, and a missing data array gives an empty
                // list.
                listener.onGetListSuggestFriendDone(users, json.optString("title"));
            } catch (Exception e) {
                Log.e(TAG, "getListSuggestFriend", e);
                listener.onError(-1, e.getMessage());
            }
        }, error -> listener.onError(-1, error == null ? "" : error.getMessage()));
    }

    // ------------------------------------------------------------------ notifications

    public void getListNotify(String lastRowId, int type, final OnMediaInterfaceListener.GetListNotifyListener listener,
                              Response.ErrorListener errorListener) {
        // type is sent as decimal text after lastRowId, so the signature follows that order.
        send(Request.Method.GET, Config.UrlEnum.ONMEDIA_GET_LIST_NOTIFY, params("lastRowId", lastRowId, "type", String.valueOf(type)), null,
                gsonListener(RestAllNotifyModel.class, listener::onGetListNotifyDone, errorListener), errorListener);
    }

    /** How many new notifications and friend requests there are. */
    public void getNumberNotify(Response.Listener<String> listener, Response.ErrorListener errorListener) {
        // With params() empty, only the fixed fields are sent and signed.
        send(Request.Method.GET, Config.UrlEnum.ONMEDIA_GET_NUMBER_NOTIFY, params(), null, listener, errorListener);
    }

    /** Marks the notifications of the tab (and kind) as seen. */
    public void resetNotify(String tab, String type, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        // Sent as POST, so tab and type travel in the signed form body.
        send(Request.Method.POST, Config.UrlEnum.ONMEDIA_RESET_NOTIFY, params("tab", tab, "type", type), null, listener, errorListener);
    }

    // ------------------------------------------------------------------ links and actions

    /** The preview of a link; isPost says it is for a post the user is writing. */
    public void getMetaData(String url, Response.Listener<String> listener, Response.ErrorListener errorListener,
                            boolean isPost) {
        // Shares the metadata path with getMetaDataWithAction, sending isPost as 1 or 0.
        send(Request.Method.GET, Config.UrlEnum.ONMEDIA_GET_METADATA, params("url", url, "isPost", isPost ? "1" : "0"), null,
                listener, errorListener);
    }

    /** The preview of a link, and notes the action done on it. */
    public void getMetaDataWithAction(String url, FeedModelOnMedia.ActionLogApp action, Response.Listener<String> listener,
                                      Response.ErrorListener errorListener) {
        // Uses the same path as getMetaData but sends action in place of isPost. A null action is
        // sent empty.
        send(Request.Method.GET, Config.UrlEnum.ONMEDIA_GET_METADATA, params("url", url, "action", text(action)), null, listener, errorListener);
    }

    /**
     * Sends an action on a post or link (like, share, comment, post, save, delete...): the link,
     * the comment answered, the content, the action, the text written, the post's row id, the
     * people tagged and where it happened.
     */
    public void logAppV6(String url, String rowIdParentComment, FeedContent feedContent,
                         FeedModelOnMedia.ActionLogApp action, String content, String rowId, String tags,
                         FeedModelOnMedia.ActionFrom actionFrom, Response.Listener<String> listener,
                         Response.ErrorListener errorListener) {
        // The content goes as one Gson JSON text field, and is empty when there is none.
        String contentJson = feedContent == null ? "" : mGson.toJson(feedContent);
        // A null actionFrom falls back to the onmedia value. The order of pairs here fixes the
        // order of values in the signature.
        send(Request.Method.POST, Config.UrlEnum.ONMEDIA_LOG_APP_V6, params("url", url, "rowIdCmt", rowIdParentComment,
                "feedContent", contentJson, "action", text(action), "content", content, "rowId", rowId,
                "tags", tags, "actionFrom", actionFrom == null ? FeedModelOnMedia.ActionFrom.onmedia.toString()
                        : text(actionFrom)), null, listener, errorListener);
    }

    /** Like logAppV6, answering {"code": 200, "desc": ...} through an ApiCallbackV2. */
    public void logActionApp(String url, String rowIdParentComment, FeedContent feedContent,
                             FeedModelOnMedia.ActionLogApp action, String content, String rowId, String tags,
                             FeedModelOnMedia.ActionFrom actionFrom, final ApiCallbackV2<String> callback) {
        // With a callback, onComplete runs after exactly one of onSuccess or onError, on every
        // path. Success needs code 200, and a missing code reads as -1. With a null callback the
        // answer is dropped.
        logAppV6(url, rowIdParentComment, feedContent, action, content, rowId, tags, actionFrom, response -> {
            if (callback == null) return;
            try {
                JSONObject json = new JSONObject(response);
                if (json.optInt("code", -1) == 200) {
                    callback.onSuccess(json.optString("desc"), response);
                } else {
                    callback.onError(json.optString("desc"));
                }
            } catch (Exception e) {
                callback.onError(e.getMessage());
            }
            callback.onComplete();
        }, error -> {
            if (callback == null) return;
            // A null Volley error gives an empty message.
            callback.onError(error == null ? "" : error.getMessage());
            callback.onComplete();
        });
    }

    /** Notes that a link was opened from the place named by source. */
    public void logClickLink(String url, String source, Response.Listener<String> listener,
                             Response.ErrorListener errorListener) {
        // Passes an empty campaign id, so campId is still present in the body and the signature.
        logClickLink(url, source, "", listener, errorListener);
    }

    /** Like the other form, with the campaign the link was opened in. */
    public void logClickLink(String url, String source, String campaignId, Response.Listener<String> listener,
                             Response.ErrorListener errorListener) {
        send(Request.Method.POST, Config.UrlEnum.ONMEDIA_LOG_CLICK_LINK, params("url", url, "source", source,
                "campId", campaignId), null, listener, errorListener);
    }

    /** Reports a post as breaking the rules. */
    public void reportViolation(FeedModelOnMedia feed, Response.Listener<String> listener,
                                Response.ErrorListener errorListener) {
        // A null feed, or one without content, sends an empty rowId or url instead of throwing.
        send(Request.Method.POST, Config.UrlEnum.ONMEDIA_REPORT_VIOLATION, params("rowId", feed == null ? "" : feed.getBase64RowId(),
                "url", feed == null || feed.getFeedContent() == null ? "" : feed.getFeedContent().getUrl()),
                null, listener, errorListener);
    }

    /** Stops following a person. */
    public void unFollowFriend(String msisdn, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        send(Request.Method.POST, Config.UrlEnum.ONMEDIA_UNFOLLOW, params("friend", msisdn), null, listener, errorListener);
    }

    /** Stops following an official account and removes its post from the feed. */
    public void unfollowOfficialAndDelete(String msisdn, String rowId, Response.Listener<String> listener,
                                          Response.ErrorListener errorListener) {
        // The number goes under the official key here, not friend as in unFollowFriend.
        send(Request.Method.POST, Config.UrlEnum.ONMEDIA_UNFOLLOW_OFFICIAL, params("official", msisdn, "rowId", rowId), null,
                listener, errorListener);
    }

    /** Posts uploaded pictures (their ids or links) as an album of the given kind. */
    public void uploadAlbumToOnMedia(ArrayList<String> images, String type, Response.Listener<String> listener,
                                     Response.ErrorListener errorListener) {
        // The pictures travel as one JSON array text, and null becomes an empty array.
        send(Request.Method.POST, Config.UrlEnum.ONMEDIA_UPLOAD_ALBUM, params("images", mGson.toJson(images == null ? new ArrayList<>() : images),
                "type", type), null, listener, errorListener);
    }

    // ------------------------------------------------------------------ hot news

    public void getNewsHotList(int page, Response.Listener<RestNewsHot> listener, Response.ErrorListener errorListener) {
        // The page is sent as decimal text.
        send(Request.Method.GET, Config.UrlEnum.ONMEDIA_GET_NEWS_HOT, params("page", String.valueOf(page)), null,
                gsonListener(RestNewsHot.class, listener, errorListener), errorListener);
    }

    public void getNewsHotDetail(String pid, String cid, String id, Response.Listener<RestNewsHotDetail> listener,
                                 Response.ErrorListener errorListener) {
        // The ids are sent as the strings given, and a null one is sent empty.
        send(Request.Method.GET, Config.UrlEnum.ONMEDIA_GET_NEWS_HOT_DETAIL, params("pid", pid, "cid", cid, "id", id), null,
                gsonListener(RestNewsHotDetail.class, listener, errorListener), errorListener);
    }

    public void getNewsHotRelate(int pid, int cid, int id, Response.Listener<RestNewsHot> listener,
                                 Response.ErrorListener errorListener) {
        // The same three fields as getNewsHotDetail, taken as ints and sent as decimal text.
        send(Request.Method.GET, Config.UrlEnum.ONMEDIA_GET_NEWS_HOT_RELATE, params("pid", String.valueOf(pid), "cid", String.valueOf(cid),
                "id", String.valueOf(id)), null, gsonListener(RestNewsHot.class, listener, errorListener), errorListener);
    }
}
