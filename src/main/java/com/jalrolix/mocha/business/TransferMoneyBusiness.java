/*
 * Runs a two-step money transfer over HTTP: one POST asks the server for an OTP and returns a
 * request id, and a second POST confirms that id with the OTP the user entered. Each request body
 * carries the sender number, a millisecond timestamp and a "security" value from
 * HttpHelper.encryptDataV2. That value is computed over the joined fields plus the account token,
 * keyed by the token. Replies are decrypted with the current token and parsed by Gson into
 * TransferMoneyModel. The singleton keeps the account last fetched by any of the three network
 * calls in a shared field, which Volley's getParams reads when the body is built.
 * sendTransferMessage then stores and sends the chat message, and sendActionClick posts a request
 * whose reply is only logged.
 */
package com.jalrolix.mocha.business;

import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.ReengAccount;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.database.model.message.SoloTransferMoneyMessage;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.PhoneNumberHelper;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.VolleyHelper;
import com.jalrolix.mocha.helper.httprequest.HttpHelper;
import com.jalrolix.mocha.util.Log;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class TransferMoneyBusiness {
    private static final String TAG = TransferMoneyBusiness.class.getSimpleName();
    /**
     * Created lazily by getInstance and then kept for the whole process.
     */
    private static TransferMoneyBusiness instance;
    private ApplicationController mApplication;
    private ReengAccountBusiness mAccountBusiness;
    private MessageBusiness mMessageBusiness;
    /**
     * Overwritten by every network call before it queues its request; getParams reads it at send
     * time, so it holds whichever account the most recent call stored.
     */
    private ReengAccount account;

    private TransferMoneyBusiness(ApplicationController app) {
        this.mApplication = app;
        mAccountBusiness = mApplication.getReengAccountBusiness();
        mMessageBusiness = mApplication.getMessageBusiness();
    }

    /**
     * Synchronized so that two first calls made at the same moment still build only one instance;
     * once it exists, the app argument is ignored.
     */
    public static synchronized TransferMoneyBusiness getInstance(ApplicationController app) {
        if (instance == null) {
            instance = new TransferMoneyBusiness(app);
        }
        return instance;
    }

    /**
     * First step of a transfer: on a reply with code 200 the server's requestId goes to
     * callback.onSuccess, to be passed later to doConfirmPayment with the OTP.
     */
    public void doGenOtpRequest(RequestGenOtpCallback callback, String friendJid, String amount, String content) {
        account = mAccountBusiness.getCurrentAccount();
        String url = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(Config.UrlEnum.LIXI_GENOTP);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                // Decrypts with the token of the account current when the reply arrives, not the
                // one captured when the request was built.
                String result = HttpHelper.decryptResponse(s, mAccountBusiness.getCurrentAccount().getToken());
                Log.i(TAG, "onResponse: decrypt: " + result);
                try {
                    Gson gson = new Gson();
                    TransferMoneyModel transferMoneyModel = gson.fromJson(result,TransferMoneyModel.class);
                    // If decryption yields null or text that is not this JSON, Gson returns null
                    // or throws, and the catch below reports the generic e601 message instead.
                    if(transferMoneyModel.getCode() == 200) {
                        callback.onSuccess(transferMoneyModel.getRequestId());
                    } else {
                        callback.onError(transferMoneyModel.getDesc());
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception", e);
                    // Parse failures and non-200 codes both end in onError, but only a non-200
                    // reply passes the server's own desc text.
                    callback.onError(mApplication.getResources().getString(R.string.e601_error_but_undefined));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Log.e(TAG, "VolleyError", volleyError);
                // Network and HTTP failures get the same generic message as parse failures, so the
                // caller cannot tell them apart.
                callback.onError(mApplication.getString(R.string.e601_error_but_undefined));
            }
        }) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                long currentTimeMillisecond = TimeHelper.getCurrentTime();
                String transContent = content;
                // A null or empty content becomes "", so the security string never contains the
                // literal text "null" and matches the transContent parameter sent.
                if (TextUtils.isEmpty(transContent)) {
                    transContent = "";
                }
                // Fields are joined with no separator in this order: msisdn, receiver, amount,
                // content, token, timestamp. For example, "123" + "456" + "50000" + "" + token +
                // time. The same timestamp is sent as its own parameter.
                String security = HttpHelper.encryptDataV2(mApplication, account.getJidNumber() + friendJid
                        + amount + transContent + account.getToken() + currentTimeMillisecond, account.getToken());
                Map<String, String> params = new HashMap<>();
                params.put("msisdn", account.getJidNumber());
                params.put("receiver", friendJid);
                params.put("amount", amount);
                params.put("transContent", transContent);
                params.put("timestamp", String.valueOf(currentTimeMillisecond));
                params.put("security", security);
                return params;
            }
        };
        VolleyHelper.getInstance(mApplication).addRequestToQueue(stringRequest, "doGenOtpRequest", false);
    }

    /**
     * Second step: requestId must be the value returned by doGenOtpRequest, and otp is the code
     * the user received.
     */
    public void doConfirmPayment(RequestTransferCallback callback, String requestId, String otp) {
        account = mAccountBusiness.getCurrentAccount();
        String url = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(Config.UrlEnum.LIXI_TRANSFER_MONEY);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                String result = HttpHelper.decryptResponse(s, mAccountBusiness.getCurrentAccount().getToken());
                Log.i(TAG, "onResponse: decrypt: " + result);
                try {
                    Gson gson = new Gson();
                    TransferMoneyModel transferMoneyModel = gson.fromJson(result,TransferMoneyModel.class);
                    if (transferMoneyModel.getCode() == 200) {
                        Log.i(TAG, "requestId = " + transferMoneyModel.getRequestId());
                        // On success the reported time is the device clock in milliseconds at
                        // reply time, not the server's timetrans, and the unit is the localized
                        // R.string.vnd text.
                        callback.onSuccess(String.valueOf(TimeHelper.getCurrentTime()),mApplication.getResources().getString(R.string.vnd));
                    } else {
                        callback.onError(transferMoneyModel.getDesc());
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception", e);
                    callback.onError(mApplication.getResources().getString(R.string.e601_error_but_undefined));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Log.e(TAG, "VolleyError", volleyError);
                callback.onError(mApplication.getString(R.string.e601_error_but_undefined));
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                long currentTimeMillisecond = TimeHelper.getCurrentTime();
                // Signs msisdn, requestId, otp, token and timestamp in that order with no
                // separator, using the same timestamp that is sent in the body.
                String security = HttpHelper.encryptDataV2(mApplication, account.getJidNumber()
                                + requestId + otp
                                + account.getToken() + currentTimeMillisecond,
                        account.getToken());
                Map<String, String> params = new HashMap<>();
                params.put("msisdn", account.getJidNumber());
                params.put("requestId", requestId);
                params.put("otp", otp);
                params.put("timestamp", String.valueOf(currentTimeMillisecond));
                params.put("security", security);
                return params;
            }
        };
        VolleyHelper.getInstance(mApplication).addRequestToQueue(stringRequest, "doConfirmPayment", false);
    }

    /**
     * Passes the text through PhoneNumberHelper.getStandardizedNumber and parses the result as a
     * long. It returns -1 when the normalized text is empty or is not a valid long (for example,
     * digits beyond Long.MAX_VALUE), so callers must treat negative results as invalid.
     */
    public long getMoneyAmountFromText(String text) {
        String number = PhoneNumberHelper.getInstant().getStandardizedNumber(text);
        if(TextUtils.isEmpty(number)) {
            return -1;
        }
        try {
            return Long.valueOf(number);
        } catch (NumberFormatException e) {
            Log.e(TAG,"Exception",e);
            return -1;
        }
    }

    /**
     * Builds the transfer message for the thread and stores it before handing it to XMPP, so the
     * message is in the thread's list when the send starts.
     */
    public void sendTransferMessage(ThreadMessage mThread, String requestId, String content, String money, String date, String transRef, String timeAt) {
        SoloTransferMoneyMessage message = new SoloTransferMoneyMessage(mThread, requestId, content, money, date, transRef, timeAt);
        message.setChatMode(1);
        mMessageBusiness.insertNewMessageBeforeSend(mThread, 0, message);
        mMessageBusiness.sendXMPPMessage(message, mThread);
    }

    /**
     * Sends without a callback: both the decrypted reply and any Volley error only reach the log,
     * and the request is queued under the tag "doLogPayment".
     */
    public void sendActionClick() {
        account = mAccountBusiness.getCurrentAccount();
        String url = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(Config.UrlEnum.LIXI_CLICK);
        Log.d(TAG,"sendActionClick url: "+url);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                        Log.i(TAG, "onResponse: " + s);
                        // The token is read again at reply time, as in the other listeners.
                        String result = HttpHelper.decryptResponse(s, mAccountBusiness.getCurrentAccount().getToken());
                        Log.i(TAG, "onResponse: decrypt: " + result);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Log.e(TAG, "VolleyError", volleyError);
            }
        }) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                long currentTimeMillisecond = TimeHelper.getCurrentTime();
                // Signs only msisdn, token and timestamp, since this request carries no transfer
                // fields.
                String security = HttpHelper.encryptDataV2(mApplication, account.getJidNumber()
                        + account.getToken() + currentTimeMillisecond, account.getToken());
                Map<String, String> params = new HashMap<>();
                params.put("msisdn", account.getJidNumber());
                params.put("timestamp", String.valueOf(currentTimeMillisecond));
                params.put("security", security);
                return params;
            }
        };
        VolleyHelper.getInstance(mApplication).addRequestToQueue(stringRequest, "doLogPayment", false);
    }

    /**
     * Reply for doConfirmPayment: time is the device time in milliseconds as a string, and unit is
     * the currency label.
     */
    public interface RequestTransferCallback {
        void onSuccess(String time, String unit);

        void onError(String message);
    }

    /**
     * Reply for doGenOtpRequest: requestId feeds doConfirmPayment, and message is either the
     * server's desc or the generic e601 text.
     */
    public interface RequestGenOtpCallback {
        void onSuccess(String requestId);

        void onError(String message);
    }

    public class TransferMoneyModel implements Serializable {
        @SerializedName("code")
        private int code; // 200: thành công, != 200: thất bại
        @SerializedName("desc")
        private String desc;
        @SerializedName("requestId")
        private String requestId;
        @SerializedName("timetrans")
        private String timeTransfer;

        public TransferMoneyModel() {
            
        }

        public int getCode() {
            return code;
        }

        /**
         * Sets the same code field that getCode returns.
         */
        public void setErrorCode(int code) {
            this.code = code;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getRequestId() {
            return requestId;
        }

        public void setRequestId(String requestId) {
            this.requestId = requestId;
        }

        public String getTimeTransfer() {
            return timeTransfer;
        }

        public void setTimeTransfer(String timeTransfer) {
            this.timeTransfer = timeTransfer;
        }
    }
}
