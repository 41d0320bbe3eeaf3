/*
 * Keeps one in-memory copy of the user's point data (a total, plus task, gift-exchange and history
 * lists) loaded from a server, and hands it to screens. getAccumulateDetail fetches that data and
 * parses it through parseListAccumulateItem into the shared fields; isReady, getTotalPoint and
 * getAccumulatePointItem read those fields, and resetData clears them. convertGiftPoint posts an
 * exchange, takes the new total from the reply and then reloads the details, notifying
 * AccumulateDataChange listeners first with false and later with true. Each request carries a
 * security value built from the account number, token and a timestamp and passed through
 * HttpHelper.encryptDataV2. All requests except getCurrentTotalPoint report -2 when offline and -1
 * on network or parse failures.
 */
package com.jalrolix.mocha.helper;

import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.activity.ListGamesActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.ReengAccountBusiness;
import com.jalrolix.mocha.database.model.game.AccumulatePointItem;
import com.jalrolix.mocha.helper.encrypt.XXTEACrypt;
import com.jalrolix.mocha.helper.httprequest.HttpHelper;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/**
 * Process-wide singleton, so every screen reads and clears the same point fields and listener
 * lists.
 */
public class AccumulatePointHelper {
    private static final String TAG = AccumulatePointHelper.class.getSimpleName();

    /**
     * Volley tags that group requests so they can be cancelled or queued together; TAG_GET_DETAIL
     * is reused by every detail fetch, including the reload after a conversion.
     */
    public static final String TAG_GET_DETAIL = "ACCUMULATE_GET_DETAIL";
    public static final String TAG_READ_SPONSOR_SUCCESS = "READ_SPONSOR_SUCCESS";
    public static final String TAG_GET_POINT = "ACCUMULATE_GET_POINT";

    public static final String TAG_LOG_ACCUMULATE = "TAG_LOG_ACCUMULATE";

    /**
     * Tab indices, used in two places: getAccumulatePointItem picks a list by them, and
     * parseListAccumulateItem stamps them on each parsed item as its item type.
     */
    public static final int TAB_TASK = 0;
    public static final int TAB_EXCHANGE = 1;
    public static final int TAB_HISTORY = 2;

    /**
     * Created lazily by getInstance and never replaced.
     */
    private static AccumulatePointHelper mInstance;
    private ApplicationController mApplication;
    private Resources mRes;
    private ReengAccountBusiness mAccountBusiness;

    /**
     * Kept as the raw string from the server. It is null until the first successful detail fetch
     * and again after resetData. Callers should go through getTotalPoint or getTotalPointInt,
     * which turn null or non-numeric values into zero.
     */
    private String totalPoint;
    /**
     * All three lists are replaced as whole new lists on each successful detail fetch, never
     * edited in place; null means not loaded yet.
     */
    private ArrayList<AccumulatePointItem> accumulateTasks;
    private ArrayList<AccumulatePointItem> accumulateGiftChanges;
    private ArrayList<AccumulatePointItem> accumulateHistories;
    /**
     * Copy-on-write lists let a listener remove itself during a dispatch loop without a
     * ConcurrentModificationException, because the loop walks a snapshot.
     */
    private CopyOnWriteArrayList<AccumulateDataChange> mAccumulateChangedListeners;
    private CopyOnWriteArrayList<AccumulateHistoryListener> mAccumulateHistoryListeners;

    /**
     * The listener lists are created here and never set to null. The null checks in the dispatch
     * methods therefore never fire, and only the empty check matters.
     */
    private AccumulatePointHelper(ApplicationController app) {
        this.mAccumulateChangedListeners = new CopyOnWriteArrayList<>();
        this.mAccumulateHistoryListeners = new CopyOnWriteArrayList<>();
        mApplication = app;
        mRes = mApplication.getResources();
        mAccountBusiness = mApplication.getReengAccountBusiness();
    }

    /**
     * Only the app passed on the first call is kept; later calls return the existing instance and
     * ignore their argument. Synchronized so two threads cannot each build an instance.
     */
    public static synchronized AccumulatePointHelper getInstance(ApplicationController app) {
        if (mInstance == null) {
            mInstance = new AccumulatePointHelper(app);
        }
        return mInstance;
    }

    /**
     * Opens ListGamesActivity with extra id_game set to 1.
     */
    public void navigateToTotalPoint(BaseSlidingFragmentActivity activity) {
        Intent intent = new Intent(activity, ListGamesActivity.class);
        intent.putExtra("id_game", 1);
        activity.startActivity(intent, true);
    }

    /**
     * True only once the total, the task list and the exchange list are all non-null. That holds
     * after a successful getAccumulateDetail and stops holding after resetData. The history list
     * is tracked separately by isHistoryReady.
     */
    public boolean isReady() {
        return !(totalPoint == null
                || accumulateTasks == null
                || accumulateGiftChanges == null);
    }

    public boolean isHistoryReady() {
        return !(accumulateHistories == null);
    }

    /**
     * Maps both null and "" to "0", so a screen can show the value even before any data has
     * loaded.
     */
    public String getTotalPoint() {
        if (TextUtils.isEmpty(totalPoint)) {
            return "0";
        }
        return totalPoint;
    }

    /**
     * Returns the stored list itself, not a copy, and it may be null before loading. Any tab value
     * other than TAB_TASK or TAB_EXCHANGE, for example 2 or 7, falls through to the history list.
     */
    public ArrayList<AccumulatePointItem> getAccumulatePointItem(int tab) {
        if (tab == TAB_TASK) {
            return accumulateTasks;
        } else if (tab == TAB_EXCHANGE) {
            return accumulateGiftChanges;
        }
        return accumulateHistories;
    }

    /**
     * After this, isReady and isHistoryReady return false and getTotalPoint returns "0" until the
     * next successful detail fetch.
     */
    public void resetData() {
        totalPoint = null;
        accumulateTasks = null;
        accumulateGiftChanges = null;
        accumulateHistories = null;
    }

    /**
     * The contains check keeps a listener from being registered twice, so each registered listener
     * gets one callback per dispatch.
     */
    public void addAccumulateListener(AccumulateDataChange listener) {
        if (!this.mAccumulateChangedListeners.contains(listener)) {
            this.mAccumulateChangedListeners.add(listener);
        }
    }

    public void removeAccumulateListener(AccumulateDataChange listener) {
        if (this.mAccumulateChangedListeners.contains(listener)) {
            this.mAccumulateChangedListeners.remove(listener);
        }
    }

    /**
     * Sends the same flag to every registered listener. convertGiftPoint calls this with false
     * right after it updates the total, and forceGetDetailAfterConvertPoint calls it with true
     * once the full reload succeeds.
     */
    public void onAccumulateChanged(boolean success) {
        if (this.mAccumulateChangedListeners == null || mAccumulateChangedListeners.isEmpty()) {
            Log.i(TAG, "no listener for AccumulateChanged");
            return;
        }
        for (AccumulateDataChange listener : this.mAccumulateChangedListeners) {
            listener.onAccumulateDataChanged(success);
        }
    }

    /**
     * Same duplicate guard as addAccumulateListener.
     */
    public void addAccumulateHistoryListener(AccumulateHistoryListener listener) {
        if (!this.mAccumulateHistoryListeners.contains(listener)) {
            this.mAccumulateHistoryListeners.add(listener);
        }
    }

    public void removeAccumulateHistoryListener(AccumulateHistoryListener listener) {
        if (this.mAccumulateHistoryListeners.contains(listener)) {
            this.mAccumulateHistoryListeners.remove(listener);
        }
    }

    /**
     * Public dispatch: each history listener gets onSuccess when success is true; otherwise it
     * gets onError with the given code and description.
     */
    public void onAccumulateHistoryChanged(boolean success, int errorCode, String desc) {
        if (this.mAccumulateHistoryListeners == null || mAccumulateHistoryListeners.isEmpty()) {
            Log.i(TAG, "no listener for AccumulateHistoryListener");
            return;
        }
        for (AccumulateHistoryListener listener : this.mAccumulateHistoryListeners) {
            if (success) {
                listener.onSuccess();
            } else {
                listener.onError(errorCode, desc);
            }
        }
    }

    /**
     * Fetches the full point data and stores it in the fields, then calls listener.onSuccess.
     * Error codes: -2 when offline, the server's code when it is not 200, and -1 on a Volley error
     * or an exception while parsing. Registered AccumulateDataChange listeners are not notified
     * here.
     */
    public void getAccumulateDetail(final GetAccumulateListener listener) {
        if (!NetworkHelper.isConnectInternet(mApplication)) {
            listener.onError(-2, null);
            return;
        }
        String tag = TAG_GET_DETAIL;
        // The new request is queued under the same tag passed to cancelPendingRequests just above,
        // so repeated calls all share TAG_GET_DETAIL.
        VolleyHelper.getInstance(mApplication).cancelPendingRequests(tag);
        mAccountBusiness = mApplication.getReengAccountBusiness();
        // One timestamp feeds both the security string and the timestamp query parameter, so the
        // two always match.
        long timestamp = TimeHelper.getCurrentTime();
        String languageCode = mAccountBusiness.getDeviceLanguage();
        // The security value joins account number, client type, revision, language, token and
        // timestamp in this exact order before encryption with the token. Changing a piece or the
        // order changes the value sent.
        String security = mAccountBusiness.getJidNumber() + "Android"
                + Config.REVISION + languageCode + mAccountBusiness.getToken() + timestamp;
        security = HttpHelper.encryptDataV2(mApplication, security, mAccountBusiness.getToken());
        String url = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(Config.UrlEnum.GET_LIST_ACCUMULATE_V4);
        // The account number and security value are URL-encoded; revision, language code and
        // timestamp are appended as they are.
        url += "?msisdn=" + HttpHelper.EncoderUrl(mAccountBusiness.getJidNumber())
                + "&clientType=Android"
                + "&revision=" + Config.REVISION
                + "&languageCode=" + languageCode
                + "&timestamp=" + timestamp
                + "&security=" + HttpHelper.EncoderUrl(security);
        Log.i(TAG, "getAccumulateDetail: " + url);
        StringRequest request = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.i(TAG, "getAccumulateDetail onResponse: " + response);
                        try {
                            JsonObject jo = new JsonParser().parse(response).getAsJsonObject();
                            // Stays -1 unless both "code" and "data" are present. A reply that
                            // lacks either key is reported to the listener as error -1.
                            int code = -1;
                            if (jo.has("code") && jo.has("data")) {
                                code = jo.get("code").getAsInt();
                            }
                            if (code == 200) {
                                JsonObject data = jo.getAsJsonObject("data");
                                //point
                                if (data.has("point")) {
                                    // With no "point" key the total becomes "0", which still
                                    // counts as non-null for isReady.
                                    totalPoint = data.get("point").getAsString();
                                } else {
                                    totalPoint = "0";
                                }
                                //task
                                accumulateTasks = parseListAccumulateItem(
                                        data, "listTask", TAB_TASK);
                                //point changes
                                accumulateGiftChanges = parseListAccumulateItem(
                                        data, "listGifChange", TAB_EXCHANGE);
                                // If a parse below throws, fields assigned earlier in this block
                                // keep their new values, and the listener receives -1 from the
                                // catch.
                                accumulateHistories = parseListAccumulateItem(
                                        data, "listHis", TAB_HISTORY);
                                listener.onSuccess();
                            } else {
                                // Only the code is forwarded here; the description is always null
                                // on this path.
                                listener.onError(code, null);
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "Exception", e);
                            listener.onError(-1, null);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "VolleyError", error);
                listener.onError(-1, null);
            }
        });
        VolleyHelper.getInstance(mApplication).addRequestToQueue(request, tag, false);
    }

    /**
     * Posts an exchange for the item's id. On code 200 the listener gets the server's description,
     * the total is refreshed if the reply has "point", and a full reload follows. Code 201 passes
     * the server's description to onError; other codes pass null.
     */
    public void convertGiftPoint(final AccumulatePointItem item, final GiftPointListener listener) {
        if (!NetworkHelper.isConnectInternet(mApplication)) {
            listener.onError(-2, null);
            return;
        }
        mAccountBusiness = mApplication.getReengAccountBusiness();
        String url = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(Config.UrlEnum.ACCUMULATE_CONVERT);
        Log.i(TAG, "convertGiftPoint: " + url);
        StringRequest getRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.i(TAG, "convertGiftPoint onResponse: " + response);
                        try {
                            JSONObject jo = new JSONObject(response);
                            int code = jo.optInt("code");
                            String desc = jo.optString("desc");
                            if (code == 200) {
                                listener.onSuccess(desc);
                                // The new total is stored before the reload, so listeners notified
                                // with false already see the updated figure while the lists are
                                // still the old ones.
                                if (jo.has("point")) {
                                    totalPoint = jo.getString("point");
                                    onAccumulateChanged(false);
                                }
                                // Runs after any code-200 reply, whether or not "point" was
                                // present, so the lists catch up with the conversion.
                                forceGetDetailAfterConvertPoint();
                            } else if (code == 201) {
                                listener.onError(code, desc);
                            } else {
                                listener.onError(code, null);
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "Exception", e);
                            listener.onError(-1, null);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "VolleyError", error);
                listener.onError(-1, null);
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                long timeStamp = TimeHelper.getCurrentTime();
                Map<String, String> params = new HashMap<String, String>();
                // Signature order here is account number, item id, client type, revision, token,
                // timestamp.
                String security = mAccountBusiness.getJidNumber() + item.getId()
                        + "Android" + Config.REVISION
                        + mAccountBusiness.getToken() + timeStamp;
                security = HttpHelper.encryptDataV2(mApplication, security,
                        mAccountBusiness.getToken());
                params.put("msisdn", mAccountBusiness.getJidNumber());
                params.put("id", String.valueOf(item.getId()));
                params.put("clientType", "Android");
                params.put("revision", Config.REVISION);
                params.put("timestamp", String.valueOf(timeStamp));
                params.put("security", security);
                return params;
            }
        };
        // Queued under the class-name TAG, not one of the public request tags.
        VolleyHelper.getInstance(mApplication).addRequestToQueue(getRequest, TAG, false);
    }

    /**
     * Reports a sponsor item as read. Both the offline path and the failure paths give the
     * listener the generic error string from resources. Server replies pass on their own code and
     * description, and on 200 the description goes to onSuccess.
     */
    public void requestReadSponsorSuccess(final String sponsorId, ReadSponsorSuccessListener listener) {
        if (!NetworkHelper.isConnectInternet(mApplication)) {
            listener.onError(-2,
                    mRes.getString(R.string.e601_error_but_undefined));
            return;
        }
        mAccountBusiness = mApplication.getReengAccountBusiness();
        String url = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(
                Config.UrlEnum.SPONSOR_READ_SUCCESS);
        StringRequest getRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.i(TAG, "requestReadSponsorSuccess onResponse: " + response);
                        try {
                            JSONObject jo = new JSONObject(response);
                            int code = jo.optInt("code");
                            String desc = jo.optString("desc");
                            if (code == 200) {
                                listener.onSuccess(desc);
                            } else {
                                listener.onError(code, desc);
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "Exception", e);
                            listener.onError(-1,
                                    mRes.getString(R.string.e601_error_but_undefined));
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "VolleyError", error);
                listener.onError(-1,
                        mRes.getString(R.string.e601_error_but_undefined));
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                long timeStamp = TimeHelper.getCurrentTime();
                Map<String, String> params = new HashMap<String, String>();
                // This signature has no client type or revision: account number, sponsor id, token
                // and timestamp only.
                String security = mAccountBusiness.getJidNumber() + sponsorId
                        + mAccountBusiness.getToken() + timeStamp;
                security = HttpHelper.encryptDataV2(mApplication, security,
                        mAccountBusiness.getToken());
                params.put("msisdn", mAccountBusiness.getJidNumber());
                params.put("id", String.valueOf(sponsorId));
                params.put("timestamp", String.valueOf(timeStamp));
                params.put("security", security);
                return params;
            }
        };
        VolleyHelper.getInstance(mApplication).addRequestToQueue(getRequest,
                TAG_READ_SPONSOR_SUCCESS, false);
    }

    /**
     * Fetches a point total for the given friend and passes it to the listener. It does not touch
     * totalPoint. It returns silently when offline or when the spoint feature is disabled, and
     * network or parse failures are only logged, so the listener may never hear back.
     */
    public void getCurrentTotalPoint(String friend, final AccumulateListener listener) {
        if (!NetworkHelper.isConnectInternet(mApplication)) {
            return;
        }
        if (!mApplication.getConfigBusiness().isEnableSpoint()) {
            return;
        }
        String tag = TAG_GET_POINT;
        // Only one point query is pending at a time under TAG_GET_POINT, the tag cleared just
        // before the new request is queued.
        VolleyHelper.getInstance(mApplication).cancelPendingRequests(tag);
        mAccountBusiness = mApplication.getReengAccountBusiness();
        long timestamp = TimeHelper.getCurrentTime();
        String security = mAccountBusiness.getJidNumber() + friend + mAccountBusiness.getToken() + timestamp;
        security = HttpHelper.encryptDataV2(mApplication, security, mAccountBusiness.getToken());
        String url = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(Config.UrlEnum.ACCUMULATE_GET_POINT);
        url += "?msisdn=" + HttpHelper.EncoderUrl(mAccountBusiness.getJidNumber())
                + "&friend=" + HttpHelper.EncoderUrl(friend)
                + "&timestamp=" + timestamp
                + "&security=" + HttpHelper.EncoderUrl(security);
        Log.i(TAG, "getTotalPoint: " + url);
        StringRequest request = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.i(TAG, "getTotalPoint onResponse: " + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // A missing code defaults to -1, and a missing point defaults to -1
                            // below. In both cases no callback is made.
                            int errCode = jsonObject.optInt("code", -1);
                            if (errCode == 200) {
                                int point = jsonObject.optInt("point", -1);
                                // A null listener is allowed. A zero total is delivered, but a
                                // negative one such as -1 is not.
                                if (point >= 0 && listener != null) {
                                    listener.onSuccess(point);
                                }
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "Exception", e);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "VolleyError", error);
            }
        });
        VolleyHelper.getInstance(mApplication).addRequestToQueue(request, tag, false);
    }

    /**
     * Reloads the details after a conversion and notifies AccumulateDataChange listeners with true
     * on success. A failed reload is ignored, so listeners only ever saw the earlier false from
     * convertGiftPoint.
     */
    private void forceGetDetailAfterConvertPoint() {
        getAccumulateDetail(new GetAccumulateListener() {
            @Override
            public void onSuccess() {
                onAccumulateChanged(true);
            }

            @Override
            public void onError(int errorCode, String desc) {

            }
        });
    }

    /**
     * Turns the JSON array under nameKey into items tagged with itemType. A missing key or an
     * empty array gives an empty list, never null. Gson errors are thrown to the caller, which is
     * what makes getAccumulateDetail report -1.
     */
    private ArrayList<AccumulatePointItem> parseListAccumulateItem(
            JsonObject data, String nameKey, int itemType) throws Exception {
        ArrayList<AccumulatePointItem> list = new ArrayList<>();
        ArrayList<String> listAppInstalled = new ArrayList<>();
        if (data.has(nameKey)) {
            JsonArray array = data.getAsJsonArray(nameKey);
            if (array != null && array.size() > 0) {
                int length = array.size();
                Gson gson = new Gson();
                for (int i = 0; i < length; i++) {
                    AccumulatePointItem item = gson.fromJson(array.get(i), AccumulatePointItem.class);
                    item.setItemType(itemType);
                    // A task with missionType INSTALLAPP and status new is hidden when its app is
                    // already on the device. For example, tasks A (installed) and B (not
                    // installed) produce a list holding only B, and A's app id is queued for
                    // logging.
                    if (itemType == TAB_TASK && "INSTALLAPP".equals(item.getMissionType())
                            && "new".equals(item.getMissionStatus())) {
                        if (Utilities.isAppInstalled(mApplication, item.getAppId())) {
                            listAppInstalled.add(item.getAppId());
                        } else {
                            list.add(item);
                        }
                    } else {
                        list.add(item);
                    }
                }
            }
        }

        // At most one log request is sent per parsed array, covering all installed app ids found
        // there, and its result is only written to the log.
        if (!listAppInstalled.isEmpty()) {
            logAccumulate(AccumulatePointItem.ACTION.INSTALLED, listAppInstalled, new LogAccumulateListener() {
                @Override
                public void onLogSuccess(String desc) {
                    Log.i(TAG, "onLogSuccess: " + desc);
                }

                @Override
                public void onLogError(int errorCode, String desc) {
                    Log.i(TAG, "onLogError: " + errorCode + " desc: " + desc);
                }
            });
        }

        return list;
    }

    /**
     * Posts an action together with a list of app ids. Like the sponsor call, the offline and
     * failure paths give the generic error string from resources, and server replies pass on their
     * own code and description.
     */
    public void logAccumulate(AccumulatePointItem.ACTION action, ArrayList<String> listAppInstalled,
                              final LogAccumulateListener listener) {
        if (!NetworkHelper.isConnectInternet(mApplication)) {
            listener.onLogError(-2,
                    mRes.getString(R.string.e601_error_but_undefined));
            return;
        }
        mAccountBusiness = mApplication.getReengAccountBusiness();
        String url = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(Config.UrlEnum.LOG_ACCUMULATE);
        StringRequest getRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.i(TAG, "logAccumulate onResponse: " + response);
                        try {
                            JSONObject jo = new JSONObject(response);
                            int code = jo.optInt("code");
                            String desc = jo.optString("desc");
                            if (code == 200) {
                                listener.onLogSuccess(desc);
                            } else {
                                listener.onLogError(code, desc);
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "Exception", e);
                            listener.onLogError(-1,
                                    mRes.getString(R.string.e601_error_but_undefined));
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "VolleyError", error);
                listener.onLogError(-1,
                        mRes.getString(R.string.e601_error_but_undefined));
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                long timeStamp = TimeHelper.getCurrentTime();
                Map<String, String> params = new HashMap<String, String>();

                // JSON array of installed app ids
                StringBuilder info = new StringBuilder("[");
                // Each id is quoted and separated by commas with no escaping. Ids a and b give
                // ["a","b"]; an empty list gives [].
                for (int i = 0; i < listAppInstalled.size(); i++) {
                    info.append("\"").append(listAppInstalled.get(i)).append("\"");
                    if (i != listAppInstalled.size() - 1) {
                        info.append(",");
                    }
                }
                info.append("]");

                // For action INSTALLED and ids [a], rawData is
                // {"action":"INSTALLED","info":["a"]}.
                String rawData = "{\"action\":\"" + action.name() + "\",\"info\":" + info.toString() + "}";
                // The payload is passed through XXTEACrypt.encryptToBase64String keyed by the
                // account token, and the result is what goes into both the signature and the data
                // parameter.
                String data = XXTEACrypt.encryptToBase64String(rawData, mAccountBusiness.getToken());

                // The encrypted data, not the raw JSON, is part of the signature, so the signature
                // must be built after the encryption step above.
                String security = mAccountBusiness.getJidNumber() + data
                        + "Android" + Config.REVISION
                        + mAccountBusiness.getToken() + timeStamp;
                security = HttpHelper.encryptDataV2(mApplication, security,
                        mAccountBusiness.getToken());
                params.put("msisdn", mAccountBusiness.getJidNumber());
                params.put("data", data);
                params.put("clientType", "Android");
                params.put("revision", Config.REVISION);
                params.put("timestamp", String.valueOf(timeStamp));
                params.put("security", security);
                return params;
            }
        };
        VolleyHelper.getInstance(mApplication).addRequestToQueue(getRequest, TAG_LOG_ACCUMULATE, false);
    }

    /**
     * Notified by onAccumulateChanged. false means only the total was refreshed after a
     * conversion; true means the full reload after it succeeded.
     */
    public interface AccumulateDataChange {
        void onAccumulateDataChanged(boolean success);
    }

    /**
     * Receives the result passed to onAccumulateHistoryChanged.
     */
    public interface AccumulateHistoryListener {
        void onSuccess();

        void onError(int errorCode, String desc);
    }

    /**
     * Gets a friend's total from getCurrentTotalPoint, only when it is zero or more.
     */
    public interface AccumulateListener {
        void onSuccess(int point);
    }

    /**
     * Returns the total as a positive int, or 0 otherwise. For example, "250" gives 250, while
     * "-5", "abc" and null (parseInt throws on null) all give 0.
     */
    public int getTotalPointInt() {
        try {
            int point = Integer.parseInt(totalPoint);
            if (point > 0) {
                return point;
            }
        } catch (Exception e) {
            // not a number: treated as zero
        }
        return 0;
    }

    /**
     * Result of getAccumulateDetail. Error codes are -2 offline, -1 network or parse failure, or
     * the server's own code.
     */
    public interface GetAccumulateListener {
        void onSuccess();

        void onError(int errorCode, String desc);
    }

    /**
     * Result of requestReadSponsorSuccess; onSuccess receives the server's desc field.
     */
    public interface ReadSponsorSuccessListener {
        void onSuccess(String missionId);

        void onError(int errorCode, String desc);
    }

    /**
     * Result of convertGiftPoint; only code 201 comes with a non-null description on error.
     */
    public interface GiftPointListener {
        void onSuccess(String desc);

        void onError(int errorCode, String desc);
    }

    /**
     * Result of logAccumulate; errors carry either the server's description or the generic
     * resource string.
     */
    public interface LogAccumulateListener {
        void onLogSuccess(String desc);

        void onLogError(int errorCode, String desc);
    }
}
