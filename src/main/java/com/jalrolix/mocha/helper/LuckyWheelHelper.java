/*
 * Runs the client side of a lucky-wheel game: it spins the wheel, fetches the point balance, asks
 * friends for extra turns and accepts such requests through HTTP calls on a shared Volley queue,
 * and it shows the game's popups. One shared instance keeps the last won mission, the point
 * balance and the turn counts, and both the spin and balance replies update them. The mission and
 * balance are also saved to shared preferences and read back on creation, so a pending mission
 * outlives a restart. Popups send a mission id to one handler that opens the matching screen,
 * share dialog or deep link, and doMission later clears the stored mission and posts an
 * official-thread message.
 */
package com.jalrolix.mocha.helper;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.activity.HomeActivity;
import com.jalrolix.mocha.activity.ListGamesActivity;
import com.jalrolix.mocha.activity.SettingActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.MessageBusiness;
import com.jalrolix.mocha.business.ReengAccountBusiness;
import com.jalrolix.mocha.database.model.ReengAccount;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.database.model.WheelSpin;
import com.jalrolix.mocha.helper.facebook.FacebookHelper;
import com.jalrolix.mocha.helper.home.TabHomeHelper;
import com.jalrolix.mocha.helper.httprequest.HttpHelper;
import com.jalrolix.mocha.ui.dialog.PopupLuckyWheel;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class LuckyWheelHelper {
    private static final String TAG = LuckyWheelHelper.class.getSimpleName();

    /**
     * Response code for which the spin reply's "desc" text is passed to the listener; other
     * non-200, non-201 codes reach onError with a null text.
     */
    public static final int PAUSE_GAME = 410;

    /**
     * Volley tag shared by the balance request and the cancel at the start of a spin, so one spin
     * or balance call drops any balance request still pending.
     */
    private static final String TAG_GET_VALUE_BUDGET = "TAG_GET_VALUE_BUDGET";

    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    private static LuckyWheelHelper mInstance;
    private ApplicationController mApplication;
    private ReengAccountBusiness mAccountBusiness;
    private Resources mRes;
    private SharedPreferences mPref;

    /**
     * Last won mission, or null when none; set by a spin or restored in init, and cleared by
     * doMission.
     */
    private WheelSpin currentWheelSpin;

    /**
     * Wheel slot order: index i holds the item id drawn at slot i, and getPositionWheelSpin looks
     * ids up here.
     */
    private static final int[] WHEEL_SPIN = {14, 1, 12, 9, 5, 7, 2, 8, 0, 10};

    /**
     * Id of the item won by the latest spin; -1 until a spin succeeds, and reset to -1 when each
     * new spin starts.
     */
    private int newItemId = -1;
    /**
     * Point balance shown to the user, updated only when a reply carries a "lottpoint" of zero or
     * more.
     */
    private int currentLottPoint = 0;
    /**
     * Both turn counts come from the spin and balance replies and fall back to 0 when a reply
     * leaves them out.
     */
    private int remainUserTurns = 0;
    private int totalTurns = 0;

    /**
     * Private so that only getInstance builds it; state is restored from preferences right away.
     */
    private LuckyWheelHelper(ApplicationController app) {
        this.mApplication = app;
        mRes = mApplication.getResources();
        mPref = mApplication.getSharedPreferences("com.jalrolix.reeng.app",
                Context.MODE_PRIVATE);
        init();
    }

    /**
     * Synchronized so two threads cannot each build an instance; the app passed after the first
     * call is ignored.
     */
    public static synchronized LuckyWheelHelper getInstance(ApplicationController app) {
        if (mInstance == null) {
            mInstance = new LuckyWheelHelper(app);
        }
        return mInstance;
    }

    /**
     * Restores the saved balance (0 if never saved) and the saved mission JSON; a missing, empty
     * or unparsable entry leaves no mission instead of throwing.
     */
    private void init() {
        currentLottPoint = mPref.getInt("PREF_LUCKEY_WHEEL_LAST_LOTTPOINT", 0);
        String currentSpin = mPref.getString("PREF_LUCKEY_WHEEL_LAST_SPIN",
                null);
        if (TextUtils.isEmpty(currentSpin)) {
            currentWheelSpin = null;
        } else {
            try {
                JSONObject json = new JSONObject(currentSpin);
                currentWheelSpin = new WheelSpin(json);
            } catch (Exception e) {
                currentWheelSpin = null;
                Log.e(TAG, "Exception", e);
            }
        }
    }

    public int getCurrentLottPoint() {
        return currentLottPoint;
    }

    /**
     * Linear search of WHEEL_SPIN; for example id 9 gives position 3, and an id not in the table,
     * such as 3, gives -1.
     */
    public static int getPositionWheelSpin(int id) {
        int position = -1;
        for (int i = 0; i < WHEEL_SPIN.length; i++) {
            if (WHEEL_SPIN[i] == id) {
                position = i;
                break;
            }
        }
        return position;
    }

    /**
     * True only when a mission is stored and its id is one of the ids listed in
     * Constants.LUCKY_WHEEL missions.
     */
    public boolean isExistMission() {
        if (currentWheelSpin != null) {
            return Constants.LUCKY_WHEEL.containMission(currentWheelSpin.getId());
        } else {
            return false;
        }
    }

    /**
     * Opens the games list with game id 0 through the activity's two-argument startActivity.
     */
    public void navigateToLuckyWheel(BaseSlidingFragmentActivity activity) {
        Intent i = new Intent(activity, ListGamesActivity.class);
        i.putExtra("id_game", 0);
        activity.startActivity(i, true);
    }

    /**
     * Keeps memory and preferences in step; passing null content clears the saved entry, since
     * putString with null works as remove.
     */
    private void insertMission(WheelSpin spin, String content) {
        currentWheelSpin = spin;
        mPref.edit().putString("PREF_LUCKEY_WHEEL_LAST_SPIN", content).apply();
    }

    /**
     * Acts only when the id matches the stored mission, so a stale or repeated call does nothing.
     * It posts a local deep-link message into the official thread, then clears the mission so it
     * cannot run twice.
     */
    public void doMission(int missionId) {
        if (currentWheelSpin != null
                && currentWheelSpin.getId() == missionId) {
            MessageBusiness messageBusiness = mApplication.getMessageBusiness();
            ThreadMessage thread = messageBusiness.findExistingOrCreateOfficialThread();
            String myNumber = mApplication.getReengAccountBusiness().getJidNumber();

            ReengMessage fakeMessage = messageBusiness.createFakeMessageDeepLink(
                    thread.getId(),
                    thread.getServerId(),
                    myNumber,
                    currentWheelSpin.getFakeOaContent(),
                    mRes.getString(R.string.lucky_wheel_continue),
                    mRes.getString(R.string.deep_link_lucky_wheel),
                    null,
                    null);
            // Puts the built message into the official thread in the UI through the message
            // business; the 2 is passed through as given.
            messageBusiness.notifyReengMessage(mApplication, thread,
                    fakeMessage, 2);
            // Clearing comes after the message is built because the message text is read from the
            // stored mission.
            insertMission(null, null);
            mApplication.trackingEvent(R.string.ga_category_lucky_wheel, R.string.ga_action_interaction, R.string.ga_label_lucky_wheel_do_mission);
        }
    }

    /**
     * Shows the won item only after a spin in this session succeeded; a mission restored from
     * preferences alone leaves newItemId at -1 and so shows the generic error popup.
     */
    public void showPopupLuckyWheel(BaseSlidingFragmentActivity activity) {
        if (newItemId != -1 && currentWheelSpin != null) {
            showPopupLuckyWheel(activity,
                    currentWheelSpin.getIconUrl(),
                    currentWheelSpin.getTitle(),
                    currentWheelSpin.getDesc(),
                    currentWheelSpin.getGuideLabel(),
                    currentWheelSpin.getActionLabel(),
                    currentWheelSpin.getGuideDesc(),
                    currentWheelSpin.getId());
        } else {
            showPopupError(activity, mRes.getString(R.string.request_send_error));
        }
    }

    /**
     * Builds the result popup. Only mission ids get a negative button, which opens the guide
     * popup; the positive button is always shown but runs the mission handler only for mission
     * ids, so for other items it just closes the popup.
     */
    private void showPopupLuckyWheel(final BaseSlidingFragmentActivity activity,
                                     final String iconUrl,
                                     final String title,
                                     final String desc,
                                     final String negativeLabel,
                                     final String missionLabel,
                                     final String guideDesc,
                                     final int missionId) {
        // Skips the popup when the activity is gone or finishing, so no dialog is attached to a
        // closing window; every popup method here checks this first.
        if (activity != null && !activity.isFinishing()) {
            PopupLuckyWheel popup = new PopupLuckyWheel(activity)
                    .setIconUrl(iconUrl)
                    .setTitle(title)
                    .setDesc(desc);

            if (Constants.LUCKY_WHEEL.containMission(missionId)) {
                popup.setNegative(negativeLabel, new PopupLuckyWheel.NegativeListener() {
                    @Override
                    public void onNegative() {
                        showPopupGuide(activity,
                                guideDesc,
                                missionLabel,
                                missionId,
                                iconUrl,
                                title);
                    }
                });
            }

            popup.setPositive(missionLabel, new PopupLuckyWheel.PositiveListener() {
                @Override
                public void onPositive() {
                    Log.d(TAG, "onPositive  - missionId: " + missionId);
                    if (Constants.LUCKY_WHEEL.containMission(missionId)) {
                        handleGuideMission(activity, missionId);
                    }
                }
            });
            popup.show();
        }
    }

    /**
     * Guide popup with the mission text and one button that runs the same mission handler as the
     * result popup; it does not check the id itself, so callers pass mission ids.
     */
    public void showPopupGuide(final BaseSlidingFragmentActivity activity, final String desc, final String buttonLabel, final int missionId, final String iconUrl, String title) {
        if (activity != null && !activity.isFinishing()) {
            PopupLuckyWheel popup = new PopupLuckyWheel(activity);
            popup.setDesc(desc)
                    .setIconUrl(iconUrl)
                    .setTitle(title)
                    .setPositive(buttonLabel, new PopupLuckyWheel.PositiveListener() {
                        @Override
                        public void onPositive() {
                            Log.d(TAG, "missionId: " + missionId);
                            handleGuideMission(activity, missionId);
                        }
                    });
            popup.show();
        }
    }

    /**
     * Shown when the spin reply reports no turns left; both buttons open the invite-friends
     * screen, with 25 for the neutral button and 35 for the positive one.
     */
    public void showPopupOutOfTurn(final BaseSlidingFragmentActivity activity) {
        if (activity != null && !activity.isFinishing()) {
            PopupLuckyWheel popup = new PopupLuckyWheel(activity)
                    .setIconResource(R.drawable.ic_lw_out_of_turn)
                    .setDesc(mRes.getString(R.string.lucky_wheel_out_of_turn))
                    .setNeutral(mRes.getString(R.string.contact_view_invite),
                            new PopupLuckyWheel.NeutralListener() {
                                @Override
                                public void onNeutral() {
                                    Log.d(TAG, "navigate to invite friends");
                                    NavigateActivityHelper.navigateToInviteFriends(activity, 25, false);
                                }
                            })
                    .setPositive(mRes.getString(R.string.lucky_wheel_sos_friends),
                            new PopupLuckyWheel.PositiveListener() {
                                @Override
                                public void onPositive() {
                                    Log.d(TAG, "navigate to sós friends");
                                    NavigateActivityHelper.navigateToInviteFriends(activity, 35, false);
                                }
                            });
            popup.show();
        }
    }

    /**
     * Reminds the user of the stored mission; it reads the alert text, label and id from
     * currentWheelSpin, so it expects a mission to be stored.
     */
    public void showPopupExistMission(final BaseSlidingFragmentActivity activity) {
        if (activity != null && !activity.isFinishing()) {
            PopupLuckyWheel popup = new PopupLuckyWheel(activity)
                    .setIconUrl(null)
                    .setTitle(mRes.getString(R.string.lucky_wheel_title_mission))
                    .setDesc(currentWheelSpin.getAlertContent())
                    .setPositive(currentWheelSpin.getActionLabel(),
                            new PopupLuckyWheel.PositiveListener() {
                                @Override
                                public void onPositive() {
                                    // The id is read when the button is tapped, not when the popup
                                    // is built, so it follows any change to the stored mission in
                                    // between.
                                    handleGuideMission(activity, currentWheelSpin.getId());
                                }
                            });
            popup.show();
        }
    }

    /**
     * Plain message popup whose only button just closes it.
     */
    public void showPopupError(final BaseSlidingFragmentActivity activity, final String des) {
        if (activity != null && !activity.isFinishing()) {
            PopupLuckyWheel popup = new PopupLuckyWheel(activity)
                    .setDesc(des)
                    .setPositive(mRes.getString(R.string.lucky_wheel_close),
                            new PopupLuckyWheel.PositiveListener() {
                                @Override
                                public void onPositive() {
                                    // Nothing here
                                }
                            });
            popup.show();
        }
    }

    /**
     * Sends a mission id to its action: 5 opens invite friends, 0 opens a Facebook share of the
     * default link tagged with the lucky-wheel ref, 1 and 2 open app deep links; any other id does
     * nothing.
     */
    private void handleGuideMission(final BaseSlidingFragmentActivity activity, final int missionId) {
        switch (missionId) {
            case 5:
                NavigateActivityHelper.navigateToInviteFriends(activity, 25, false);
                break;
            case 0:
                // Uses the activity's callback manager so the share result is delivered back
                // through that activity.
                new FacebookHelper(activity).shareContentToFacebook(activity, activity.getCallbackManager(),
                        activity.getResources().getString(R.string.url_share_fb_default) + "?ref=luckywheel",
                        null,
                        null,
                        null,
                        "luckywheel",
                        activity.getResources().getString(R.string.quote_fb_default));
                break;
            case 1:
                DeepLinkHelper.getInstance().openSchemaLink(activity, "mytel://home/stranger");
                break;
            case 2:
                DeepLinkHelper.getInstance().openSchemaLink(activity, "mytel://home/music");
                break;
            default:
                break;
        }
    }

    /**
     * Opens the home screen on the given tab, passing the tab name as a string and turning off the
     * notify display.
     */
    private void navigateToHomeActivity(BaseSlidingFragmentActivity activity, TabHomeHelper.HomeTab tab) {
        Intent i = new Intent(activity, HomeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("HOME_TAB_ENUM", tab.toString());
        bundle.putBoolean("NEED_SHOW_NOTIFY", false);
        i.putExtras(bundle);
        activity.startActivity(i);
    }

    /**
     * Opens the settings screen with fragment 6 through the two-argument startActivity.
     */
    private void navigateToEditStatus(BaseSlidingFragmentActivity activity) {
        Intent i = new Intent(activity, SettingActivity.class);
        i.putExtra("fragment", 6);
        activity.startActivity(i, true);
    }

    //----------- -----------API-----------------------------
    public void requestWheelSpin(final WheelSpinRequestListener listener) {
        // Reset before the request so the result popup stays in its error state until this spin
        // succeeds.
        newItemId = -1;
        mAccountBusiness = mApplication.getReengAccountBusiness();
        // With no valid account the listener fails at once and no request is sent; the listener
        // must not be null here.
        if (!mAccountBusiness.isValidAccount()) {
            listener.onError(-1, null);
            return;
        }
        // Drops a pending balance request so its reply cannot arrive after this spin and replace
        // the balance the spin sets.
        VolleyHelper.getInstance(mApplication).cancelPendingRequests(TAG_GET_VALUE_BUDGET);
        String url = UrlConfigHelper.getInstance(mApplication).getConfigDomainFile() +
                "/ReengBackendBiz/game/mytel/luckywheel/spin";

        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "response: " + response);
                // The spin reply body is encrypted with the account token, so it is decrypted
                // before JSON parsing; a bad body ends in the catch below.
                String responseDecrypt = HttpHelper.decryptResponse(response, mAccountBusiness.getToken());
                Log.d(TAG, "responseDecrypt: " + responseDecrypt);
                try {
                    JSONObject jsonObject = new JSONObject(responseDecrypt);
                    int code = jsonObject.optInt("code", -1);
                    if (code == 200) {
                        // -1 when "lottpoint" is missing, which keeps the old balance; the turn
                        // counts are taken even so.
                        int value = jsonObject.optInt("lottpoint", -1);
                        totalTurns = jsonObject.optInt("totalTurns", 0);
                        remainUserTurns = jsonObject.optInt("remainUserTurns", 0);
                        JSONObject dataObject = jsonObject.optJSONObject("data");
                        if (dataObject != null) {
                            WheelSpin spin = new WheelSpin(dataObject);
                            newItemId = spin.getId();
                            // Saves the mission both in memory and as its raw JSON, so init can
                            // rebuild the same WheelSpin later.
                            insertMission(spin, dataObject.toString());
                            if (value >= 0) {
                                currentLottPoint = value;
                                mPref.edit().putInt("PREF_LUCKEY_WHEEL_LAST_LOTTPOINT", currentLottPoint).apply();
                            }
                            // Reports currentLottPoint, which is the old balance when the reply
                            // had no valid "lottpoint".
                            listener.onSuccess(spin, currentLottPoint);
                        } else {
                            listener.onError(-1, null);
                        }
                    } else if (code == 201) {
                        listener.onOutOfTurn();
                    } else if (code == PAUSE_GAME) {
                        String desc = jsonObject.optString("desc");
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
                long timestamp = TimeHelper.getCurrentTime();
                ReengAccount account = mAccountBusiness.getCurrentAccount();
                String languageCode = mAccountBusiness.getDeviceLanguage();
                String rawData = account.getJidNumber()
                        + "Android"
                        + Config.REVISION
                        + languageCode
                        + account.getName()
                        + account.getToken()
                        + timestamp;
                String security = HttpHelper.encryptDataV2(mApplication, rawData, account.getToken());
                HashMap<String, String> params = new HashMap<>();
                params.put("msisdn", account.getJidNumber());
                params.put("clientType", "Android");
                params.put("revision", Config.REVISION);
                params.put("languageCode", languageCode);
                params.put("name", account.getName());
                params.put("timestamp", String.valueOf(timestamp));
                params.put("security", security);
                return params;
            }
        };

        // Queued under TAG, not the balance tag, so a later balance request does not cancel a
        // spin.
        VolleyHelper.getInstance(mApplication).addRequestToQueue(stringRequest, TAG, false);
        mApplication.trackingEvent(R.string.ga_category_lucky_wheel, R.string.ga_action_interaction, R.string.ga_label_lucky_wheel_spin);
    }

    /**
     * Fetches the current point balance with a GET request; the listener may be null. Only invalid
     * accounts, bad replies and network errors report -1, while a reply without a valid balance
     * reports 0 with the server's "desc".
     */
    public void getValueBudgetLuckyWheel(final GetValueBudgetListener listener) {
        mAccountBusiness = mApplication.getReengAccountBusiness();
        if (!mAccountBusiness.isValidAccount()) {
            if (listener != null) {
                listener.onGetValueError(-1, null);
            }
            return;
        }
        // Only one balance request is kept in flight; a new call cancels the older one.
        VolleyHelper.getInstance(mApplication).cancelPendingRequests(TAG_GET_VALUE_BUDGET);
        long currentTime = TimeHelper.getCurrentTime();
        // The signature joins msisdn, client type, revision, token and timestamp in that order and
        // is encrypted with the token, and is then URL-encoded because it goes in the query
        // string.
        String rawData = mApplication.getReengAccountBusiness().getJidNumber()
                + "Android"
                + Config.REVISION
                + mApplication.getReengAccountBusiness().getToken()
                + currentTime;
        String security = HttpHelper.encryptDataV2(mApplication,
                rawData,
                mApplication.getReengAccountBusiness().getToken());
        security = HttpHelper.EncoderUrl(security);

        // Positional format arguments fill the query: msisdn (URL-encoded), client type, revision,
        // timestamp, security.
        String url = String.format(UrlConfigHelper.getInstance(mApplication).getConfigDomainFile()
                        + "/ReengBackendBiz/game/mytel/luckywheel/getMytellott?msisdn=%1$s&clientType=%2$s&revision=%3$s&timestamp=%4$s&security=%5$s"
                , HttpHelper.EncoderUrl(mApplication.getReengAccountBusiness().getJidNumber())
                , "Android"
                , Config.REVISION
                , String.valueOf(currentTime)
                , security
        );

        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "response: " + response);
                String responseDecrypt = HttpHelper.decryptResponse(response, mAccountBusiness.getToken());
                Log.d(TAG, "responseDecrypt: " + responseDecrypt);
                try {
                    JSONObject jsonObject = new JSONObject(responseDecrypt);
                    int value = jsonObject.optInt("lottpoint", -1);
                    // Turn counts are stored from every parsable reply, even when the listener is
                    // null.
                    totalTurns = jsonObject.optInt("totalTurns", 0);
                    remainUserTurns = jsonObject.optInt("remainUserTurns", 0);
                    // With a null listener the reply still sets the turn counts but not the
                    // balance, since the balance update sits inside this check.
                    if (listener != null) {
                        if (value >= 0) {
                            currentLottPoint = value;
                            mPref.edit().putInt("PREF_LUCKEY_WHEEL_LAST_LOTTPOINT", currentLottPoint).apply();
                            listener.onGetValueBudgetSuccess(currentLottPoint);
                        } else {
                            listener.onGetValueError(0, jsonObject.optString("desc"));
                        }
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception", e);
                    if (listener != null)
                        listener.onGetValueError(-1, null);
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "VolleyError", error);
                if (listener != null)
                    listener.onGetValueError(-1, null);
            }
        });

        VolleyHelper.getInstance(mApplication).addRequestToQueue(stringRequest, TAG_GET_VALUE_BUDGET, false);
    }

    /**
     * Asks the server to send help requests to the given friends; unlike the spin and balance
     * calls, the reply is parsed as plain JSON with no decryption. Code 200 passes the server's
     * "desc" to onSuccess, and every other outcome passes a code to onError.
     */
    public void requestSosFriends(final ArrayList<String> listFriends, final SosFriendRequestListener listener) {
        mAccountBusiness = mApplication.getReengAccountBusiness();
        if (!mAccountBusiness.isValidAccount()) {
            listener.onError(-1);
            return;
        }
        String url = UrlConfigHelper.getInstance(mApplication).getConfigDomainFile() +
                "/ReengBackendBiz/game/mytel/luckywheel/turn/askingHelp";

        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "response: " + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.optInt("code", -1);
                    if (code == 200) {
                        String msg = jsonObject.optString("desc");
                        listener.onSuccess(msg);
                    } else {
                        listener.onError(code);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception", e);
                    listener.onError(-1);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(final VolleyError error) {
                Log.e(TAG, "VolleyError", error);
                listener.onError(-1);
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                long timestamp = TimeHelper.getCurrentTime();
                ReengAccount account = mAccountBusiness.getCurrentAccount();
                // Duplicates are removed before signing; for example ["a", "b", "a"] becomes a
                // two-item array, in HashSet iteration order, which is not fixed.
                HashSet<String> uniqueSet;
                uniqueSet = new HashSet<>(listFriends);


                JSONArray destinationArray = new JSONArray();
                for (String destinationNumber : uniqueSet) {
                    destinationArray.put(destinationNumber);
                }
                // The same JSON array text is both signed and sent as "otherMsisdns", so the two
                // always match.
                String sosFriend = destinationArray.toString();

                // Signature fields in order: msisdn, client type, revision, friend array, token,
                // timestamp, encrypted with the token.
                String rawData = account.getJidNumber()
                        + "Android"
                        + Config.REVISION
                        + sosFriend
                        + account.getToken()
                        + timestamp;
                String security = HttpHelper.encryptDataV2(mApplication, rawData, account.getToken());
                HashMap<String, String> params = new HashMap<>();
                params.put("msisdn", account.getJidNumber());
                params.put("clientType", "Android");
                params.put("revision", Config.REVISION);
                params.put("otherMsisdns", sosFriend);
                params.put("timestamp", String.valueOf(timestamp));
                params.put("security", security);
                return params;
            }
        };

        VolleyHelper.getInstance(mApplication).addRequestToQueue(stringRequest, TAG, false);
    }

    /**
     * Accepts a friend's help request and gives all feedback through the activity: a loading
     * dialog while waiting, then a toast. The listener is called only on code 200; an invalid
     * account shows the error toast and sends nothing.
     */
    public void doRequestSosAccept(final BaseSlidingFragmentActivity activity, final String friendNumber, final SosFriendAcceptListener listener) {
        mAccountBusiness = mApplication.getReengAccountBusiness();
        if (!mAccountBusiness.isValidAccount()) {
            activity.showToast(R.string.e601_error_but_undefined);
            return;
        }
        // Shown only after the account check passes, and hidden on both the success and error
        // paths below so it never stays open.
        activity.showLoadingDialog(null, R.string.waiting);
        String url = UrlConfigHelper.getInstance(mApplication).getConfigDomainFile() +
                "/ReengBackendBiz/game/mytel/luckywheel/turn/acceptHelp";

        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "response: " + response);
                // The dialog is hidden before parsing, so a bad body still closes it before the
                // catch shows the error toast.
                activity.hideLoadingDialog();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.optInt("code", -1);
                    if (code == 200) {
                        activity.showToast(R.string.request_success);
                        listener.onSuccess();
                    } else {
                        activity.showToast(R.string.e601_error_but_undefined);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception", e);
                    activity.showToast(R.string.e601_error_but_undefined);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(final VolleyError error) {
                Log.e(TAG, "VolleyError", error);
                activity.hideLoadingDialog();
                activity.showToast(R.string.e601_error_but_undefined);
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                long timestamp = TimeHelper.getCurrentTime();
                ReengAccount account = mAccountBusiness.getCurrentAccount();

                // Signature fields in order: msisdn, client type, revision, friend number, token,
                // timestamp, encrypted with the token; the same friend number is sent as
                // "otherMsisdn".
                String rawData = account.getJidNumber()
                        + "Android"
                        + Config.REVISION
                        + friendNumber
                        + account.getToken()
                        + timestamp;
                String security = HttpHelper.encryptDataV2(mApplication, rawData, account.getToken());
                HashMap<String, String> params = new HashMap<>();
                params.put("msisdn", account.getJidNumber());
                params.put("clientType", "Android");
                params.put("revision", Config.REVISION);
                params.put("otherMsisdn", friendNumber);
                params.put("timestamp", String.valueOf(timestamp));
                params.put("security", security);
                return params;
            }
        };

        VolleyHelper.getInstance(mApplication).addRequestToQueue(stringRequest, TAG, false);
        // The tracking event is logged when the request is queued, not when it succeeds.
        mApplication.trackingEvent(R.string.ga_category_lucky_wheel, R.string.ga_action_interaction, R.string.ga_label_lucky_wheel_help);
    }

    /**
     * Both counts reflect the latest spin or balance reply, and are 0 before any reply arrives.
     */
    public int getRemainUserTurns() {
        return remainUserTurns;
    }

    public int getTotalTurns() {
        return totalTurns;
    }

    /**
     * Spin result callbacks; onError gets -1 for local, parse and network failures and the server
     * code otherwise, with desc set only for PAUSE_GAME.
     */
    public interface WheelSpinRequestListener {
        void onSuccess(WheelSpin wheelSpin, int newBalance);

        void onOutOfTurn();

        void onError(int errorCode, String desc);
    }

    /**
     * Balance callbacks; onGetValueError gets -1 with null for failures and 0 with the server's
     * text when the reply has no valid balance.
     */
    public interface GetValueBudgetListener {
        void onGetValueBudgetSuccess(int valueBudget);

        void onGetValueError(int errorCode, String des);
    }

    /**
     * Help-request callbacks; onSuccess carries the server's "desc" text.
     */
    public interface SosFriendRequestListener {
        void onSuccess(String desc);

        void onError(int errorCode);
    }

    /**
     * Called only when the accept request returns code 200; failures are shown as toasts instead.
     */
    public interface SosFriendAcceptListener {
        void onSuccess();
    }
}
