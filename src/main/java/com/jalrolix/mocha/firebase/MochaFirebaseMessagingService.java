/*
 * Takes Firebase Cloud Messaging pushes, routes each to a handler, and keeps the XMPP chat
 * connection alive when a push asks for it. Pushes whose "source" is "Insider" go to the Insider
 * SDK. Pushes without a "content" field are read as community messages, posted as a sticky
 * EventBus event and drawn on a worker thread. Other pushes are parsed from the "content" JSON,
 * checked against the account JID and passed to ProcessGcmAsyncTask, which waits for the app to be
 * ready and then draws a notification for the code. Codes "201" and "211" first run
 * checkConnectionAndReconnect, whose isChecking flag blocks a second check while it is set.
 */
package com.jalrolix.mocha.firebase;

import android.content.Context;
import android.os.AsyncTask;
import android.os.PowerManager;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.useinsider.insider.Insider;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.ReengAccountBusiness;
import com.jalrolix.mocha.business.SettingBusiness;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.helper.Version;
import com.jalrolix.mocha.helper.home.HomeContactsHelper;
import com.jalrolix.mocha.listeners.XMPPConnectivityChangeListener;
import com.jalrolix.mocha.module.community.event.NotifyCommunityEvent;
import com.jalrolix.mocha.network.xmpp.XMPPManager;
import com.jalrolix.mocha.notification.ReengNotificationManager;
import com.jalrolix.mocha.util.InsiderUtils;
import com.jalrolix.mocha.util.Log;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.Ping;
import org.json.JSONObject;

import tv.pritatro.R;

/**
 * Mocha's implementation of Firebase Cloud Messaging service. Handles incoming Firebase Cloud
 * Messages: Mocha's push message ingest and event triggering via an event bus and via notifications.
 */
public class MochaFirebaseMessagingService extends FirebaseMessagingService implements XMPPConnectivityChangeListener {
    private static final String TAG = MochaFirebaseMessagingService.class.getSimpleName();

    /**
     * Subscribed to again on every new token, so a refreshed token stays on the topic.
     */
    private static final String MOCHA_VIETTEL_TOPIC = "Mocha_Viettel";

    /**
     * Matched with String.equals against the push's "code" field, so the text must match exactly;
     * "0201" would match nothing.
     */
    private static final String CODE_MSG = "201";
    private static final String CODE_NEW_USER = "202";
    private static final String CODE_SUGGEST_SMS = "203";
    private static final String CODE_ONMEDIA = "205";
    private static final String CODE_SHOW_NOTIFY_ONMEDIA = "206";
    private static final String CODE_ONMEDIA_STRANGER = "207";
    private static final String CODE_SOCIAL_FRIEND = "208";
    private static final String CODE_LIKE_ALBUM = "209";
    private static final String CODE_MOCHA_VIDEO = "210";
    private static final String CODE_RECONNECT = "211";
    private static final String CODE_MUSIC = "212";
    private static final String CODE_MOVIE = "213";
    private static final String CODE_NEWS = "214";
    private static final String CODE_COMMUNITY = "220";
    /**
     * Set in onMessageReceived and onNewToken; the XMPP callbacks use it and only fire after
     * reconnect registers this instance, which happens later in a message's handling.
     */
    ApplicationController mApp;
    /**
     * Holds the running ping thread; reset to null when the ping finishes either way.
     */
    private Thread mThreadChecking;
    /**
     * Set before a connection check starts and cleared on ping success, after a reconnect, or when
     * the IM service is started; while true, new checks return at once.
     */
    private boolean isChecking = false;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // A message with no data map carries nothing to route.
        if (remoteMessage == null || remoteMessage.getData() == null) {
            return;
        }
        mApp = (ApplicationController) getApplication();
        Map<String, String> data = remoteMessage.getData();
        SettingBusiness.getInstance(getApplication()).checkSettingNotiOn();
            Log.d(TAG, "FCM Message Id: " + remoteMessage.getMessageId());

            // Insider pushes stop here whatever the outcome; the SDK only gets the message when
            // InsiderUtils returns true.
            if (data.containsKey("source") && data.get("source").equals("Insider")) {
                boolean isHideNotify = InsiderUtils.isShowNotifyInsider(mApp, remoteMessage);
                if (isHideNotify) {
                    Insider.Instance.handleFCMNotification(getApplicationContext(), remoteMessage);
                }
                return;
            }
            String message = remoteMessage.getData().get("content");
            Log.f(TAG, "content: " + message);

            // With no "content", the whole data map is turned into JSON through Gson so fields can
            // be read with optString, which gives "" for missing keys instead of throwing; only
            // code "220" does anything in this branch.
            if (TextUtils.isEmpty(message)){
                try {
                    String jsonString = GsonUtils.toJson(data);
                    JSONObject jsonObject = new JSONObject(jsonString);
                    Log.e(TAG, "onMessageReceived: content is null" , jsonObject.toString());
                    // optString never returns null here, so a missing receiver becomes "" and
                    // fails the JID comparison below.
                    String receiverCommunity = jsonObject.optString("receiver");
                    String code = jsonObject.optString("code");
                    switch (code){
                        case CODE_COMMUNITY:
                            ApplicationController application = (ApplicationController) getApplicationContext();
                            ReengAccountBusiness mAccountBusiness = application.getReengAccountBusiness();
                            String myJid = mAccountBusiness.getJidNumber();
                            // An invalid account drops the push before any event or notification
                            // is made.
                            if (!mAccountBusiness.isValidAccount()) {
                                Log.e(TAG, "account not valid");
                                return ;
                            }
                            if (receiverCommunity != null && receiverCommunity.equals(myJid)) {
                                String avatar = jsonObject.optString("avatar");
                                String contentCommunity = jsonObject.optString("msg_body");
                                String communityName = jsonObject.optString("sender");
                                String msgId = jsonObject.optString("msgid");
                                String c_id = jsonObject.optString("c_id");

                                NotifyCommunityEvent notifyCommunityEvent = new NotifyCommunityEvent();
                                notifyCommunityEvent.setCommunityId(c_id);
                                notifyCommunityEvent.setMsgID(msgId);
                                notifyCommunityEvent.setCommunityName(communityName);
                                notifyCommunityEvent.setContent(contentCommunity);
                                // Posted sticky so a subscriber that registers later still gets
                                // the latest community event.
                                EventBus.getDefault().postSticky(notifyCommunityEvent);
                                // One single-thread executor per push; shutdown right after
                                // execute still lets the queued task run and then ends the thread.
                                ExecutorService executors = Executors.newSingleThreadExecutor();
                                executors.execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        ApplicationController application = (ApplicationController) getApplicationContext();
                                        String idCurrent = application.getIdCurrentCommunity();

                                        // No notification is drawn when the application's current
                                        // community id equals this push's c_id.
                                        if (!idCurrent.contentEquals(c_id)) {
                                            ReengNotificationManager.getInstance(application)
                                                    .drawMessagesCommunityNotification(application, avatar, communityName, contentCommunity, c_id, msgId);

                                        }
                                    }
                                });
                                executors.shutdown();
                            }
                            break;
                    }
                } catch (Exception ex){
                    ex.printStackTrace();
                }
            } else {
                // Non-empty content is handled as a JSON payload.
                processGcmMessage(message);
            }

    }

    @Override
    public void onNewToken(String s) {
        // mApp may still be null if no message has arrived in this instance, so it is filled in
        // before use.
        super.onNewToken(s);
        Log.f(TAG, "onNewToken: " + s);
        if (mApp == null) {
            mApp = (ApplicationController) getApplication();
        }
        // Passes the new token to FireBaseHelper, then re-subscribes to the topic.
        FireBaseHelper.getInstance(mApp).handleSendRegId(s);
        FirebaseMessaging.getInstance().subscribeToTopic(MOCHA_VIETTEL_TOPIC);
    }

    /**
     * Helper method that takes a string from the push message's content field, constructs
     * a JSONObject, checks the receiver and code fields and processes it via {@link ProcessGcmAsyncTask}.
     *
     * @param content the JSON string to be converted and parsed
     */
    private void processGcmMessage(String content) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(content);
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
        // Content that is not valid JSON leaves jsonObject null and the push is dropped.
        if (jsonObject == null) {
            Log.f(TAG, "convert content to json error");
            return;
        }
        ApplicationController application = (ApplicationController) getApplicationContext();
        ReengAccountBusiness mAccountBusiness = application.getReengAccountBusiness();
        String mSelfJid = mAccountBusiness.getJidNumber();
        if (!mAccountBusiness.isValidAccount()) {
            Log.e(TAG, "account not valid");
            return;
        }
        // The null default makes a missing key null, unlike the "" from optString in the community
        // branch.
        String receiver = jsonObject.optString("receiver", null);
        String code = jsonObject.optString("code", null);

        // Without a code nothing is done; with one, receiver must equal the account JID exactly,
        // so a push with no "receiver" returns here.
        if (!TextUtils.isEmpty(code)) {
            if (receiver == null || mSelfJid == null || !receiver.equals(mSelfJid)) {
                return;
            }
            // Run on the thread pool instead of the default serial executor, because each task can
            // block in doInBackground and would otherwise hold back every later push.
            new ProcessGcmAsyncTask(application, jsonObject, code).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    @Override
    public void onXMPPConnected() {
        Log.f(TAG, "onXMPPConnected clear fake new MessagesNotification");
        mApp.logDebugContent("onXMPPConnected clear fake new MessagesNotification");
        mApp.cancelNotification(Integer.MAX_VALUE);
        XMPPManager.removeXMPPConnectivityChangeListener(this);
    }

    @Override
    public void onXMPPDisconnected() {
        Log.f(TAG, "onXMPPDisconnected");
        mApp.logDebugContent("onXMPPDisconnected");
        XMPPManager.removeXMPPConnectivityChangeListener(this);
    }

    @Override
    public void onXMPPConnecting() {
        Log.f(TAG, "onXMPPConnecting");
    }

    /**
     * Waits until the application is ready, then shows the notification for the push code
     */
    private class ProcessGcmAsyncTask extends AsyncTask<Void, Void, Void> {
        private ApplicationController mApplication;
        private JSONObject mJsonObject;
        private String code;
        /**
         * Fetched once in the constructor and used by every draw call in onPostExecute.
         */
        private ReengNotificationManager notificationManager;

        public ProcessGcmAsyncTask(ApplicationController application, JSONObject jsonObject, String code) {
            mApplication = application;
            mJsonObject = jsonObject;
            this.code = code;
            this.notificationManager = ReengNotificationManager.getInstance(application);
        }

        @Override
        protected void onPreExecute() {
            // Runs on the main thread before the background wait, so the connection check starts
            // at once rather than after readiness; "201" shows the fake notice if a reconnect is
            // needed, "211" reconnects silently.
            if (CODE_MSG.equals(code)) {
                mApplication.logDebugContent("FCM: " + mJsonObject.toString());
                checkConnectionAndReconnect(mApplication, true);
            } else if (CODE_RECONNECT.equals(code)) {
                mApplication.logDebugContent("FCM: " + mJsonObject.toString());
                checkConnectionAndReconnect(mApplication, false);
            }
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // waiting data ready
            while (!mApplication.isDataReady() || !mApplication.isReady()) {
                // Polls every 200 ms until both isDataReady and isReady are true; there is no
                // timeout, and an interrupt is only logged before the loop goes on.
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    Log.e(TAG, "Exception", e);
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Back on the main thread once the app is ready; each code reads its own fields and
            // most branches return without drawing when a required field is empty.
            super.onPostExecute(aVoid);
            String content = mJsonObject.optString("content");
            if (CODE_NEW_USER.equals(code)) {// contact moi vua add
                String jid = mJsonObject.optString("newuser");
                // Keeps the part before the first "@"; a value without "@" is used as is, and a
                // missing field gives "".
                String msisdn = jid.split("@")[0];
                mApplication.getContactBusiness().notifyNewUser(msisdn, content, false);
            } else if (CODE_SUGGEST_SMS.equals(code)) {
                String jid = mJsonObject.optString("smsto");
                String msisdn = jid.split("@")[0];
                mApplication.getContactBusiness().notifySuggestSms(msisdn, content);
            } else if (CODE_ONMEDIA.equals(code)) {
                String msisdn = mJsonObject.optString("msisdn");
                String idOnmedia = mJsonObject.optString("feed_id");
                String action = mJsonObject.optString("action");
                // -1 marks a missing "unread"; any other value, including 0, replaces the feed's
                // total.
                int totalNotifyFromServer = mJsonObject.optInt("unread", -1);
                String commentUrl = mJsonObject.optString("url_sub_comment");
                boolean isVideoComment = mJsonObject.optInt("comment_type", 0) == 1;
                String url = mJsonObject.optString("url");
                String videoPath = mJsonObject.optString("attach_img");
                if (totalNotifyFromServer != -1) {
                    mApplication.getFeedBusiness().setTotalNotify(totalNotifyFromServer);
                }
                if (!TextUtils.isEmpty(msisdn)) {
                    // The field may hold a comma-separated list and only the first entry is used:
                    // "111,222" gives "111", while ",222" gives "" and nothing is drawn.
                    String[] arrayJidNumber = msisdn.split(",");
                    msisdn = arrayJidNumber[0];
                    if (!TextUtils.isEmpty(msisdn)) {
                        String myNumber = mApplication.getReengAccountBusiness().getJidNumber();
                        // No notification when that first number equals the account JID.
                        if (myNumber != null && myNumber.equals(msisdn)) return;
                        notificationManager.drawOnMediaNotification(mApplication, content, msisdn,
                                idOnmedia, action, url, commentUrl, isVideoComment, videoPath);
                    }
                }
            } else if (CODE_SHOW_NOTIFY_ONMEDIA.equals(code)) {
                if (TextUtils.isEmpty(content)) {
                    return;
                }
                notificationManager.drawOnMediaNotificationShowTab(mApplication, content);
            } else if (CODE_ONMEDIA_STRANGER.equals(code)) {
                // The null default lets a missing "name" hit the empty check below.
                String myName = mJsonObject.optString("name", null);
                String idOnmedia = mJsonObject.optString("feed_id");
                if (TextUtils.isEmpty(myName)) {
                    return;
                }
                notificationManager.drawOnMediaNotificationStranger(mApplication, content,
                        myName, idOnmedia);
            } else if (CODE_SOCIAL_FRIEND.equals(code)) {
                String msisdn = mJsonObject.optString("msisdn");
                if (TextUtils.isEmpty(content) || TextUtils.isEmpty(msisdn)) {
                    return;
                }
                String name = mJsonObject.optString("name");
                int action = mJsonObject.optInt("action", 0);
                String avatar = mJsonObject.optString("avatar");
                String appId = mJsonObject.optString("appId");
                // HomeContactsHelper's flag is set before the notification is drawn.
                HomeContactsHelper.getInstance(mApplication).setForeUpdateBeRequest(true);
                notificationManager.drawSocialFriendNotify(mApplication, content, msisdn, name, avatar, appId, action);
            } else if (CODE_LIKE_ALBUM.equals(code)) {
                String msisdn = mJsonObject.optString("msisdn");
                if (TextUtils.isEmpty(content) || TextUtils.isEmpty(msisdn)) {
                    return;
                }
                notificationManager.drawNotifyFriendLikeAlbum(mApplication, content, msisdn);
            } else if (CODE_MOCHA_VIDEO.equals(code)) {
                // Video reads "url_video" and "channelAvatar", where music, movie and news read
                // "url" and "avatar".
                String contentTitle = mJsonObject.optString("name", null);
                String url = mJsonObject.optString("url_video");
                String videoPath = mJsonObject.optString("channelAvatar");
                String imageThumb = mJsonObject.optString("big_img");
                if (TextUtils.isEmpty(contentTitle)
                        || TextUtils.isEmpty(url)) {
                    return;
                }
                notificationManager.drawSuperAppNotification(mApplication, content, contentTitle, url, videoPath, ReengNotificationManager.TYPE_VIDEO, imageThumb);
            } else if (CODE_MUSIC.equals(code)) {
                // Music, movie and news share the same fields and checks and differ only in the
                // type constant passed.
                String contentTitle = mJsonObject.optString("name", null);
                String url = mJsonObject.optString("url");
                String avatar = mJsonObject.optString("avatar");
                String imageThumb = mJsonObject.optString("big_img");
                if (TextUtils.isEmpty(contentTitle)
                        || TextUtils.isEmpty(url)) {
                    return;
                }
                notificationManager.drawSuperAppNotification(mApplication, content, contentTitle, url, avatar, ReengNotificationManager.TYPE_MUSIC, imageThumb);
            } else if (CODE_MOVIE.equals(code)) {
                String contentTitle = mJsonObject.optString("name", null);
                String url = mJsonObject.optString("url");
                String avatar = mJsonObject.optString("avatar");
                String imageThumb = mJsonObject.optString("big_img");
                if (TextUtils.isEmpty(contentTitle)
                        || TextUtils.isEmpty(url)) {
                    return;
                }
                notificationManager.drawSuperAppNotification(mApplication, content, contentTitle, url, avatar, ReengNotificationManager.TYPE_MOVIE, imageThumb);
            } else if (CODE_NEWS.equals(code)) {
                String contentTitle = mJsonObject.optString("name", null);
                String url = mJsonObject.optString("url");
                String avatar = mJsonObject.optString("avatar");
                String imageThumb = mJsonObject.optString("big_img");
                if (TextUtils.isEmpty(contentTitle)
                        || TextUtils.isEmpty(url)) {
                    return;
                }
                notificationManager.drawSuperAppNotification(mApplication, content, contentTitle, url, avatar, ReengNotificationManager.TYPE_NEWS, imageThumb);
            } else if (CODE_MSG.equals(code)) {

            }
        }
    }

    /**
     * check connect when receive push message
     */
    private void checkConnectionAndReconnect(final ApplicationController mApplication, final boolean isShowNotification) {
        // state 1: connected
        if (XMPPManager.getConnectionState() == 1 || isChecking) {
            // State 1 is treated as connected; both cases skip the check.
            Log.f(TAG, "[checking_connection] isChecking: " + isChecking);
            mApplication.logDebugContent("[checking_connection] isChecking: " + isChecking);
            return;
        }
        // Raised before branching so a push arriving during this check returns early.
        isChecking = true;
        XMPPManager xmppManager = mApplication.getXmppManager();
        // With the app not ready or the session not authenticated, a ping can't help, so it
        // reconnects directly.
        if (!mApplication.isReady() || xmppManager == null || !xmppManager.isAuthenticated()) {
            // service not ready, so reconnect
            mApplication.logDebugContent("Service not ready, reconnect");
            reconnect(mApplication, isShowNotification);
            // Cleared as soon as reconnect returns; this path does not wait for the connection.
            isChecking = false;
            return;
        }
        Log.d(TAG, "[checking_connection] running");
        // The ping runs on its own thread, since this method is called from onPreExecute on the
        // main thread.
        mThreadChecking = new Thread(new Runnable() {
            @Override
            public void run() {
                // send ping packet check connection
                Ping pingPacket = new Ping(IQ.Type.GET);
                boolean pingFailed = false;
                try {
                    // A null response counts as failure, and so does any exception.
                    pingFailed = mApplication.getXmppManager().sendPacketThenWaitingResponse(pingPacket, false) == null;
                } catch (Exception e) {
                    Log.e(TAG, "Exception", e);
                    pingFailed = true;
                } finally {
                    // On success the presence is sent and the check state is reset.
                    if (!pingFailed) {
                        // ping successful, send available
                        mApplication.getXmppManager().sendAvailableAfterPingSuccess();
                        mApplication.logDebugContent("sendAvailableAfterPingSuccess");
                        isChecking = false;
                        mThreadChecking = null;
                    }
                }
                // On failure the connection is closed by hand before reconnecting, so the new
                // connection starts from a closed one.
                if (pingFailed) {
                    // ping failed, disconnect and reconnect
                    mApplication.getXmppManager().manualDisconnect();
                    Log.f(TAG, "[checking_connection] manualDisconnect and reconnect");
                    mApplication.logDebugContent("[checking_connection] manualDisconnect and reconnect");
                    reconnect(mApplication, isShowNotification);
                    isChecking = false;
                    mThreadChecking = null;
                }
            }
        });
        // Highest thread priority, so the ping is scheduled ahead of normal work.
        mThreadChecking.setPriority(Thread.MAX_PRIORITY);
        mThreadChecking.start();
    }

    /**
     * Draws a generic notice with the app name as title and no sender data, shown while the real
     * messages have not arrived.
     */
    private void showNotifyFakeNewMessage(ApplicationController application) {
        Log.f(TAG, "showNotifyFakeNewMessage");
        String title = application.getResources().getString(R.string.app_name);
        // The text string comes from a resource class in another package than the title.
        String content = application.getResources().getString(com.mytel.myid.R.string.you_have_new_msg);
        application.logDebugContent("Show fake new message");
        ReengNotificationManager.getInstance(application).drawFakeMessagesNotification(application, null, null,
                title, content);
    }

    private void reconnect(ApplicationController application, boolean isShowNotification) {
        // Only code "201" pushes pass true here.
        if (isShowNotification) {
            // show fake new message notification
            showNotifyFakeNewMessage(application);
        }
        // Registered before connecting so the next connect or disconnect callback reaches this
        // instance and removes it.
        XMPPManager.addXMPPConnectivityChangeListener(this);/*add listener để tắt notify muốn un listener onDisconnect, onAuthenticated*/
        // A ready app reconnects with its token; otherwise the IM service is started.
        if (application.isReady()) {
            // client is ready, so reconnect with token
            boolean ignoringBatteryOptimizations = false, isPowerSaveMode = false, isDeviceIdleMode = false, isInteractive = false;
            // The PowerManager calls used here need API 23, so on older devices all four values
            // stay false in the log.
            if (Version.hasM()) {
                PowerManager powerManager = (PowerManager) application.getSystemService(Context.POWER_SERVICE);
                ignoringBatteryOptimizations = powerManager.isIgnoringBatteryOptimizations(application.getPackageName());
                isPowerSaveMode = powerManager.isPowerSaveMode();
                isDeviceIdleMode = powerManager.isDeviceIdleMode();
                isInteractive = powerManager.isInteractive();
            }
            String contentDebug = "[checking_connection] isReady(): " + application.isDataReady()
                    + "--------ignoringBattery: " + ignoringBatteryOptimizations + " powerSaveMode: " + isPowerSaveMode + " deviceIdleMode: " + isDeviceIdleMode + " interactive: " + isInteractive
                    + " isConnectInternet: " + NetworkHelper.isConnectInternet(application);
            Log.f(TAG, contentDebug);
            application.logDebugContent(contentDebug);
            // Power and network state are only logged; they do not change how the reconnect is
            // made.
            application.connectByToken(false);
        } else {// start service
            application.startIMService();
            // Cleared here as well, since starting the service ends this check.
            isChecking = false;
            Log.f(TAG, "[checking_connection] startService");
            application.logDebugContent("[checking_connection] startService");
        }
    }
}
