/*
 * Runs the money-transfer and lucky-money ("lixi") flows of chat through one process-wide
 * instance. Transfer and lixi sending first confirm that the user can go on, using
 * RequestCheckUserBPlusAsyncTask and a CheckAccountCallBack, then either open a dialog or navigate
 * onward; transfer also checks the friend's jid in a second stage. Opening a lixi, loading the
 * lixi image list and logging a failed request are Volley calls, each under its own tag. Each call
 * signs its data with HttpHelper.encryptDataV2, keyed by the account token, and sends the same
 * timestamp as a parameter. Results go back through the small callback interfaces declared here.
 */
package com.jalrolix.mocha.helper.message;

import android.app.Activity;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.activity.ChatActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.BPlusResult;
import com.jalrolix.mocha.database.model.ReengAccount;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.helper.TextHelper;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.VolleyHelper;
import com.jalrolix.mocha.helper.httprequest.HttpHelper;
import com.jalrolix.mocha.restful.ResfulString;
import com.jalrolix.mocha.ui.dialog.DialogConfirm;
import com.jalrolix.mocha.ui.dialog.DialogTransferBankPlus;
import com.jalrolix.mocha.ui.dialog.DismissListener;
import com.jalrolix.mocha.ui.dialog.PopupReceiveLixi;
import com.jalrolix.mocha.ui.dialog.PositiveListener;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BankPlusHelper {
    private static final String TAG = BankPlusHelper.class.getSimpleName();
    private ApplicationController mApplication;
    private Resources mRes;
    private static BankPlusHelper mInstance;
    private static final String TAG_LIXI_OPEN = "TAG_LIXI_OPEN";
    private static final String TAG_LOG_BANKPLUS_FAIL = "TAG_LOG_BANKPLUS_FAIL";
    private static final String TAG_LIXI_GET_LIST_IMAGE = "TAG_LIXI_GET_LIST_IMAGE";

    private BankPlusHelper(ApplicationController application, Activity activity) {
        this.mApplication = application;
        mRes = application.getResources();
    }

    /**
     * Synchronized lazy singleton. The activity argument is passed to the constructor but never
     * stored, and any call after the first returns the first instance whatever arguments it gets.
     */
    public static synchronized BankPlusHelper getInstance(ApplicationController app, Activity activity) {
        if (mInstance == null) mInstance = new BankPlusHelper(app, activity);
        return mInstance;
    }

    private BankPlusHelper(ApplicationController app) {
        this.mApplication = app;
        mRes = app.getResources();
    }

    /**
     * Uses amount -1 and null desc and transfer id, so the friend stage always falls through to
     * the amount input dialog, since it needs amount > 0.
     */
    public void checkAndTransferMoney(BaseSlidingFragmentActivity activity, String friendJid, String friendName) {
        checkAndTransferMoney(activity, friendJid, friendName, -1, null, null);
    }

    /**
     * Two stages: the first task checks the user's own number and, only if that reports the
     * account exists, checkBPlusFriend checks the friend's jid. The network check runs before the
     * account check, so an offline user sees the connection toast even if the account is also
     * invalid. Each stage shows its own loading dialog and hides it in both callback branches.
     */
    public void checkAndTransferMoney(final BaseSlidingFragmentActivity activity, final String friendJid,
                                      final String friendName, final long amount, final String desc, final String transferid) {
        Log.d(TAG, "checkAndTransferMoney: " + friendJid);

        if (!NetworkHelper.isConnectInternet(mApplication)) {
            activity.showToast(R.string.error_internet_disconnect);
            return;
        } else if (!mApplication.getReengAccountBusiness().isValidAccount()) {
            activity.showToast(R.string.e601_error_but_undefined);
            return;
        }

        if (NetworkHelper.isConnectInternet(mApplication) &&
                mApplication.getReengAccountBusiness().isValidAccount()) {
            String myNumber = mApplication.getReengAccountBusiness().getJidNumber();
            activity.showLoadingDialog(null, R.string.bplus_waiting);

            RequestCheckUserBPlusAsyncTask asyncTask = new RequestCheckUserBPlusAsyncTask(mApplication, activity,
                    myNumber, new CheckAccountCallBack() {
                @Override
                public void onResult(boolean isExist) {
                    activity.hideLoadingDialog();
                    if (isExist) {
                        /*Ng dung da dang ky BPLUS*/
                        checkBPlusFriend(activity, friendJid, friendName, amount, desc, transferid);
                    } else {
                        /*Ng dung chua dang ky BPLUS*/
                        showDialogRegisterAndTransferBPlus(activity, friendJid, friendName, amount, desc, transferid);
                    }
                }

                @Override
                public void onError(int errorCode) {
                    activity.hideLoadingDialog();
                    activity.showToast(R.string.e601_error_but_undefined);
                }
            });
            asyncTask.execute();
        }
    }

    private void showDialogRegisterAndTransferBPlus(BaseSlidingFragmentActivity activity, String
            friendJid, String friendName, long amount, String desc, String transferid) {
        new DialogConfirm(activity, true).
                setLabel(null).setMessage(mRes.getString(R.string.bplus_msg_register)).setNegativeLabel(mRes.getString(R.string.non_skip)).
                setPositiveLabel(mRes.getString(R.string.non_register)).setPositiveListener(new PositiveListener<Object>() {
            @Override
            public void onPositive(Object result) {
                /*Todo dang ky b+ */
            }
        }).show();
    }

    /**
     * With a full preset (for example amount 50000 with a non-empty desc and transfer id), builds
     * a type-1 BPlusResult with the amount formatted for display and pays at once. Any missing
     * part sends the user to the input dialog instead. If the friend is not registered, nothing is
     * paid and a local notice is put into the solo thread with that friend.
     */
    private void checkBPlusFriend(final BaseSlidingFragmentActivity activity, final String friendJid,
                                  final String friendName, final long amount, final String desc, final String transferid) {
        activity.showLoadingDialog(null, R.string.bplus_waiting);
        RequestCheckUserBPlusAsyncTask asyncTask = new RequestCheckUserBPlusAsyncTask(mApplication, activity,
                friendJid, new CheckAccountCallBack() {
            @Override
            public void onResult(boolean isExist) {
                activity.hideLoadingDialog();
                if (isExist) {
                    if (amount > 0 && !TextUtils.isEmpty(desc) && !TextUtils.isEmpty(transferid)) {
                        String textTransfer = TextHelper.formatTextDecember(String.valueOf(amount));
                        BPlusResult transferresult = new BPlusResult(friendJid, friendName, amount, textTransfer, desc, transferid, 1);
                        handlePayMoney(activity, transferresult);
                    } else
                        showDialogInputTransferBPlus(activity, friendJid, friendName);
                } else {
                    // The friend name fills two placeholders in the format string, so it is passed
                    // twice.
                    String msg = String.format(activity.getResources().getString(R.string.bplus_msg_friend_not_used), friendName, friendName);
                    insertMessageNotify(friendJid, msg);
                }
            }

            @Override
            public void onError(int errorCode) {
                activity.hideLoadingDialog();
                activity.showToast(R.string.e601_error_but_undefined);
            }
        });
        asyncTask.execute();
    }

    /**
     * The dialog's result type picks the path: type 1 goes to payment, any other type sends a
     * "claim" chat message straight away. Dismissing the dialog hides the soft keyboard so it does
     * not stay over the chat.
     */
    private void showDialogInputTransferBPlus(BaseSlidingFragmentActivity activity, String friendJid, String friendName) {

        final DialogTransferBankPlus dialogTransferBankPlus = new DialogTransferBankPlus(activity, true);
        dialogTransferBankPlus.setFriendJid(friendJid).setFriendName(friendName).setPositiveListener(new PositiveListener<BPlusResult>() {
            @Override
            public void onPositive(BPlusResult result) {
                if (result.getType() == 1)
                    handlePayMoney(activity, result);
                else
                    sendMessageBPlusSuccess(result, "claim");
            }
        });
        dialogTransferBankPlus.setDismissListener(new DismissListener() {
            @Override
            public void onDismiss() {
                activity.hideKeyboard();
            }
        });
        dialogTransferBankPlus.show();
    }

    private void handlePayMoney(BaseSlidingFragmentActivity activity, BPlusResult result) {
    }

    /**
     * Looks up the existing solo thread for the jid and inserts a notify message with the current
     * time. The new message is then announced so open views can show it.
     */
    private void insertMessageNotify(String jid, String content) {
        String myNumber = mApplication.getReengAccountBusiness().getJidNumber();
        ThreadMessage thread = mApplication.getMessageBusiness().findExistingSoloThread(jid);
        ReengMessage message = mApplication.getMessageBusiness().
                insertMessageNotify(content, jid, myNumber, thread, 1, TimeHelper.getCurrentTime());
        mApplication.getMessageBusiness().notifyNewMessage(message, thread);
    }

    /**
     * Builds the chat message from the result's amount, desc and transfer id, tagged with the
     * given type. Its text is replaced by a placeholder string picked by whether the message's
     * file path equals "pay". The message is saved to the database before it is sent over XMPP,
     * and listeners are told only after both steps.
     */
    private void sendMessageBPlusSuccess(BPlusResult result, String type) {
        //sendBPlusSuccess
        //insertDB
        //sendXmpp
        String friendJid = result.getFriendJid();
        String myNumber = mApplication.getReengAccountBusiness().getJidNumber();
        ThreadMessage thread = mApplication.getMessageBusiness().findExistingSoloThread(friendJid);
        ReengMessage message = mApplication.getMessageBusiness().
                createMessageBankPlus(myNumber, friendJid, thread, String.valueOf(result.getAmount()), result.getDesc(),
                        result.getTransferId(), type, TimeHelper.getCurrentTime());

        String reString;
        if ("pay".equals(message.getFilePath())) {
            reString = mRes.getString(R.string.bplus_holder_pay_send);
        } else {
            reString = mRes.getString(R.string.bplus_holder_claim_send);
        }
        message.setContent(reString );

        mApplication.getMessageBusiness().insertNewMessageToDB(thread, message);
        mApplication.getMessageBusiness().sendXMPPMessage(message, thread);
        mApplication.getMessageBusiness().notifyNewMessage(message, thread);
    }

    /**
     * Contract of the account check: onResult tells whether the checked jid has an account, and
     * onError reports a failed check with a code.
     */
    public interface CheckAccountCallBack {
        void onResult(boolean isExist);

        void onError(int errorCode);
    }

    /**
     * Carries the jid to check and the callback. The outcome is read from state in onPostExecute,
     * which runs on the UI thread, so the callbacks can touch views safely.
     */
    private class RequestCheckUserBPlusAsyncTask extends AsyncTask<Void, Void, Void> {
        private ApplicationController application;
        private BaseSlidingFragmentActivity mActivity;
        /**
         * Starts at -1, meaning no answer. 0 means the account does not exist, 1 means it exists,
         * and any negative value is treated as an error.
         */
        private int state = -1;
        private CheckAccountCallBack mCallBack;
        private String friendJid;

        private RequestCheckUserBPlusAsyncTask(ApplicationController application, BaseSlidingFragmentActivity activity,
                                               String friendJid, CheckAccountCallBack callBack) {
            this.application = application;
            this.mActivity = activity;
            this.friendJid = friendJid;
            this.mCallBack = callBack;
        }

        @Override
        protected Void doInBackground(Void... params) {
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            Log.d(TAG, "RequestCheckUserBPlusAsyncTask state: " + state);
            // Any state >= 0 counts as an answer, and only exactly 1 counts as existing, so state
            // 2 would report not existing. A negative state reports error code -1.
            if (state >= 0)
                mCallBack.onResult(state == 1);
            else mCallBack.onError(-1);
        }
    }

    /**
     * Same check-then-branch shape as the transfer flow, but the account is validated before the
     * network. Only the sender's own number is checked; the recipients in listFriendJid are passed
     * on to the gift screen without being checked.
     */
    public void checkAndSendLixi(ChatActivity activity, ArrayList<String> listFriendJid, int messageModeId) {
        if (!mApplication.getReengAccountBusiness().isValidAccount()) {
            activity.showToast(R.string.e601_error_but_undefined);
            return;
        }

        if (!NetworkHelper.isConnectInternet(mApplication)) {
            activity.showToast(R.string.error_internet_disconnect);
            return;
        }

        if (NetworkHelper.isConnectInternet(mApplication) &&
                mApplication.getReengAccountBusiness().isValidAccount()) {
            String myNumber = mApplication.getReengAccountBusiness().getJidNumber();
            activity.showLoadingDialog(null, R.string.bplus_waiting);

            RequestCheckUserBPlusAsyncTask asyncTask = new RequestCheckUserBPlusAsyncTask(mApplication, activity,
                    myNumber, new CheckAccountCallBack() {
                @Override
                public void onResult(boolean isExist) {
                    activity.hideLoadingDialog();
                    if (isExist) {
                        /*Ng dung da dang ky BPLUS*/
                        activity.navigateToSendGiftLixi(listFriendJid, messageModeId);
                    } else {
                        /*Ng dung chua dang ky BPLUS*/
                        showDialogRegisterAndSendGiftLixi(activity, listFriendJid, messageModeId);
                    }
                }

                @Override
                public void onError(int errorCode) {
                    activity.hideLoadingDialog();
                    activity.showToast(R.string.e601_error_but_undefined);
                }
            });
            asyncTask.execute();
        }
    }

    private void showDialogRegisterAndSendGiftLixi(ChatActivity activity, final ArrayList<String> listFriendJid, final int messageModeId) {
        new DialogConfirm(activity, true).
                setLabel(null).setMessage(mRes.getString(R.string.bplus_msg_register)).setNegativeLabel(mRes.getString(R.string.non_skip)).
                setPositiveLabel(mRes.getString(R.string.non_register)).setPositiveListener(new PositiveListener<Object>() {
            @Override
            public void onPositive(Object result) {
                /*Todo dang ky b+ */
            }
        }).show();
    }


    /**
     * Opens the receive popup for one lixi message. The listener is handed on to the popup
     * unchanged.
     */
    public void showDialogLixi(BaseSlidingFragmentActivity activity, ThreadMessage threadMessage, ReengMessage reengMessage, PopupReceiveLixi.LixiListener mCallback) {
        PopupReceiveLixi popupReceiveLixi = new PopupReceiveLixi(activity, threadMessage, reengMessage, mCallback);
        popupReceiveLixi.show();
    }

    /**
     * Logs a lixi request as failed.
     *
     * @param message
     * @param jidMembers : danh sach jid nhan lixi
     */
    public void sendRequestLixi(BaseSlidingFragmentActivity activity, String message, long totalAmount, String orderId, ArrayList<String> jidMembers, RequestSendLixiCallBack mCallBack) {
        // Only the failure report is sent here: order id, comma-joined receivers and total amount,
        // with error code "-1" and an empty request id and error message. mCallBack and activity
        // are not used.
        Log.i(TAG, "conetn: " + message + " price: " + totalAmount + " orderId: " + orderId);
        String listMember = getListMemberLixi(jidMembers);

        String errorCode = "-1";
        String errorMsg= "";

        logRequestBankplusFail("",orderId,listMember,String.valueOf(totalAmount),errorCode,errorMsg);
    }
    /**
     * Joins jids with commas, for example ["a","b"] gives "a,b", and an empty list gives "". The
     * comma is added only when the builder already has text, so leading empty entries add no
     * separator: ["", "b"] gives "b".
     */
    private String getListMemberLixi(ArrayList<String> jidMember){
        StringBuilder listJid = new StringBuilder();
        for (String str: jidMember){
            if(!TextUtils.isEmpty(listJid.toString())) listJid.append(",");
            listJid.append(str);
        }
        return listJid.toString();
    }

    /**
     * Drops the first two characters of both inputs and joins the jid tail before the timestamp
     * tail. For example, jid "ab123" with timestamp 98765 gives "123" + "765" = "123765". Both
     * inputs must have at least two characters, or substring throws
     * StringIndexOutOfBoundsException.
     */
    public static String generateRequestIdLixi(String jid, long timeStamp) {
        Log.i(TAG,"input: " + jid + " " + timeStamp);
        String b = String.valueOf(timeStamp).substring(2);
        String c = jid.substring(2);
        String result = c + b;
        Log.i(TAG,"request: " + result);
        return result ;
    }
    public interface RequestSendLixiCallBack {
        void onSuccess(String requestId);
        void onError(int errorCode, String mgs);
    }

    /**
     * Open lixi
     * @param requestid
     * @param callBack
     */
    public void openGiftLixi(final String requestid,  RequestOpenLixiCallBack callBack) {
        ReengAccount userInfo = mApplication.getReengAccountBusiness().getCurrentAccount();
        if (!mApplication.getReengAccountBusiness().isValidAccount() || userInfo == null)return;

        VolleyHelper.getInstance(mApplication).cancelPendingRequests(TAG_LIXI_OPEN);
        String urlOpenLixi = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(Config.UrlEnum.LIXI_OPEN);
        //data
        final String timeStamp = String.valueOf(System.currentTimeMillis());
        final String number = userInfo.getJidNumber();
        String token = userInfo.getToken();
        // Signed string is number, request id, token and timestamp in that order. The same
        // timestamp and request id go out as plain parameters.
        String dataJson = number + requestid + token + timeStamp;
        final String security = HttpHelper.encryptDataV2(mApplication, dataJson, userInfo.getToken());

        StringRequest CreateGroupRequest = new StringRequest(Request.Method.POST, urlOpenLixi,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.i(TAG, "onResponse: " + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String code = jsonObject.optString("code");
                            String desc = jsonObject.optString("desc");
                            // Compares code as a string, so the numeric JSON value 200 also
                            // matches because optString turns it into "200". On success the
                            // server's "amount" is passed as the balance, and 0 is used if the
                            // field is absent.
                            if("200".equals(code)){
                                long amount = jsonObject.optLong("amount");
                                callBack.onSuccess(amount);
                            }else{
                                // Error code 0 means the server answered but refused, with its
                                // desc as the message. -1 is used below for unparsable JSON and
                                // for network errors.
                                callBack.onError(0,desc);
                            }
                        } catch (JSONException e) {
                            Log.e(TAG, "JSONException", e);
                            callBack.onError(-1,"");
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "onErrorResponse: " + error.toString());
                callBack.onError(-1,error.getMessage());
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("msisdn", userInfo.getJidNumber());
                params.put("timestamp", timeStamp);
                params.put("security", security);
                params.put("requestid", requestid);
                Log.i(TAG, "params: " + params.toString());
                return params;
            }
        };

        VolleyHelper.getInstance(mApplication).addRequestToQueue(CreateGroupRequest, TAG_LIXI_OPEN, false);
    }
    public interface RequestOpenLixiCallBack {
        void onSuccess(long balance);
        void onError(int errorCode,String message);
    }

    /**
     * Get List lixi image
     * @param callBack
     */
    public void getListImageLixi( final GetListImageLixiCallBack callBack) {
        ReengAccount userInfo = mApplication.getReengAccountBusiness().getCurrentAccount();
        if (!mApplication.getReengAccountBusiness().isValidAccount() || userInfo == null)return;

        VolleyHelper.getInstance(mApplication).cancelPendingRequests(TAG_LIXI_GET_LIST_IMAGE);
        String urlLixiListImage = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(Config.UrlEnum.LIXI_GET_LIST_IMAGE);
        //data
        final String timeStamp = String.valueOf(System.currentTimeMillis());
        final String number = userInfo.getJidNumber();
        String token = userInfo.getToken();
        String dataJson = number + token + timeStamp;
        final String security = HttpHelper.encryptDataV2(mApplication, dataJson, userInfo.getToken());

        ResfulString resfulString = new ResfulString(urlLixiListImage);
        resfulString.addParam("msisdn", userInfo.getJidNumber());
        resfulString.addParam("timestamp", timeStamp);
        resfulString.addParam("security", security);

        StringRequest CreateGroupRequest = new StringRequest(Request.Method.GET, resfulString.toString(),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Here the code is read as an int, so a missing or non-numeric code
                            // becomes 0 and falls to onError(-1).
                            if(jsonObject.optInt("code") == 200){
                                JSONArray lstImage = jsonObject.optJSONArray("lst_result");
                                ArrayList<String> listUrl = new ArrayList<>();
                                // A missing or empty "lst_result" still calls onGetListImage with
                                // an empty list. Entries whose "img_thume" is empty are skipped,
                                // so the list can be shorter than the array.
                                if(lstImage != null && lstImage.length() != 0){
                                    for(int i = 0; i < lstImage.length(); i++) {
                                        JSONObject jsonImage = lstImage.optJSONObject(i);
                                        String url = jsonImage.optString("img_thume");
                                        if(!TextUtils.isEmpty(url))
                                            listUrl.add(url);
                                    }
                                }
                                callBack.onGetListImage(listUrl);
                            }else{
                                callBack.onError(-1);
                            }
                        } catch (JSONException e) {
                            Log.e(TAG, "JSONException", e);
                            callBack.onError(-1);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                callBack.onError(-1);
            }
        });

        Log.i(TAG,"getListImageLixi: " + resfulString.toString());
        VolleyHelper.getInstance(mApplication).addRequestToQueue(CreateGroupRequest, TAG_LIXI_GET_LIST_IMAGE, false);
    }
    public interface GetListImageLixiCallBack {
        void onGetListImage(ArrayList<String> listImage);
        void onError(int errCode);
    }
    /**
     * Fire-and-forget report: the response and any error are only logged, and the caller gets no
     * result. Like the other calls it returns silently without a valid account and cancels any
     * earlier pending report.
     */
    public void logRequestBankplusFail(String requestId,String orderId,String lisReceiver,String amount,String errorCode,String errorMsg) {
        ReengAccount userInfo = mApplication.getReengAccountBusiness().getCurrentAccount();
        if (!mApplication.getReengAccountBusiness().isValidAccount() || userInfo == null)return;

        VolleyHelper.getInstance(mApplication).cancelPendingRequests(TAG_LOG_BANKPLUS_FAIL);
        String url = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(Config.UrlEnum.LIXI_LOG_BPLUS_FAIL);
        //data
        final String timeStamp = String.valueOf(System.currentTimeMillis());
        final String number = userInfo.getJidNumber();
        String token = userInfo.getToken();
        // Signed in this exact order: number, request id, order id, receivers, amount, error code,
        // error message, token, timestamp. Changing the order or a value changes the signature
        // sent.
        String dataJson = number + requestId + orderId + lisReceiver + amount + errorCode + errorMsg + token + timeStamp;
        final String security = HttpHelper.encryptDataV2(mApplication, dataJson, userInfo.getToken());

        StringRequest CreateGroupRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.i(TAG, "onResponse: " + response);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "onErrorResponse: " + error.toString());
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("msisdn", userInfo.getJidNumber());
                params.put("timestamp", timeStamp);
                params.put("security", security);

                params.put("requestid", requestId);
                params.put("order_id", orderId);
                params.put("receiver", lisReceiver);
                params.put("amount", amount);
                params.put("error_code", errorCode);
                // The error message is sent under the key "msg_code", not "error_msg".
                params.put("msg_code", errorMsg);

                Log.i(TAG, "params: " + params.toString());
                return params;
            }
        };
        VolleyHelper.getInstance(mApplication).addRequestToQueue(CreateGroupRequest, TAG_LOG_BANKPLUS_FAIL, false);
    }


    /**
     * The global lixi switch decides first. After that a null thread gives false, a solo thread
     * (type 0) shows lixi only if the contact is not a stranger, a room (type 1) always shows it,
     * and any other type never does.
     */
    public boolean isShowLixi(ThreadMessage threadMessage){
        if (!mApplication.getConfigBusiness().isEnableLixi()){
            return false;
        }
        if(threadMessage == null)return false;
        // thread type 0: single chat, 1: room chat
        if (threadMessage.getThreadType() == 0) {
            return !threadMessage.isStranger();
        }else if (threadMessage.getThreadType() == 1) {
            return true;
        }else{
            return false;
        }
    }
}
