/*
 * Sends friend invitations and campaign contact lists to the backend as Volley POST requests, and
 * reports each outcome through toasts, dialogs or caller callbacks. The popup path collects one
 * number in a DialogConfirm and passes it to inviteFriends. inviteFriends builds the SMS-invite
 * URL and hands off to doRequestInvite, whose response handler may then open the SMS app through
 * navigateToSmsDefault. inviteInRoom and requestDeepLinkCampaign are separate entry points, each
 * with its own endpoint and callback interface. One lazily created instance caches resources,
 * business objects and preferences from whichever call first fills them, and every request signs
 * its parameters with the account token and a timestamp.
 */
package com.jalrolix.mocha.helper.httprequest;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.activity.ChooseContactActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.ContactBusiness;
import com.jalrolix.mocha.business.ReengAccountBusiness;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ReengAccount;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.LuckyWheelHelper;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.VolleyHelper;
import com.jalrolix.mocha.module.selfcare.shakegame.api.ShakeGameApi;
import com.jalrolix.mocha.module.selfcare.shakegame.api.ShakeGameApiLister;
import com.jalrolix.mocha.ui.dialog.DialogConfirm;
import com.jalrolix.mocha.ui.dialog.PositiveListener;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InviteFriendHelper {
    private static final String TAG = InviteFriendHelper.class.getSimpleName();
    /**
     * Single shared instance: getInstance creates it on first use under the class lock, so the
     * cached fields below are shared by every later caller.
     */
    private static InviteFriendHelper instance;
    /**
     * Filled from the first ApplicationController seen. showInviteFriendPopup overwrites it on
     * each call, while the request methods only fill it when it is null.
     */
    private Resources mRes;
    private ReengAccountBusiness mAccountBusiness;
    /**
     * Filled lazily by the request methods. navigateToSmsDefault reads it without a null check, so
     * doRequestInvite must have set it before that method runs.
     */
    private ContactBusiness mContactBusiness;
    /**
     * Opened only by doRequestInvite, and used there to store a luckyCode returned by the server.
     */
    private SharedPreferences mPref;

    private InviteFriendHelper() {
    }

    public static synchronized InviteFriendHelper getInstance() {
        if (instance == null) {
            instance = new InviteFriendHelper();
        }
        return instance;
    }

    /**
     * Callback for inviteInRoom. onRequestSuccess follows a code 200 reply; onRequestFailed
     * follows any other code, a parse failure or a network error.
     */
    public interface InviteFromRoomCallBack {
        void onRequestSuccess();

        void onRequestFailed();
    }

    /**
     * Opens the chat detail screen for number, reusing an existing thread or creating a new one.
     */
    public void showRecommendInviteFriendPopup(ApplicationController app, final BaseSlidingFragmentActivity mParentActivity, String name, String number,
                                               boolean isBackWhenComplete) {
        NavigateActivityHelper.navigateToChatDetail(mParentActivity, app.
                getMessageBusiness().findExistingOrCreateNewThread(number));
    }

    public void showInviteFriendPopup(final ApplicationController app,
                                      final BaseSlidingFragmentActivity mParentActivity,
                                      String label, String phone,
                                      final boolean isBackWhenComplete) {
        mRes = app.getResources();
        String title = mRes.getString(R.string.note_title);
        String msg = mRes.getString(R.string.recommend_invite_friend);
        // The recommend_invite_friend text takes label as its single format argument.
        msg = String.format(msg, label);
        new DialogConfirm(mParentActivity, true)
                .setLabel(title)
                .setMessage(msg)
                .setNegativeLabel(mRes.getString(R.string.cancel))
                .setPositiveLabel(mRes.getString(R.string.ok))
                .setEntry(phone)
                .setPositiveListener(new PositiveListener<Object>() {
                    @Override
                    public void onPositive(Object result) {
                        ArrayList<String> listInvite = new ArrayList<>();
                        // The dialog result is cast to String, so the positive listener expects
                        // DialogConfirm to hand back text; any other type would throw
                        // ClassCastException here.
                        String number = (String) result;
                        // Wrapping the single number in a list lets it go through the same
                        // list-based inviteFriends path.
                        listInvite.add(number);
                        InviteFriendHelper.this.inviteFriends(
                                app,
                                mParentActivity,
                                listInvite,
                                isBackWhenComplete);
                    }
                }).show();

    }

    public void inviteFriends(
            ApplicationController app,
            final BaseSlidingFragmentActivity mParentActivity,
            ArrayList<String> listFriends,
            boolean isBackWhenComplete) {
        UrlConfigHelper urlConfigHelper = UrlConfigHelper.getInstance(app);
        String requestUrl;
        // The endpoint is the configured domain plus a fixed path, rather than a Config.UrlEnum
        // entry as the other requests use.
        requestUrl = urlConfigHelper.getConfigDomainFile() + "/ReengBackendBiz/invitation/sendInviteSms/v2";
        doRequestInvite(app, mParentActivity, listFriends, isBackWhenComplete, requestUrl);
    }

    /**
     * In Vietnam, opens the default SMS app to invite the numbers that are not Viettel subscribers.
     */
    private void navigateToSmsDefault(ApplicationController app, BaseSlidingFragmentActivity mParentActivity, ArrayList<String> listFriends) {
        boolean isVietnam = app.getReengAccountBusiness().isVietnam();
        // Only accounts whose isVietnam() is true get the SMS fallback; for all others this method
        // does nothing.
        if (isVietnam) {
            StringBuilder stringBuilder = new StringBuilder();
            PhoneNumber phoneNumber;
            // Collects each number that has no known PhoneNumber or whose isViettel() is false,
            // each followed by ';'. For example, A and B give "A;B;", and the smsto URI then
            // addresses both.
            for (String number : listFriends) {
                phoneNumber = mContactBusiness.getPhoneNumberFromNumber(number);
                if (phoneNumber == null || !phoneNumber.isViettel()) {
                    stringBuilder.append(number);
                    stringBuilder.append(";");
                }
            }
            // If every number passes the check, the builder stays empty and no SMS app is opened.
            if (stringBuilder.length() > 0) {
                try {
                    Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
                    String msg = mParentActivity.getResources().getString(R.string.invite_friend_content);
                    sendIntent.putExtra("sms_body", msg);
                    sendIntent.setData(Uri.parse("smsto:" + stringBuilder.toString()));
                    mParentActivity.startActivity(sendIntent);
                } catch (Exception ex) {
                    Log.e(TAG, "Exception", ex);
                    mParentActivity.showToast(R.string.e666_not_support_function);
                }
            }
        }

    }

    public void inviteInRoom(final ApplicationController app,
                             final BaseSlidingFragmentActivity mParentActivity,
                             final ArrayList<String> listFriends,
                             final String roomId,
                             final InviteFromRoomCallBack listener) {

        // This loading dialog is hidden again in both the success listener and the error listener.
        mParentActivity.showLoadingDialog(app.getString(R.string.title_invite_friend), app.getString(R.string.waiting));
        // The shared cache is filled from app only where it is empty, so a later call with another
        // app keeps the first values.
        if (mContactBusiness == null) {
            mContactBusiness = app.getContactBusiness();
        }
        if (mAccountBusiness == null) {
            mAccountBusiness = app.getReengAccountBusiness();
        }
        if (mRes == null) {
            mRes = app.getResources();
        }

        // make request
        String url = UrlConfigHelper.getInstance(app).getUrlConfigOfFile(Config.UrlEnum.REQUEST_INVITE_ROOM);
        StringRequest request = new StringRequest(Request.Method.POST,
                url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d(TAG, "onResponse:" + response);
                        try {
                            mParentActivity.hideLoadingDialog();
                            JSONObject responseObject = new JSONObject(response);
                            int errorCode = -1;
                            // A missing code leaves errorCode at -1, which takes the failure
                            // branch like any other non-200 code.
                            if (responseObject.has("code"))
                                errorCode = responseObject.getInt("code");
                            if (errorCode == 200) {
                                mParentActivity.showToast(mRes.getString(R.string.invite_friend_success), Toast.LENGTH_SHORT);
                                listener.onRequestSuccess();
                            } else {
                                // server error
                                mParentActivity.showToast(mRes.getString(R.string.e500_internal_server_error), Toast.LENGTH_SHORT);
                                listener.onRequestFailed();
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "Exception", e);
                            mParentActivity.showToast(mRes.getString(R.string.e500_internal_server_error), Toast.LENGTH_LONG);
                            listener.onRequestFailed();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        mParentActivity.hideLoadingDialog();
                        // Network or HTTP failures show an error dialog instead of a toast, then
                        // report failure to the listener.
                        mParentActivity.showError(app.getString(R.string.e601_error_but_undefined), null);
                        listener.onRequestFailed();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Volley calls getParams while it builds the request body, so the account and
                // timestamp are read at send time, not when inviteInRoom ran.
                ReengAccount account = mAccountBusiness.getCurrentAccount();
                // The HashSet drops duplicate numbers: [A, A, B] sends two entries. The JSON order
                // follows the set's iteration, not the caller's list.
                Set<String> hs = new HashSet<>();
                hs.addAll(listFriends);
                long timestamp = TimeHelper.getCurrentTime();
                JSONArray jsArray = new JSONArray();
                for (String friend : hs) {
                    jsArray.put(friend);
                }

                String contactsJson = jsArray.toString();
                // The signed string joins jid, roomId, the exact friends JSON, token and timestamp
                // in this order. The same contactsJson and timestamp are sent as params below, so
                // they must stay identical to what was signed.
                String dataEncrypt = account.getJidNumber() + roomId + contactsJson + account.getToken() + timestamp;
                String encrypt = HttpHelper.encryptDataV2(app, dataEncrypt, account.getToken());
                Map<String, String> params = new HashMap<>();
                params.put("msisdn", account.getJidNumber());
                params.put("roomId", roomId);
                params.put("friends", contactsJson);
                params.put("timestamp", timestamp + "");
                params.put("security", encrypt);
                return params;
            }
        };
        VolleyHelper.getInstance((ApplicationController) mParentActivity.getApplication())
                .addRequestToQueue(request, TAG, false);

    }


    /**
     * Shared worker for inviteFriends. It shows a loading dialog, fills the cached fields, posts
     * the receivers, and after a delivered response may open the SMS app.
     */
    private void doRequestInvite(final ApplicationController app, final BaseSlidingFragmentActivity mParentActivity,
                                 final ArrayList<String> listFriends, final boolean isBackWhenComplete, String url) {
        mParentActivity.showLoadingDialog(app.getString(R.string.title_invite_friend), app.getString(R.string.waiting));
        if (mContactBusiness == null) {
            mContactBusiness = app.getContactBusiness();
        }
        if (mAccountBusiness == null) {
            mAccountBusiness = app.getReengAccountBusiness();
        }
        if (mRes == null) {
            mRes = app.getResources();
        }
        if (mPref == null) {
            // Preferences are opened once from the first activity and reused by the singleton
            // afterwards.
            mPref = mParentActivity.getSharedPreferences("com.jalrolix.reeng.app", Context.MODE_PRIVATE);
        }

        // make request
        StringRequest request = new StringRequest(Request.Method.POST,
                url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d(TAG, "onResponse:" + response);
                        try {
                            mParentActivity.hideLoadingDialog();
                            JSONObject responseObject = new JSONObject(response);
                            int errorCode = -1;
                            if (responseObject.has("code"))
                                errorCode = responseObject.getInt("code");
                            // On code 200 only one of three branches runs. invalidUser takes
                            // priority over luckyCode, and only the last branch honours
                            // isBackWhenComplete.
                            if (errorCode == 200) {
                                String message;

                                if (responseObject.has("invalidUser")) {
                                    JSONArray invalids = responseObject.getJSONArray("invalidUser");
                                    // An empty invalidUser array shows nothing, and if
                                    // invalidUserDesc is absent no toast appears either.
                                    if (invalids != null && invalids.length() > 0) {
                                        ArrayList<String> listInvalid = new ArrayList<>();
                                        for (int i = 0; i < invalids.length(); i++) listInvalid.add(invalids.getString(i));
                                        // The invalid numbers are turned into contact names, which
                                        // fill the server-supplied invalidUserDesc format string
                                        // through String.format.
                                        String listName = mContactBusiness.getListNameOfListNumber(listInvalid);

                                        if (responseObject.has("invalidUserDesc")) {
                                            message = responseObject.getString("invalidUserDesc");
                                            message = String.format(message, listName);
                                            mParentActivity.showToast(message, Toast.LENGTH_LONG);
                                        }
                                    }
                                } else if (responseObject.has("luckyCode")) {
                                    message = responseObject.getString("luckyCode");
                                    // The lucky code is saved with apply() under the key
                                    // luckyCode, and the screen stays open in this branch.
                                    mPref.edit().putString("luckyCode", message).apply();
                                    mParentActivity.showToast(mRes.getString(R.string.msg_invite_complate), Toast.LENGTH_LONG);
                                } else {
                                    mParentActivity.showToast(mRes.getString(R.string.msg_invite_complate), Toast.LENGTH_LONG);
                                    if (isBackWhenComplete) {
                                        mParentActivity.onBackPressed();
                                    }
                                }

                                // Runs after every code-200 reply, whichever branch above was
                                // taken.
                                LuckyWheelHelper.getInstance(app).doMission(5);
                                // Shake-game points are requested only when the caller is a
                                // ChooseContactActivity opened from the shake game. A failure of
                                // that call is ignored.
                                if (mParentActivity instanceof ChooseContactActivity
                                        && ((ChooseContactActivity) mParentActivity).isFromShakeGame()) {
                                    ShakeGameApi.getInstance(app).addPoint("INVITED_FRIEND", new ShakeGameApiLister() {
                                        @Override
                                        public void onAddPointDone(int score) {
                                            super.onAddPointDone(score);
                                            mParentActivity.showToast(R.string.sg_add_point_invite);
                                        }

                                        @Override
                                        public void onFail(int code, String msg) {
                                        }
                                    });
                                }
                            } else {
                                // server error
                                mParentActivity.showToast(mRes.getString(R.string.e500_internal_server_error), Toast.LENGTH_LONG);
                            }
                        } catch (Exception e) {
                            // A parse error or a missing field ends here with a generic toast, and
                            // the SMS fallback below still runs.
                            Log.e(TAG, "Exception", e);
                            mParentActivity.showToast(mRes.getString(R.string.e601_error_but_undefined), Toast.LENGTH_LONG);
                        }
                        // Runs after every delivered response, success or not, but not after a
                        // network error. Numbers that fail the isViettel check are then offered
                        // through the SMS app.
                        navigateToSmsDefault(app, mParentActivity, listFriends);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On a network failure there is no SMS fallback, and isBackWhenComplete is
                        // not applied.
                        mParentActivity.hideLoadingDialog();
                        String msg = app.getResources().getString(R.string.e601_error_but_undefined);
                        mParentActivity.showError(msg, null);
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                ReengAccount account = mAccountBusiness.getCurrentAccount();
                Set<String> hs = new HashSet<>();
                hs.addAll(listFriends);
                long timestamp = TimeHelper.getCurrentTime();
                JSONArray jsArray = new JSONArray();
                for (String friend : hs) {
                    jsArray.put(friend);
                }
                String contactsJson = jsArray.toString();

                // The signed string is jid, receivers JSON, the literal Android, the revision,
                // token and timestamp. clientType and revision are also sent as plain params below
                // with the same values.
                String dataEncrypt = account.getJidNumber() + contactsJson + "Android"
                        + Config.REVISION + account.getToken() + timestamp;
                String encrypt = HttpHelper.encryptDataV2(app, dataEncrypt, account.getToken());
                Map<String, String> params = new HashMap<>();
                params.put("msisdn", account.getJidNumber());
                params.put("receivers", contactsJson);
                params.put("timestamp", timestamp + "");
                params.put("security", encrypt);
                params.put("clientType", "Android");
                params.put("revision", Config.REVISION);
                return params;
            }
        };
        VolleyHelper.getInstance((ApplicationController) mParentActivity.getApplication())
                .addRequestToQueue(request, TAG, false);

    }

    public interface DeepLinkCampaignCallBack {
        void onSuccess();

        void onError(int errorCode);
    }

    /**
     * Checks connectivity first and reports -2 without showing a dialog. -1 means a network error
     * or a reply without a usable code; any other error value is the server's own code.
     */
    public void requestDeepLinkCampaign(final ApplicationController app,
                                        final BaseSlidingFragmentActivity mParentActivity,
                                        final ArrayList<String> listFriends,
                                        final String campaignId,
                                        final DeepLinkCampaignCallBack listener) {
        if (!NetworkHelper.isConnectInternet(app)) {
            listener.onError(-2);
            return;
        }
        // A null title means only the waiting text is shown.
        mParentActivity.showLoadingDialog(null, app.getString(R.string.waiting));
        if (mContactBusiness == null) {
            mContactBusiness = app.getContactBusiness();
        }
        if (mAccountBusiness == null) {
            mAccountBusiness = app.getReengAccountBusiness();
        }
        if (mRes == null) {
            mRes = app.getResources();
        }

        // make request
        String url = UrlConfigHelper.getInstance(app).getUrlConfigOfFile(Config.UrlEnum.DEEPLINK_CAMPAIGN);
        Log.d(TAG, "requestDeepLinkCampaign url: " + url);
        StringRequest request = new StringRequest(Request.Method.POST,
                url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d(TAG, "onResponse:" + response);
                        // Declared outside the try so the catch can still report a code that was
                        // read before the failure.
                        int errorCode = -1;
                        try {
                            mParentActivity.hideLoadingDialog();
                            JSONObject responseObject = new JSONObject(response);
                            if (responseObject.has("code"))
                                errorCode = responseObject.getInt("code");
                            if (errorCode == 200) {
                                listener.onSuccess();
                            } else {
                                // server error
                                listener.onError(errorCode);
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "Exception", e);
                            listener.onError(errorCode);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        mParentActivity.hideLoadingDialog();
                        listener.onError(-1);
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                ReengAccount account = mAccountBusiness.getCurrentAccount();
                Set<String> hs = new HashSet<>();
                hs.addAll(listFriends);
                long timestamp = TimeHelper.getCurrentTime();

                // The contact business comes straight from app here rather than from the cached
                // field.
                ContactBusiness cb = app.getContactBusiness();
                JSONArray jsArray = new JSONArray();
                // Numbers with no PhoneNumber record are skipped, so the contacts array can be
                // shorter than listFriends, or empty. Each kept entry holds the contact's jid
                // number and operator presence.
                for (String friend : hs) {
                    PhoneNumber phone = cb.getPhoneNumberFromNumber(friend);
                    if (phone != null) {
                        JSONObject object = null;
                        try {
                            object = new JSONObject();
                            object.put("contact", phone.getJidNumber());
                            object.put("t_opr", phone.getOperatorPresence());
                            jsArray.put(object);
                        } catch (JSONException e) {
                            Log.e(TAG, "JSONException", e);
                        }
                    }
                }
                String contactsJson = jsArray.toString();
                // The signature puts the sender's operator and campaignId before the contacts
                // JSON. f_opr below sends the operator again as a plain param.
                String dataEncrypt = account.getJidNumber() + mAccountBusiness.getOperator() + campaignId + contactsJson + account.getToken() + timestamp;
                String encrypt = HttpHelper.encryptDataV2(app, dataEncrypt, account.getToken());
                Map<String, String> params = new HashMap<>();
                params.put("msisdn", account.getJidNumber());
                params.put("campaign_id", campaignId);
                params.put("contacts", contactsJson);
                params.put("f_opr", mAccountBusiness.getOperator());
                params.put("timestamp", timestamp + "");
                params.put("security", encrypt);

                Log.d(TAG, "requestDeepLinkCampaign params: " + params.toString());
                return params;
            }
        };
        // Queued under its own tag rather than TAG, apart from the other invite requests.
        VolleyHelper.getInstance((ApplicationController) mParentActivity.getApplication())
                .addRequestToQueue(request, "DeepLinkCampaign", false);

    }
}
