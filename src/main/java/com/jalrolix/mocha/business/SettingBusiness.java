/*
 * Reads and writes the user's settings in one private shared preferences file, through a single
 * instance made from the application context. Most settings are booleans, each with its own
 * default when never stored. Notifications and group notifications also store an end time.
 * Switching one off with an option stores now plus that option's span. checkSettingNotiOn turns it
 * back on once that time has passed, so something has to call it for a timed off to end. Muted
 * threads are kept as a string set of ids.
 */
package com.jalrolix.mocha.business;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.text.TextUtils;

import com.jalrolix.mocha.fragment.setting.notify.BlockPushModel;
import com.jalrolix.mocha.util.Log;

import java.util.HashSet;
import java.util.Set;

/**
 * The user's settings: notifications (on/off with an end time, group messages, sound, vibration,
 * preview), message and media options. All are kept in the app's shared preferences.
 */
public class SettingBusiness {
    private static final String TAG = SettingBusiness.class.getSimpleName();
    /**
     * Every key below lives in this one file, so renaming it would make every setting read as its
     * default again.
     */
    private static final String PREF_NAME = "com.jalrolix.reeng.app";
    private static final String PREF_SETTING_ON_NOTI = "PREF_SETTING_ON_NOTI";
    private static final String PREF_SETTING_NOTI_UNTIL = "PREF_SETTING_NOTI_UNTIL";
    private static final String PREF_SETTING_NOTI_GROUP = "PREF_SETTING_NOTI_GROUP";
    private static final String PREF_SETTING_NOTI_GROUP_UNTIL = "PREF_SETTING_NOTI_GROUP_UNTIL";
    private static final String PREF_SETTING_RINGTONE = "PREF_SETTING_RINGTONE";
    private static final String PREF_SETTING_VIBRATE = "PREF_SETTING_VIBRATE";
    private static final String PREF_SETTING_PREVIEW_MSG = "PREF_SETTING_PREVIEW_MSG";
    private static final String PREF_SETTING_MSG_IN_POPUP = "PREF_SETTING_MSG_IN_POPUP";
    private static final String PREF_SETTING_ENABLE_UNLOCK = "PREF_SETTING_ENABLE_UNLOCK";
    private static final String PREF_SETTING_NOTIFY_NEW_USER = "PREF_SETTING_NOTIFY_NEW_USER";
    private static final String PREF_SETTING_SYSTEM_SOUND = "PREF_SETTING_SYSTEM_SOUND";
    private static final String PREF_SETTING_NOTIFICATION_SOUND = "PREF_SETTING_NOTIFICATION_SOUND";
    private static final String PREF_SETTING_HD_IMAGE = "PREF_SETTING_HD_IMAGE";
    private static final String PREF_SETTING_SHOW_MEDIA = "PREF_SETTING_SHOW_MEDIA";
    private static final String PREF_SETTING_AUTO_PLAY_STICKER = "PREF_SETTING_AUTO_PLAY_STICKER";
    private static final String PREF_SETTING_OFF_MUSIC_IN_ROOM = "PREF_SETTING_OFF_MUSIC_IN_ROOM";
    private static final String PREF_SETTING_REPLY_SMS = "PREF_SETTING_REPLY_SMS";
    private static final String PREF_SETTING_AUTO_SMS_OUT = "PREF_SETTING_AUTO_SMS_OUT";
    private static final String PREF_SETTING_RECEIVE_SMS_OUT = "PREF_SETTING_RECEIVE_SMS_OUT";
    private static final String PREF_SETTING_KEYBOARD_SEND = "PREF_SETTING_KEYBOARD_SEND";
    private static final String PREF_SETTING_ENABLE_SEEN = "PREF_SETTING_ENABLE_SEEN";
    private static final String PREF_SETTING_BIRTHDAY_REMINDER = "PREF_SETTING_BIRTHDAY_REMINDER";
    private static final String PREF_SETTING_FONT_SIZE = "PREF_SETTING_FONT_SIZE";
    private static final String PREF_SILENT_THREAD = "PREF_SILENT_THREAD";
    private static final String PREF_REGISTER_OA_THREAD = "PREF_REGISTER_OA_THREAD";
    // off times offered by the dialog: 15 minutes, 1 hour, 8 hours, 24 hours
    private static final long[] OFF_TIMES = {15 * 60 * 1000L, 60 * 60 * 1000L,
            8 * 60 * 60 * 1000L, 24 * 60 * 60 * 1000L};

    /**
     * Made once by getInstance and kept for the life of the process.
     */
    private static SettingBusiness mInstance;
    private final Context mContext;
    private final SharedPreferences mPref;

    private SettingBusiness(Context context) {
        // The application context is kept instead of the given one, so the singleton never holds
        // an activity alive.
        mContext = context.getApplicationContext();
        mPref = mContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so two threads calling at first use cannot make two instances. The context of
     * the first call is used and later ones are ignored.
     */
    public static synchronized SettingBusiness getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new SettingBusiness(context);
        }
        return mInstance;
    }

    /**
     * Returns def when the key was never written.
     */
    private boolean getBoolean(String key, boolean def) {
        return mPref.getBoolean(key, def);
    }

    /**
     * apply() updates the in-memory values at once, so a following get sees the new value. The
     * file is written in the background and no failure is reported.
     */
    private void putBoolean(String key, boolean value) {
        mPref.edit().putBoolean(key, value).apply();
    }

    /*------------------------- notification on/off -------------------------*/

    public boolean getPrefSettingOnNoti() {
        return getBoolean(PREF_SETTING_ON_NOTI, true);
    }

    /**
     * Turns notifications on, or off until the time of the chosen option (0..3); option -1 turns
     * them off with no end.
     */
    public void setPrefSettingOnOffNoti(boolean isOn, int optionSelected) {
        // When on, the end time is 0. When off, it comes from the option: option 1 at now =
        // 1,000,000 ms gives 1,000,000 + 3,600,000 = 4,600,000. An option outside 0..3 gives -1,
        // which checkSettingNotiOn never treats as passed, so notifications stay off until
        // switched on.
        long until = isOn ? 0 : getPrefSettingOnOffNotiTime(optionSelected);
        setPrefSettingOnOffNotify(isOn, until);
    }

    /**
     * Turns notifications on or off; when off, until is the time (ms) at which they come back,
     * 0 or less for never.
     */
    public void setPrefSettingOnOffNotify(boolean isOn, long until) {
        // Both keys go through one editor so they are written together. The until value is forced
        // to 0 when on, so an on state never keeps an old end time.
        mPref.edit().putBoolean(PREF_SETTING_ON_NOTI, isOn)
                .putLong(PREF_SETTING_NOTI_UNTIL, isOn ? 0 : until).apply();
    }

    /**
     * The time at which notifications switched off with this option come back on, or -1 when the
     * option has no end.
     */
    public long getPrefSettingOnOffNotiTime(int optionSelected) {
        // Any option outside 0..3 lands here, not just -1. In range, option 2 at now = 1,000,000
        // gives 1,000,000 + 28,800,000 = 29,800,000.
        if (optionSelected < 0 || optionSelected >= OFF_TIMES.length) return -1;
        return System.currentTimeMillis() + OFF_TIMES[optionSelected];
    }

    /**
     * 0 when notifications are on or were never switched off; -1 when they were switched off with
     * no end.
     */
    public long getSettingUntilTime() {
        return mPref.getLong(PREF_SETTING_NOTI_UNTIL, 0);
    }

    /**
     * Returns the same stored value as getSettingUntilTime.
     */
    public long getTimeToStartSettingNoti() {
        return getSettingUntilTime();
    }

    /**
     * Turns notifications (and group notifications) back on when their off time has passed.
     */
    public void checkSettingNotiOn() {
        // One reading of the clock is used for both checks.
        long now = System.currentTimeMillis();
        if (!getPrefSettingOnNoti()) {
            long until = getSettingUntilTime();
            // An until of 0 or less means off with no end, so only a positive time can pass. A
            // time equal to now counts as passed.
            if (until > 0 && until <= now) {
                Log.i(TAG, "notification off time passed, turn on");
                setPrefSettingOnOffNotify(true, 0);
            }
        }
        // Same rule for group messages, with their own flag and end time.
        if (!getSettingNotifyMessageGroup()) {
            long until = mPref.getLong(PREF_SETTING_NOTI_GROUP_UNTIL, 0);
            if (until > 0 && until <= now) {
                setPrefSettingNotifyMessageGroup(true, 0);
            }
        }
    }

    public boolean getSettingNotifyMessageGroup() {
        return getBoolean(PREF_SETTING_NOTI_GROUP, true);
    }

    /**
     * Uses the same option table and the same -1 rule as the general switch.
     */
    public void setPrefSettingNotiMessageGroup(boolean isOn, int optionSelected) {
        setPrefSettingNotifyMessageGroup(isOn, isOn ? 0 : getPrefSettingOnOffNotiTime(optionSelected));
    }

    public void setPrefSettingNotifyMessageGroup(boolean isOn, long until) {
        mPref.edit().putBoolean(PREF_SETTING_NOTI_GROUP, isOn)
                .putLong(PREF_SETTING_NOTI_GROUP_UNTIL, isOn ? 0 : until).apply();
    }

    /*------------------------- silent threads -------------------------*/

    /**
     * True when notifications of this thread (group server id or friend number) are muted.
     */
    public boolean checkExistInSilentThread(String id) {
        // A null or empty id is never muted.
        if (TextUtils.isEmpty(id)) return false;
        return mPref.getStringSet(PREF_SILENT_THREAD, new HashSet<>()).contains(id);
    }

    /**
     * Mutes (isSilent) or unmutes the thread the model names.
     */
    public void updateSilentThread(BlockPushModel model, boolean isSilent) {
        if (model == null || TextUtils.isEmpty(model.getId())) return;
        // The set returned by getStringSet must not be changed in place, so a copy is edited and
        // then stored. Adding an id already there, or removing one that is absent, leaves the set
        // as it was.
        Set<String> silent = new HashSet<>(mPref.getStringSet(PREF_SILENT_THREAD, new HashSet<>()));
        if (isSilent) silent.add(model.getId());
        else silent.remove(model.getId());
        mPref.edit().putStringSet(PREF_SILENT_THREAD, silent).apply();
    }

    /**
     * True when the official account thread was registered as one that shows no notification.
     */
    public boolean checkExistInRegisterOAThread(String serverId) {
        // A null or empty id never matches.
        if (TextUtils.isEmpty(serverId)) return false;
        return mPref.getStringSet(PREF_REGISTER_OA_THREAD, new HashSet<>()).contains(serverId);
    }

    /*------------------------- sound and vibration -------------------------*/

    public boolean getPrefRingtone() {
        return getBoolean(PREF_SETTING_RINGTONE, true);
    }

    public void setPrefRingtone(boolean isOn) {
        putBoolean(PREF_SETTING_RINGTONE, isOn);
    }

    public boolean getPrefVibrate() {
        return getBoolean(PREF_SETTING_VIBRATE, true);
    }

    public void setPrefVibrate(boolean isOn) {
        putBoolean(PREF_SETTING_VIBRATE, isOn);
    }

    public boolean isPrefSystemSound() {
        return getBoolean(PREF_SETTING_SYSTEM_SOUND, true);
    }

    public void setPrefSystemSound(boolean enable) {
        putBoolean(PREF_SETTING_SYSTEM_SOUND, enable);
    }

    /**
     * The sound the user picked, or the system's default notification sound.
     */
    public Uri getNotificationSoundUri() {
        // Null when no sound was ever picked or the pick was cleared.
        String uri = mPref.getString(PREF_SETTING_NOTIFICATION_SOUND, null);
        // A missing value and an empty value both fall back to the default notification sound.
        if (TextUtils.isEmpty(uri)) {
            return RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        }
        return Uri.parse(uri);
    }

    public void setPrefNotificationSound(Uri uri) {
        // Passing null stores null, which SharedPreferences treats as removing the key, so the
        // default sound is used again.
        mPref.edit().putString(PREF_SETTING_NOTIFICATION_SOUND, uri == null ? null : uri.toString()).apply();
    }

    /**
     * Returns the title of the sound that getNotificationSoundUri resolves to. Returns an empty
     * string when no ringtone can be made for that sound or the lookup throws.
     */
    public String getNotificationSoundName() {
        try {
            Ringtone ringtone = RingtoneManager.getRingtone(mContext, getNotificationSoundUri());
            if (ringtone != null) return ringtone.getTitle(mContext);
        } catch (Exception e) {
            Log.e(TAG, "getNotificationSoundName", e);
        }
        return "";
    }

    /**
     * The sound to play for a notification: the picked one while system sound is on, otherwise
     * the default.
     */
    public Uri getCurrentSoundUri() {
        // With system sound off, the picked sound is ignored and the default is played.
        if (isPrefSystemSound()) {
            return getNotificationSoundUri();
        }
        return RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    }

    /*------------------------- message notification -------------------------*/

    public boolean getPrefPreviewMsg() {
        return getBoolean(PREF_SETTING_PREVIEW_MSG, true);
    }

    public void setPrefPreviewMsg(boolean isOn) {
        putBoolean(PREF_SETTING_PREVIEW_MSG, isOn);
    }

    public boolean getPrefMsgInPopup() {
        return getBoolean(PREF_SETTING_MSG_IN_POPUP, false);
    }

    public void setPrefMsgInPopup(boolean isOn) {
        putBoolean(PREF_SETTING_MSG_IN_POPUP, isOn);
    }

    public boolean getPrefEnableUnlock() {
        return getBoolean(PREF_SETTING_ENABLE_UNLOCK, false);
    }

    public void setPrefEnableUnlock(boolean isOn) {
        putBoolean(PREF_SETTING_ENABLE_UNLOCK, isOn);
    }

    public boolean getPrefSettingNotifyNewUser() {
        return getBoolean(PREF_SETTING_NOTIFY_NEW_USER, true);
    }

    public void setPrefSettingNotifyNewUser(boolean isOn) {
        putBoolean(PREF_SETTING_NOTIFY_NEW_USER, isOn);
    }

    /*------------------------- media -------------------------*/

    public boolean getPrefEnableHDImage() {
        return getBoolean(PREF_SETTING_HD_IMAGE, false);
    }

    public void setPrefEnableHDImage(boolean state) {
        putBoolean(PREF_SETTING_HD_IMAGE, state);
    }

    public boolean getPrefShowMedia() {
        return getBoolean(PREF_SETTING_SHOW_MEDIA, true);
    }

    public void setPrefShowMedia(boolean state) {
        putBoolean(PREF_SETTING_SHOW_MEDIA, state);
    }

    public boolean getPrefAutoPlaySticker() {
        return getBoolean(PREF_SETTING_AUTO_PLAY_STICKER, true);
    }

    public void setPrefAutoPlaySticker(boolean state) {
        putBoolean(PREF_SETTING_AUTO_PLAY_STICKER, state);
    }

    public boolean getPrefOffMusicInRoom() {
        return getBoolean(PREF_SETTING_OFF_MUSIC_IN_ROOM, false);
    }

    public void setPrefOffMusicInRoom(boolean state) {
        putBoolean(PREF_SETTING_OFF_MUSIC_IN_ROOM, state);
    }

    /*------------------------- chat -------------------------*/

    public boolean getPrefReplySms() {
        return getBoolean(PREF_SETTING_REPLY_SMS, false);
    }

    public void setPrefReplySms(boolean isChecked) {
        putBoolean(PREF_SETTING_REPLY_SMS, isChecked);
    }

    public boolean isEnableAutoSmsOut() {
        return getBoolean(PREF_SETTING_AUTO_SMS_OUT, false);
    }

    public void setPrefEnableAutoSmsOut(boolean state) {
        putBoolean(PREF_SETTING_AUTO_SMS_OUT, state);
    }

    public boolean isEnableReceiveSmsOut() {
        return getBoolean(PREF_SETTING_RECEIVE_SMS_OUT, true);
    }

    public void setPrefEnableReceiveSmsOut(boolean state) {
        putBoolean(PREF_SETTING_RECEIVE_SMS_OUT, state);
    }

    public boolean isSetupKeyboardSend() {
        return getBoolean(PREF_SETTING_KEYBOARD_SEND, false);
    }

    public void setPrefSetupKeyboardSend(boolean state) {
        putBoolean(PREF_SETTING_KEYBOARD_SEND, state);
    }

    public boolean getPrefEnableSeen() {
        return getBoolean(PREF_SETTING_ENABLE_SEEN, true);
    }

    public void setPrefEnableSeen(boolean state) {
        putBoolean(PREF_SETTING_ENABLE_SEEN, state);
    }

    public boolean getPrefBirthdayReminder() {
        return getBoolean(PREF_SETTING_BIRTHDAY_REMINDER, true);
    }

    public void setPrefBirthdayReminder(boolean state) {
        putBoolean(PREF_SETTING_BIRTHDAY_REMINDER, state);
    }

    /**
     * 1 small, 2 medium, 3 large.
     */
    public int getFontSize() {
        // Returns 2 when never set. setFontSize stores any int without checking the 1..3 range.
        return mPref.getInt(PREF_SETTING_FONT_SIZE, 2);
    }

    public void setFontSize(int size) {
        mPref.edit().putInt(PREF_SETTING_FONT_SIZE, size).apply();
    }
}
