/*
 * Builds and posts the app's status-bar notifications: presence, new users, feed and social
 * events, deep links, super-app content, preview images, send errors, one-to-one and group calls,
 * and a drive backup progress bar. Chat message and reaction notifications go to
 * MessageNotificationManager instead. Most public draw methods check the global notification
 * setting, build a click Intent (the app's launch intent when the account is not valid) and pass
 * it to setParamsNotify, drawNotifyWithAvatar, the big-picture loading chain or the call builders.
 * Those pick a large icon, often post a default one at once and repost the same id when an avatar
 * loads, then call notifyWrapper with a notification id and a channel key. The singleton shares
 * the static currentUIThreadId set by the UI, currentThreadId taken from the last intent's "id"
 * extra, and the bitmap fields filled by the chained Glide loads.
 */
package com.jalrolix.mocha.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jalrolix.mocha.activity.BackupActivity;
import com.jalrolix.mocha.activity.ChatActivity;
import com.jalrolix.mocha.activity.ContactDetailActivity;
import com.jalrolix.mocha.activity.ContactListActivity;
import com.jalrolix.mocha.activity.HomeActivity;
import com.jalrolix.mocha.activity.MochaCallActivity;
import com.jalrolix.mocha.activity.OnMediaActivityNew;
import com.jalrolix.mocha.activity.ProfileActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.broadcast.DeclineCallGroupReceiver;
import com.jalrolix.mocha.broadcast.DeclineCallReceiver;
import com.jalrolix.mocha.business.AvatarBusiness;
import com.jalrolix.mocha.business.MessageBusiness;
import com.jalrolix.mocha.business.SettingBusiness;
import com.jalrolix.mocha.call.ConnectActivity;
import com.jalrolix.mocha.call.VideoRoomActivity;
import com.jalrolix.mocha.database.model.NonContact;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.StrangerPhoneNumber;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.Version;
import com.jalrolix.mocha.helper.home.TabHomeHelper;
import com.jalrolix.mocha.helper.images.ImageHelper;
import com.jalrolix.mocha.model.tab_video.Video;
import com.jalrolix.mocha.module.tab_home.event.TabHomeEvent;
import com.jalrolix.mocha.ui.glide.GlideImageLoader;
import com.jalrolix.mocha.ui.tabvideo.playVideo.VideoPlayerActivity;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Calendar;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.jivesoftware.smack.model.CallData;
import org.jivesoftware.smack.packet.ReengMessagePacket;

public class ReengNotificationManager {
    private static final String TAG = ReengNotificationManager.class.getSimpleName();

    /**
     * Vibration pattern in the Notification.vibrate format: wait 300 ms, vibrate 200 ms, wait 100
     * ms, vibrate 10 ms. It is assigned whenever the vibrate preference is on.
     */
    private static final long[] vibrate = {300L, 200L, 100L, 10L};
    /**
     * Used when vibration is off, so the notification carries an explicit pattern whose delays and
     * vibrate times are all zero.
     */
    private static final long[] noVibraPattern = {0L, 0L, 0L, 0L};

    /**
     * Lazily created by getInstance and then shared by every caller for the life of the process.
     */
    private static ReengNotificationManager instance;

    private int notificationProgressId = 12345;

    /**
     * Static so the UI can set it without holding the instance. drawMessagesNotification and
     * drawMessagesReactionNotification compare it with the incoming thread id and show nothing for
     * the thread that is open. It starts at -1.
     */
    private static int currentUIThreadId = -1;     // ma so thread hien tai dang mo

    /**
     * Written by setParamsNotify from the click intent's "id" extra, -1 when missing. Async avatar
     * callbacks compare their own intent's id with it, so only the most recent notification is
     * redrawn with its loaded avatar. It also serves as the id passed to getBitmapFromCache.
     */
    private int currentThreadId = -1; // id thread hien tai co msg tin ve

    private ApplicationController mApplicationController;
    private NotificationCompat.Builder mBuilder;
    /**
     * Holds the last notification built by displayNotificationNormal or the call builders; each
     * build overwrites it.
     */
    private Notification mMsgNotif;
    private Resources mRes;

    /**
     * Decoded once in the constructor and reused for AVATAR_SOLO, unknown avatar types and the
     * community fallback, so those paths skip a decode.
     */
    private Bitmap largeAvatarDefault;
    /**
     * Values for setParamsNotify's typeAvatar; each picks a branch that chooses the large icon.
     * Any value outside 0 to 4 falls through to largeAvatarDefault.
     */
    public final static int AVATAR_SOLO = 0;
    public final static int AVATAR_OFFICER = 1;
    public final static int AVATAR_GROUP = 2;
    public final static int AVATAR_MULTI_THREAD = 3;
    public final static int AVATAR_FAKE_OFFICER = 4;
    private int smallIconID;
    /**
     * Pixel size of the avatar dimension, cut to an int (a 48.75 px dimension becomes 48). It is
     * passed to avatar URL building and to every loadAvatar call.
     */
    private int avatarSize;
    /**
     * Set to true by setNotifyCall and setNotifyCallGroup when they attach a full-screen intent;
     * nothing in this class sets it back to false.
     */
    private boolean isShowingHeadUpCallNotification;

    private MessageBusiness mMessageBusiness;
    private SettingBusiness mSettingBusiness;
    private SharedPreferences mPref;

    /**
     * Passed as the count argument; displayNotificationNormal calls setNumber only when the count
     * differs from this value.
     */
    public final static int NOTIFY_NO_NUMBER = -1;  // so thong bao luc dau ko hien

    /**
     * Fetched lazily and used only by the drive backup methods; the other paths post through
     * notifyWrapper.
     */
    private NotificationManager mNotificationManager;
    /**
     * A fixed id, so every progress update replaces the same entry and
     * cancelNotificationSyncGoogleDrive removes it.
     */
    public static int SYNC_DRIVE_NOTIFICATION_ID = 1234;
    /**
     * Used both as the channel id and as the channel's visible name when the channel is created.
     */
    public static final String GOOGLE_DRIVE_CHANNEL = "google drive channel";
    /**
     * Fallback large icon when a community thumbnail fails to load.
     */
    private Bitmap largeAvatarMocha;

    /**
     * Refreshes both business references from the given controller. Most draw methods call it
     * before reading the ringtone and vibrate preferences from mSettingBusiness.
     */
    private void getBusiness(ApplicationController applicationController) {
        mMessageBusiness = applicationController.getMessageBusiness();
        mSettingBusiness = SettingBusiness.getInstance(applicationController);
    }

    /**
     * Returns the id of the thread the UI reports as open, or -1 before any set.
     */
    public static int getCurrentUIThreadId() {
        return currentUIThreadId;
    }

    /**
     * Called by the UI when a thread opens or closes so message notifications for that thread can
     * be skipped.
     */
    public static void setCurrentUIThreadId(int currentThreadId) {
        ReengNotificationManager.currentUIThreadId = currentThreadId;
    }

    /**
     * Double-checked creation under the class lock. Only the first caller's controller is kept;
     * later arguments are ignored once the instance exists.
     */
    public static ReengNotificationManager getInstance(ApplicationController applicationController) {
        if (instance == null) {
            synchronized (ReengNotificationManager.class) {
                if (instance == null) {
                    instance = new ReengNotificationManager(applicationController);
                }
            }
        }
        return instance;
    }


    /**
     * Decodes the default and thread icons, reads the avatar size, loads the business references
     * and opens the preferences file once, so the draw paths can use them without repeating this
     * work.
     */
    private ReengNotificationManager(ApplicationController applicationController) {
        Log.i(TAG, "constructor");
        mApplicationController = applicationController;
        mRes = applicationController.getResources();
        largeAvatarDefault = BitmapFactory.decodeResource(mApplicationController.getResources(), R.drawable.ic_avatar_default);
        smallIconID = R.drawable.ic_message_notify;
        avatarSize = (int) (mApplicationController.getResources()
                .getDimension(com.mytel.myid.R.dimen.avatar_small_size));
        largeAvatarMocha = BitmapFactory.decodeResource(mRes, R.drawable.ic_thread_mocha);
        getBusiness(applicationController);
        // The on-media and show-tab methods write PREF_HAD_NOTIFY_TAB_HOT into this preferences
        // file.
        mPref = mApplicationController.getSharedPreferences("com.jalrolix.reeng.app", Context.MODE_PRIVATE);
    }

    /**
     * Shows that a contact is present, only while the app is in the foreground and ready, and only
     * if the contact's solo thread is not muted. A click opens the contact detail screen.
     */
    public void drawPresenceNotification(ApplicationController mApplication, PhoneNumber contact, String message) {
        if (!SettingBusiness.getInstance(mApplication).getPrefSettingOnNoti()) return;
        getBusiness(mApplication);
        // Presence notifications are dropped entirely once the app has gone to the background.
        if (mApplicationController.getAppStateManager().isAppWentToBg()) return;
        if (!mApplication.isReady() || contact == null) return;
        // A contact with no existing solo thread cannot be in the silent list, so a null thread
        // skips the mute check.
        ThreadMessage mThreadMessage = mMessageBusiness.findExistingSoloThread(contact.getJidNumber());
        if (mThreadMessage != null && mSettingBusiness.checkExistInSilentThread(mThreadMessage.getSoloNumber())) {
            return;
        }
        boolean enableSound = mSettingBusiness.getPrefRingtone();
        boolean enableVibrate = mSettingBusiness.getPrefVibrate();
        String title = contact.getName();
        Intent onClickIntent = new Intent(mApplication, ContactDetailActivity.class);
        Bundle bundle = new Bundle();
        // Detail type 2 together with the jid number tells ContactDetailActivity which contact to
        // show.
        bundle.putInt("CONTACT_DETAIL_TYPE", 2);
        bundle.putString("contact_notification_number", contact.getJidNumber());
        onClickIntent.putExtras(bundle);
        // Passes the jid as threadName so the AVATAR_SOLO branch looks up the contact's avatar.
        // -1L means "now", and isOldVer true gives a random request code. The same constant is
        // both the notification id and the channel key, shared with drawNewUserNotification and
        // displayNotifyPreviewImage, so these notifications replace one another.
        setParamsNotify(onClickIntent, title, message, NOTIFY_NO_NUMBER, enableSound,
                enableVibrate, contact.getJidNumber(), AVATAR_SOLO, -1L, true, null, true, null,
                2147483643,
                2147483643);
    }

    /**
     * Shows a message built from the given title and content. A click opens HomeActivity for a
     * valid account, otherwise the launch intent.
     */
    public void drawFakeMessagesNotification(ApplicationController mApplication, ThreadMessage mThreadMessage,
                                             ReengMessage message, String title, String content) {
        if (!SettingBusiness.getInstance(mApplication).getPrefSettingOnNoti()) return;
        getBusiness(mApplication);
        boolean enableSound = mSettingBusiness.getPrefRingtone();
        boolean enableVibrate = mSettingBusiness.getPrefVibrate();
        Intent onClickIntent;
        if (mApplication.getReengAccountBusiness().isValidAccount()) {
            onClickIntent = new Intent(mApplication, HomeActivity.class);
        } else {
            // Without a valid account the click goes to the app's launch intent with clear-top and
            // clear-task flags, so the app starts fresh instead of opening a deep screen.
            onClickIntent = mApplication.getPackageManager().getLaunchIntentForPackage(
                    mApplication.getPackageName());
            onClickIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            onClickIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        // Readiness is checked on the stored controller, not the argument. Because threadName is
        // null, the AVATAR_SOLO branch finds it empty and uses the ic_thread_mocha icon.
        if (mApplicationController.isReady()) {
            Log.i(TAG, "drawFakeMessagesNotification null thread");
            setParamsNotify(onClickIntent, title, content, NOTIFY_NO_NUMBER, enableSound,
                    enableVibrate, null, AVATAR_SOLO, -1L, true, null, true, null,
                    Integer.MAX_VALUE, Integer.MAX_VALUE);
        }
    }

    /**
     * Suppressed when the thread is the one open in the UI. Otherwise drawing goes to
     * MessageNotificationManager, which decides grouping and content.
     */
    public void drawMessagesNotification(ApplicationController mApplication, ThreadMessage mThreadMessage,
                                         int numOfMsg, ReengMessage message, ReengMessagePacket.SubType subType) {
        if (!SettingBusiness.getInstance(mApplication).getPrefSettingOnNoti()) return;
        if (currentUIThreadId == mThreadMessage.getId()) {
            return;
        }
        MessageNotificationManager.getInstance(mApplication).notifyNewMessage(mThreadMessage, message, subType);
    }

    /**
     * Same open-thread check as drawMessagesNotification, then delegated as a reaction
     * notification.
     */
    public void drawMessagesReactionNotification(ApplicationController mApplication, ThreadMessage mThreadMessage,
                                                 String content) {
        if (!SettingBusiness.getInstance(mApplication).getPrefSettingOnNoti()) return;
        if (currentUIThreadId == mThreadMessage.getId()) {
            return;
        }
        MessageNotificationManager.getInstance(mApplication).notifyNewReactionMessage(mThreadMessage, content);
    }

    /**
     * Suggests chatting with a number that has no thread yet. ChatActivity gets id -1 and the
     * number under number_new_user, with the thread marked as not a group.
     */
    public void drawSuggestSmsNotification(ApplicationController mApplication, String friendJid, String messageContent) {
        if (!SettingBusiness.getInstance(mApplication).getPrefSettingOnNoti()) return;
        Log.d(TAG, "drawSuggestSmsNotification - friendJid: " + friendJid + " ,msg: " + messageContent);
        getBusiness(mApplication);
        boolean enableSound = mSettingBusiness.getPrefRingtone();
        boolean enableVibrate = mSettingBusiness.getPrefVibrate();
        int numOfMsg = NOTIFY_NO_NUMBER;
        String tittle = mRes.getString(tv.pritatro.R.string.app_name);
        Intent onClickIntent = new Intent(mApplication, ChatActivity.class);
        Bundle bundle = new Bundle();
        // With "id" set to -1, setParamsNotify records currentThreadId as -1.
        bundle.putInt("id", NOTIFY_NO_NUMBER);
        bundle.putString("number_new_user", friendJid);
        bundle.putInt("THREAD_IS_GROUP", 0);
        onClickIntent.putExtras(bundle);

        if (mApplicationController.isReady()) {
            // AVATAR_FAKE_OFFICER always gives the ic_thread_mocha icon and starts no avatar load.
            // Its constant is not shared with the presence notifications.
            setParamsNotify(onClickIntent, tittle, messageContent, numOfMsg, enableSound,
                    enableVibrate, friendJid, AVATAR_FAKE_OFFICER, -1L, true, null, true, null,
                    2147483645,
                    2147483645);
        }
    }

    /**
     * Announces a user; a valid account opens the contact detail in type 1 keyed by the contact's
     * id.
     */
    public void drawNewUserNotification(ApplicationController mApplication, PhoneNumber phoneNumber,
                                        String title, String message) {
        if (!SettingBusiness.getInstance(mApplication).getPrefSettingOnNoti()) return;
        getBusiness(mApplication);
        boolean enableSound = mSettingBusiness.getPrefRingtone();
        boolean enableVibrate = mSettingBusiness.getPrefVibrate();
        Intent onClickIntent;
        if (mApplication.getReengAccountBusiness().isValidAccount()) {
            onClickIntent = new Intent(mApplication, ContactDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("CONTACT_DETAIL_TYPE", 1);
            bundle.putString("number_id", phoneNumber.getId());
            //lay the bundle luu voi intent
            onClickIntent.putExtras(bundle);
        } else {
            onClickIntent = mApplication.getPackageManager().getLaunchIntentForPackage(
                    mApplication.getPackageName());
            onClickIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            onClickIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        if (mApplicationController.isReady()) {
            // The title is always the app name; the title parameter is not shown. The jid drives
            // the solo avatar lookup.
            setParamsNotify(onClickIntent, mRes.getString(tv.pritatro.R.string.app_name), message, NOTIFY_NO_NUMBER, enableSound,
                    enableVibrate, phoneNumber.getJidNumber(), AVATAR_SOLO, -1L, true, null, true, null,
                    2147483643,
                    2147483643);
        }
    }

    /**
     * Posts a feed activity notification and marks the hot tab as having news. A click opens
     * OnMediaActivityNew with the row id.
     */
    public void drawOnMediaNotification(ApplicationController mApplication, String message, String number,
                                        String rowId, String actionType, String stringBundle, String urlSubComent, boolean isComment,
                                        String avatar) {
        if (!SettingBusiness.getInstance(mApplication).getPrefSettingOnNoti()) return;
        getBusiness(mApplication);
        boolean enableSound = mSettingBusiness.getPrefRingtone();
        boolean enableVibrate = mSettingBusiness.getPrefVibrate();
        String tittle = mRes.getString(tv.pritatro.R.string.app_name);
        Intent onClickIntent;
        if (mApplication.getReengAccountBusiness().isValidAccount()) {
            onClickIntent = new Intent(mApplication, OnMediaActivityNew.class);
            Bundle bundle = new Bundle();
            // isComment chooses type_fragment 15 with the sub-comment URL and data string;
            // otherwise it is 9 with preview and action type. Both also carry row_id and feed_type
            // 6.
            if (isComment) {
                bundle.putInt("type_fragment", 15);
                bundle.putString("url_sub_comment", urlSubComent);
                bundle.putString("data", stringBundle);
                bundle.putString("row_id", rowId);
            } else {
                bundle.putInt("type_fragment", 9);
                bundle.putBoolean("show_preview", true);
                bundle.putString("row_id", rowId);
                bundle.putString("action_type", actionType);
            }
            bundle.putInt("feed_type", 6);
            onClickIntent.putExtras(bundle);
            // Recorded before the readiness check, so the flag is set even when nothing is drawn.
            mPref.edit()
                    .putBoolean("PREF_HAD_NOTIFY_TAB_HOT", true)
                    .apply();
        } else {
            onClickIntent = mApplication.getPackageManager().getLaunchIntentForPackage(
                    mApplication.getPackageName());
            onClickIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            onClickIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        if (mApplicationController.isReady()) {
            // Uses the overload with avatarUrl: a non-empty avatar replaces whatever link the
            // number lookup finds. The number still sets the default icon branch.
            setParamsNotify(onClickIntent, tittle, message, NOTIFY_NO_NUMBER, enableSound,
                    enableVibrate, number, AVATAR_SOLO, -1L, true, null, true, null,
                    2147483644,
                    2147483644, avatar);

            // post event update tab home
            TabHomeEvent tabHomeEvent = new TabHomeEvent().setUpdateNotify(true);
            // Posted only when the notification was drawn, so home tab subscribers refresh their
            // notify state.
            EventBus.getDefault().post(tabHomeEvent);
        }
    }

    /**
     * Like drawOnMediaNotification but for a sender without contact data. The sender goes into
     * row_id, and the setting check reads the stored controller.
     */
    public void drawOnMediaNotificationStranger(ApplicationController application, String message,
                                                String title, String sender) {
        if (!SettingBusiness.getInstance(mApplicationController)
                .getPrefSettingOnNoti()) return;
        getBusiness(application);
        boolean enableSound = mSettingBusiness.getPrefRingtone();
        boolean enableVibrate = mSettingBusiness.getPrefVibrate();
        Intent onClickIntent;
        if (application.getReengAccountBusiness().isValidAccount()) {
            onClickIntent = new Intent(application, OnMediaActivityNew.class);
            Bundle bundle = new Bundle();
            bundle.putInt("type_fragment", 9);
            bundle.putBoolean("show_preview", true);
            bundle.putString("row_id", sender);
            bundle.putInt("feed_type", 6);
            onClickIntent.putExtras(bundle);
            mPref.edit()
                    .putBoolean("PREF_HAD_NOTIFY_TAB_HOT", true)
                    .apply();
        } else {
            onClickIntent = application.getPackageManager().getLaunchIntentForPackage(
                    application.getPackageName());
            onClickIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            onClickIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        if (mApplicationController.isReady()) {
            // An empty threadName makes the AVATAR_SOLO branch use the ic_thread_mocha icon and
            // skip any avatar load.
            setParamsNotify(onClickIntent, title, message, NOTIFY_NO_NUMBER, enableSound,
                    enableVibrate, "", AVATAR_SOLO, -1L, true, null, true, null,
                    2147483644,
                    2147483644);

            // post event update tab home
            TabHomeEvent tabHomeEvent = new TabHomeEvent().setUpdateNotify(true);
            EventBus.getDefault().post(tabHomeEvent);
        }
    }

    /**
     * Points the user at the hot tab of HomeActivity instead of a single feed item, using the app
     * name as the title.
     */
    public void drawOnMediaNotificationShowTab(ApplicationController application, String message) {
        if (!SettingBusiness.getInstance(application).getPrefSettingOnNoti()) return;
        getBusiness(application);
        boolean enableSound = mSettingBusiness.getPrefRingtone();
        boolean enableVibrate = mSettingBusiness.getPrefVibrate();
        String tittle = mRes.getString(tv.pritatro.R.string.app_name);
        Intent onClickIntent;
        if (application.getReengAccountBusiness().isValidAccount()) {
            onClickIntent = new Intent(application, HomeActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("HOME_TAB_ENUM", TabHomeHelper.HomeTab.tab_hot.toString());
            bundle.putBoolean("NEED_SHOW_NOTIFY", true);
            onClickIntent.putExtras(bundle);
            mPref.edit()
                    .putBoolean("PREF_HAD_NOTIFY_TAB_HOT", true)
                    .apply();
        } else {
            onClickIntent = application.getPackageManager().getLaunchIntentForPackage(
                    application.getPackageName());
            onClickIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            onClickIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        if (mApplicationController.isReady()) {
            // Shares its notification constant with the other on-media methods, so these
            // notifications replace one another.
            setParamsNotify(onClickIntent, tittle, message, NOTIFY_NO_NUMBER, enableSound,
                    enableVibrate, "", AVATAR_SOLO, -1L, true, null, true, null,
                    2147483644,
                    2147483644);

            // post event update tab home
            TabHomeEvent tabHomeEvent = new TabHomeEvent().setUpdateNotify(true);
            EventBus.getDefault().post(tabHomeEvent);
        }
    }

    // show preview image
    public void drawNotifyPreviewImage(String title, String content,
                                       String avatar, String imageLink) {
        // Shows an image preview whose click opens the web view URI built from imageLink, with the
        // avatar as the big picture.
        if (!SettingBusiness.getInstance(mApplicationController).getPrefSettingOnNoti()) return;
        // All four strings must be non-empty and the device at least Jelly Bean; otherwise it only
        // logs.
        if (!Version.hasJellyBean() || TextUtils.isEmpty(imageLink)
                || TextUtils.isEmpty(avatar)
                || TextUtils.isEmpty(title)
                || TextUtils.isEmpty(content)) {
            Log.d(TAG, "drawNotifyPreviewImage : content error");
            return;
        }
        UrlConfigHelper mConfig = UrlConfigHelper.getInstance(mApplicationController);
        // If UrlConfigHelper cannot build a URI, no notification is shown.
        final Uri uriPathPreImage = mConfig.getUriWebView(imageLink);
        if (uriPathPreImage == null) return;
        final Intent clickIntent = new Intent(Intent.ACTION_VIEW, uriPathPreImage);
        AvatarBusiness mAvatarBusiness = mApplicationController.getAvatarBusiness();
        // The cache lookup uses currentThreadId, the id from the last setParamsNotify call, not
        // anything from this preview.
        Bitmap mAvatarImage = mAvatarBusiness.getBitmapFromCache(avatar, currentThreadId);
        if (mAvatarImage != null) {
            displayNotifyPreviewImage(clickIntent, mAvatarImage, title, content, title, content);
        } else {
            // On a cache miss the avatar loads at size 600 and the notification appears only when
            // loading succeeds; a failure shows nothing.
            mAvatarBusiness.loadAvatar(avatar, new GlideImageLoader.ImageLoadingListener() {
                @Override
                public void onLoadingStarted() {
                }

                @Override
                public void onLoadingFailed(String imageUri, GlideException e) {
                }

                @Override
                public void onLoadingComplete(Bitmap loadedImage) {
                    if (loadedImage != null) {
                        // Title and content fill both the collapsed text and the big-picture
                        // style.
                        displayNotifyPreviewImage(clickIntent, loadedImage, title, content, title, content);
                    }
                }
            }, 600);
        }
    }

    /**
     * Opens VideoPlayerActivity with a Video holding only the link. The avatar URL is loaded after
     * a first post that uses the default icon.
     */
    public void drawMochaVideoNotification(ApplicationController mApplication,
                                           String message, String title, String link, String avatar) {
        if (!SettingBusiness.getInstance(mApplication).getPrefSettingOnNoti()) return;
        getBusiness(mApplication);
        boolean enableSound = mSettingBusiness.getPrefRingtone();
        boolean enableVibrate = mSettingBusiness.getPrefVibrate();
        Intent onClickIntent;
        if (mApplication.getReengAccountBusiness().isValidAccount()) {
            onClickIntent = new Intent(mApplication, VideoPlayerActivity.class);
            Bundle bundle = new Bundle();
            Video videoInfo = new Video();
            videoInfo.setLink(link);
            bundle.putSerializable("VIDEO", videoInfo);
            onClickIntent.putExtras(bundle);
        } else {
            onClickIntent = mApplication.getPackageManager().getLaunchIntentForPackage(
                    mApplication.getPackageName());
            onClickIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            onClickIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        if (mApplicationController.isReady()) {
            // drawNotifyWithAvatar posts at once with the ic_thread_mocha icon, then reposts under
            // the same id when the avatar arrives.
            drawNotifyWithAvatar(onClickIntent, title, message, avatar, NOTIFY_NO_NUMBER, enableSound,
                    enableVibrate, -1L, true, 2147483641);
        }
    }

    /**
     * Reports a failed send for a thread. A click reopens that thread in ChatActivity, and the
     * text is the message_not_sent format filled with the thread name.
     */
    public void notifySendMessagesError(ApplicationController mApplication, ThreadMessage mThreadMessage) {
        if (!SettingBusiness.getInstance(mApplication).getPrefSettingOnNoti()) return;
        getBusiness(mApplication);
        Log.i(TAG, "notifySendMessagesError ");
        Intent onClickIntent = new Intent(mApplication, ChatActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("id", mThreadMessage.getId());
        bundle.putInt("THREAD_IS_GROUP", mThreadMessage.getThreadType());
        onClickIntent.putExtras(bundle);
        String tittle = mApplication.getString(tv.pritatro.R.string.app_name);
        String content = String.format(mApplication.getString(com.mytel.myid.R.string.message_not_sent),
                mApplicationController.getMessageBusiness().getThreadName(mThreadMessage));
        if (mApplicationController.isReady()) {
            // The thread id is the notification id, so a later failure in the same thread replaces
            // the earlier notice.
            notifyMessageSendError(mThreadMessage.getId(), onClickIntent, tittle, content);
        }
    }

    /**
     * Type 1 creates or reuses a stranger thread and opens its chat. Type 0 opens the contact list
     * with data_frag 4. Any other type with a valid account shows nothing, while an invalid
     * account ignores the type.
     */
    public void drawSocialFriendNotify(ApplicationController mApplication, String message, String friendJid,
                                       String from, String avatar, String number, int type) {
        if (!SettingBusiness.getInstance(mApplication).getPrefSettingOnNoti()) return;
        getBusiness(mApplication);
        boolean enableSound = mSettingBusiness.getPrefRingtone();
        boolean enableVibrate = mSettingBusiness.getPrefVibrate();
        String tittle = mRes.getString(tv.pritatro.R.string.app_name);
        Intent onClickIntent;
        if (mApplication.getReengAccountBusiness().isValidAccount()) {
            if (type == 1) {
                // Creating the stranger and thread happens before the notification is drawn, so it
                // stays even when readiness fails below.
                ThreadMessage strangerThread = mApplicationController.getStrangerBusiness()
                        .createMochaStrangerAndThread(friendJid, from, avatar, number, true);
                onClickIntent = new Intent(mApplication, ChatActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("id", strangerThread.getId());
                bundle.putInt("THREAD_IS_GROUP", strangerThread.getThreadType());
                onClickIntent.putExtras(bundle);
            } else if (type == 0) {
                onClickIntent = new Intent(mApplication, ContactListActivity.class);
                Bundle mBundle = new Bundle();
                mBundle.putInt("data_frag", 4);
                onClickIntent.putExtras(mBundle);
            } else {
                return;
            }
        } else {
            onClickIntent = mApplication.getPackageManager().getLaunchIntentForPackage(
                    mApplication.getPackageName());
            onClickIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            onClickIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        if (mApplicationController.isReady()) {
            setParamsNotify(onClickIntent, tittle, message, NOTIFY_NO_NUMBER, enableSound,
                    enableVibrate, friendJid, AVATAR_SOLO, -1L, true, null, true, null,
                    2147483644,
                    2147483644);
        }
    }

    /**
     * Tells the user a friend liked an album and opens ProfileActivity. idStatus goes in as
     * threadName, so it drives the solo avatar lookup.
     */
    public void drawNotifyFriendLikeAlbum(ApplicationController mApplication, String message, String idStatus) {
        if (!SettingBusiness.getInstance(mApplication).getPrefSettingOnNoti()) return;
        getBusiness(mApplication);
        boolean enableSound = mSettingBusiness.getPrefRingtone();
        boolean enableVibrate = mSettingBusiness.getPrefVibrate();
        String tittle = mRes.getString(tv.pritatro.R.string.app_name);
        Intent onClickIntent;
        if (mApplication.getReengAccountBusiness().isValidAccount()) {
            onClickIntent = new Intent(mApplication, ProfileActivity.class);
        } else {
            onClickIntent = mApplication.getPackageManager().getLaunchIntentForPackage(
                    mApplication.getPackageName());
            onClickIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            onClickIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        if (mApplicationController.isReady()) {
            setParamsNotify(onClickIntent, tittle, message, NOTIFY_NO_NUMBER, enableSound, enableVibrate,
                    idStatus, AVATAR_SOLO, -1L, true, null, true, null,
                    2147483644,
                    2147483644);
        }
    }

    /**
     * Convenience overload: no SDP call data and no head-up display.
     */
    public void drawNotifyCall(ApplicationController mApplication,
                               String notifyNumber, int outCallFragFlag, boolean isCallOut) {
        drawNotifyCall(mApplication, notifyNumber, outCallFragFlag, isCallOut, null, false);
    }

    /**
     * Shows the ongoing notification for a one-to-one call. A click opens MochaCallActivity with
     * the number, call data and fragment type.
     */
    public void drawNotifyCall(ApplicationController mApplication,
                               String notifyNumber, int outCallFragFlag, boolean isCallOut,
                               CallData callData, boolean isShowHeadUpCall) {
        if (!SettingBusiness.getInstance(mApplication).getPrefSettingOnNoti()) return;
        Intent onClickIntent;
        // intent voi callOutFragment dung de hien thi notification
        if (mApplication.getReengAccountBusiness().isValidAccount()) {
            onClickIntent = new Intent(mApplication, MochaCallActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("jidnumber", notifyNumber);
            bundle.putParcelable("sdp_call_data", callData);
            bundle.putInt("type_fragment", outCallFragFlag);
            // The first_start_activity extra is only set on M and later. It is true only for
            // incoming calls on Q or later when overlay permission is missing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!isCallOut && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                        && !Settings.canDrawOverlays(mApplicationController.getApplicationContext())) {
                    bundle.putBoolean("first_start_activity", true);
                } else {
                    bundle.putBoolean("first_start_activity", false);
                }
            }
            onClickIntent.putExtras(bundle);
        } else {
            onClickIntent = mApplication.getPackageManager().getLaunchIntentForPackage(
                    mApplication.getPackageName());
            onClickIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            onClickIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        if (mApplicationController.isReady()) {
            Log.i(TAG, "ready");
            // The head-up constant is chosen only for an incoming call with head-up requested.
            // Tracing isShowHeadUpCall true and isCallOut false gives 2147483634; every other
            // combination gives 2147483642.
            int idNotify = isShowHeadUpCall && !isCallOut
                    ? 2147483634
                    : 2147483642;
            // outCallFragFlag also becomes callType, which setNotifyCall compares with
            // AudioManager.MODE_IN_CALL to choose icon and actions.
            setParamsNotifyCall(onClickIntent, notifyNumber, idNotify, outCallFragFlag,
                    isCallOut, isShowHeadUpCall);
        } else {
            Log.i(TAG, "IMService not ready");
        }
    }


    public void drawNotificationProgress(String title) {
        if (!SettingBusiness.getInstance(mApplicationController).getPrefSettingOnNoti()) return;

    }

    public void playSoundSendMessage(Context context, int threadType) {

    }

    public void playSoundReceiveMessage(Context context, int threadType) {

    }

    /**
     * Sound URI taken from settings, used whenever the ringtone preference is on.
     */
    public Uri getCurrentSound() {
        return SettingBusiness.getInstance(mApplicationController).getCurrentSoundUri();
    }

    public void updateNotificationProgress(String title, int percentage) {

    }

    /**
     * Opens HomeActivity with the deep link as its data and ACTION_VIEW. It reads preferences from
     * mSettingBusiness as last set by the constructor or an earlier getBusiness call.
     */
    public void drawNotifyDeeplink(ApplicationController application, String deepLink, String title,
                                   String contentInfo, String linkBigPicture) {
        if (!SettingBusiness.getInstance(application).getPrefSettingOnNoti()) return;
        Intent intent;
        if (application.getReengAccountBusiness().isValidAccount()) {
            intent = new Intent(application, HomeActivity.class);
            intent.setData(Uri.parse(deepLink));
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
            intent.setAction(Intent.ACTION_VIEW);
        } else {
            intent = application.getPackageManager().getLaunchIntentForPackage(
                    application.getPackageName());
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        boolean enableSound = mSettingBusiness.getPrefRingtone();
        boolean enableVibrate = mSettingBusiness.getPrefVibrate();
        if (mApplicationController.isReady()) {
            // linkBigPicture is loaded as the avatar, not as a big picture; the first post shows
            // the ic_thread_mocha icon.
            drawNotifyWithAvatar(intent, title, contentInfo, linkBigPicture, NOTIFY_NO_NUMBER, enableSound,
                    enableVibrate, -1L, true, 2147483640);
        }
    }

    /**
     * Super-app type codes compared in drawSuperAppNotification. They are mutable statics, so
     * their values are only fixed by convention.
     */
    public static int TYPE_MUSIC = 0;
    public static int TYPE_MOVIE = 1;
    public static int TYPE_NEWS = 2;
    public static int TYPE_VIDEO = 3;
    public static int TYPE_COMMUNITY = 4;

    /**
     * Maps a super-app type to a deep-link URI with the ref and its own notification constant,
     * then loads the optional big picture and icon before drawing.
     */
    public void drawSuperAppNotification(ApplicationController application, String bodyContent,
                                         String title, String ref, String linkNotifyIcon,
                                         int typeSuperApp, String linkNotifyBigPicture) {
        Log.i(TAG, "drawSuperAppNotification: " + ref + " type: " + typeSuperApp);
        if (!SettingBusiness.getInstance(application).getPrefSettingOnNoti()) return;
        getBusiness(application);
        Intent onClickIntent;
        // Default constant for TYPE_MUSIC, unknown types and invalid accounts. For example,
        // TYPE_NEWS sets the netnews URI and changes it to 2147483635.
        int typeNotify = 2147483637;
        if (application.getReengAccountBusiness().isValidAccount()) {
            onClickIntent = new Intent(application, HomeActivity.class);
            if (typeSuperApp == TYPE_MUSIC) {
                onClickIntent.setData(Uri.parse("mytel://musickeeng?ref=" + ref));
            } else if (typeSuperApp == TYPE_MOVIE) {
                onClickIntent.setData(Uri.parse("mytel://mochavideo?ref=" + ref));
                typeNotify = 2147483636;
            } else if (typeSuperApp == TYPE_NEWS) {
                onClickIntent.setData(Uri.parse("mytel://netnews?ref=" + ref));
                typeNotify = 2147483635;
            } else if (typeSuperApp == TYPE_VIDEO) {
                onClickIntent.setData(Uri.parse("mytel://mochavideo?ref=" + ref));
                typeNotify = 2147483641;
            } else if (typeSuperApp == TYPE_COMMUNITY) {
                // Community sets no data URI, only its own notification constant.
                typeNotify = 2147483633;
            }
            // from_notify tells the opened screen it was started from a notification.
            Bundle bundle = new Bundle();
            bundle.putBoolean("from_notify", true);
            onClickIntent.putExtras(bundle);
            // Unlike the deep-link method this uses NEW_TASK rather than CLEAR_TASK, so an
            // existing task is brought forward rather than cleared.
            onClickIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            onClickIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            onClickIntent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
            onClickIntent.setAction(Intent.ACTION_VIEW);
        } else {
            onClickIntent = application.getPackageManager().getLaunchIntentForPackage(
                    application.getPackageName());
            onClickIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            onClickIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            typeNotify = 2147483637;
        }
        if (mApplicationController.isReady()) {
            // The chain loads the big picture, then the avatar, then draws; nothing is shown until
            // both stages report.
            loadBitmapBigPicture(linkNotifyBigPicture, linkNotifyIcon, onClickIntent, title, bodyContent, typeNotify);
        }
    }

    /**
     * First stage of the chain. An empty link or a failed load stores null in bitmapBigPicture, so
     * a bitmap from an earlier chain is not reused. Each outcome then moves on to the avatar
     * stage.
     */
    private void loadBitmapBigPicture(String linkBigPicture, String linkAvatar,
                                      final Intent onClickIntent, final String title, final String bodyContent, int idNotifyOnOff) {
        Log.i(TAG, "loadBitmapBigPicture: " + linkBigPicture);
        if (TextUtils.isEmpty(linkBigPicture)) {
            bitmapBigPicture = null;
            loadBitmapAvatar(linkAvatar, onClickIntent, title, bodyContent, idNotifyOnOff);
        } else {
            // SimpleTarget's 600 by 600 size bounds the decoded bitmap. The callbacks run when
            // Glide delivers or fails.
            Glide.with(mApplicationController).asBitmap().load(linkBigPicture).into(new SimpleTarget<Bitmap>(600, 600) {
                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    Log.e(TAG, "loadBitmapBigPicture fail");
                    bitmapBigPicture = null;
                    loadBitmapAvatar(linkAvatar, onClickIntent, title, bodyContent, idNotifyOnOff);
                }

                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    bitmapBigPicture = resource;
                    loadBitmapAvatar(linkAvatar, onClickIntent, title, bodyContent, idNotifyOnOff);
                }
            });
        }
    }

    /**
     * Written by each chain stage and read by the next; they hold the bitmaps from the most recent
     * stage to finish.
     */
    private Bitmap bitmapAvatar, bitmapBigPicture;

    /**
     * Second stage: an empty link or a failure leaves the avatar null, so
     * displayNotifyMediaBigPicture falls back to the ic_thread_mocha icon.
     */
    private void loadBitmapAvatar(String linkAvatarNotify, final Intent onClickIntent,
                                  final String title, final String bodyContent, int idNotifyOnOff) {
        Log.i(TAG, "loadBitmapAvatar: " + linkAvatarNotify);
        if (TextUtils.isEmpty(linkAvatarNotify)) {
            bitmapAvatar = null;
            displayNotifyMediaBigPicture(bitmapBigPicture, bitmapAvatar, onClickIntent,
                    title, bodyContent, idNotifyOnOff);
        } else {
            Glide.with(mApplicationController).asBitmap().load(linkAvatarNotify).into(new SimpleTarget<Bitmap>(600, 600) {
                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    bitmapAvatar = null;
                    Log.e(TAG, "loadBitmapAvatar fail");
                    displayNotifyMediaBigPicture(bitmapBigPicture, bitmapAvatar, onClickIntent,
                            title, bodyContent, idNotifyOnOff);
                }

                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    bitmapAvatar = resource;
                    displayNotifyMediaBigPicture(bitmapBigPicture, bitmapAvatar, onClickIntent,
                            title, bodyContent, idNotifyOnOff);
                }
            });
        }
    }

    /**
     * Final stage of the super-app chain. It builds a big-picture notification when a picture
     * loaded, otherwise expanded text, with sound and vibration taken from current preferences.
     */
    private void displayNotifyMediaBigPicture(Bitmap bitmap, Bitmap avatar, Intent intent,
                                              String title, String messageContent, int idNotifyOnOff) {
        Log.i(TAG, "displayNotifyMediaBigPicture");
        // Uses request code 1000, the same code as displayNotificationNormal's non-old path, with
        // Utilities' cancel-current flags.
        PendingIntent pendingIntent = PendingIntent.getActivity(mApplicationController, 1000, intent,
                Utilities.getFlagCancelCurrentNew());

        Bitmap largeIcon = avatar;
        if (largeIcon == null) {
            largeIcon = BitmapFactory.decodeResource(mApplicationController.getResources(), R.drawable.ic_thread_mocha);
        }
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(mApplicationController)
                .setAutoCancel(true)
                .setContentTitle(title)
                .setSmallIcon(smallIconID)
                .setLargeIcon(largeIcon)
                .setColor(mRes.getColor(com.mytel.myid.R.color.sc_primary))
                .setContentIntent(pendingIntent)
                .setTicker(title + ": " + messageContent)
                .setWhen(System.currentTimeMillis())
                .setContentText(messageContent);
        // On Oreo and later the channel comes from the controller's cache for the same constant
        // that becomes the notification id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mBuilder.setChannelId(mApplicationController.getChannelIdFromCache(idNotifyOnOff));
        }

        // Without a picture, big-text style still lets a long body expand instead of being cut at
        // one line.
        if (bitmap != null) {
            NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
            bigPictureStyle.setBigContentTitle(title);
            bigPictureStyle.setSummaryText(messageContent);

            bigPictureStyle.bigPicture(bitmap);
            mBuilder.setStyle(bigPictureStyle);
        } else {
            NotificationCompat.BigTextStyle messageStyle = new NotificationCompat.BigTextStyle();
            messageStyle.setBigContentTitle(title);
            messageStyle.bigText(messageContent);
            mBuilder.setStyle(messageStyle);
        }

        // Sound and vibration are set on the built notification's fields, read fresh from settings
        // rather than passed in by the caller.
        Notification mMsgNotif = mBuilder.build();
        boolean enableSound = SettingBusiness.getInstance(mApplicationController).getPrefRingtone();
        boolean enableVibrate = SettingBusiness.getInstance(mApplicationController).getPrefVibrate();
        Log.d(TAG, "displayNotifyPreviewImage - enableSound: " + enableSound + " enableVibrate: " + enableVibrate);
        if (!enableSound) {
            mMsgNotif.sound = null;
        } else {
            mMsgNotif.sound = getCurrentSound();
        }
        if (!enableVibrate) {
            mMsgNotif.vibrate = noVibraPattern;
        } else {
            mMsgNotif.vibrate = vibrate;
        }
        // Assigning flags replaces the builder's flags with show-lights and auto-cancel; the LED
        // fields set 300 ms on and 1000 ms off.
        mMsgNotif.flags = Notification.FLAG_SHOW_LIGHTS | Notification.FLAG_AUTO_CANCEL;
        mMsgNotif.ledARGB = 0xff00ff00;
        mMsgNotif.ledOnMS = 300;
        mMsgNotif.ledOffMS = 1000;

        // The constant is both the notification id and the channel key, so each super-app type
        // replaces only its own earlier notification.
        mApplicationController.notifyWrapper(idNotifyOnOff, mMsgNotif, idNotifyOnOff);
        Log.i(TAG, "notify -- preview image");
    }

    /**
     * Overload without an explicit avatar URL; the large icon comes only from typeAvatar and the
     * lookups.
     */
    public void setParamsNotify(
            Intent onClickIntent, String title, String message, int contentInfo, boolean enableSound,
            boolean enableVibrate, String threadName, int typeAvatar, long timeStamp,
            boolean updateTicker, String idOffical, boolean isOldVer, ThreadMessage mThread,
            int notifyIdOnOff, int type) {

        setParamsNotify(
                onClickIntent, title, message, contentInfo, enableSound,
                enableVibrate, threadName, typeAvatar, timeStamp,
                updateTicker, idOffical, isOldVer, mThread,
                notifyIdOnOff, type, null);
    }

    /**
     * Shared drawing path for most notifications. threadName is a number or id used for the avatar
     * lookup. A timeStamp of -1 means now. isOldVer picks a random rather than fixed request code.
     * notifyIdOnOff becomes the notification id and type the channel key. The notification is
     * posted at once, and a second silent post follows if an avatar has to load.
     */
    public void setParamsNotify(
            Intent onClickIntent, String title, String message, int contentInfo, boolean enableSound,
            boolean enableVibrate, String threadName, int typeAvatar, long timeStamp,
            boolean updateTicker, String idOffical, boolean isOldVer, ThreadMessage mThread,
            int notifyIdOnOff, int type, String avatarUrl) {

        if (!SettingBusiness.getInstance(mApplicationController).getPrefSettingOnNoti()) {
            return;
        }

        Log.i(TAG, "setParamsNotify: " + title + "--------" + message + "-------" + contentInfo);
        // Recorded before the avatar load starts, so a later call overwrites it and stops this
        // call's callback from redrawing.
        currentThreadId = onClickIntent.getIntExtra("id", -1);
        final AvatarBusiness mAvatarBusiness = mApplicationController.getAvatarBusiness();
        // The caller's intent is changed in place, so the same intent object later also carries
        // clear-top and new-task.
        onClickIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        onClickIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String linkLargeIcon = null;
        Bitmap largeIcon;

        // Fake-officer and multi-thread notifications use fixed drawables and start no avatar
        // load.
        if (typeAvatar == AVATAR_FAKE_OFFICER) {
            largeIcon = BitmapFactory.decodeResource(mApplicationController.getResources(),
                    R.drawable.ic_thread_mocha);
        } else if (typeAvatar == AVATAR_MULTI_THREAD) {
            largeIcon = BitmapFactory.decodeResource(mApplicationController.getResources(),
                    R.drawable.ic_avatar_default);
        } else if (typeAvatar == AVATAR_GROUP) {
            // A group with a server-side avatar name gets a URL to load and shows the default
            // until then. Otherwise the locally saved group avatar file for the thread id is
            // decoded if it exists.
            if (mThread == null) {
                largeIcon = BitmapFactory.decodeResource(mApplicationController.getResources(),
                        R.drawable.ic_avatar_default);
            } else {
                String fileName = mThread.getGroupAvatar();
                if (!TextUtils.isEmpty(fileName)) {
                    linkLargeIcon = mAvatarBusiness.getGroupAvatarUrl(mThread, fileName);
                    largeIcon = BitmapFactory.decodeResource(mApplicationController.getResources(),
                            R.drawable.ic_avatar_default);
                } else {
                    String filePath = ImageHelper.getAvatarGroupFilePath(mThread.getId());
                    File fileCheck = new File(filePath);
                    if (fileCheck.exists()) {
                        Log.i(TAG, "filepath: " + filePath);
                        try {
                            // decodeFile returns null for an unreadable image, and that null goes
                            // on as the large icon. Only a thrown exception falls back to the
                            // default.
                            largeIcon = BitmapFactory.decodeFile(filePath);
                        } catch (Exception e) {
                            Log.e(TAG, "Exception", e);
                            largeIcon = BitmapFactory.decodeResource(mApplicationController.getResources(),
                                    R.drawable.ic_avatar_default);
                        }
                    } else {
                        largeIcon = BitmapFactory.decodeResource(mApplicationController.getResources(),
                                R.drawable.ic_avatar_default);
                    }
                }
            }
        } else if (typeAvatar == AVATAR_SOLO) {
            // Solo order: a saved contact uses its last-change avatar. Otherwise a non-contact in
            // state 1 is tried first, then a stranger; other-app strangers use their raw URL. If
            // none match, the default stays, except that feed intents with type_fragment 9 use the
            // ic_thread_mocha icon. An empty threadName also gives ic_thread_mocha.
            largeIcon = largeAvatarDefault;
            if (!TextUtils.isEmpty(threadName)) {
                PhoneNumber phoneNumber = mApplicationController.getContactBusiness()
                        .getPhoneNumberFromNumber(threadName);
                if (phoneNumber == null || phoneNumber.getId() == null) {
                    StrangerPhoneNumber stranger = mApplicationController.getStrangerBusiness()
                            .getExistStrangerPhoneNumberFromNumber(threadName);
                    NonContact nonContact = mApplicationController.getContactBusiness().getExistNonContact(threadName);
                    if (nonContact != null && nonContact.getState() == 1) {
                        linkLargeIcon = mAvatarBusiness.getAvatarUrl(nonContact.getLAvatar(),
                                threadName, avatarSize);
                    } else if (stranger != null) {
                        linkLargeIcon = stranger.getStrangerType() != StrangerPhoneNumber.StrangerType.other_app_stranger ?
                                mAvatarBusiness.getAvatarUrl(stranger.getFriendAvatarUrl(), threadName, avatarSize)
                                : stranger.getFriendAvatarUrl();
                    } else {
                        int noti_type = onClickIntent.getIntExtra("type_fragment", 0);
                        if (noti_type == 9) {
                            largeIcon = BitmapFactory.decodeResource(mApplicationController.getResources(), R.drawable.ic_thread_mocha);
                        }
                    }
                } else {
                    String lastAvatarName = phoneNumber.getLastChangeAvatar();
                    linkLargeIcon = mAvatarBusiness.getAvatarUrl(lastAvatarName,
                            threadName, avatarSize);
                }
            } else {
                largeIcon = BitmapFactory.decodeResource(mApplicationController.getResources(),
                        R.drawable.ic_thread_mocha);
            }
        } else if (typeAvatar == AVATAR_OFFICER) {
            largeIcon = BitmapFactory.decodeResource(mApplicationController.getResources(),
                    R.drawable.ic_thread_mocha);
            // Officer notifications show the ic_thread_mocha icon until the officer's avatar,
            // looked up by server id, loads.
            linkLargeIcon = mApplicationController.getOfficerBusiness().getOfficerAvatarByServerId(idOffical);
        } else {
            largeIcon = largeAvatarDefault;
        }
        // An explicit avatarUrl replaces any link found above but keeps the branch's default
        // bitmap for the first post.
        if (!TextUtils.isEmpty(avatarUrl)) {
            linkLargeIcon = avatarUrl;
        }
        Bitmap bitmapAvatar = null;
        // The cache is consulted only when a thread is given. Callers passing null, such as the
        // presence path, always go through loadAvatar even if the image is cached.
        if (!TextUtils.isEmpty(linkLargeIcon) && mThread != null) {
            bitmapAvatar = mAvatarBusiness.getBitmapFromCache(linkLargeIcon, mThread.getId());
        }
        if (bitmapAvatar != null) {
            largeIcon = bitmapAvatar;
        } else if (!TextUtils.isEmpty(linkLargeIcon)) {
            // not cached yet: show the default icon now and redraw once the avatar is loaded
            GlideImageLoader.ImageLoadingListener listener = new GlideImageLoader.ImageLoadingListener() {
                @Override
                public void onLoadingStarted() {
                }

                @Override
                public void onLoadingFailed(String imageUri, GlideException e) {
                    Log.d(TAG, "draw notification load image ---> onLoadingFailed");
                    // One retry through retryLoadAvatarAndDrawNotification. It uses notifyIdOnOff
                    // as both id and channel key and does not check currentThreadId.
                    retryLoadAvatarAndDrawNotification(imageUri, onClickIntent, title, message, contentInfo, timeStamp, updateTicker, isOldVer, notifyIdOnOff);
                }

                @Override
                public void onLoadingComplete(Bitmap loadedImage) {
                    Log.d(TAG, "draw notification load image ---> onLoadingComplete");
                    if (loadedImage != null) {
                        // Redraws only if this is still the latest notification. For example, A
                        // with id 5 and then B with id 7 set currentThreadId to 7, so A's late
                        // avatar (5 ≠ 7) is dropped. Intents without an id all read -1 and always
                        // match.
                        int notificationThreadId = onClickIntent.getIntExtra("id", -1);
                        if (currentThreadId == notificationThreadId) {
                            // The redraw passes false for sound and vibrate so replacing the icon
                            // does not alert the user twice.
                            displayNotification(notifyIdOnOff, onClickIntent, title, message, contentInfo, false,
                                    false, loadedImage, timeStamp, updateTicker, isOldVer, type);
                        }
                    }
                }
            };
            Log.d(TAG, "draw notification load image ---> loadAvatar: " + linkLargeIcon);
            mAvatarBusiness.loadAvatar(linkLargeIcon, listener, avatarSize);
        }
        // Runs right after starting the async load, so the user sees the notification at once with
        // the fallback icon.
        displayNotification(notifyIdOnOff, onClickIntent, title, message, contentInfo, enableSound,
                enableVibrate, largeIcon, timeStamp, updateTicker, isOldVer, type);
    }

    /**
     * Posts at once with the ic_thread_mocha icon, then loads linkBigPicture at avatar size and
     * reposts silently under the same id. isOldVer is false, so request code 1000 is used.
     */
    public void drawNotifyWithAvatar(final Intent onClickIntent, final String title,
                                     final String message, final String linkBigPicture, final int contentInfo,
                                     final boolean enableSound, final boolean enableVibrate,
                                     final long timeStamp, final boolean updateTicker, final int idNotifyOnOff) {
        if (!SettingBusiness.getInstance(mApplicationController).getPrefSettingOnNoti()) return;
        final AvatarBusiness mAvatarBusiness = mApplicationController.getAvatarBusiness();
        displayNotification(idNotifyOnOff, onClickIntent, title, message, contentInfo, enableSound,
                enableVibrate, BitmapFactory.decodeResource(mApplicationController.getResources(), R.drawable.ic_thread_mocha),
                timeStamp, updateTicker, false, idNotifyOnOff);
        GlideImageLoader.ImageLoadingListener listener = new GlideImageLoader.ImageLoadingListener() {
            @Override
            public void onLoadingStarted() {
            }

            @Override
            public void onLoadingFailed(String imageUri, GlideException e) {
                Log.sys(TAG, "draw notification load image ---> onLoadingFailed");
                retryLoadAvatarAndDrawNotification(imageUri, onClickIntent, title, message, contentInfo, timeStamp, updateTicker, false, idNotifyOnOff);
            }

            @Override
            public void onLoadingComplete(Bitmap loadedImage) {
                Log.sys(TAG, "draw notification load image ---> onLoadingComplete");
                if (loadedImage != null) {
                    int notificationThreadId = onClickIntent.getIntExtra("id", -1);
                    if (currentThreadId == notificationThreadId) {
                        displayNotification(idNotifyOnOff, onClickIntent, title, message, contentInfo, false,
                                false, loadedImage, timeStamp, updateTicker, false, idNotifyOnOff);
                    }
                }
            }
        };
        Log.sys(TAG, "draw notification load image ---> loadAvatar: " + linkBigPicture);
        mAvatarBusiness.loadAvatar(linkBigPicture, listener, avatarSize);
    }

    /**
     * A single second attempt; a second failure ends quietly, and success reposts silently
     * whatever currentThreadId now holds.
     */
    private void retryLoadAvatarAndDrawNotification(final String avatar, final Intent onClickIntent,
                                                    final String title, final String message, final int contentInfo, final long timeStamp,
                                                    final boolean updateTicker, final boolean isOldVer, int idOnOff) {
        final AvatarBusiness mAvatarBusiness = mApplicationController.getAvatarBusiness();
        GlideImageLoader.ImageLoadingListener listener = new GlideImageLoader.ImageLoadingListener() {
            @Override
            public void onLoadingStarted() {
            }

            @Override
            public void onLoadingFailed(String imageUri, GlideException e) {
            }

            @Override
            public void onLoadingComplete(Bitmap loadedImage) {
                Log.d(TAG, "draw notification load image ---> onLoadingComplete");
                if (loadedImage != null) {
                    displayNotification(idOnOff, onClickIntent, title, message, contentInfo, false,
                            false, loadedImage, timeStamp, updateTicker, isOldVer, idOnOff);
                }
            }
        };
        Log.d(TAG, "draw notification load image ---> loadAvatar: " + avatar);
        mAvatarBusiness.loadAvatar(avatar, listener, avatarSize);
    }

    /**
     * Posts a silent send-error notice keyed by thread id, with the channel key fixed, a random
     * request code and the ic_thread_mocha icon.
     */
    public void notifyMessageSendError(int threadId, Intent intentHaveMesg, String tittle, String message) {
        if (!SettingBusiness.getInstance(mApplicationController).getPrefSettingOnNoti()) return;
        displayNotification(threadId, intentHaveMesg, tittle, message, NOTIFY_NO_NUMBER,
                false, false, BitmapFactory.decodeResource(mApplicationController.getResources(),
                        R.drawable.ic_thread_mocha), System.currentTimeMillis(), true, true,
                2147483645);
    }

    /**
     * Passes straight through to displayNotificationNormal, which builds and posts the
     * notification.
     */
    private void displayNotification(int threadId, Intent onClickIntent, String title, String message, int size,
                                     boolean enableSound, boolean enableVibrate, Bitmap largeIcon, long timeStamp,
                                     boolean updateTicker, boolean isOldVer, int idNotifyOnOff) {
        displayNotificationNormal(threadId, onClickIntent, title, message, size, enableSound, enableVibrate,
                largeIcon, timeStamp, updateTicker, isOldVer, idNotifyOnOff);

    }

    /**
     * Builds the big-text notification and posts it through notifyWrapper with threadId as id and
     * idNotifyOnoff as channel key. It checks the setting again because the async callbacks reach
     * it directly.
     */
    private void displayNotificationNormal(int threadId, Intent onClickIntent, String title, String message,
                                           int size, boolean enableSound, boolean enableVibrate, Bitmap largeIcon, long timeStamp,
                                           boolean updateTicker, boolean isOldVer, int idNotifyOnoff) {
        if (!SettingBusiness.getInstance(mApplicationController).getPrefSettingOnNoti()) return;
        PendingIntent pendingIntent;
        if (isOldVer) {
            // Old-version notifications get a request code from 1000 to 1099 with update-current
            // flags, so their click intents are usually kept apart.
            int requestID = new Random().nextInt(100) + 1000;
            pendingIntent = PendingIntent.getActivity(mApplicationController,
                    requestID,
                    onClickIntent,
                    Utilities.getFlagUpdateCurrentNew());
        } else {
            // pending phai la 1000 de khi new msg toi no se tu dong cancel cai cu
            // va goi cai duoi voi ID la 1000
            pendingIntent = PendingIntent.getActivity(mApplicationController,
                    1000,
                    onClickIntent,
                    Utilities.getFlagCancelCurrentNew());
        }
        // -1 is the "now" sentinel used by every caller in this class.
        if (timeStamp == -1L) {
            timeStamp = Calendar.getInstance().getTimeInMillis();
        }
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.setBigContentTitle(title);
        bigTextStyle.bigText(message);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(mApplicationController)
                .setSmallIcon(smallIconID)
                .setAutoCancel(true)
                .setWhen(timeStamp)
                .setLargeIcon(largeIcon)
                .setContentIntent(pendingIntent)
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(bigTextStyle); // mo rong hon
        if (size != NOTIFY_NO_NUMBER) {
            mBuilder.setNumber(size);
        }
        if (updateTicker) {
            mBuilder.setTicker(title + ": " + message);
        }

        if (!enableSound) {
            mBuilder.setSound(null); // ko kem am thanh
        } else {
            Uri soundURI = getCurrentSound();
            mBuilder.setSound(soundURI);
        }
        // Change the vibration
        if (!enableVibrate) {
            mBuilder.setVibrate(noVibraPattern);
        } else {
            mBuilder.setVibrate(vibrate);
        }

        // High priority only when both sound and vibration are on; otherwise -1, the
        // NotificationCompat low priority.
        if (enableSound && enableVibrate) {
            mBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
        } else {
            mBuilder.setPriority(-1);
        }
        // LED blinks 300 ms on and 1000 ms off.
        mBuilder.setLights(0xffffffff, 300, 1000);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mBuilder.setChannelId(mApplicationController.getChannelIdFromCache(idNotifyOnoff));
        }
        // Kept in the field, and the flags are overwritten to show-lights plus auto-cancel after
        // build.
        mMsgNotif = mBuilder.build();
        mMsgNotif.flags = Notification.FLAG_SHOW_LIGHTS | Notification.FLAG_AUTO_CANCEL;
        mApplicationController.notifyWrapper(threadId, mMsgNotif, idNotifyOnoff);
    }

    /**
     * Posts a big-picture preview with the ic_thread_mocha large icon and bitmap as the picture.
     * It always uses one fixed constant, so each preview replaces the last one and also replaces
     * presence and new-user notifications that share the constant.
     */
    public void displayNotifyPreviewImage(final Intent onClickIntent, final Bitmap bitmap,
                                          final String title, final String message,
                                          final String bigContentTile, final String bigText) {
        Bitmap bitmapIcon = BitmapFactory.decodeResource(mApplicationController.getResources(),
                R.drawable.ic_thread_mocha);
        final NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(mApplicationController)
                .setAutoCancel(true)
                .setContentTitle(title)
                .setSmallIcon(smallIconID)
                .setLargeIcon(bitmapIcon)
                .setContentText(message);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mBuilder.setChannelId(mApplicationController.getChannelIdFromCache(2147483643));
        }
        final NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
        style.bigPicture(bitmap);
        style.setBigContentTitle(bigContentTile);
        style.setSummaryText(bigText);
        mBuilder.setStyle(style);

        // The PendingIntent rebuilds a back stack of HomeActivity's declared parents before the
        // view intent, with request code 0.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(mApplicationController);
        stackBuilder.addParentStack(HomeActivity.class);
        stackBuilder.addNextIntent(onClickIntent);
        mBuilder.setContentIntent(stackBuilder.getPendingIntent(0, Utilities.getFlagUpdateCurrentNew()));
        Notification notification = mBuilder.build();

        boolean enableSound = SettingBusiness.getInstance(mApplicationController).getPrefRingtone();
        boolean enableVibrate = SettingBusiness.getInstance(mApplicationController).getPrefVibrate();
        Log.d(TAG, "displayNotifyPreviewImage - enableSound: " + enableSound + " enableVibrate: " + enableVibrate);
        if (!enableSound) {
            notification.sound = null;
        } else {
            notification.sound = getCurrentSound();
        }
        if (!enableVibrate) {
            notification.vibrate = noVibraPattern;
        } else {
            notification.vibrate = vibrate;
        }
        notification.flags = Notification.FLAG_SHOW_LIGHTS | Notification.FLAG_AUTO_CANCEL;
        notification.ledARGB = 0xff00ff00;
        notification.ledOnMS = 300;
        notification.ledOffMS = 1000;

        mApplicationController.notifyWrapper(2147483643, notification,
                2147483643);
        Log.i(TAG, "notify -- preview image");
    }

    /**
     * Builds the ongoing call notification. Callers pass the contact name as title and
     * "Calling..." as message, because setParamsNotifyCall swaps them. Incoming calls get Decline
     * and Answer actions.
     */
    private void setNotifyCall(Intent onClickIntent, Bitmap largeIcon, String title, String message, int idOnOff,
                               int callType, boolean isCallOut, boolean isShowHeadUpCall) {
        if (!SettingBusiness.getInstance(mApplicationController).getPrefSettingOnNoti()) return;
        PendingIntent pendingIntent = PendingIntent.getActivity(mApplicationController, 1000,
                onClickIntent, Utilities.getFlagUpdateCurrentNew());
        long when = System.currentTimeMillis();
        // The incall icon is used only when callType equals MODE_IN_CALL; every other value shows
        // the outcall icon.
        int drawableRes = callType == AudioManager.MODE_IN_CALL
                ? R.drawable.ic_incall_notify : R.drawable.ic_outcall_notify;
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(mApplicationController)
                .setSmallIcon(drawableRes)
                .setAutoCancel(true)
                .setWhen(when)
                .setContentIntent(pendingIntent)
                .setContentTitle(title)
                .setContentText(message);
        if (largeIcon != null) {
            mBuilder.setLargeIcon(largeIcon);
        }
        // Actions only for incoming ringing calls. The answer intent copies jidnumber and
        // type_fragment from the click intent's extras.
        if (!isCallOut && callType == AudioManager.MODE_IN_CALL) {
            Intent intentAcceptClick = new Intent(mApplicationController, MochaCallActivity.class);
            Bundle bundle = new Bundle();
            Bundle bundleEx = onClickIntent.getExtras();
            bundle.putString("jidnumber", bundleEx.getString("jidnumber"));
            bundle.putInt("type_fragment", bundleEx.getInt("type_fragment"));
            // When the call activity cannot be shown directly, a head-up request adds a
            // full-screen intent at max priority, and answering carries the SDP data with
            // first_start_activity true.
            if (Utilities.isNotShowActivityCall(mApplicationController.getApplicationContext())) {
                if (isShowHeadUpCall) {
                    mBuilder.setFullScreenIntent(pendingIntent, true);
                    mBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
                    isShowingHeadUpCallNotification = true;
                }
                bundle.putBoolean("first_start_activity", true);
                bundle.putParcelable("sdp_call_data",
                        bundleEx.getParcelable("sdp_call_data"));
            } else {
                bundle.putBoolean("first_start_activity", false);
            }
            bundle.putBoolean("is_accept_call", true);
            intentAcceptClick.putExtras(bundle);
            // Request codes 1001 and 1002 keep the answer and decline PendingIntents apart from
            // each other and from the code-1000 content intent.
            PendingIntent pendingIntentAcceptClick = PendingIntent.getActivity(
                    mApplicationController,
                    1001,
                    intentAcceptClick,
                    Utilities.getFlagUpdateCurrentNew());
            Intent intentDeclineClick = new Intent(mApplicationController, DeclineCallReceiver.class);
            PendingIntent pendingIntentDeclineClick = PendingIntent.getBroadcast(
                    mApplicationController,
                    1002,
                    intentDeclineClick,
                    Utilities.getFlagUpdateCurrentNew());
            mBuilder.addAction(com.mytel.myid.R.drawable.ic_end_call_notificaiton,
                    mRes.getString(com.mytel.myid.R.string.decline), pendingIntentDeclineClick);
            mBuilder.addAction(com.mytel.myid.R.drawable.ic_hang_call_notification,
                    mRes.getString(com.mytel.myid.R.string.answer), pendingIntentAcceptClick);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mBuilder.setChannelId(mApplicationController.getChannelIdFromCache(idOnOff));
        }
        mMsgNotif = mBuilder.build();
        // Replacing the flags with ongoing only drops the builder's auto-cancel, so the call
        // notification stays until cancelled by id.
        mMsgNotif.flags = Notification.FLAG_ONGOING_EVENT;
        mApplicationController.notifyWrapper(idOnOff, mMsgNotif, idOnOff);
    }

    /**
     * True once any call notification has attached a full-screen intent.
     */
    public boolean isShowingHeadUpCallNotification() {
        return isShowingHeadUpCallNotification;
    }

    /**
     * Works out the name and avatar for a call. A saved contact gives its name. A stranger gives
     * the friend name and avatar, ahead of a non-contact in state 1, which gives only an avatar.
     * Without a match the number is shown.
     */
    public void setParamsNotifyCall(Intent onClickIntent, final String notifyNumber, final int idOnOff,
                                    final int callType, final boolean isCallOut, boolean isShowHeadUpCall) {
        if (!SettingBusiness.getInstance(mApplicationController).getPrefSettingOnNoti()) {
            return;
        }
        final AvatarBusiness mAvatarBusiness = mApplicationController.getAvatarBusiness();
        // The title is the calling string followed by an ellipsis.
        String title = mApplicationController.getResources().getString(com.mytel.myid.R.string.call_state_calling) + "...";
        String message = notifyNumber;
        String avatarUrl = null;
        PhoneNumber phoneNumber = mApplicationController.getContactBusiness().getPhoneNumberFromNumber(notifyNumber);
        if (phoneNumber == null || phoneNumber.getId() == null) {
            StrangerPhoneNumber stranger = mApplicationController.getStrangerBusiness()
                    .getExistStrangerPhoneNumberFromNumber(notifyNumber);
            NonContact nonContact = mApplicationController.getContactBusiness().getExistNonContact(notifyNumber);
            if (stranger != null) {
                message = stranger.getFriendName();
                avatarUrl = stranger.getStrangerType() != StrangerPhoneNumber.StrangerType.other_app_stranger ?
                        mAvatarBusiness.getAvatarUrl(stranger.getFriendAvatarUrl(), notifyNumber, avatarSize)
                        : stranger.getFriendAvatarUrl();
            } else if (nonContact != null && nonContact.getState() == 1) {
                avatarUrl = mAvatarBusiness.getAvatarUrl(nonContact.getLAvatar(), notifyNumber, avatarSize);

            }
        } else {
            message = phoneNumber.getName();
            String lastAvatarName = phoneNumber.getLastChangeAvatar();
            avatarUrl = mAvatarBusiness.getAvatarUrl(lastAvatarName, notifyNumber, avatarSize);
        }

        // Only a cached avatar is used; a call notification never waits for a download, and the
        // cache lookup uses currentThreadId.
        Bitmap largeIcon = !TextUtils.isEmpty(avatarUrl) ?
                mAvatarBusiness.getBitmapFromCache(avatarUrl, currentThreadId) : null;
        setNotifyCall(onClickIntent, largeIcon, message, title, idOnOff, callType, isCallOut, isShowHeadUpCall);
    }

    /**
     * Creates the drive channel once with low importance and no lights, vibration, badge or sound.
     * Later calls return early when the channel exists.
     */
    private void checkAndCreateGoogleDriveChannel() {
        if (mNotificationManager == null) {
            mNotificationManager = (NotificationManager) mApplicationController.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (mNotificationManager.getNotificationChannel(GOOGLE_DRIVE_CHANNEL) != null)
                return;
            NotificationChannel notificationChannel = new NotificationChannel(GOOGLE_DRIVE_CHANNEL,
                    GOOGLE_DRIVE_CHANNEL, NotificationManager.IMPORTANCE_LOW);
            // Configure the notification channel.
            notificationChannel.setDescription("google drive description");
            notificationChannel.enableLights(false);
            notificationChannel.enableVibration(false);
            notificationChannel.setShowBadge(false);
            notificationChannel.setSound(null, null);
            mNotificationManager.createNotificationChannel(notificationChannel);
        }
    }

    /**
     * Shows or updates the backup progress notification on the drive channel. It skips the global
     * setting check and posts through the main-thread handler.
     */
    public void showNotificationGoogleDrive(String title, String contentText, int percent) {
        checkAndCreateGoogleDriveChannel();
        Intent resultIntent;
        PendingIntent pendingIntent;
        resultIntent = new Intent(mApplicationController, BackupActivity.class);
        pendingIntent = PendingIntent.getActivity(mApplicationController, 122, resultIntent,
                Utilities.getFlagUpdateCurrentNew());
        boolean indeterminate = false;
        // -1 is the sentinel for unknown progress: the bar becomes indeterminate, otherwise
        // percent out of 100 (40 shows 40/100).
        if (percent == -1) {
            indeterminate = true;
        }
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(mApplicationController, GOOGLE_DRIVE_CHANNEL)
                .setContentText(contentText)
                .setContentTitle(title)
                .setContentIntent(pendingIntent)
                .setProgress(100, percent, indeterminate)
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .setDefaults(0)
                .setSmallIcon(R.drawable.ic_message_notify)
                .setOngoing(true);
        // The builder is captured by the lambda and built on the main thread; the fixed id keeps
        // every update in one entry.
        mApplicationController.getHandlerMainThread().post(() -> mNotificationManager.notify(SYNC_DRIVE_NOTIFICATION_ID, mBuilder.build()));
    }

    /**
     * Removes the backup progress entry on the main thread, fetching the manager first if no
     * progress was ever shown.
     */
    public void cancelNotificationSyncGoogleDrive() {
        if (mNotificationManager == null) {
            mNotificationManager = (NotificationManager) mApplicationController.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        mApplicationController.getHandlerMainThread().post(() -> mNotificationManager.cancel(SYNC_DRIVE_NOTIFICATION_ID));
    }

    /**
     * Shows the ongoing group call notification. Without camera it opens ConnectActivity in
     * ringing mode; with camera it opens VideoRoomActivity for the thread.
     */
    public void drawNotifyCallGroup(ThreadMessage mThreadMessage, int callType, boolean isEnableCam, boolean isShowHeadUp) {
        if (!SettingBusiness.getInstance(mApplicationController).getPrefSettingOnNoti()) return;
        Intent onClickIntent;
        if (mApplicationController.getReengAccountBusiness().isValidAccount()) {
            if (!isEnableCam) {
                onClickIntent = new Intent(mApplicationController, ConnectActivity.class);
                onClickIntent.putExtra("thread_id", mThreadMessage.getId());
                onClickIntent.putExtra("ringing", true);
            } else {
                onClickIntent = new Intent(mApplicationController, VideoRoomActivity.class);
                onClickIntent.putExtra("org.appspot.apprtc.LOOPBACK", false);
                onClickIntent.putExtra("org.appspot.apprtc.CMDLINE", false);
                onClickIntent.putExtra("org.appspot.apprtc.RUNTIME", 0);
                onClickIntent.putExtra("thread_id", mThreadMessage.getId());
            }

        } else {
            onClickIntent = mApplicationController.getPackageManager().getLaunchIntentForPackage(
                    mApplicationController.getPackageName());
            onClickIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            onClickIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        if (mApplicationController.isReady()) {
            Log.i(TAG, "ready");
            // Same id choice as drawNotifyCall: head-up applies only to a voice call with head-up
            // requested.
            int idNotify = isShowHeadUp && !isEnableCam
                    ? 2147483634
                    : 2147483642;
            // isEnableCam is passed as the connected flag, so a camera call is drawn as connected
            // and gets no answer or decline actions.
            setParamsNotifyCallGroup(onClickIntent, mThreadMessage, idNotify, callType,
                    isEnableCam, isShowHeadUp);
        } else {
            Log.i(TAG, "IMService not ready");
        }
    }

    /**
     * Posts at once without a large icon, then loads the group avatar and reposts under the same
     * id. The message says calling or come back depending on the connected flag.
     */
    public void setParamsNotifyCallGroup(Intent onClickIntent, final ThreadMessage threadMessage,
                                         final int idOnOff, final int callType, final boolean isCallConnected, boolean isShowHeadUpCall) {
        if (!SettingBusiness.getInstance(mApplicationController).getPrefSettingOnNoti()) {
            return;
        }
        final AvatarBusiness mAvatarBusiness = mApplicationController.getAvatarBusiness();
        final String title = threadMessage.getThreadName();
        // The message is fixed from the flag passed in, even when the async redraw later reads a
        // newer connected state.
        final String message = !isCallConnected ? mApplicationController.getResources().getString(com.mytel.myid.R.string.call_state_calling) + "..."
                : mApplicationController.getResources().getString(com.mytel.myid.R.string.title_comeback_call_group) + "...";

        String avatarUrl = mAvatarBusiness.getGroupAvatarUrl(threadMessage, threadMessage.getGroupAvatar());
        if (!TextUtils.isEmpty(avatarUrl)) {
            GlideImageLoader.ImageLoadingListener listener = new GlideImageLoader.ImageLoadingListener() {
                @Override
                public void onLoadingStarted() {
                }

                @Override
                public void onLoadingFailed(String imageUri, GlideException e) {
                    // Both callbacks read the call business's current connected state. If the call
                    // connected during the load, the redraw drops the answer and decline actions.
                    setNotifyCallGroup(onClickIntent, null, title, message, idOnOff,
                            callType, mApplicationController.getCallBusiness().isCallConnected(), isShowHeadUpCall, threadMessage);
                }

                @Override
                public void onLoadingComplete(Bitmap loadedImage) {
                    // The bitmap is resized to 180 by 180 and rounded with radius 50 on a single
                    // background thread, then drawn on the main thread.
                    Observable.fromCallable(() -> Utilities.getRoundedCornerBitmap(
                            Utilities.getResizedBitmap(loadedImage, 180, 180), 50))
                            .subscribeOn(Schedulers.single())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(rESource -> setNotifyCallGroup(onClickIntent, rESource, title, message, idOnOff, callType,
                                    mApplicationController.getCallBusiness().isCallConnected(), isShowHeadUpCall, threadMessage));
                }
            };
            GlideImageLoader mGlideImageLoader = new GlideImageLoader(listener);
            mGlideImageLoader.loadBitmap(avatarUrl);
        }
        // Runs right after starting the load, so the notification shows before the avatar is
        // ready.
        setNotifyCallGroup(onClickIntent, null, title, message, idOnOff, callType, isCallConnected, isShowHeadUpCall, threadMessage);
    }

    /**
     * Builds the ongoing group call notification. isCallOut here carries the connected state, and
     * answering opens ConnectActivity with answer_notify while decline goes to
     * DeclineCallGroupReceiver.
     */
    private void setNotifyCallGroup(Intent onClickIntent, Bitmap largeIcon, String title,
                                    String message, int idOnOff, int callType, boolean isCallOut, boolean isShowHeadUpCall, ThreadMessage threadMessage) {
        if (!SettingBusiness.getInstance(mApplicationController).getPrefSettingOnNoti()) {
            return;
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(mApplicationController, 1000,
                onClickIntent, Utilities.getFlagUpdateCurrentNew());
        long when = System.currentTimeMillis();
        int drawableRes = callType == AudioManager.MODE_IN_CALL
                ? R.drawable.ic_incall_notify : R.drawable.ic_outcall_notify;
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(mApplicationController)
                .setSmallIcon(drawableRes)
                .setAutoCancel(true)
                .setWhen(when)
                .setContentIntent(pendingIntent)
                .setContentTitle(title)
                .setContentText(message);
        if (largeIcon != null) {
            mBuilder.setLargeIcon(largeIcon);
        }
        if (!isCallOut && callType == AudioManager.MODE_IN_CALL) {
            Intent intentAcceptClick = new Intent(mApplicationController, ConnectActivity.class);
            intentAcceptClick.putExtra("thread_id", threadMessage.getId());
            intentAcceptClick.putExtra("ringing", true);
            intentAcceptClick.putExtra("answer_notify", true);
            // Unlike setNotifyCall, the answer intent carries no first_start_activity flag; only
            // the full-screen head-up setup depends on this check.
            if (Utilities.isNotShowActivityCall(mApplicationController.getApplicationContext())) {
                if (isShowHeadUpCall) {
                    mBuilder.setFullScreenIntent(pendingIntent, true);
                    mBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
                    isShowingHeadUpCallNotification = true;
                }

            }
            PendingIntent pendingIntentAcceptClick = PendingIntent.getActivity(
                    mApplicationController,
                    1001,
                    intentAcceptClick,
                    Utilities.getFlagUpdateCurrentNew());
            Intent intentDeclineClick = new Intent(mApplicationController, DeclineCallGroupReceiver.class);
            PendingIntent pendingIntentDeclineClick = PendingIntent.getBroadcast(
                    mApplicationController,
                    1002,
                    intentDeclineClick,
                    Utilities.getFlagUpdateCurrentNew());

            mBuilder.addAction(com.mytel.myid.R.drawable.ic_end_call_notificaiton,
                    mRes.getString(com.mytel.myid.R.string.decline), pendingIntentDeclineClick);
            mBuilder.addAction(com.mytel.myid.R.drawable.ic_hang_call_notification,
                    mRes.getString(com.mytel.myid.R.string.answer), pendingIntentAcceptClick);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mBuilder.setChannelId(mApplicationController.getChannelIdFromCache(idOnOff));
        }
        mMsgNotif = mBuilder.build();
        // Ongoing only, as in setNotifyCall, so the group call entry stays until cancelled by id.
        mMsgNotif.flags = Notification.FLAG_ONGOING_EVENT;
        mApplicationController.notifyWrapper(idOnOff, mMsgNotif, idOnOff);
    }

    /**
     * Loads the community thumbnail first and hands drawing to MessageNotificationManager. Nothing
     * appears until the load reports.
     */
    public void drawMessagesCommunityNotification(ApplicationController applicationController,
                                                  String thumb, String title, String content, String cId, String messageId) {
        if (!SettingBusiness.getInstance(applicationController).getPrefSettingOnNoti()) return;

        GlideImageLoader.ImageLoadingListener listener = new GlideImageLoader.ImageLoadingListener() {
            @Override
            public void onLoadingStarted() {
            }

            @Override
            public void onLoadingFailed(String imageUri, GlideException e) {
                Log.d(TAG, "draw notification load image ---> onLoadingFailed");
                // On failure the ic_thread_mocha bitmap decoded in the constructor is used.
                MessageNotificationManager.getInstance(applicationController).drawNotificationCommunity(title, content,
                        cId, messageId, largeAvatarMocha);
            }

            @Override
            public void onLoadingComplete(Bitmap loadedImage) {
                Log.d(TAG, "draw notification load image ---> onLoadingComplete");
                if (loadedImage != null) {
                    MessageNotificationManager.getInstance(applicationController).drawNotificationCommunity(title, content,
                            cId, messageId, loadedImage);
                } else {
                    // A completed load with a null bitmap uses the default avatar instead, unlike
                    // the failure path.
                    MessageNotificationManager.getInstance(applicationController).drawNotificationCommunity(title, content,
                            cId, messageId, largeAvatarDefault);
                }
            }
        };
        Log.d(TAG, "draw notification load image ---> loadAvatar: " + thumb);
        mApplicationController.getAvatarBusiness().loadAvatarCommunityNotification(thumb, listener, avatarSize);
    }
}
