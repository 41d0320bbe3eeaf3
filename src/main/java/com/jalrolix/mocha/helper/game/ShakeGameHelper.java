/*
 * Performs the same flow as EventSonTungHelper against the shake-game URL. requestShake marks a
 * request as running, drops requests still queued under this class's tag, and posts the number,
 * client type, revision, timestamp and a token-keyed security string. The reply is decrypted with
 * the token and parsed, then either the data's id and desc or an error code and message go to the
 * single listener set through setShakeListener. The flag is cleared when a callback finishes.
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

public class ShakeGameHelper {
    private static final String TAG = ShakeGameHelper.class.getSimpleName();

    /**
     * A single shared instance; the constructor is private, so getInstance is the only way to
     * obtain it.
     */
    private static ShakeGameHelper mInstance;
    private ApplicationController mApplication;
    private Resources mRes;
    /**
     * Stays true from requestShake until the success or error callback has notified the listener.
     */
    private boolean isRequesting = false;

    public interface ShakeGameListener {
        void onError(int code, String message);

        void onResult(int giftId, String giftName);
    }

    private ShakeGameHelper(ApplicationController app) {
        mApplication = app;
        mRes = mApplication.getResources();
    }

    /**
     * The first caller's app supplies the Resources used for error text; later arguments have no
     * effect.
     */
    public static synchronized ShakeGameHelper getInstance(ApplicationController app) {
        if (mInstance == null) {
            mInstance = new ShakeGameHelper(app);
        }
        return mInstance;
    }


    public boolean isRequesting() {
        return isRequesting;
    }

    /**
     * With no listener set, notifyError and notifyResult do nothing.
     */
    private ShakeGameListener mListener;

    public void setShakeListener(ShakeGameListener listener) {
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
     * Reassigned on each requestShake and shared with the callbacks and getParams of that request.
     */
    private ReengAccountBusiness mAccountBusiness;

    public void requestShake() {
        isRequesting = true;
        // Runs before the new request is queued, so it cannot cancel the request created below.
        VolleyHelper.getInstance(mApplication).cancelPendingRequests(TAG);
        mAccountBusiness = mApplication.getReengAccountBusiness();
        Log.i(TAG, "requestShake ");
        // Computed before the request is built because the anonymous callbacks can only capture
        // final locals.
        final String defaultError = mRes.getString(R.string.e601_error_but_undefined);
        StringRequest request = new StringRequest(Request.Method.POST,
                UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(Config.UrlEnum.GAME_SHAKE),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.i(TAG, "requestShake onResponse: " + response);
                        // Decryption uses the same token that keys the security parameter in
                        // getParams.
                        response = HttpHelper.decryptResponse(response, mAccountBusiness.getToken());
                        Log.i(TAG, "requestShake decryptResponse: " + response);
                        try {
                            JSONObject rootObject = new JSONObject(response);
                            int code = rootObject.optInt("code", -1);
                            JSONObject objectData = rootObject.optJSONObject("data");
                            // Only code 200 with a data object counts as success; code 500, for
                            // example, goes to onError with the server's desc or the default text.
                            if (code == 200 && objectData != null) {
                                String desc = objectData.optString("desc");
                                // An absent id yields 0 and an absent desc yields an empty string,
                                // and both are still passed to onResult.
                                int idGame = objectData.optInt("id");
                                notifyResult(idGame, desc);
                            } else {
                                notifyError(code, rootObject.optString("desc", defaultError));
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "Exception", e);
                            // Malformed JSON ends here as onError(-1, defaultError).
                            notifyError(-1, defaultError);
                        }
                        isRequesting = false;
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "VolleyError", error);
                notifyError(-1, defaultError);
                // The flag is cleared after the listener returns, so isRequesting() is still true
                // inside onError.
                isRequesting = false;
            }
        }) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Read when Volley asks for the body; that one value is both signed and sent as
                // timestamp.
                long time = TimeHelper.getCurrentTime();
                Map<String, String> params = new HashMap<String, String>();
                // The signed text is number, "Android", revision, token and time joined in that
                // order and encrypted with the token.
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
        // Queued with this class's tag, which is what the cancel at the start of requestShake
        // matches.
        VolleyHelper.getInstance(mApplication).addRequestToQueue(request, TAG, false);
    }
}
