/*
 * Sends a signed POST to the gift URL from the URL config and passes the outcome to one registered
 * listener. A single lazily created instance holds the listener, the account reference and the
 * isRequesting flag. requestGift sets the flag, drops requests still queued under this class's tag
 * and queues a new one. The reply is decrypted with the account token and parsed as JSON. The
 * result becomes onResult with the data's id and desc, or onError with a code and message, and
 * both Volley callbacks clear the flag after notifying.
 */
package com.jalrolix.mocha.helper.game;

import android.content.res.Resources;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.ReengAccountBusiness;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.VolleyHelper;
import com.jalrolix.mocha.helper.httprequest.HttpHelper;
import com.jalrolix.mocha.util.Log;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class EventSonTungHelper {
    private static final String TAG = EventSonTungHelper.class.getSimpleName();

    /**
     * Created on the first getInstance call and then reused.
     */
    private static EventSonTungHelper mInstance;
    private ApplicationController mApplication;
    private Resources mRes;
    /**
     * Set at the start of requestGift and cleared at the end of either callback, so isRequesting()
     * reports whether a reply is still awaited.
     */
    private boolean isRequesting = false;

    public interface EventSonTungListener {
        void onError(int code, String message);

        void onResult(int giftId, String giftName);
    }

    private EventSonTungHelper(ApplicationController app) {
        mApplication = app;
        mRes = mApplication.getResources();
    }

    /**
     * Synchronized so two threads cannot each build an instance; the app passed on later calls is
     * ignored.
     */
    public static synchronized EventSonTungHelper getInstance(ApplicationController app) {
        if (mInstance == null) {
            mInstance = new EventSonTungHelper(app);
        }
        return mInstance;
    }


    public boolean isRequesting() {
        return isRequesting;
    }

    /**
     * Holds only one listener: setting a new one replaces the old, and while it is null results
     * and errors are dropped.
     */
    private EventSonTungListener mListener;

    public void setEventSonTungListener(EventSonTungListener listener) {
        this.mListener = listener;
    }

    private void notifyError(int code, String message) {
        if (mListener != null) {
            mListener.onError(code, message);
        }
    }

    private void notifyResult(int shareId, String desc) {
        if (mListener != null) {
            mListener.onResult(shareId, desc);
        }
    }

    /**
     * Fetched again on each requestGift; the callbacks and getParams below read it later.
     */
    private ReengAccountBusiness mAccountBusiness;

    public void requestGift() {
        isRequesting = true;
        // Clears anything still queued under this class's tag before the new request is queued
        // under the same tag.
        VolleyHelper.getInstance(mApplication).cancelPendingRequests(TAG);
        mAccountBusiness = mApplication.getReengAccountBusiness();
        Log.i(TAG, "requestGift ");
        // Resolved once here and reused for parse failures, network errors and replies that lack a
        // desc.
        final String defaultError = mRes.getString(R.string.e601_error_but_undefined);
        StringRequest request = new StringRequest(Request.Method.POST,
                UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(Config.UrlEnum.GET_GIFT_WOMEN),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.i(TAG, "requestGift onResponse: " + response);
                        // The body is decrypted with the account token before JSON parsing, and it
                        // is logged both before and after.
                        response = HttpHelper.decryptResponse(response, mAccountBusiness.getToken());
                        Log.i(TAG, "requestGift decryptResponse: " + response);
                        try {
                            JSONObject rootObject = new JSONObject(response);
                            // A missing code becomes -1. For example
                            // {"code":200,"data":{"id":5,"desc":"X"}} gives onResult(5, "X"),
                            // {"code":403,"desc":"D"} gives onError(403, "D"), and code 200 with
                            // no data object goes to onError(200, ...).
                            int code = rootObject.optInt("code", -1);
                            JSONObject objectData = rootObject.optJSONObject("data");
                            if (code == 200 && objectData != null) {
                                String giftName = objectData.optString("desc");
                                // optInt returns 0 when id is absent, and optString returns an
                                // empty string when desc is absent.
                                int giftId = objectData.optInt("id");
                                notifyResult(giftId, giftName);
                            } else {
                                notifyError(code, rootObject.optString("desc", defaultError));
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "Exception", e);
                            // Any parsing exception is reported as code -1 with the default
                            // message.
                            notifyError(-1, defaultError);
                        }
                        isRequesting = false;
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "VolleyError", error);
                // Network and HTTP failures are also reported as -1 with the default message.
                notifyError(-1, defaultError);
                isRequesting = false;
            }
        }) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // The same time value is placed in the signed string and in the timestamp field,
                // so the two always agree.
                long time = TimeHelper.getCurrentTime();
                Map<String, String> params = new HashMap<String, String>();
                // The signed text is number + "Android" + REVISION + token + time, joined in that
                // order and encrypted with the token as key.
                String security = HttpHelper.encryptDataV2(mApplication, mAccountBusiness.getJidNumber()
                        + "Android" + Config.REVISION + mAccountBusiness.getToken() + time, mAccountBusiness.getToken());
                params.put("msisdn", mAccountBusiness.getJidNumber());
                params.put("clientType", "Android");
                params.put("revision", Config.REVISION);
                params.put("timestamp", String.valueOf(time));
                params.put("security", security);
                return params;
            }
        };
        VolleyHelper.getInstance(mApplication).addRequestToQueue(request, TAG, false);
    }
}
