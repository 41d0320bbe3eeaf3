/*
 * Sends two signed POST requests for a shared song through the Volley queue: one gifts a song from
 * the current account to another number, and one accepts a song that another number sent. Both
 * methods first check that the account is valid and the device is online, then add stranger-thread
 * details and build a `songinfo` JSON from the `MediaModel`. The form fields, and a `security`
 * value encrypted with the account token, are built only when Volley asks for the body. Replies
 * are decrypted with the same token, and code 200 means success. The accept path also marks the
 * message as accepted and saves it before it notifies its listener.
 */
package com.jalrolix.mocha.helper.httprequest;

import android.content.res.Resources;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.ReengAccountBusiness;
import com.jalrolix.mocha.database.model.MediaModel;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.StrangerPhoneNumber;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.VolleyHelper;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CrbtRequestHelper {
    private static final String TAG = "CrbtRequestHelper";
    /**
     * Created lazily by the first `getInstance` call and then shared; later calls reuse it.
     */
    private static CrbtRequestHelper instance;
    private ApplicationController mApplication;
    private ReengAccountBusiness mAccountBusiness;
    private Resources mRes;

    /**
     * Caches the account business and resources, which both request methods and their callbacks
     * read.
     */
    private CrbtRequestHelper(ApplicationController app) {
        this.mApplication = app;
        this.mAccountBusiness = mApplication.getReengAccountBusiness();
        mRes = mApplication.getResources();
    }

    /**
     * Synchronized so that two first calls racing each other still create only one instance; the
     * `app` argument only matters on that first call.
     */
    public static synchronized CrbtRequestHelper getInstance(ApplicationController app) {
        if (instance == null) instance = new CrbtRequestHelper(app);
        return instance;
    }

    /**
     * `listener` must not be null, because every outcome, including the two early checks, is
     * reported to it directly.
     */
    public void sendCrbtMusic(ThreadMessage threadMessage, String to, final MediaModel song, final onResponseGiftCrbt listener) {
        // Either failed check reports a localized error and returns before a request is built or
        // queued.
        if (!mAccountBusiness.isValidAccount()) {
            listener.onError(mRes.getString(R.string.e601_error_but_undefined));
            return;
        }
        if (!NetworkHelper.isConnectInternet(mApplication)) {
            listener.onError(mRes.getString(R.string.error_internet_disconnect));
            return;
        }
        StrangerPhoneNumber strangerPhoneNumber = threadMessage.getStrangerPhoneNumber();
        String appId = "";
        String myNick = "";
        // External id and nick are filled only for a stranger thread that has a
        // `StrangerPhoneNumber`; otherwise both are sent as empty strings. The nick falls back to
        // the account user name when the stranger record has no own name.
        if (strangerPhoneNumber != null && threadMessage.isStranger()) {
            appId = strangerPhoneNumber.getAppId();
            if (TextUtils.isEmpty(strangerPhoneNumber.getMyName()))
                myNick = mApplication.getReengAccountBusiness().getUserName();
            else myNick = strangerPhoneNumber.getMyName();
        }
        // Final copies let the anonymous request subclass below read these values when Volley
        // builds the body.
        final String externalId = appId;
        final String fromNick = myNick;
        String url = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(Config.UrlEnum.CRBT_GIFT);

        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.i(TAG, "onResponse: " + response);
                // The body is decrypted with the token as it is now; if the result is not JSON,
                // the constructor below throws and the catch reports the generic error.
                response = HttpHelper.decryptResponse(response, mAccountBusiness.getToken());
                Log.i(TAG, "onResponse: decrypt: " + response);

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // `optInt` with -1 makes a missing or non-numeric code count as failure,
                    // because only 200 is success.
                    int code = jsonObject.optInt("code", -1);
                    String message = null;
                    if (jsonObject.has("desc")) {
                        message = jsonObject.getString("desc");
                    }

                    if (code == 200) {
                        // Success reports an empty string in place of a url.
                        listener.onResponse("");
                    } else {
                        // The server's `desc` text is shown when present; if it is absent or
                        // empty, the generic undefined-error string is used.
                        if (TextUtils.isEmpty(message)) {
                            message = mRes.getString(R.string.e601_error_but_undefined);
                        }
                        listener.onError(message);
                    }

                } catch (Exception e) {
                    Log.e(TAG, "Exception", e);
                    listener.onError(mRes.getString(R.string.e601_error_but_undefined));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "Error:", error);
                // Network, timeout and HTTP errors all map to the same generic message, and the
                // `VolleyError` is only logged.
                listener.onError(mRes.getString(R.string.e601_error_but_undefined));
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                long timeStamp = TimeHelper.getCurrentTime();
                String s = getSongInfo(song);
                String from = mAccountBusiness.getJidNumber();
                // The signature input joins from, to, songinfo, external, fromnick, token and
                // timestamp in that order. For a non-stranger thread the two stranger values are
                // empty, so it reduces to from + to + songinfo + token + timestamp. The token goes
                // into the signature but is never sent as its own field.
                String mRawData = from + to + s + externalId + fromNick + mAccountBusiness.getToken() + timeStamp;
                Map<String, String> params = new HashMap<>();
                params.put("from", mAccountBusiness.getJidNumber());
                params.put("to", to);
                params.put("songinfo", s);
                params.put("external", externalId);
                params.put("fromnick", fromNick);
                params.put("timestamp", String.valueOf(timeStamp));
                // The joined string is encrypted with the token and sent as `security`, next to
                // the same plain fields and timestamp.
                String decryptedString = HttpHelper.encryptDataV2(mApplication, mRawData, mAccountBusiness.getToken());
                params.put("security", decryptedString);
                return params;
            }
        };
        VolleyHelper.getInstance(mApplication).addRequestToQueue(request, TAG, false);
    }

    /**
     * Here the current account is the receiver: `from` is the sender's number, and `session` is
     * passed through unchanged into both the form and the signature.
     */
    public void acceptCrbtMusic(ThreadMessage threadMessage, ReengMessage message, String from, String session, final MediaModel song, final onResponseAcceptCrbt listener) {
        if (!mAccountBusiness.isValidAccount()) {
            listener.onError(mRes.getString(R.string.e601_error_but_undefined));
            return;
        }
        if (!NetworkHelper.isConnectInternet(mApplication)) {
            listener.onError(mRes.getString(R.string.error_internet_disconnect));
            return;
        }
        StrangerPhoneNumber strangerPhoneNumber = threadMessage.getStrangerPhoneNumber();
        String myNick = "";
        String appId = "";
        String friendNick = "";
        // Beyond the own nick handled as in `sendCrbtMusic`, the sender's nick is the stranger's
        // friend name or, if that is empty, `Utilities.hidenPhoneNumber(from)`.
        if (strangerPhoneNumber != null && threadMessage.isStranger()) {
            appId = strangerPhoneNumber.getAppId();
            if (TextUtils.isEmpty(strangerPhoneNumber.getMyName()))
                myNick = mApplication.getReengAccountBusiness().getUserName();
            else myNick = strangerPhoneNumber.getMyName();
            if (TextUtils.isEmpty(strangerPhoneNumber.getFriendName()))
                friendNick = Utilities.hidenPhoneNumber(from);
            else friendNick = strangerPhoneNumber.getFriendName();
        }
        final String tonick = myNick;
        final String externalId = appId;
        final String fromNick = friendNick;
        // Captured in a final local, so each response updates the message its own accept was
        // started for.
        final ReengMessage acceptedMessage = message;
        String url = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(Config.UrlEnum.CRBT_ACCEPT);

        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.i(TAG, "onResponse: " + response);
                response = HttpHelper.decryptResponse(response, mAccountBusiness.getToken());
                Log.i(TAG, "onResponse: decrypt: " + response);

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.optInt("code", -1);
                    String message = null;
                    if (jsonObject.has("desc")) {
                        message = jsonObject.getString("desc");
                    }

                    // The message is changed only on code 200; failures leave its music state as
                    // it was.
                    if (code == 200) {
                        // Music state 1 is written to the message object and stored through the
                        // message business before `listener.onResponse()`, so the listener sees
                        // the saved state.
                        acceptedMessage.setMusicState(1);
                        mApplication.getMessageBusiness().updateAllFieldsOfMessage(acceptedMessage);
                        listener.onResponse();
                    } else {
                        if (TextUtils.isEmpty(message)) {
                            message = mRes.getString(R.string.e601_error_but_undefined);
                        }
                        listener.onError(message);
                    }

                } catch (Exception e) {
                    Log.e(TAG, "Exception", e);
                    listener.onError(mRes.getString(R.string.e601_error_but_undefined));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "Error:", error);
                listener.onError(mRes.getString(R.string.e601_error_but_undefined));
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                long timeStamp = TimeHelper.getCurrentTime();
                String s = getSongInfo(song);
                // On accept, `to` is always the current account's jid and is not taken from the
                // caller.
                String to = mAccountBusiness.getJidNumber();
                // Signature order is from, to, session, songinfo, external, fromnick, tonick,
                // token, timestamp. It contains one more value than the gift signature, so the two
                // are not interchangeable.
                String mRawData = from + to + session + s + externalId + fromNick + tonick + mAccountBusiness.getToken() + timeStamp;
                Map<String, String> params = new HashMap<>();
                params.put("from", from);
                params.put("to", mAccountBusiness.getJidNumber());
                params.put("session", session);
                params.put("songinfo", s);
                params.put("external", externalId);
                params.put("fromnick", fromNick);
                params.put("tonick", tonick);
                params.put("timestamp", String.valueOf(timeStamp));
                String decryptedString = HttpHelper.encryptDataV2(mApplication, mRawData, mAccountBusiness.getToken());
                params.put("security", decryptedString);
                return params;
            }
        };
        VolleyHelper.getInstance(mApplication).addRequestToQueue(request, TAG, false);
    }

    /**
     * Serializes eight song fields into a JSON string. Any exception, such as a null `song`, is
     * logged and turns the result into "".
     */
    private String getSongInfo(MediaModel song) {
        try {
            JSONObject object = new JSONObject();
            object.put("songid", song.getId());
            object.put("songname", song.getName());
            object.put("singername", song.getSinger());
            object.put("songurl", song.getUrl());
            object.put("mediaurl", song.getMedia_url());
            object.put("songthumb", song.getImage());
            object.put("crbt_code", song.getCrbtCode());
            object.put("crbt_price", song.getCrbtPrice());
            return object.toString();
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
        // On failure the request is still sent: `songinfo` is "" both in the form and in the
        // signature input, so the two stay consistent.
        return "";
    }

    /**
     * Gift callback, used once per `sendCrbtMusic` outcome. The success argument is always "" in
     * this class.
     */
    public interface onResponseGiftCrbt {
        void onResponse(String url);

        void onError(String error);
    }

    /**
     * Accept callback, where success carries no data because the message itself has already been
     * updated.
     */
    public interface onResponseAcceptCrbt {
        void onResponse();

        void onError(String error);
    }
}
