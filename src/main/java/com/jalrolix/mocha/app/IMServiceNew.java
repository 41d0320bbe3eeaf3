/*
 * Runs as a JobIntentService. On each piece of enqueued work it sets up notification state and
 * broadcast receivers, publishes itself as a static singleton, and starts the XMPP login. Login
 * runs from connectByToken to connectByTokenWhenDataLoaded, which starts a background thread. That
 * thread then calls checkConditionToAutoReconnect, which may loop back into connectByToken; a
 * polling thread holds the login back until application data is ready. The public notify methods
 * pick a large icon from contacts, strangers, non-contacts, groups or officers, post the
 * notification at once with a cached or placeholder image, and redraw it silently under the same
 * id when Glide finishes loading the avatar. The shared field currentThreadId decides whether a
 * late image still applies.
 */
package com.jalrolix.mocha.app;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.os.Process;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.bumptech.glide.load.engine.GlideException;
import com.jalrolix.mocha.R;
import com.jalrolix.mocha.activity.HomeActivity;
import com.jalrolix.mocha.broadcast.HeadsetPlugReceiver;
import com.jalrolix.mocha.broadcast.NetworkReceiver;
import com.jalrolix.mocha.business.AvatarBusiness;
import com.jalrolix.mocha.business.ReengAccountBusiness;
import com.jalrolix.mocha.business.SettingBusiness;
import com.jalrolix.mocha.database.model.NonContact;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.StrangerPhoneNumber;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.helper.Version;
import com.jalrolix.mocha.helper.images.ImageHelper;
import com.jalrolix.mocha.network.xmpp.XMPPManager;
import com.jalrolix.mocha.ui.glide.GlideImageLoader;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

import java.io.File;
import java.util.Calendar;
import java.util.Random;

public class IMServiceNew extends JobIntentService {
    /**
     * Job id handed to JobIntentService.enqueueWork; all work for this class must be queued under
     * the same id.
     */
    static final int JOB_ID = 1000;
    private static final String TAG = "IMService";
    /**
     * Read by isReady and getInstance; set through the synchronized initInstance at the end of
     * onHandleWork and set back to null in onDestroy, so callers of getInstance must handle null.
     */
    private static IMServiceNew mInstance = null;
    /**
     * Android vibration patterns start with a delay and then alternate on and off times, so
     * vibrate waits 300 ms, buzzes 200, pauses 100 and buzzes 10; the all-zero pattern is used
     * when vibration is turned off.
     */
    long[] vibrate = new long[]{300, 200, 100, 10}, noVibraPattern = new long[]{0, 0, 0, 0};
    private ApplicationController mApplication;
    private NotificationManager mNotificationManager;
    /**
     * Holds the last notification built by the message or call paths; each build overwrites it.
     */
    private Notification mMsgNotif;
    private int smallIconID;
    private XMPPManager mXmppManager;
    private ReengAccountBusiness mReengAccountBusiness;
    private Bitmap largeAvatarDefault;
    //receiver
    private NetworkReceiver networkReceiver;
    private HeadsetPlugReceiver headsetPlugReceiver;
    /**
     * Static, so it blocks a second login thread across instances of this service; set true just
     * before the thread starts and false once its connect call returns.
     */
    private static boolean isReconnectThreadRunning;
    /**
     * Connectivity flag from the last connectByToken call, which LoadDataWaitThread passes on
     * after waiting; it stays true when the wait thread came from
     * checkAppForegroundToConnectWhenStartService.
     */
    private boolean isCheckNetwork = true;
    private int avatarSize;
    private LocalBinder mBinder = new LocalBinder();
    /**
     * Non-null while a wait thread is polling for data; the thread clears it itself, and both
     * places that start one skip starting while it is set.
     */
    private Thread loadDataWaitThread;
    /**
     * Counts consecutive failed logins and is reset only by a successful authentication, so once
     * it reaches 6 no automatic retry happens until some later login succeeds.
     */
    private int numberReconnectFail = 0;

    /**
     * Thread id from the "id" extra of the intent last given to setParamsNotify, -1 before that;
     * avatar callbacks compare it with their own intent's id and skip the redraw when a
     * notification for another thread came later.
     */
    private int currentThreadId = -1;

    /**
     * service core
     */
    public IMServiceNew() {
    }

    public Uri getCurrentSound() {
        // Read from the settings on every call, so a changed sound applies to the next
        // notification posted.
        return SettingBusiness.getInstance(mApplication).getCurrentSoundUri();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return super.onBind(intent);
    }

    public static boolean isReady() {
        // True only from the end of onHandleWork until onDestroy.
        return mInstance != null;
    }

    public static IMServiceNew getInstance() {
        return mInstance;
    }


    static void enqueueWork(Context context, Intent work) {
        // Queues work under the shared JOB_ID; JobIntentService then runs onHandleWork on a
        // background thread.
        enqueueWork(context, IMServiceNew.class, JOB_ID, work);
    }
    /**
     * Performs the service setup on each piece of enqueued work: the notification manager is
     * obtained and the static instance published last, so isReady returns true only after setup
     * finished. The receivers are registered only while their fields are still null, so only by
     * the first piece of work this service handles (the network one only from Android N).
     */
    @Override
    protected void onHandleWork(@NonNull Intent intent) {

        Log.sys(TAG, "IMService onCreate", true);

        // Register an observer
        if (networkReceiver == null)
            registerNetWorkReceiver();

        long currentTime = System.currentTimeMillis();
        mApplication = (ApplicationController) getApplication();
        mApplication.logDebugContent("IMService onCreate");
        // Must be set before any cancel or notify below; until then cancelNotification and
        // notifyWrapper silently do nothing.
        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // clear thong bao
        this.cancelNotification(7472);

        // check thong bao App foreground
        checkAppForegroundToConnectWhenStartService();

        // Decoded once here and reused by setParamsNotify for thread type 0 and for unknown types.
        largeAvatarDefault = BitmapFactory.decodeResource(mApplication.getResources(),
                R.drawable.ic_avatar_default);
        smallIconID = R.drawable.ic_message_notify;
        // Pixel size from a dimension resource, truncated to int; passed to every avatar URL
        // builder and every Glide load in this class.
        avatarSize = (int) mApplication
                .getResources().getDimension(R.dimen.avatar_small_size);
        if (headsetPlugReceiver == null)
            initHeadsetPlugReceiver();
        initInstance(this);
        Log.sys(TAG, "[] create service take " + (System.currentTimeMillis() - currentTime) + " ms");
    }

    private static synchronized void initInstance(IMServiceNew service) {
        mInstance = service;
    }

    private void checkAppForegroundToConnectWhenStartService() {
        // Either condition starts the wait thread, and that thread still logs in once isDataReady
        // is true, so a background start with data already loaded connects almost at once. Only
        // the foreground, data-ready case calls connectByToken directly, with its account check.
        if (mApplication.getAppStateManager().isAppWentToBg() || !mApplication.isDataReady()) {
            Log.sys(TAG, "app is background --> not reconnect: " + mApplication.getAppStateManager().isAppWentToBg()
                    + " isDataReady: " + mApplication.isDataReady());
            if (loadDataWaitThread == null) {
                loadDataWaitThread = new LoadDataWaitThread();
                loadDataWaitThread.setDaemon(true);
                loadDataWaitThread.start();
            }
        } else {
            Log.sys(TAG, "app is foreground --> call reconnect ");
            connectByToken();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.sys(TAG, "IMService onStartCommand");
        ((ApplicationController) getApplication()).getPlayMusicController().actionNotification(intent);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        Log.sys(TAG, "IMService onDestroy", true);
        if (mApplication != null)
            mApplication.logDebugContent("IMService onDestroy");
        // Clears both notification ids; if no work ever ran, mNotificationManager is null and
        // these calls do nothing.
        this.cancelNotification(2147483646);
        this.cancelNotification(7472);
        if (headsetPlugReceiver != null)
            unregisterReceiver(headsetPlugReceiver);
        // Only unregisters on Android N and later with a registered receiver, matching
        // registerNetWorkReceiver.
        unRegisterNetWorkReceiver();
        // Clears the singleton so isReady turns false before the JobIntentService teardown runs.
        initInstance(null);
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        Log.sys(TAG, "IMService onLowMemory", true);
        if (mApplication != null)
            mApplication.logDebugContent("IMService onLowMemory");
        super.onLowMemory();
    }

    public void cancelNotification(int idNotification) {
        // Null until onHandleWork has run, so cancelling earlier is a no-op.
        if (mNotificationManager != null) {
            mNotificationManager.cancel(idNotification);
        }
    }

    /**
     * Synchronized so posts from Glide callbacks and service threads go through one at a time; any
     * exception from the manager is logged and swallowed, so a failed post never reaches the
     * caller.
     */
    public synchronized void notifyWrapper(int idNoti, Notification mNoti) {
        try {
            if (mNotificationManager != null) {
                mNotificationManager.notify(idNoti, mNoti);
                Log.i(TAG, "notify -- im service" + idNoti);
            } else {
                Log.i(TAG, "mNotificationManager not ready, discarding notification");
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
    }

    public void stopForegroundCompat(int id) {
        // Only cancels the notification under that id; no stopForeground call is made.
        this.cancelNotification(id);
    }

    public synchronized void connectByToken() {
        // Default entry point, which requires network connectivity before logging in.
        connectByToken(true);
    }

    /**
     * connect to server by token
     */
    public synchronized void connectByToken(boolean isCheckConnectivity) {
        Log.sys(TAG, "connectByToken", true);
        // Stored so that a wait thread started now, or one already running, logs in with this
        // flag.
        isCheckNetwork = isCheckConnectivity;
        // A null ReengAccountBusiness passes this check; connectByTokenWhenDataLoaded refuses a
        // null one later.
        if (mApplication.getReengAccountBusiness() == null || mApplication.getReengAccountBusiness().isValidAccount()) {
            // While data is not loaded, the login is handed to the wait thread; if one is already
            // waiting, no new thread starts and the running one picks up the flag stored above.
            if (!mApplication.isDataReady()) {// khong vao db lay du lieu
                Log.sys(TAG, "connectByToken  !isDataReady", true);
                if (loadDataWaitThread == null) {
                    loadDataWaitThread = new LoadDataWaitThread();
                    loadDataWaitThread.setDaemon(true);
                    loadDataWaitThread.start();
                }
            } else {
                connectByTokenWhenDataLoaded(isCheckConnectivity);
            }
        } else {
            Log.sys(TAG, "connectByToken  !isValidAccount", true);
        }
    }

    /**
     * ket noi khi du lieu load xong
     */
    private synchronized void connectByTokenWhenDataLoaded(boolean isCheckConnectivity) {
        Log.sys(TAG, "connectByTokenWhenDataLoaded: " + NetworkHelper.isConnectInternet(mApplication), true);
        // Fetched again on each call so that the login thread uses the current manager and account
        // objects.
        mXmppManager = mApplication.getXmppManager();
        mReengAccountBusiness = mApplication.getReengAccountBusiness();
        // Checks run in order and the first one that fails only logs: network (when asked),
        // account business, revision and manager present, account valid, then no login thread
        // running and not yet authenticated. Example: with isCheckConnectivity false and no
        // internet, the network check is skipped and a login thread may still start.
        if (isCheckConnectivity && !NetworkHelper.isConnectInternet(mApplication)) {
            Log.sys(TAG, "network not available --> not reconnect", true);
        } else if (mReengAccountBusiness == null || !mReengAccountBusiness.isValidRevision() || mXmppManager == null) {
            Log.sys(TAG, "revision not valid --> not reconnect: " + (mXmppManager == null), true);
        } else if (!mReengAccountBusiness.isValidAccount()) {
            Log.sys(TAG, "account not valid --> not reconnect", true);
        } else if (isReconnectThreadRunning || mXmppManager.isAuthenticated()) {
            Log.sys(TAG, "not connectByTokenWhenDataLoaded because  isReconnectThreadRunning: "
                    + isReconnectThreadRunning + " isAuthenticated: " + mXmppManager.isAuthenticated(), true);
        } else {
            Thread thread = new Thread(new Runnable() {
                public void run() {
                    // Background priority keeps the login from competing with the UI thread for
                    // CPU.
                    Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                    long currentTime = System.currentTimeMillis();
                    Log.sys(TAG, "[] Start A thread call connectByToken ");
                    if (mXmppManager != null) {
                        //set flag xmpp connecting
                        XMPPManager.notifyXMPPConnecting();
                        mXmppManager.connectByToken(mApplication,
                                mReengAccountBusiness.getJidNumber(), mReengAccountBusiness.getToken(),
                                mReengAccountBusiness.getRegionCode(), null);
                        Log.sys(TAG, "[] End the thread call connectByToken take " + (System.currentTimeMillis() - currentTime) + " ms");
                    }
                    // Cleared before the retry check so a retry can pass the
                    // isReconnectThreadRunning test and start a new thread.
                    isReconnectThreadRunning = false;
                    checkConditionToAutoReconnect(isCheckConnectivity);
                }
            });
            thread.setDaemon(true);
            // Set before start, inside this synchronized method, so a concurrent caller sees it
            // and does not launch a second login thread.
            isReconnectThreadRunning = true;
            thread.start();
        }
    }

    private void checkConditionToAutoReconnect(boolean isCheckConnectivity) {
        // A null application means onHandleWork never ran, so there is nothing to retry against.
        if (mApplication == null)
            return;
        mXmppManager = mApplication.getXmppManager();
        mReengAccountBusiness = mApplication.getReengAccountBusiness();
        if (mXmppManager != null && mXmppManager.isAuthenticated()) {//da login thanh cong
            numberReconnectFail = 0;
        } else {// chua login duoc
            // Trace: the first failure makes it 1 and retries, and failures 2 to 5 retry too; the
            // sixth makes it 6 and stops, so at most five retries follow the first attempt.
            numberReconnectFail++;
            if (mReengAccountBusiness.isValidRevision() &&
                    numberReconnectFail < 6 &&
                    mXmppManager != null && !mXmppManager.isAuthenticated()) {
                try {
                    // 100 ms pause before the next attempt; this runs on the finishing login
                    // thread, so only that thread is delayed.
                    Thread.sleep(100);
                } catch (Exception e) {
                    Log.e(TAG, "Exception", e);
                }
                Log.sys(TAG, "AutoReconnect reconnect : " + (numberReconnectFail), true);
                // The retry goes through connectByToken, so the account and data checks repeat
                // before a new login thread starts.
                connectByToken(isCheckConnectivity);
            }
        }
    }

    /**
     * param notification for thread message
     */
    public void setParamsNotify(Intent intent, String title, String content, int unread
            , boolean enableSound, boolean enableVibrate, String drawAvatar
            , int threadType, long updateTime, boolean enableTicker, String nameOfficer
            , boolean multiNotify, ThreadMessage groupThread, int idNotify) {
        Log.i(TAG, "setParamsNotify: " + title + "--------" + content + "-------" + unread);
        Bitmap bitmap = null;
        // Records which thread this notification is for; the async avatar callbacks below compare
        // against it.
        this.currentThreadId = intent.getIntExtra("id", -1);
        AvatarBusiness mAvatarBusiness = mApplication.getAvatarBusiness();
        String avatarUrl = null;
        // CLEAR_TOP and NEW_TASK are added to the caller's own intent object, so the caller's
        // intent keeps these flags.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // threadType picks the large icon source: 4 the app thread icon, 3 the default avatar, 2 a
        // group image, 0 a contact or stranger avatar, 1 an officer avatar, anything else the
        // default avatar.
        if (threadType == 4)
            bitmap = BitmapFactory.decodeResource(mApplication.getResources(),
                    R.drawable.ic_thread_mocha);
        else if (threadType == 3)
            bitmap = BitmapFactory.decodeResource(mApplication.getResources(),
                    R.drawable.ic_avatar_default);
        else if (threadType == 2) {
            // Without a group object the default avatar is used. A group avatar value yields a URL
            // to load, with the default avatar as placeholder. Otherwise a saved group image file
            // is decoded from its path, falling back to the default avatar if the file is missing
            // or decoding throws.
            if (groupThread == null) {
                bitmap = BitmapFactory.decodeResource(mApplication.getResources(),
                        R.drawable.ic_avatar_default);
            } else if (!TextUtils.isEmpty(groupThread.getGroupAvatar())) {//load anh group
                bitmap = BitmapFactory.decodeResource(mApplication.getResources(),
                        R.drawable.ic_avatar_default);
                avatarUrl = mAvatarBusiness.getGroupAvatarUrl(
                        groupThread,
                        groupThread.getGroupAvatar());
            } else {// to chuc lay avatar tu sdcard
                String filePath = ImageHelper.getAvatarGroupFilePath(groupThread.getId());
                File fileAvarTam = new File(filePath);
                if (fileAvarTam.exists()) {
                    Log.i(TAG, "filepath: " + filePath);
                    try {
                        Bitmap originBitmap = BitmapFactory.decodeFile(filePath);
                        bitmap = originBitmap;
                    } catch (Exception e) {
                        Log.e(TAG, "Exception", e);
                        bitmap = BitmapFactory.decodeResource(mApplication.getResources(),
                                R.drawable.ic_avatar_default);
                    }
                } else {
                    bitmap = BitmapFactory.decodeResource(mApplication.getResources(),
                            R.drawable.ic_avatar_default);
                }
            }
        } else if (threadType == 0) {// k co anh, lay anh default
            bitmap = largeAvatarDefault;
            if (TextUtils.isEmpty(drawAvatar)) // load anh default
                bitmap = BitmapFactory.decodeResource(mApplication.getResources(),
                        R.drawable.ic_thread_mocha);
            else {
                // drawAvatar is looked up as a phone number; a saved contact with an id gets its
                // avatar URL from its last avatar change, and otherwise a non-contact in state 1
                // is preferred over a stranger.
                PhoneNumber phoneNumber = mApplication
                        .getContactBusiness()
                        .getPhoneNumberFromNumber(drawAvatar);
                if (phoneNumber != null && phoneNumber.getId() != null) {// contact
                    avatarUrl = mAvatarBusiness.getAvatarUrl(
                            phoneNumber.getLastChangeAvatar(), drawAvatar,
                            avatarSize);
                } else {// k phai contact
                    StrangerPhoneNumber stranger = mApplication
                            .getStrangerBusiness()
                            .getExistStrangerPhoneNumberFromNumber(
                                    drawAvatar);
                    NonContact mNonContact = mApplication.getContactBusiness()
                            .getExistNonContact(drawAvatar);
                    if (mNonContact != null && mNonContact.getState() == 1) {
                        avatarUrl = mAvatarBusiness.getAvatarUrl(
                                mNonContact.getLAvatar(), drawAvatar, avatarSize);
                    } else if (stranger != null) {
                        // Strangers of the other_app_stranger type already carry a full URL; for
                        // other strangers the URL is built from the stored avatar value.
                        if (stranger.getStrangerType() ==
                                StrangerPhoneNumber.StrangerType.other_app_stranger) {
                            avatarUrl = stranger.getFriendAvatarUrl();
                        } else {
                            avatarUrl = mAvatarBusiness.getAvatarUrl(
                                    stranger.getFriendAvatarUrl(), drawAvatar,
                                    avatarSize);
                        }
                    } else {// k co trong db
                        // For an unknown number the bitmap stays largeAvatarDefault, unless the
                        // intent's type_fragment extra is 9, which switches it to the app thread
                        // icon.
                        if (intent.getIntExtra("type_fragment", 0) == 9) {
                            bitmap = BitmapFactory.decodeResource(mApplication.getResources(),
                                    R.drawable.ic_thread_mocha);
                        }
                    }
                }
            }
        } else if (threadType == 1) {
            // The thread icon is the placeholder and stays when the officer lookup returns an
            // empty URL.
            bitmap = BitmapFactory.decodeResource(mApplication.getResources(),
                    R.drawable.ic_thread_mocha);
            String avatarUrlTemp = mApplication.getOfficerBusiness().
                    getOfficerAvatarByServerId(nameOfficer);
            if (!TextUtils.isEmpty(avatarUrlTemp))
                avatarUrl = avatarUrlTemp;
        } else {
            bitmap = largeAvatarDefault;
        }
        Bitmap avaBitmap = null;
        // With a URL, the avatar cache is tried first; a hit below replaces the placeholder and no
        // network load happens.
        if (!TextUtils.isEmpty(avatarUrl)) {
            // The group id is used when a group thread is given, otherwise the current thread id.
            avaBitmap = mAvatarBusiness.getBitmapFromCache(avatarUrl,
                    groupThread != null ? groupThread.getId() : currentThreadId);
        }
        if (avaBitmap != null) {
            bitmap = avaBitmap;
        } else {
            // Cache miss: Glide loads the avatar in the background while the placeholder
            // notification below is posted now.
            if (!TextUtils.isEmpty(avatarUrl)) {
                GlideImageLoader.ImageLoadingListener listener = new GlideImageLoader.ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted() {

                    }

                    @Override
                    public void onLoadingFailed(String imageUri, GlideException failReason) {
                        Log.d(TAG, "draw notification load image ---> onLoadingFailed");
                        // A failed load triggers one more attempt, whose success redraws without
                        // the thread-id check used here.
                        retryLoadAvatarAndDrawNotification(imageUri, intent, title, content, unread,
                                updateTime, enableTicker, multiNotify, idNotify);
                    }

                    @Override
                    public void onLoadingComplete(Bitmap loadedImage) {
                        Log.d(TAG, "draw notification load image ---> onLoadingComplete");
                        if (loadedImage != null) {
                            int threadId = intent.getIntExtra("id", -1);
                            // Redraws only if no setParamsNotify call for another thread came in
                            // since; sound and vibration are off so the replacement under the same
                            // idNotify does not alert a second time.
                            if (currentThreadId == threadId) {
                                displayNotification(idNotify, intent, title, content, unread,
                                        false, false, loadedImage, updateTime, enableTicker, multiNotify);
                            }
                        }
                    }
                };
                Log.d(TAG, "draw notification load image ---> loadAvatar: " + avatarUrl);
                mAvatarBusiness.loadAvatar(avatarUrl, listener, avatarSize);
            }
        }
        // Posted immediately, with sound and vibration as requested, using the cached image or the
        // placeholder; a later image load replaces it under the same id.
        displayNotification(idNotify, intent, title, content, unread,
                enableSound, enableVibrate, bitmap, updateTime, enableTicker, multiNotify);
    }

    public void drawNotifyWithAvatar(final Intent intent, String title, String content, String avatarUrl, int unread
            , final boolean enableSound, final boolean enableVibrate
            , final long updateTime, final boolean enableTicker, final int idNotify) {

        // Posts a placeholder notification first, then loads avatarUrl and replaces the
        // notification under the same id.
        Bitmap bitmap = BitmapFactory.decodeResource(mApplication.getResources(),
                R.drawable.ic_thread_mocha);
        displayNotification(idNotify, intent, title, content, unread,
                enableSound, enableVibrate, bitmap,
                updateTime, enableTicker, false);

        // Copied into finals for the anonymous listener; multi-notify is fixed to false for the
        // first post and every redraw.
        final String usedTitle = title;
        final String usedContent = content;
        final int usedUnread = unread;
        final boolean finalMultiNotify = false;
        GlideImageLoader.ImageLoadingListener listener = new GlideImageLoader.ImageLoadingListener() {
            @Override
            public void onLoadingStarted() {

            }

            @Override
            public void onLoadingFailed(String imageUri, GlideException failReason) {
                Log.sys(TAG, "draw notification load image ---> onLoadingFailed");
                retryLoadAvatarAndDrawNotification(imageUri, intent, usedTitle, usedContent, usedUnread,
                        updateTime, enableTicker, finalMultiNotify, idNotify);
            }

            @Override
            public void onLoadingComplete(Bitmap loadedImage) {
                Log.sys(TAG, "draw notification load image ---> onLoadingComplete");
                if (loadedImage != null) {
                    int threadId = intent.getIntExtra("id", -1);
                    // This method does not set currentThreadId, so the redraw happens only if the
                    // intent's id matches the thread of the last setParamsNotify call, or both are
                    // -1.
                    if (currentThreadId == threadId) {
                        displayNotification(idNotify, intent, usedTitle, usedContent, usedUnread,
                                false, false, loadedImage,
                                updateTime, enableTicker, finalMultiNotify);
                    }
                }
            }
        };
        Log.sys(TAG, "draw notification load image ---> loadAvatar: " + avatarUrl);
        // Unlike setParamsNotify, no cache lookup or empty-URL check comes before this load.
        mApplication.getAvatarBusiness().loadAvatar(avatarUrl, listener, avatarSize);
    }

    /**
     * vao day neu voi truong hop
     * cho call
     */
    public void setParamsNotifyCall(Intent mIntent, String phoneNumber,
                                    int notifyId, int typeCall) {
        String avatarUrl = null;
        String friendName = null;
        Bitmap bitmap = null;
        AvatarBusiness mAvatarBusiness = mApplication.getAvatarBusiness();
        // Calling text built from a string resource plus "..."; setNotifyCall shows it as the
        // notification body.
        String title = mApplication.getResources().getString(
                R.string.call_state_calling)
                + "...";
        PhoneNumber phone = mApplication.getContactBusiness()
                .getPhoneNumberFromNumber(phoneNumber);
        // Name and avatar come from a saved contact, else a stranger, else a state 1 non-contact;
        // here the stranger is checked before the non-contact, the reverse of setParamsNotify.
        // With no match the raw number is the name and no avatar URL is set.
        if (phone != null && phone.getId() != null) {
            friendName = phone.getName();
            avatarUrl = mAvatarBusiness.getAvatarUrl(
                    phone.getLastChangeAvatar(), phoneNumber, avatarSize);
        } else {// so tu dong downlod, k nho vs friend
            StrangerPhoneNumber stranger = mApplication
                    .getStrangerBusiness()
                    .getExistStrangerPhoneNumberFromNumber(phoneNumber);
            NonContact mNonContact = mApplication.getContactBusiness()
                    .getExistNonContact(phoneNumber);
            if (stranger != null) {
                friendName = stranger.getFriendName();
                if (stranger.getStrangerType() ==
                        StrangerPhoneNumber.StrangerType.other_app_stranger) {
                    avatarUrl = stranger.getFriendAvatarUrl();
                } else {
                    avatarUrl = mAvatarBusiness.getAvatarUrl(
                            stranger.getFriendAvatarUrl(),
                            phoneNumber, avatarSize);
                }
            } else if (mNonContact != null && mNonContact.getState() == 1) {
                friendName = phoneNumber;
                avatarUrl = mAvatarBusiness.getAvatarUrl(
                        mNonContact.getLAvatar(), phoneNumber, avatarSize);
            } else {
                friendName = phoneNumber;
            }
        }
        if (!TextUtils.isEmpty(avatarUrl)) {
            // Only the cache is tried, keyed with currentThreadId; on a miss bitmap stays null and
            // no load is started.
            bitmap = mAvatarBusiness.getBitmapFromCache(avatarUrl,currentThreadId);
        }
        // friendName is passed as setNotifyCall's title and the calling text as its content.
        setNotifyCall(mIntent, bitmap, friendName, title, notifyId, typeCall);
    }

    private void setNotifyCall(Intent mIntent, Bitmap bitmap, String title,
                               final String content, final int notifyId, int typeCall) {
        // Fixed request code 1000, the same code single message notifications use.
        PendingIntent pendingIntent = PendingIntent.getActivity(this,
                1000, mIntent, Utilities.getFlagUpdateCurrentNew());
        long when = System.currentTimeMillis();

        int iconId;
        // typeCall 2 picks one call icon and every other value picks the other.
        if (typeCall == 2) {
            iconId = R.drawable.ic_incall_notify;
        } else {
            iconId = R.drawable.ic_outcall_notify;
        }

        //Notify
        NotificationCompat.Builder builderPublic = new NotificationCompat.Builder(this)
                .setSmallIcon(iconId)
                .setAutoCancel(true)
                .setWhen(when)
                .setContentIntent(pendingIntent)
                .setContentTitle(title)
                .setContentText(content);

        // Call notifications never play a sound.
        builderPublic.setSound(null);

        // White LED, 300 ms on and 1000 ms off.
        builderPublic.setLights(Color.WHITE, 300, 1000);
        mMsgNotif = builderPublic.build();
        // Assigning flags replaces every flag the builder set, auto-cancel included, with the
        // ongoing flag alone, so this notification stays until cancelled by id.
        mMsgNotif.flags = Notification.FLAG_ONGOING_EVENT;
        notifyWrapper(notifyId, mMsgNotif);
    }

    // retry load anh, neu khong load dc se khong hien thi noti
    private void retryLoadAvatarAndDrawNotification(
            String usedAvatarUrl, final Intent intent,
            final String usedTitle, final String usedContent,
            final int usedUnread, final long updateTime, final boolean enableTicker,
            final boolean finalMultiNotify, final int idNotify) {
        // Second and last load attempt for the avatar; a failure here does nothing, so the
        // placeholder notification stays.
        AvatarBusiness mAvatarBusiness = mApplication.getAvatarBusiness();
        GlideImageLoader.ImageLoadingListener listener = new GlideImageLoader.ImageLoadingListener() {
            @Override
            public void onLoadingStarted() {

            }

            @Override
            public void onLoadingFailed(String imageUri, GlideException failReason) {

            }

            @Override
            public void onLoadingComplete(Bitmap loadedImage) {
                Log.d(TAG, "draw notification load image ---> onLoadingComplete");
                if (loadedImage != null) {
                    // Redraws silently under the same idNotify; unlike the first attempt, no
                    // currentThreadId check is made.
                    displayNotification(idNotify, intent, usedTitle, usedContent, usedUnread,
                            false, false, loadedImage,
                            updateTime, enableTicker, finalMultiNotify);
                }
            }
        };
        Log.d(TAG, "draw notification load image ---> loadAvatar: " + usedAvatarUrl);
        mAvatarBusiness.loadAvatar(usedAvatarUrl, listener, avatarSize);
    }

    public void notifyMessageSendError(int notifyId, Intent intent, String title, String content) {
        // unread -1 hides the count, sound and vibration are off, and multi-notify is on so each
        // error gets its own random request code.
        int unread = -1;
        boolean enableSound = false;
        boolean enableVibrate = false;
        Bitmap bitmap = BitmapFactory.decodeResource(mApplication.getResources(),
                R.drawable.ic_thread_mocha);
        // Current time used as the notification's timestamp.
        long updateTime = System.currentTimeMillis();
        boolean enableTicker = true;
        boolean finalMultiNotify = true;
        displayNotification(notifyId, intent, title, content, unread,
                enableSound, enableVibrate, bitmap,
                updateTime, enableTicker, finalMultiNotify);
    }

    /**
     * display notifcation
     */
    private void displayNotification(int idNotify, Intent mIntent, String title, String content, int unread,
                                     boolean enableSound, boolean enableVibrate, Bitmap bitmap,
                                     long updateTime, boolean enableTicker, boolean isMultiNotify) {

        // Every message notification is drawn by displayNotificationNormal.
        displayNotificationNormal(idNotify, mIntent, title, content, unread, enableSound,
                enableVibrate, bitmap, updateTime, enableTicker, isMultiNotify);
    }

    private void displayNotificationNormal(int idNotify, Intent mIntent, String title,
                                           String content, int unread, boolean enableSound,
                                           boolean enableVibrate,
                                           Bitmap bitmap, long updateTime, boolean enableTicker,
                                           boolean isMultiNotify) {
        PendingIntent pendingIntent = null;
        // Multi notifications get a request code from 1000 to 1099 (nextInt(100) gives 0 to 99),
        // so those with equal intents are less likely to share one PendingIntent; single ones
        // always use 1000.
        if (isMultiNotify) {
            Random r = new Random();
            int random = r.nextInt(100) + 1000;
            pendingIntent = PendingIntent.getActivity(this,
                    random, mIntent, Utilities.getFlagUpdateCurrentNew());
        } else {
            pendingIntent = PendingIntent
                    .getActivity(this, 1000,
                            mIntent, Utilities.getFlagCancelCurrentNew());
        }

        // -1 means now; any other value is used as the timestamp as given.
        long when = updateTime == -1 ? Calendar.getInstance().getTimeInMillis() : updateTime;
        NotificationCompat.BigTextStyle bigStyle = new NotificationCompat.BigTextStyle();
        bigStyle.setBigContentTitle(title);
        bigStyle.bigText(content);

        //Notify
        NotificationCompat.Builder builderPublic = new NotificationCompat.Builder(this)
                .setSmallIcon(smallIconID)
                .setAutoCancel(true)
                .setWhen(when)
                .setLargeIcon(bitmap)
                .setContentIntent(pendingIntent)
                .setContentTitle(title)
                .setContentText(content)
                .setStyle(bigStyle);
        // -1 hides the count; for example unread 3 shows 3 on the notification.
        if (unread != -1)
            builderPublic.setNumber(unread);// hien thi unread tren noti
        if (enableTicker)
            builderPublic.setTicker(title + ": " + content);

        if (!enableSound)
            builderPublic.setSound(null);
        else
            builderPublic.setSound(getCurrentSound());

        if (!enableVibrate)
            builderPublic.setVibrate(noVibraPattern);
        else
            builderPublic.setVibrate(vibrate);

        int pri;
        // High priority only when sound and vibration are both on; with either one off the
        // priority is low.
        if (enableSound && enableVibrate)//kich hoat chuong
            pri = NotificationCompat.PRIORITY_HIGH;
        else
            pri = NotificationCompat.PRIORITY_LOW;
        builderPublic.setPriority(pri);

        builderPublic.setLights(Color.WHITE, 300, 1000);

        mMsgNotif = builderPublic.build();
        // Replaces the builder's flags with auto-cancel and show-lights only.
        mMsgNotif.flags = Notification.FLAG_AUTO_CANCEL
                | Notification.FLAG_SHOW_LIGHTS;
        notifyWrapper(idNotify, mMsgNotif);
    }

    public void displayNotifyPreviewImage(Intent pendingIntent, Bitmap previewImage, String title,
                                          String contentText, String pictureTitle, String picContentText) {
        Bitmap icon = BitmapFactory.decodeResource(mApplication.getResources(),
                R.drawable.ic_thread_mocha);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this).setAutoCancel(true)
                .setContentTitle(title)
                .setSmallIcon(R.drawable.ic_message_notify)
                .setLargeIcon(icon)
                .setContentText(contentText);
        NotificationCompat.BigPictureStyle picStyle = new NotificationCompat.BigPictureStyle();
        picStyle.bigPicture(previewImage);
        picStyle.setBigContentTitle(pictureTitle);
        picStyle.setSummaryText(picContentText);
        builder.setStyle(picStyle);
        // The back stack holds the parent chain declared for HomeActivity, with the given intent
        // on top.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addParentStack(HomeActivity.class);
        stackBuilder.addNextIntent(pendingIntent);
        // Request code 0 for every preview notification.
        PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(0,
                Utilities.getFlagUpdateCurrentNew());
        builder.setContentIntent(resultPendingIntent);
        Notification notif = builder.build();

        // Sound and vibration come from the settings and are written straight into the built
        // Notification's fields, after build.
        boolean enableSound = SettingBusiness.getInstance(mApplication).getPrefRingtone();
        boolean enableVibrate = SettingBusiness.getInstance(mApplication).getPrefVibrate();
        Log.d(TAG, "displayNotifyPreviewImage - enableSound: " + enableSound + " enableVibrate: " + enableVibrate);
        if (!enableSound)
            notif.sound = null;
        else
            notif.sound = getCurrentSound();
        if (!enableVibrate)
            notif.vibrate = noVibraPattern;
        else notif.vibrate = vibrate;

        notif.flags = Notification.FLAG_AUTO_CANCEL |
                Notification.FLAG_SHOW_LIGHTS;
        // Green LED, 300 ms on and 1000 ms off.
        notif.ledARGB = Color.GREEN;
        notif.ledOnMS = 300;
        notif.ledOffMS = 1000;
        // Fixed id, so each new preview replaces the previous one.
        notifyWrapper(2147483643, notif);
        Log.i(TAG, "notify -- preview image");
    }

    // init receiver headset switch
    private void initHeadsetPlugReceiver() {
        headsetPlugReceiver = new HeadsetPlugReceiver();
        IntentFilter filterHeadsetPlug = new IntentFilter();
        // The filter takes every action HeadsetPlugReceiver lists, so one receiver covers all of
        // them.
        String[] headphoneActions = HeadsetPlugReceiver.getHeadphoneActions();
        for (String action : headphoneActions) {
            filterHeadsetPlug.addAction(action);
        }
        // Registered through Utilities and unregistered in onDestroy when the field is set.
        Utilities.registerReceiver(this, headsetPlugReceiver, filterHeadsetPlug);
    }

    /*------------ start network receiver ---------------*/
    private void registerNetWorkReceiver() {
        // Registers only on Android N and later; on older versions networkReceiver stays null, so
        // onHandleWork calls this on every piece of work without registering anything.
        if (Version.hasN()) {
            networkReceiver = new NetworkReceiver();
            Utilities.registerReceiver(this, networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    /**
     * Unregister receiver
     */
    private void unRegisterNetWorkReceiver() {
        if (Version.hasN() && networkReceiver != null)
            unregisterReceiver(networkReceiver);
    }/*-------------- end network receiver ---------------*/

    /**
     * Hands any holder of this binder the enclosing service object.
     */
    public class LocalBinder extends Binder {
        public IMServiceNew getService() {
            return IMServiceNew.this;
        }
    }

    private class LoadDataWaitThread extends Thread {
        @Override
        public void run() {
            Log.sys(TAG, "[] waiting for LoadData");
            // Polls every 150 ms until isDataReady; an interrupt is logged and polling continues.
            while (!mApplication.isDataReady()) {
                try {
                    sleep(150);
                } catch (InterruptedException e) {
                    Log.e(TAG, "Exception", e);
                }
            }
            // Cleared before the login so a later call can start a new wait thread; the login uses
            // the latest isCheckNetwork.
            loadDataWaitThread = null;
            connectByTokenWhenDataLoaded(isCheckNetwork);
        }
    }
}
