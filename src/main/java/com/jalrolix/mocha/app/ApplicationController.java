/*
 * Acts as the process-wide Application object. onCreate builds shared tools (preferences, a
 * main-thread Handler, a four-thread pool, Gson, the phone number utility and the image loader)
 * and constructs the business objects. It then hands their init to a daemon thread; when that
 * thread ends it sets isDataReady and, for a valid account, starts IMServiceNew. Other code
 * reaches all of this through the static instance published in onCreate. Notifications are posted
 * or cancelled through IMServiceNew once it reports ready, and straight through
 * NotificationManager otherwise, with channel ids cached in memory and in preferences.
 * recreateBusiness repeats the construct-then-load sequence after an account change.
 */
package com.jalrolix.mocha.app;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.Intent;
import android.content.res.Resources;
import android.media.AudioAttributes;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.util.DisplayMetrics;
import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.gson.Gson;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.broadcast.MySMSBroadcastReceiver;
import com.jalrolix.mocha.business.ApplicationLockManager;
import com.jalrolix.mocha.business.ApplicationStateManager;
import com.jalrolix.mocha.business.AvatarBusiness;
import com.jalrolix.mocha.business.BlockContactBusiness;
import com.jalrolix.mocha.business.CallBusiness;
import com.jalrolix.mocha.business.CallHistoryHelper;
import com.jalrolix.mocha.business.ContactBusiness;
import com.jalrolix.mocha.business.ContentConfigBusiness;
import com.jalrolix.mocha.business.ContentObserverBusiness;
import com.jalrolix.mocha.business.FeedBusiness;
import com.jalrolix.mocha.business.ImageProfileBusiness;
import com.jalrolix.mocha.business.KeengProfileBusiness;
import com.jalrolix.mocha.business.LoginBusiness;
import com.jalrolix.mocha.business.MessageBusiness;
import com.jalrolix.mocha.business.MusicBusiness;
import com.jalrolix.mocha.business.OfficerBusiness;
import com.jalrolix.mocha.business.ReengAccountBusiness;
import com.jalrolix.mocha.business.SettingBusiness;
import com.jalrolix.mocha.business.StickerBusiness;
import com.jalrolix.mocha.business.StrangerBusiness;
import com.jalrolix.mocha.business.TransferFileBusiness;
import com.jalrolix.mocha.call.CallGroupBusiness;
import com.jalrolix.mocha.common.api.log.LogApi;
import com.jalrolix.mocha.common.utils.listener.ListenerUtils;
import com.jalrolix.mocha.controllers.PlayMusicController;
import com.jalrolix.mocha.database.datasource.ReengSQLiteHelper;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.ListenerHelper;
import com.jalrolix.mocha.helper.PopupHelper;
import com.jalrolix.mocha.helper.chat.ChatBotProvider;
import com.jalrolix.mocha.helper.emoticon.EmoticonDecodeQueue;
import com.jalrolix.mocha.listeners.ChangeUnreadMessageListener;
import com.jalrolix.mocha.model.home.AppLibraryModel;
import com.jalrolix.mocha.model.home.ItemMoreHome;
import com.jalrolix.mocha.model.tab_video.Video;
import com.jalrolix.mocha.module.gamezone.model.GameAppModel;
import com.jalrolix.mocha.module.selfcare.model.SCBanner;
import com.jalrolix.mocha.module.selfcare.model.VersionAppModel;
import com.jalrolix.mocha.module.utilities.network.NetworkModule;
import com.jalrolix.mocha.network.okhttp.UniversalOkHttpDownloader;
import com.jalrolix.mocha.network.xmpp.XMPPManager;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.xgaming.di.components.ApplicationComponent;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;

import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import dagger.android.DaggerApplication;

/**
 * The application: builds and hands out the businesses and helpers, loads the stored data on a
 * background thread (isDataReady turns true when done), starts IMServiceNew, which connects the
 * XMPP session, and keeps app-wide state such as the screen size, the notification channels and
 * the current activity. The Dagger component is built by the subclass before onCreate.
 */
public abstract class ApplicationController extends DaggerApplication {
    private static final String TAG = ApplicationController.class.getSimpleName();
    /**
     * Name of the private preferences file holding the permission flag, the stored channel ids and
     * the keys read by checkOnOffPermanent, isVersionReview and setConfigResolutionVideo.
     */
    private static final String PREF_NAME = "com.jalrolix.reeng.app";
    /**
     * onCreate reads this key with default false and inverts it, so a fresh install reports
     * isFirstRequestPermission as true.
     */
    private static final String PREF_FIRST_REQUEST_PERMISSION = "EverRequestedPermission";
    /**
     * Prefix of the keys that store one channel id per channel type; for example, type 5 is kept
     * under PREF_NOTIFY_CHANNEL_5, and deleteAllNotifyChannel finds these keys by the prefix.
     */
    private static final String PREF_CHANNEL_PREFIX = "PREF_NOTIFY_CHANNEL_";
    /**
     * File under getFilesDir() that logDebugContent appends to and clearDBLogDebug deletes; the
     * constant string is also the lock both methods synchronize on.
     */
    private static final String DEBUG_LOG_FILE = "debug_log.txt";
    /**
     * Assigned in onCreate rather than the constructor, so it is null for anything that runs
     * earlier.
     */
    private static ApplicationController mInstance;

    /**
     * Filled by the member injection DaggerApplication performs inside super.onCreate.
     */
    @Inject
    ListenerUtils listenerUtils;
    @Inject
    LogApi logApi;

    /**
     * Assigned only through setApplicationComponent or by a subclass, since this class never
     * builds it.
     */
    protected ApplicationComponent applicationComponent;

    // thread list filter chosen from the home menu: 0 all, 1 groups, 2 individual chats
    public int typeFillterThreadList = 0;

    private SharedPreferences mPref;
    private Handler mHandlerMainThread;
    /**
     * Fixed pool of four threads shared through getExecutorService; tasks beyond four wait in its
     * queue.
     */
    private ExecutorService mExecutorService;
    private Gson mGson;
    private PhoneNumberUtil mPhoneUtil;
    private ReengSQLiteHelper mReengSQLiteHelper;
    private ImageLoader mUniversalImageLoader;
    /**
     * Built at the end of loadData, or earlier by getQueueDecodeEmo if a caller asks first.
     */
    private EmoticonDecodeQueue mQueueDecodeEmo;
    /**
     * Created lazily, under the instance lock, by getUtilityApiService.
     */
    private NetworkModule.ApiService mUtilityApiService;
    private ChatBotProvider mChatBotProvider;

    /**
     * Every business field is reassigned by createBusiness on each recreateBusiness, so a
     * reference fetched earlier keeps pointing at the previous object.
     */
    private ReengAccountBusiness mReengAccountBusiness;
    private MessageBusiness mMessageBusiness;
    private ContactBusiness mContactBusiness;
    private AvatarBusiness mAvatarBusiness;
    private ContentConfigBusiness mConfigBusiness;
    private MusicBusiness mMusicBusiness;
    private StrangerBusiness mStrangerBusiness;
    private FeedBusiness mFeedBusiness;
    private CallBusiness mCallBusiness;
    private CallGroupBusiness mCallGroupBusiness;
    private OfficerBusiness mOfficerBusiness;
    private StickerBusiness mStickerBusiness;
    private TransferFileBusiness mTransferFileBusiness;
    private ImageProfileBusiness mImageProfileBusiness;
    private BlockContactBusiness mBlockContactBusiness;
    private KeengProfileBusiness mKeengProfileBusiness;
    private LoginBusiness mLoginBusiness;
    private PlayMusicController mPlayMusicController;
    /**
     * Created once in onCreate; recreateBusiness only calls destroyXmpp on it and never replaces
     * it.
     */
    private XMPPManager mXmppManager;
    private ApplicationStateManager mAppStateManager;
    private ApplicationLockManager mAppLockManager;

    /**
     * Written by the load thread and read from any thread, hence volatile. It is false from the
     * start of each loadDataAsync until that run's loadData returns or throws.
     */
    private volatile boolean isDataReady = false;
    /**
     * Holds only the thread from the latest loadDataAsync.
     */
    private Thread mLoadDataThread;
    /**
     * Holds whatever was last passed to setCurrentActivity, including null.
     */
    private BaseSlidingFragmentActivity mCurrentActivity;
    private ChangeUnreadMessageListener mChangeUnreadMessageListener;
    /**
     * Non-null exactly while registered; registerSmsOTPObserver checks it to avoid a second
     * registration.
     */
    private MySMSBroadcastReceiver mSmsOTPReceiver;
    /**
     * Created on the first wakeLockAcquire and reused afterwards.
     */
    private PowerManager.WakeLock mWakeLock;
    /**
     * Maps channel type to channel id, an in-memory copy of the PREF_NOTIFY_CHANNEL_ entries; it
     * is also the lock for every channel lookup and delete.
     */
    private final HashMap<Integer, String> mChannelCache = new HashMap<>();

    /**
     * Screen values are set once by initScreenSize in onCreate and are not recomputed on rotation.
     */
    private int widthPixels;
    private int heightPixels;
    private double density;
    private int padding;
    private int margin;
    private int round;

    private boolean isFirstRequestPermission;
    private boolean isSettingLanguage = false;
    private boolean isCallApiSuccess = false;
    private boolean isRefresh = false;
    private boolean isOneCheck = true;
    private boolean isIgnoreDrawPermanentNotification = false;
    private long exchangeMonthly;
    private double pingTest;
    private long lastTimeExitPublicChat;
    /**
     * Starts as an empty string, not null, until a community is set.
     */
    private String idCurrentCommunity = "";
    private VersionAppModel mVersionAppModel;
    private SCBanner mFullBanner;
    private ArrayList<AppLibraryModel> mListAllApp;
    /**
     * Created eagerly so the getter returns an empty list rather than null; mListAllApp,
     * mListPinFeature and mListGameZone stay null until set.
     */
    private ArrayList<ItemMoreHome> mListIconFeature = new ArrayList<>();
    private ArrayList<ItemMoreHome> mListPinFeature;
    private ArrayList<GameAppModel> mListGameZone;
    private ArrayList<Video> mVideoList = new ArrayList<>();

    /**
     * Returns the same instance as getInstance; both return null before onCreate has run.
     */
    public static ApplicationController self() {
        return mInstance;
    }

    public static ApplicationController getInstance() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        // Runs first so the Dagger injection of listenerUtils and logApi is complete before any
        // setup below.
        super.onCreate();
        // Published before the rest of setup, so code running while the objects below are
        // constructed can already reach the app through self() or getInstance().
        mInstance = this;
        Log.i(TAG, "onCreate");
        mPref = getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        isFirstRequestPermission = !mPref.getBoolean(PREF_FIRST_REQUEST_PERMISSION, false);
        // Bound to the main looper, so work posted through it runs on the UI thread whichever
        // thread posts it.
        mHandlerMainThread = new Handler(Looper.getMainLooper());
        mExecutorService = Executors.newFixedThreadPool(4);
        mGson = new Gson();
        mPhoneUtil = PhoneNumberUtil.getInstance();
        // Screen metrics and the image loader are ready before any business object is constructed.
        initScreenSize();
        initImageLoader();
        mReengSQLiteHelper = ReengSQLiteHelper.getInstance(this);
        mAppStateManager = new ApplicationStateManager(this);
        mAppLockManager = new ApplicationLockManager(this);
        mXmppManager = new XMPPManager(this);
        PopupHelper.getInstance().setContext(this);
        // Must come before loadDataAsync, whose thread calls init on these very objects.
        createBusiness();
        // Returns at once; until the load thread finishes, the businesses exist but are not loaded
        // and isDataReady is false.
        loadDataAsync();
    }

    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }

    /**
     * Replaces the component that getApplicationComponent returns; nothing in this class injects
     * from it.
     */
    public void setApplicationComponent(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
    }

    /**
     * Width and height are taken as the min and max of the two display sides, so they describe
     * portrait whatever the start orientation: a 2400x1080 report gives width 1080 and height
     * 2400. Padding is 16 dp, and margin and round are 8 dp, converted to pixels and rounded. At
     * density 2.75 that gives 16*2.75 = 44 and 8*2.75 = 22.
     */
    private void initScreenSize() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        widthPixels = Math.min(metrics.widthPixels, metrics.heightPixels);
        heightPixels = Math.max(metrics.widthPixels, metrics.heightPixels);
        density = metrics.density;
        padding = Math.round(16 * metrics.density);
        margin = Math.round(8 * metrics.density);
        round = Math.round(8 * metrics.density);
    }

    private void initImageLoader() {
        mUniversalImageLoader = ImageLoader.getInstance();
        // ImageLoader is a process-wide singleton; the isInited check skips configuring it again
        // if it has already been set up.
        if (!mUniversalImageLoader.isInited()) {
            // Downloads go through UniversalOkHttpDownloader, using three loader threads.
            ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder(this)
                    .imageDownloader(new UniversalOkHttpDownloader(this))
                    .threadPoolSize(3)
                    .build();
            mUniversalImageLoader.init(configuration);
        }
    }

    /**
     * Creates every business object; their init and data loading run later on the load thread.
     */
    private void createBusiness() {
        mReengAccountBusiness = new ReengAccountBusiness(this);
        mConfigBusiness = new ContentConfigBusiness(this);
        mLoginBusiness = new LoginBusiness(this);
        mContactBusiness = new ContactBusiness(this);
        mAvatarBusiness = new AvatarBusiness(this);
        mBlockContactBusiness = new BlockContactBusiness(this);
        mStickerBusiness = new StickerBusiness(this);
        mStrangerBusiness = new StrangerBusiness(this);
        mOfficerBusiness = new OfficerBusiness(this);
        mMessageBusiness = new MessageBusiness(this);
        mMusicBusiness = new MusicBusiness(this);
        mFeedBusiness = new FeedBusiness(this);
        mCallBusiness = new CallBusiness(this);
        mCallGroupBusiness = new CallGroupBusiness(this);
        mTransferFileBusiness = new TransferFileBusiness(this);
        mImageProfileBusiness = new ImageProfileBusiness(this);
        mKeengProfileBusiness = new KeengProfileBusiness(this);
        mPlayMusicController = new PlayMusicController(this);
        mChatBotProvider = new ChatBotProvider(this);
    }

    /**
     * Any exception from loadData is logged and swallowed, so isDataReady still becomes true and
     * listeners are told even when loading stopped partway. IMServiceNew is started only after
     * loading ends, and only for a valid account.
     */
    private void loadDataAsync() {
        // Cleared before the thread starts, so isDataReady and isParseNewMessage read false for
        // the whole reload.
        isDataReady = false;
        mLoadDataThread = new Thread(() -> {
            long start = System.currentTimeMillis();
            try {
                loadData();
            } catch (Exception e) {
                Log.e(TAG, "loadData", e);
            }
            // Set before onDataReadyChange, so listeners that query isDataReady already see true.
            isDataReady = true;
            Log.i(TAG, "load data take " + (System.currentTimeMillis() - start) + " ms");
            ListenerHelper.getInstance().onDataReadyChange();
            // Without a valid account no service is started here; connectByToken can start it
            // later.
            if (mReengAccountBusiness.isValidAccount()) {
                startIMService();
            }
        });
        mLoadDataThread.setName("load_data");
        // A daemon thread does not keep the JVM alive if loading is still running at exit.
        mLoadDataThread.setDaemon(true);
        mLoadDataThread.start();
    }

    /**
     * Reads the account first: every other business needs the own number. Contacts come before
     * messages, which resolve thread names from them.
     */
    private void loadData() {
        mReengAccountBusiness.init();
        mConfigBusiness.init();
        mContactBusiness.init();
        mAvatarBusiness.init();
        mBlockContactBusiness.init();
        mStickerBusiness.init();
        mStickerBusiness.loadAllSticker();
        mOfficerBusiness.init();
        mStrangerBusiness.init();
        // Contact import, the contact observer, messages, call history and the image profile are
        // loaded only for a valid account. Without one, those objects stay constructed but
        // uninitialised until a later recreateBusiness reloads.
        if (mReengAccountBusiness.isValidAccount()) {
            mContactBusiness.initContact();
            // phone contact changes are watched from now on; the observer's Handler needs the main looper
            mHandlerMainThread.post(() -> ContentObserverBusiness.getInstance(this).registerContactObserver());
            mMessageBusiness.init();
            mMessageBusiness.loadAllThreadMessage();
            // the call history is ready (and new calls join it) before the call tab opens
            CallHistoryHelper.getInstance().loadAllData();
            mImageProfileBusiness.init();
        }
        // Music and the emoticon queue are set up whatever the account state.
        mMusicBusiness.init();
        // Created last, replacing any queue that getQueueDecodeEmo built earlier.
        mQueueDecodeEmo = new EmoticonDecodeQueue(this);
    }

    /**
     * Called after a new log-in or a log-out: throws away the businesses holding the old account's
     * data and loads again.
     */
    public void recreateBusiness() {
        // The old XMPP session is torn down before the new businesses exist. The XMPPManager
        // object itself is kept, and the load thread starts IMServiceNew again if the new account
        // is valid.
        Log.i(TAG, "recreateBusiness");
        if (mXmppManager != null) {
            mXmppManager.destroyXmpp();
        }
        // Replaces every business field, so references callers fetched before this point refer to
        // the old objects.
        createBusiness();
        loadDataAsync();
    }

    public void reLoadContactAfterPermissionsResult() {
        // Runs on the shared pool rather than the caller's thread. As in loadData, observer
        // registration is posted to the main thread, and listeners hear onContactChanged once
        // initContact returns.
        mExecutorService.execute(() -> {
            // Null only before createBusiness has run.
            if (mContactBusiness != null) {
                mContactBusiness.initContact();
                mHandlerMainThread.post(() -> ContentObserverBusiness.getInstance(this).registerContactObserver());
                ListenerHelper.getInstance().onContactChanged();
            }
        });
    }

    /**
     * Creates the app's folders on shared storage (needs the storage permission).
     */
    public void initFolder() {
        // The empty entry creates the root storage folder itself; the other entries are its
        // subfolders.
        String[] folders = {"", "/.Profile", "/.Cache", "/.cpthumbs", "/.Sticker", "/.Gif",
                "/.Background", "/.Avatar", "/MyID Images", "/MyID Videos", "/Downloads", "/Subtitles"};
        for (String folder : folders) {
            try {
                File file = new File(Config.Storage.REENG_STORAGE_FOLDER + folder);
                // exists() is checked first because mkdirs returns false for a folder that is
                // already there, which would otherwise be logged as a failure.
                if (!file.exists() && !file.mkdirs()) {
                    Log.i(TAG, "can not create folder " + file.getPath());
                }
            } catch (Exception e) {
                Log.e(TAG, "initFolder", e);
            }
        }
    }

    /*--------------------------- service and connection --------------------------*/

    public void startIMService() {
        Log.i(TAG, "startIMService");
        try {
            // Any exception is logged and dropped, so callers get no signal that the start failed.
            IMServiceNew.enqueueWork(this, new Intent(this, IMServiceNew.class));
        } catch (Exception e) {
            Log.e(TAG, "startIMService", e);
        }
    }

    /**
     * True once IMServiceNew has been set up.
     */
    public boolean isReady() {
        // Independent of isDataReady, which tracks only the local data load.
        return IMServiceNew.isReady();
    }

    public boolean isDataReady() {
        return isDataReady;
    }

    public void connectByToken() {
        // Passes true for isCheckConnectivity.
        connectByToken(true);
    }

    public void connectByToken(boolean isCheckConnectivity) {
        // When the service is not ready this only starts it, and isCheckConnectivity is not
        // forwarded.
        if (IMServiceNew.isReady()) {
            IMServiceNew.getInstance().connectByToken(isCheckConnectivity);
        } else {
            startIMService();
        }
    }

    /*--------------------------- notifications --------------------------*/

    private NotificationManager getNotificationManager() {
        // getSystemService may return null, which each caller below checks.
        return (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void cancelNotification(int id) {
        // Routes the same way as notifyWrapper: through IMServiceNew when it is ready, otherwise
        // straight to the system NotificationManager.
        if (IMServiceNew.isReady()) {
            IMServiceNew.getInstance().cancelNotification(id);
        } else {
            NotificationManager notificationManager = getNotificationManager();
            if (notificationManager != null) notificationManager.cancel(id);
        }
    }

    /**
     * Posts the notification under idNotify, on the channel kept for channelType.
     */
    public void notifyWrapper(int idNotify, android.app.Notification notification, int channelType) {
        // On Android 8 and up, the channel for channelType is created here if it is missing. The
        // returned id is discarded, so the notification is posted with whatever channel it was
        // built with.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getChannelIdFromCache(channelType);
        }
        if (IMServiceNew.isReady()) {
            IMServiceNew.getInstance().notifyWrapper(idNotify, notification);
        } else {
            NotificationManager notificationManager = getNotificationManager();
            if (notificationManager != null) notificationManager.notify(idNotify, notification);
        }
    }

    /**
     * A notification channel's sound and vibration can't change once made, so one channel is kept
     * per notification type with the settings of the time it was made; deleteAllNotifyChannel
     * drops them when those settings change.
     */
    public String getChannelIdFromCache(int channelType) {
        // The lock makes lookup, id creation and the preference write one step, so two threads
        // asking for the same new type do not produce two different ids.
        synchronized (mChannelCache) {
            // Lookup order is the memory cache, then preferences, then a fresh id.
            String channelId = mChannelCache.get(channelType);
            if (channelId == null) {
                channelId = mPref.getString(PREF_CHANNEL_PREFIX + channelType, null);
            }
            if (channelId == null) {
                // The time suffix gives a new id after deleteAllNotifyChannel, because Android
                // restores a deleted channel's old settings if the same id is created again. For
                // example, type 3 at millisecond 1000 gives channel_3_1000.
                channelId = "channel_" + channelType + "_" + System.currentTimeMillis();
                // apply writes in the background; the cache entry added below covers reads in the
                // meantime.
                mPref.edit().putString(PREF_CHANNEL_PREFIX + channelType, channelId).apply();
            }
            // Also put on a cache hit, which leaves the entry unchanged.
            mChannelCache.put(channelType, channelId);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager notificationManager = getNotificationManager();
                if (notificationManager != null && notificationManager.getNotificationChannel(channelId) == null) {
                    SettingBusiness settingBusiness = SettingBusiness.getInstance(this);
                    boolean sound = settingBusiness.getPrefRingtone();
                    boolean vibrate = settingBusiness.getPrefVibrate();
                    NotificationChannel channel = new NotificationChannel(channelId,
                            getChannelName(channelType),
                            sound || vibrate ? NotificationManager.IMPORTANCE_HIGH : NotificationManager.IMPORTANCE_LOW);
                    if (sound) {
                        channel.setSound(settingBusiness.getCurrentSoundUri(), new AudioAttributes.Builder()
                                .setUsage(AudioAttributes.USAGE_NOTIFICATION).build());
                    } else {
                        // Needed because a new channel otherwise plays the default notification
                        // sound.
                        channel.setSound(null, null);
                    }
                    channel.enableVibration(vibrate);
                    notificationManager.createNotificationChannel(channel);
                }
            }
            return channelId;
        }
    }

    private String getChannelName(int channelType) {
        // Two fixed types get names of their own; any other type gets a numbered name, for example
        // 7 becomes "Notifications 7". This name is what users see in system settings.
        switch (channelType) {
            case 2147483646:
                return "Music";
            case 2147483645:
                return "Messages";
            default:
                return "Notifications " + channelType;
        }
    }

    /**
     * Deletes each channel whose id was stored under the prefix, removes those keys in one apply,
     * and empties the cache. The next getChannelIdFromCache call then makes a fresh id with the
     * current sound and vibrate settings. Channels without a stored key are left untouched.
     */
    public void deleteAllNotifyChannel() {
        synchronized (mChannelCache) {
            NotificationManager notificationManager = getNotificationManager();
            SharedPreferences.Editor editor = mPref.edit();
            for (String key : new ArrayList<>(mPref.getAll().keySet())) {
                if (!key.startsWith(PREF_CHANNEL_PREFIX)) continue;
                String channelId = mPref.getString(key, null);
                if (channelId != null && notificationManager != null
                        && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    notificationManager.deleteNotificationChannel(channelId);
                }
                editor.remove(key);
            }
            editor.apply();
            mChannelCache.clear();
        }
    }

    /**
     * Shows the unread count on the launcher icon.
     */
    public void updateCountNotificationIcon() {
        // Reports 0 when the message business does not exist yet. The count reaches the launcher
        // only through the registered listener, so nothing happens when none is set.
        int unread = mMessageBusiness != null ? mMessageBusiness.getTotalUnreadMessage() : 0;
        if (mChangeUnreadMessageListener != null) {
            mChangeUnreadMessageListener.onChangeUnreadMessage(unread);
        }
    }

    public void removeCountNotificationIcon() {
        if (mChangeUnreadMessageListener != null) {
            mChangeUnreadMessageListener.onChangeUnreadMessage(0);
        }
    }

    /**
     * Only one listener is kept; a new one replaces the old, and null stops updates.
     */
    public void setChangeUnreadMessageListener(ChangeUnreadMessageListener listener) {
        this.mChangeUnreadMessageListener = listener;
    }

    public boolean checkOnOffPermanent() {
        // Defaults to on when the setting was never stored.
        return mPref.getBoolean("PREF_SETTING_PERMANENT_NOTIFICATION", true);
    }

    public void setIgnoreDrawPermanentNotification(boolean ignore) {
        this.isIgnoreDrawPermanentNotification = ignore;
    }

    /*--------------------------- sms otp --------------------------*/

    /**
     * Starts the SMS retriever, which hands the next matching OTP message to
     * MySMSBroadcastReceiver for five minutes.
     */
    public void startSMSListener() {
        try {
            // Failure is only logged; the result is received only while registerSmsOTPObserver has
            // the receiver registered.
            SmsRetriever.getClient(this).startSmsRetriever();
        } catch (Exception e) {
            Log.e(TAG, "startSMSListener", e);
        }
    }

    public void registerSmsOTPObserver() {
        if (mSmsOTPReceiver != null) return;
        mSmsOTPReceiver = new MySMSBroadcastReceiver();
        IntentFilter filter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
        if (Build.VERSION.SDK_INT >= 33) {
            // Requiring SmsRetriever.SEND_PERMISSION limits senders to Play services. API 33 and
            // up takes an explicit export flag, and exported is used because the broadcast comes
            // from another process.
            registerReceiver(mSmsOTPReceiver, filter, SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(mSmsOTPReceiver, filter, SmsRetriever.SEND_PERMISSION, null);
        }
    }

    public void unregisterSmsOTPReceiver() {
        if (mSmsOTPReceiver == null) return;
        try {
            // unregisterReceiver throws if the receiver is not registered; the field is cleared
            // either way, so a later registerSmsOTPObserver works.
            unregisterReceiver(mSmsOTPReceiver);
        } catch (Exception e) {
            Log.e(TAG, "unregisterSmsOTPReceiver", e);
        }
        mSmsOTPReceiver = null;
    }

    /*--------------------------- wake lock --------------------------*/

    public void wakeLockAcquire() {
        if (mWakeLock == null) {
            PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
            // A partial wake lock keeps the CPU running while the screen may turn off.
            mWakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "mocha:wakelock");
        }
        // Held for at most 10 * 60 * 1000 = 600000 ms, after which the system releases it even
        // without wakeLockRelease. The isHeld check stops a second acquire from raising the lock's
        // reference count.
        if (!mWakeLock.isHeld()) mWakeLock.acquire(10 * 60 * 1000L);
    }

    public void wakeLockRelease() {
        // Does nothing if the lock was never acquired or has already timed out.
        if (mWakeLock != null && mWakeLock.isHeld()) mWakeLock.release();
    }

    /*--------------------------- tracking and debug log --------------------------*/

    public void trackingEvent(String category, String action, String label) {
        // Events are only written to the log here.
        Log.i(TAG, "trackingEvent: " + category + " | " + action + " | " + label);
    }

    /**
     * Each id is resolved with getString, so each must be a string resource; any other id throws
     * Resources.NotFoundException.
     */
    public void trackingEvent(int categoryId, int actionId, int labelId) {
        Resources res = getResources();
        trackingEvent(res.getString(categoryId), res.getString(actionId), res.getString(labelId));
    }

    public void trackingEvent(int categoryId, String action, String label) {
        trackingEvent(getResources().getString(categoryId), action, label);
    }

    public void trackingEvent(int categoryId, int actionId, String label) {
        trackingEvent(getResources().getString(categoryId), getResources().getString(actionId), label);
    }

    public void trackingEventVideo(String category, String label) {
        // Fixes the action to "video".
        trackingEvent(category, "video", label);
    }

    public void trackingSpeed(String category, String label, long timeMs) {
        Log.i(TAG, "trackingSpeed: " + category + " | " + label + " | " + timeMs + " ms");
    }

    public void trackingException(String description, boolean fatal) {
        Log.e(TAG, "trackingException: " + description + " fatal: " + fatal);
    }

    public void trackExceptionAuth(String action, String message, String phoneNumber) {
        Log.e(TAG, "trackExceptionAuth: " + action + " | " + message + " | " + phoneNumber);
    }

    /**
     * Appends a line to the debug log when the account has log upload switched on.
     */
    public void logDebugContent(String content) {
        // Always logged; written to the file only when the account has upload log enabled.
        Log.i(TAG, "[debug] " + content);
        // mReengAccountBusiness is null only before createBusiness.
        if (mReengAccountBusiness == null || !mReengAccountBusiness.isEnableUploadLog()) return;
        // Locking on the constant keeps appends and clearDBLogDebug from overlapping on the file.
        synchronized (DEBUG_LOG_FILE) {
            // Opened in append mode; try-with-resources closes the writer even when the write
            // fails.
            try (FileWriter writer = new FileWriter(new File(getFilesDir(), DEBUG_LOG_FILE), true)) {
                // A new SimpleDateFormat per call, since the class is not thread-safe; Locale.US
                // keeps the digits ASCII whatever the device language.
                String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
                writer.write(time + " " + content + "\n");
            } catch (Exception e) {
                Log.e(TAG, "logDebugContent", e);
            }
        }
    }

    public void clearDBLogDebug() {
        synchronized (DEBUG_LOG_FILE) {
            File file = new File(getFilesDir(), DEBUG_LOG_FILE);
            // A missing file counts as already cleared.
            if (file.exists() && !file.delete()) {
                Log.i(TAG, "can not delete debug log");
            }
        }
    }

    /*--------------------------- image loading --------------------------*/

    /**
     * Stops image loading while a list flings, then hands the scroll on to the given listener.
     */
    public RecyclerView.OnScrollListener getPauseOnScrollRecyclerViewListener(
            final RecyclerView.OnScrollListener customListener) {
        return new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Loading pauses only while the list settles after a fling; dragging and idle both
                // resume it, so images keep loading while the finger moves.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    mUniversalImageLoader.pause();
                } else {
                    mUniversalImageLoader.resume();
                }
                // Forwarded after the pause or resume, so the custom listener sees loading already
                // in the new state.
                if (customListener != null)
                    customListener.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (customListener != null) customListener.onScrolled(recyclerView, dx, dy);
            }
        };
    }

    public AbsListView.OnScrollListener getPauseOnScrollListener(AbsListView.OnScrollListener customListener) {
        // pauseOnScroll false and pauseOnFling true match the RecyclerView variant above: loading
        // stops only during a fling.
        return new PauseOnScrollListener(mUniversalImageLoader, false, true, customListener);
    }

    /*--------------------------- getters --------------------------*/

    public SharedPreferences getPref() {
        return mPref;
    }

    public Handler getHandlerMainThread() {
        return mHandlerMainThread;
    }

    public ExecutorService getExecutorService() {
        return mExecutorService;
    }

    public Gson getGson() {
        return mGson;
    }

    public PhoneNumberUtil getPhoneUtil() {
        return mPhoneUtil;
    }

    public ReengSQLiteHelper getReengSQLiteHelper() {
        return mReengSQLiteHelper;
    }

    public ImageLoader getUniversalImageLoader() {
        return mUniversalImageLoader;
    }

    public EmoticonDecodeQueue getQueueDecodeEmo() {
        // Lazy fallback for callers that arrive before loadData reaches its last step.
        if (mQueueDecodeEmo == null) {
            mQueueDecodeEmo = new EmoticonDecodeQueue(this);
        }
        return mQueueDecodeEmo;
    }

    /**
     * synchronized so that concurrent first calls create a single service.
     */
    public synchronized NetworkModule.ApiService getUtilityApiService() {
        if (mUtilityApiService == null) {
            mUtilityApiService = new NetworkModule.ApiService();
        }
        return mUtilityApiService;
    }

    public ChatBotProvider getmChatBotProvider() {
        return mChatBotProvider;
    }

    public ListenerUtils getListenerUtils() {
        return listenerUtils;
    }

    public LogApi getLogApi() {
        return logApi;
    }

    /**
     * Getters return the current objects; a call made after recreateBusiness returns the new ones.
     */
    public ReengAccountBusiness getReengAccountBusiness() {
        return mReengAccountBusiness;
    }

    public MessageBusiness getMessageBusiness() {
        return mMessageBusiness;
    }

    public ContactBusiness getContactBusiness() {
        return mContactBusiness;
    }

    public AvatarBusiness getAvatarBusiness() {
        return mAvatarBusiness;
    }

    public ContentConfigBusiness getConfigBusiness() {
        return mConfigBusiness;
    }

    public MusicBusiness getMusicBusiness() {
        return mMusicBusiness;
    }

    public StrangerBusiness getStrangerBusiness() {
        return mStrangerBusiness;
    }

    public FeedBusiness getFeedBusiness() {
        return mFeedBusiness;
    }

    public CallBusiness getCallBusiness() {
        return mCallBusiness;
    }

    public CallGroupBusiness getCallGroupBusiness() {
        return mCallGroupBusiness;
    }

    public OfficerBusiness getOfficerBusiness() {
        return mOfficerBusiness;
    }

    public StickerBusiness getStickerBusiness() {
        return mStickerBusiness;
    }

    public TransferFileBusiness getTransferFileBusiness() {
        return mTransferFileBusiness;
    }

    public ImageProfileBusiness getImageProfileBusiness() {
        return mImageProfileBusiness;
    }

    public BlockContactBusiness getBlockContactBusiness() {
        return mBlockContactBusiness;
    }

    public KeengProfileBusiness getKeengProfileBusiness() {
        return mKeengProfileBusiness;
    }

    public LoginBusiness getLoginBusiness() {
        return mLoginBusiness;
    }

    public PlayMusicController getPlayMusicController() {
        return mPlayMusicController;
    }

    public XMPPManager getXmppManager() {
        return mXmppManager;
    }

    public ApplicationStateManager getAppStateManager() {
        return mAppStateManager;
    }

    public ApplicationLockManager getAppLockManager() {
        return mAppLockManager;
    }

    public BaseSlidingFragmentActivity getCurrentActivity() {
        return mCurrentActivity;
    }

    public void setCurrentActivity(BaseSlidingFragmentActivity currentActivity) {
        this.mCurrentActivity = currentActivity;
    }

    /**
     * Portrait width, the shorter side, whatever the current orientation.
     */
    public int getWidthPixels() {
        return widthPixels;
    }

    public int getHeightPixels() {
        return heightPixels;
    }

    public double getDensity() {
        return density;
    }

    public int getPadding() {
        return padding;
    }

    public int getMargin() {
        return margin;
    }

    public int getRound() {
        return round;
    }

    public int getStatusBarHeight() {
        // Looks up the platform's status_bar_height dimension by name, and returns 0 when no such
        // resource exists.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? getResources().getDimensionPixelSize(resourceId) : 0;
    }

    public boolean isFirstRequestPermission() {
        return isFirstRequestPermission;
    }

    public void setFirstRequestPermission(boolean firstRequestPermission) {
        // Changes memory only; the stored preference is not written here, so a restart reads the
        // stored value again.
        isFirstRequestPermission = firstRequestPermission;
    }

    public boolean isSettingLanguage() {
        return isSettingLanguage;
    }

    public void setSettingLanguage(boolean settingLanguage) {
        isSettingLanguage = settingLanguage;
    }

    public void setCallApiSuccess(boolean callApiSuccess) {
        isCallApiSuccess = callApiSuccess;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    public boolean isOneCheck() {
        return isOneCheck;
    }

    public void setOneCheck(boolean oneCheck) {
        isOneCheck = oneCheck;
    }

    public long getExchangeMonthly() {
        return exchangeMonthly;
    }

    public void setExchangeMonthly(long exchangeMonthly) {
        this.exchangeMonthly = exchangeMonthly;
    }

    public double getPingTest() {
        return pingTest;
    }

    public void setPingTest(double pingTest) {
        this.pingTest = pingTest;
    }

    public long getLastTimeExitPublicChat() {
        return lastTimeExitPublicChat;
    }

    public void setLastTimeExitPublicChat(long lastTimeExitPublicChat) {
        this.lastTimeExitPublicChat = lastTimeExitPublicChat;
    }

    public String getIdCurrentCommunity() {
        return idCurrentCommunity;
    }

    public void setIdCurrentCommunity(String idCurrentCommunity) {
        this.idCurrentCommunity = idCurrentCommunity;
    }

    public VersionAppModel getVersionAppModel() {
        return mVersionAppModel;
    }

    public void setVersionAppModel(VersionAppModel versionAppModel) {
        this.mVersionAppModel = versionAppModel;
    }

    /**
     * True when the server reported a newer version than the one running.
     */
    public boolean isUpdateVersion() {
        // False while the config business does not exist yet.
        return mConfigBusiness != null && mConfigBusiness.isUpdate();
    }

    /**
     * True while the running version is the one under store review; some features are hidden
     * then.
     */
    public boolean isVersionReview() {
        // Defaults to false when never stored.
        return mPref.getBoolean("PREF_VERSION_REVIEW", false);
    }

    public boolean isParseNewMessage() {
        // New messages are parsed only after loading finished and the message business exists;
        // this returns false during every reload.
        return isDataReady && mMessageBusiness != null;
    }

    public SCBanner getFullBanner() {
        return mFullBanner;
    }

    public ArrayList<AppLibraryModel> getListAllApp() {
        return mListAllApp;
    }

    public void setListAllApp(ArrayList<AppLibraryModel> listAllApp) {
        this.mListAllApp = listAllApp;
    }

    public ArrayList<ItemMoreHome> getListIconFeature() {
        return mListIconFeature;
    }

    public void setListPinFeature(ArrayList<ItemMoreHome> listPinFeature) {
        this.mListPinFeature = listPinFeature;
    }

    public void setListGameZone(ArrayList<GameAppModel> listGameZone) {
        this.mListGameZone = listGameZone;
    }

    /**
     * Remembers the video quality the user picked, for the next videos.
     */
    public void setConfigResolutionVideo(String resolutionKey) {
        // Stored with apply, so the disk write finishes in the background.
        mPref.edit().putString("PREF_CONFIG_RESOLUTION_VIDEO", resolutionKey).apply();
    }

    public ArrayList<Video> getVideoList() {
        // Returns the live list, not a copy, so changes made by one caller are seen by all.
        return mVideoList;
    }
}
