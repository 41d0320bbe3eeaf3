/*
 * Keeps the signed-in account in memory, backed by a database row holding the number, token,
 * region, permission bits and avatar fields, while the options from a log-in answer live in a
 * private SharedPreferences file. init or initAccountFromDatabase loads the row,
 * createReengAccountBeforeLogin stores an inactive one, and the profile changes below are
 * persisted through updateReengAccount. updateAccountInfo merges a JSON answer into the
 * preferences, keeping stored values for absent keys, and notifies the VIP listeners when the VIP
 * flag flips. The signal key store is built on first use and cached both in a field and in the
 * preferences. logoutOffline deactivates the row and clears that cache along with a few preference
 * keys.
 */
package com.jalrolix.mocha.business;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Base64;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.datasource.ReengAccountDataSource;
import com.jalrolix.mocha.database.model.ReengAccount;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.FileHelper;
import com.jalrolix.mocha.helper.ListenerHelper;
import com.jalrolix.mocha.listeners.VipInfoChangeListener;
import com.jalrolix.mocha.module.libsignal.SignalEntity;
import com.jalrolix.mocha.module.libsignal.SignalProtocolStore;
import com.jalrolix.mocha.network.upload.UploadListener;
import com.jalrolix.mocha.network.upload.UploadRequest;
import com.jalrolix.mocha.util.Log;

import org.jivesoftware.smack.XMPPException;
import org.json.JSONObject;

import java.io.File;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The signed-in account: the number (jid), token and region read from the database, and the
 * account options the server sends at log-in (operator, VIP, call-out, ...) kept in the
 * preferences.
 */
public class ReengAccountBusiness {
    private static final String TAG = ReengAccountBusiness.class.getSimpleName();
    /**
     * Preference keys, each naming one value in the private file opened in the constructor.
     * Renaming a key orphans whatever installed devices already stored under the old name.
     */
    private static final String PREF_ANONYMOUS = "PREF_ACCOUNT_ANONYMOUS";
    private static final String PREF_REVISION = "PREF_ACCOUNT_REVISION";
    private static final String PREF_OPERATOR = "PREF_ACCOUNT_OPERATOR";
    private static final String PREF_VIP = "PREF_ACCOUNT_VIP";
    private static final String PREF_CBNV = "PREF_ACCOUNT_CBNV";
    private static final String PREF_SUB_TYPE = "PREF_ACCOUNT_SUB_TYPE";
    private static final String PREF_USER_TYPE = "PREF_ACCOUNT_USER_TYPE";
    private static final String PREF_CALL_ENABLE = "PREF_ACCOUNT_CALL_ENABLE";
    private static final String PREF_CALL_OUT_STATE = "PREF_ACCOUNT_CALL_OUT_STATE";
    private static final String PREF_CALL_OUT_GLOBAL = "PREF_ACCOUNT_CALL_OUT_GLOBAL";
    private static final String PREF_CALL_GROUP_ENABLE = "PREF_ACCOUNT_CALL_GROUP_ENABLE";
    private static final String PREF_MAX_MEMBER_CALL_GROUP = "PREF_ACCOUNT_MAX_MEMBER_CALL_GROUP";
    private static final String PREF_FCALL_VIA_FS = "PREF_ACCOUNT_FCALL_VIA_FS";
    private static final String PREF_E2E_CALL = "PREF_ACCOUNT_E2E_CALL";
    private static final String PREF_E2E_CHAT = "PREF_ACCOUNT_E2E_CHAT";
    private static final String PREF_SMS_IN = "PREF_ACCOUNT_SMS_IN";
    private static final String PREF_AVNO_ENABLE = "PREF_ACCOUNT_AVNO_ENABLE";
    private static final String PREF_CHANGE_NUMBER = "PREF_ACCOUNT_CHANGE_NUMBER";
    private static final String PREF_TRANSLATE = "PREF_ACCOUNT_TRANSLATE";
    private static final String PREF_UPLOAD_LOG = "PREF_ACCOUNT_UPLOAD_LOG";
    private static final String PREF_MOCHA_API = "PREF_ACCOUNT_MOCHA_API";
    private static final String PREF_LOCATION_ID = "PREF_ACCOUNT_LOCATION_ID";
    private static final String PREF_EMAIL = "PREF_ACCOUNT_EMAIL";
    private static final String PREF_TOKEN_CHAT_BOT = "PREF_ACCOUNT_TOKEN_CHAT_BOT";
    private static final String PREF_DOMAIN_CHAT_BOT = "PREF_ACCOUNT_DOMAIN_CHAT_BOT";
    private static final String PREF_PACKAGE_CODE_SUB = "PREF_ACCOUNT_PACKAGE_CODE_SUB";
    private static final String PREF_NUMBER_CCLASS = "PREF_ACCOUNT_NUMBER_CCLASS";
    private static final String PREF_NAME_CCLASS = "PREF_ACCOUNT_NAME_CCLASS";
    private static final String PREF_MSG_FORCE_UPDATE = "PREF_ACCOUNT_MSG_FORCE_UPDATE";
    private static final String PREF_URL_FORCE_UPDATE = "PREF_ACCOUNT_URL_FORCE_UPDATE";
    private static final String PREF_SHOW_FORCE_DIALOG = "PREF_ACCOUNT_SHOW_FORCE_DIALOG";
    private static final String PREF_DEV = "PREF_ACCOUNT_DEV";
    private static final String PREF_SSL = "PREF_ACCOUNT_SSL";
    private static final String PREF_EMULATOR_CAM = "PREF_ACCOUNT_EMULATOR_CAM";
    private static final String PREF_GAME_IQ_PLAYED = "PREF_ACCOUNT_GAME_IQ_PLAYED";
    private static final String PREF_SIGNAL_STORE = "PREF_ACCOUNT_SIGNAL_STORE";
    private static final String PREF_LANGUAGE = "PREF_LANGUAGE";
    // permission bit of the account that shows the birthday to friends
    private static final int PERMISSION_SHOW_BIRTHDAY = 1;
    /**
     * Passed to every build, serialize and restore call in getSignalProtocolStore, so the saved
     * blob is always written and read with the same pair of ids.
     */
    private static final int SIGNAL_PRE_KEY_ID = 1;
    private static final int SIGNAL_SIGNED_PRE_KEY_ID = 1;

    private final ApplicationController mApplication;
    /**
     * Opened once in the constructor. It holds the server options, local flags and the serialized
     * signal store, separately from the database row.
     */
    private SharedPreferences mPref;
    private ReengAccountDataSource mAccountDataSource;
    /**
     * In-memory copy of the account row. It is null until init or a create, and updateReengAccount
     * replaces it with its argument. The profile setters change this object and then write it
     * back.
     */
    private ReengAccount mCurrentAccount;
    /**
     * Cache of the signal keys, filled by getSignalProtocolStore. It is set back to null on
     * log-out and when a new account is created, so the next call reloads or rebuilds it.
     */
    private SignalProtocolStore mSignalProtocolStore;
    /**
     * Copy-on-write, so the notification loops iterate over a snapshot and a listener may add or
     * remove itself during onChange without a ConcurrentModificationException.
     */
    private final CopyOnWriteArrayList<VipInfoChangeListener> mVipInfoChangeListeners = new CopyOnWriteArrayList<>();

    /**
     * Only opens the preferences. The database is not read until init, so the account getters
     * return null before then.
     */
    public ReengAccountBusiness(ApplicationController application) {
        this.mApplication = application;
        this.mPref = application.getSharedPreferences("com.jalrolix.reeng.app", Context.MODE_PRIVATE);
    }

    /**
     * Call this before reading any account field. It fetches the data source singleton and loads
     * the stored account.
     */
    public void init() {
        mAccountDataSource = ReengAccountDataSource.getInstance(mApplication);
        initAccountFromDatabase();
    }

    /**
     * Replaces the in-memory account with the stored row. The data source is fetched here too, in
     * case init was skipped. The log records only whether a row was found.
     */
    public void initAccountFromDatabase() {
        if (mAccountDataSource == null) {
            mAccountDataSource = ReengAccountDataSource.getInstance(mApplication);
        }
        mCurrentAccount = mAccountDataSource.getAccount();
        Log.i(TAG, "initAccountFromDatabase: " + (mCurrentAccount != null));
    }

    public ReengAccount getCurrentAccount() {
        return mCurrentAccount;
    }

    /**
     * Makes the given account current and persists it. A null argument is ignored and leaves the
     * current account unchanged.
     */
    public void updateReengAccount(ReengAccount account) {
        if (account == null) return;
        mCurrentAccount = account;
        if (mAccountDataSource == null) {
            mAccountDataSource = ReengAccountDataSource.getInstance(mApplication);
        }
        // An id of 0 or less means the row was never stored, so it is inserted. Any positive id
        // updates the existing row.
        if (account.getId() <= 0) {
            mAccountDataSource.createReengAccount(account);
        } else {
            mAccountDataSource.updateReengAccount(account);
        }
    }

    /**
     * Stores a new, not yet active account for the number that is about to log in.
     */
    public ReengAccount createReengAccountBeforeLogin(ApplicationController application, String number, String regionCode) {
        ReengAccount account = new ReengAccount();
        account.setNumberJid(number);
        account.setRegionCode(regionCode);
        // Inactive, so isValidAccount returns false for this account whatever its number and
        // token.
        account.setActive(false);
        if (mAccountDataSource == null) {
            mAccountDataSource = ReengAccountDataSource.getInstance(application);
        }
        // The current account becomes the object the data source returns from the insert, not the
        // local one built above.
        mCurrentAccount = mAccountDataSource.createReengAccount(account);
        // Clears the cached key store. The next getSignalProtocolStore reloads the blob saved in
        // the preferences or, when none is saved, builds new keys for this account's number.
        mSignalProtocolStore = null;
        return mCurrentAccount;
    }

    /*--------------------------- account state --------------------------*/

    /**
     * An account that finished log-in: it has a number and a token and is active.
     */
    public boolean isValidAccount() {
        return mCurrentAccount != null && mCurrentAccount.isActive()
                && !TextUtils.isEmpty(mCurrentAccount.getJidNumber())
                && !TextUtils.isEmpty(mCurrentAccount.getToken());
    }

    /**
     * False once the server said this build is too old to connect (a forced update).
     */
    public boolean isValidRevision() {
        // The blocked revision is written only when a log-in answer carries blockRevision.
        // Example: a saved value equal to Config.REVISION gives false, while a missing, empty or
        // different value gives true.
        String blocked = mPref.getString(PREF_REVISION, null);
        return TextUtils.isEmpty(blocked) || !blocked.equals(Config.REVISION);
    }

    public boolean isAnonymousLogin() {
        return mPref.getBoolean(PREF_ANONYMOUS, false);
    }

    public void setAnonymous(boolean anonymous) {
        mPref.edit().putBoolean(PREF_ANONYMOUS, anonymous).apply();
    }

    /**
     * True for a user signed in with the operator account (not anonymous): the one that can buy
     * packages and pay.
     */
    public boolean checkUserLoginV2() {
        return isValidAccount() && !isAnonymousLogin();
    }

    /**
     * True when the user still has to add a phone number (anonymous or not signed in).
     */
    public boolean needAddNumber() {
        // Exact negation of checkUserLoginV2, so exactly one of the two is true at any moment.
        return !isValidAccount() || isAnonymousLogin();
    }

    public String getJidNumber() {
        return mCurrentAccount == null ? null : mCurrentAccount.getJidNumber();
    }

    public String getPhoneNumberLogin() {
        return getJidNumber();
    }

    public String getToken() {
        return mCurrentAccount == null ? null : mCurrentAccount.getToken();
    }

    public String getUserName() {
        return mCurrentAccount == null ? null : mCurrentAccount.getName();
    }

    public String getLastChangeAvatar() {
        return mCurrentAccount == null ? null : mCurrentAccount.getLastChangeAvatar();
    }

    public String getRegionCode() {
        // Falls back to "MM" when there is no account or its region is empty, so getCountryCode
        // and the country checks below never see null.
        if (mCurrentAccount == null || TextUtils.isEmpty(mCurrentAccount.getRegionCode())) {
            return "MM";
        }
        return mCurrentAccount.getRegionCode();
    }

    public String getCountryCode() {
        // Turns the region into its numeric calling code through the app's phone utility and
        // returns it as a string.
        return String.valueOf(mApplication.getPhoneUtil().getCountryCodeForRegion(getRegionCode()));
    }

    public boolean isVietnam() {
        return "VN".equals(getRegionCode());
    }

    public boolean isCambodia() {
        return "KH".equals(getRegionCode());
    }

    public boolean isTimorLeste() {
        return "TL".equals(getRegionCode());
    }

    /*--------------------------- language --------------------------*/

    public String getDeviceLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * The language the user chose in the app, or the device's.
     */
    public String getCurrentLanguage() {
        // The value is read here but no method in this class writes it.
        String language = mPref.getString(PREF_LANGUAGE, null);
        if (TextUtils.isEmpty(language)) {
            // Resources.getSystem reports the device-wide configuration, which can differ from
            // getDeviceLanguage's default locale once the process calls Locale.setDefault.
            return Resources.getSystem().getConfiguration().locale.getLanguage();
        }
        return language;
    }

    /*--------------------------- options sent by the server --------------------------*/

    /**
     * Stores the account options of a log-in answer.
     */
    public void updateAccountInfo(JSONObject info) {
        // A null answer changes nothing and fires no listener.
        if (info == null) return;
        // Captured before editing, so that the VIP transition can be detected after apply.
        boolean oldVip = isVip();
        SharedPreferences.Editor editor = mPref.edit();
        // Each put passes the currently stored value as the optX fallback, so a key missing from
        // the answer keeps the old option instead of resetting it. Flags arrive as integers and
        // only 1 means on: with "vip":2 the stored flag becomes false.
        editor.putString(PREF_OPERATOR, info.optString("operator", getOperator()));
        editor.putBoolean(PREF_VIP, info.optInt("vip", isVip() ? 1 : 0) == 1);
        editor.putBoolean(PREF_CBNV, info.optInt("cbnv", isCBNV() ? 1 : 0) == 1);
        // Read straight from the preferences because no getter returns the raw sub type.
        // isSubUser, isPlusSub and isProSub compare against it.
        editor.putInt(PREF_SUB_TYPE, info.optInt("subType", mPref.getInt(PREF_SUB_TYPE, 0)));
        editor.putInt(PREF_USER_TYPE, info.optInt("userType", getUserType()));
        editor.putBoolean(PREF_CALL_ENABLE, info.optInt("call", isCallEnable() ? 1 : 0) == 1);
        editor.putInt(PREF_CALL_OUT_STATE, info.optInt("callout", getCallOutState()));
        editor.putBoolean(PREF_CALL_OUT_GLOBAL, info.optInt("calloutGlobal", isCalloutGlobalEnable() ? 1 : 0) == 1);
        editor.putBoolean(PREF_CALL_GROUP_ENABLE, info.optInt("callGroup", isEnableCallGroup() ? 1 : 0) == 1);
        editor.putInt(PREF_MAX_MEMBER_CALL_GROUP, info.optInt("maxMemberCallGroup", getMaxMemberCallGroup()));
        editor.putBoolean(PREF_FCALL_VIA_FS, info.optInt("fcallviafs", isEnableFCallViaFS() ? 1 : 0) == 1);
        editor.putBoolean(PREF_E2E_CALL, info.optInt("e2eCall", isE2eCallEnable() ? 1 : 0) == 1);
        editor.putBoolean(PREF_E2E_CHAT, info.optInt("e2eChat", isE2eChatEnable() ? 1 : 0) == 1);
        editor.putBoolean(PREF_SMS_IN, info.optInt("smsIn", isSmsInEnable() ? 1 : 0) == 1);
        editor.putBoolean(PREF_AVNO_ENABLE, info.optInt("avno", isAvnoEnable() ? 1 : 0) == 1);
        editor.putBoolean(PREF_CHANGE_NUMBER, info.optInt("changeNumber", isEnableChangeNumber() ? 1 : 0) == 1);
        editor.putBoolean(PREF_TRANSLATE, info.optInt("translate", isTranslatable() ? 1 : 0) == 1);
        editor.putBoolean(PREF_UPLOAD_LOG, info.optInt("uploadLog", isEnableUploadLog() ? 1 : 0) == 1);
        editor.putString(PREF_MOCHA_API, info.optString("mochaApi", getMochaApi()));
        editor.putString(PREF_LOCATION_ID, info.optString("locationId", getLocationId()));
        editor.putString(PREF_TOKEN_CHAT_BOT, info.optString("tokenChatBot", getTokenChatBot()));
        editor.putString(PREF_DOMAIN_CHAT_BOT, info.optString("domainChatBot", getDomainChatbot()));
        editor.putString(PREF_MSG_FORCE_UPDATE, info.optString("msgForceUpdate", getMsgForceUpdate()));
        editor.putString(PREF_URL_FORCE_UPDATE, info.optString("urlForceUpdate", getUrlForceUpdate()));
        // The blocked revision changes only when the key is present. An empty value clears the
        // block, since isValidRevision treats empty as valid.
        if (info.has("blockRevision")) {
            editor.putString(PREF_REVISION, info.optString("blockRevision"));
        }
        // apply updates the in-memory map at once and writes to disk in the background, so the
        // isVip call below already sees the new flag.
        editor.apply();
        // Listeners fire only on a real change, false to true or true to false, and not when the
        // answer repeats the old state.
        if (oldVip != isVip()) {
            for (VipInfoChangeListener listener : mVipInfoChangeListeners) {
                listener.onChange();
            }
        }
    }

    public String getOperator() {
        return mPref.getString(PREF_OPERATOR, "");
    }

    /**
     * True for a subscriber of the home operator.
     */
    public boolean isViettel() {
        String operator = getOperator();
        // Compared case-insensitively, so "MyTel" also matches. The empty default, present before
        // any log-in answer, gives false.
        return !TextUtils.isEmpty(operator) && "mytel".equalsIgnoreCase(operator);
    }

    public boolean isVip() {
        return mPref.getBoolean(PREF_VIP, false);
    }

    public boolean isCBNV() {
        return mPref.getBoolean(PREF_CBNV, false);
    }

    /**
     * Subscription type: 1 sub user, 2 plus, 3 pro.
     */
    public boolean isSubUser() {
        return mPref.getInt(PREF_SUB_TYPE, 0) == 1;
    }

    public boolean isPlusSub() {
        return mPref.getInt(PREF_SUB_TYPE, 0) == 2;
    }

    public boolean isProSub() {
        return mPref.getInt(PREF_SUB_TYPE, 0) == 3;
    }

    public void setPackgeCodeSub(String packageCode) {
        mPref.edit().putString(PREF_PACKAGE_CODE_SUB, packageCode).apply();
    }

    public int getUserType() {
        return mPref.getInt(PREF_USER_TYPE, 0);
    }

    public boolean isCallEnable() {
        // Defaults to true: calling stays on until an answer sends "call":0.
        return mPref.getBoolean(PREF_CALL_ENABLE, true);
    }

    public int getCallOutState() {
        // Returns 0 when never set. isEnableCallOut treats only 1 as enabled, so 0, 2 or any other
        // state reads as disabled.
        return mPref.getInt(PREF_CALL_OUT_STATE, 0);
    }

    public boolean isEnableCallOut() {
        return getCallOutState() == 1;
    }

    public boolean isCalloutGlobalEnable() {
        return mPref.getBoolean(PREF_CALL_OUT_GLOBAL, false);
    }

    public boolean isEnableCallGroup() {
        // Group calls also default to on, unlike most flags here.
        return mPref.getBoolean(PREF_CALL_GROUP_ENABLE, true);
    }

    public int getMaxMemberCallGroup() {
        // Uses 8 members until an answer carries maxMemberCallGroup.
        return mPref.getInt(PREF_MAX_MEMBER_CALL_GROUP, 8);
    }

    public boolean isEnableFCallViaFS() {
        return mPref.getBoolean(PREF_FCALL_VIA_FS, false);
    }

    public boolean isE2eCallEnable() {
        return mPref.getBoolean(PREF_E2E_CALL, false);
    }

    public boolean isE2eChatEnable() {
        return mPref.getBoolean(PREF_E2E_CHAT, false);
    }

    public boolean isSmsInEnable() {
        return mPref.getBoolean(PREF_SMS_IN, false);
    }

    public boolean isAvnoEnable() {
        return mPref.getBoolean(PREF_AVNO_ENABLE, false);
    }

    public boolean isEnableChangeNumber() {
        return mPref.getBoolean(PREF_CHANGE_NUMBER, false);
    }

    public boolean isTranslatable() {
        return mPref.getBoolean(PREF_TRANSLATE, false);
    }

    public boolean isEnableUploadLog() {
        return mPref.getBoolean(PREF_UPLOAD_LOG, false);
    }

    /**
     * Value of the "mocha-api" header the file servers expect.
     */
    public String getMochaApi() {
        return mPref.getString(PREF_MOCHA_API, "");
    }

    public String getLocationId() {
        return mPref.getString(PREF_LOCATION_ID, "");
    }

    public String getTokenChatBot() {
        return mPref.getString(PREF_TOKEN_CHAT_BOT, "");
    }

    public String getDomainChatbot() {
        return mPref.getString(PREF_DOMAIN_CHAT_BOT, "");
    }

    public String getMsgForceUpdate() {
        return mPref.getString(PREF_MSG_FORCE_UPDATE, "");
    }

    public String getUrlForceUpdate() {
        return mPref.getString(PREF_URL_FORCE_UPDATE, "");
    }

    public boolean isShowForceDialog() {
        // Set locally rather than by updateAccountInfo, and logoutOffline does not remove it.
        return mPref.getBoolean(PREF_SHOW_FORCE_DIALOG, false);
    }

    public void setShowForceDialog(boolean show) {
        mPref.edit().putBoolean(PREF_SHOW_FORCE_DIALOG, show).apply();
    }

    public boolean isDev() {
        return mPref.getBoolean(PREF_DEV, false);
    }

    public void setDev(boolean dev) {
        mPref.edit().putBoolean(PREF_DEV, dev).apply();
    }

    /**
     * 1 when the servers are to be reached over SSL.
     */
    public void setSSL(int ssl) {
        mPref.edit().putInt(PREF_SSL, ssl).apply();
    }

    public void setEmulatorCam(boolean emulatorCam) {
        mPref.edit().putBoolean(PREF_EMULATOR_CAM, emulatorCam).apply();
    }

    public String getEmail(Context context) {
        return mPref.getString(PREF_EMAIL, "");
    }

    public String getNumberCClass() {
        return mPref.getString(PREF_NUMBER_CCLASS, "");
    }

    public void setNumberCClass(String number) {
        mPref.edit().putString(PREF_NUMBER_CCLASS, number).apply();
    }

    public String getNameCClass() {
        return mPref.getString(PREF_NAME_CCLASS, "");
    }

    public void setNameCClass(String name) {
        mPref.edit().putString(PREF_NAME_CCLASS, name).apply();
    }

    /**
     * A C-class subscriber is one for whom a C-class number was verified.
     */
    public boolean isCClass() {
        return !TextUtils.isEmpty(getNumberCClass());
    }

    /**
     * True the first time the game is asked about; the game is then marked as played.
     */
    public boolean isFirstTimePlayGameIQ(String gameId) {
        // The returned set is copied because SharedPreferences must not see changes to the
        // instance getStringSet hands out. Writing a fresh set is what makes the change persist.
        Set<String> played = new HashSet<>(mPref.getStringSet(PREF_GAME_IQ_PLAYED, new HashSet<>()));
        // Example: the first call with "g1" stores it and returns true; a later call with "g1"
        // returns false and writes nothing.
        if (played.contains(gameId)) return false;
        played.add(gameId);
        mPref.edit().putStringSet(PREF_GAME_IQ_PLAYED, played).apply();
        return true;
    }

    public void addVipInfoChangeListener(VipInfoChangeListener listener) {
        // The contains check keeps a listener from being registered twice, so it is notified once
        // per event.
        if (!mVipInfoChangeListeners.contains(listener)) mVipInfoChangeListeners.add(listener);
    }

    public void removeVipInfoChangeListener(VipInfoChangeListener listener) {
        mVipInfoChangeListeners.remove(listener);
    }

    /*--------------------------- profile --------------------------*/

    public boolean isPermissionShowBirthday() {
        // Bit 0 of the account's permission mask, false when there is no account. Example:
        // permission 5 (binary 101) shows the birthday; permission 4 does not.
        return mCurrentAccount != null && (mCurrentAccount.getPermission() & PERMISSION_SHOW_BIRTHDAY) != 0;
    }

    public void updatePermissionBirthday(boolean state) {
        if (mCurrentAccount == null) return;
        int permission = mCurrentAccount.getPermission();
        // Sets or clears only that bit and keeps the others: permission 4 with state true gives 5,
        // and 5 with state false gives 4.
        permission = state ? (permission | PERMISSION_SHOW_BIRTHDAY) : (permission & ~PERMISSION_SHOW_BIRTHDAY);
        mCurrentAccount.setPermission(permission);
        updateReengAccount(mCurrentAccount);
    }

    public String getAVNONumber() {
        return mCurrentAccount == null ? null : mCurrentAccount.getAvnoNumber();
    }

    /**
     * Persisted before notifying, so listeners that call getAVNONumber see the new number.
     * onAVNOChange fires even when the number is unchanged.
     */
    public void updateAVNONumber(String number) {
        if (mCurrentAccount == null) return;
        mCurrentAccount.setAvnoNumber(number);
        updateReengAccount(mCurrentAccount);
        for (VipInfoChangeListener listener : mVipInfoChangeListeners) {
            listener.onAVNOChange();
        }
    }

    /**
     * Stores the link of the front identity-card image on the account row. No listener is told.
     */
    public void updateAVNOIdenfityCardFront(String link) {
        if (mCurrentAccount == null) return;
        mCurrentAccount.setAvnoICFront(link);
        updateReengAccount(mCurrentAccount);
    }

    public void updateAVNOIdenfityCardBack(String link) {
        if (mCurrentAccount == null) return;
        mCurrentAccount.setAvnoICBack(link);
        updateReengAccount(mCurrentAccount);
    }

    /**
     * Uploads a new avatar from a local file; when done the account's avatar key is updated and
     * the profile listeners are told. isUploadSocial also posts it to the social feed.
     */
    public void processUploadAvatarTask(String filePath, boolean isUploadSocial) {
        // Needs a file path and a completed log-in; otherwise nothing is saved or uploaded.
        if (TextUtils.isEmpty(filePath) || !isValidAccount()) return;
        // The local path and the pending flag are saved before the upload starts. Only a 200
        // answer later clears the flag, so after a failure the row still holds the new path with
        // the flag set.
        mCurrentAccount.setAvatarPath(filePath);
        mCurrentAccount.setNeedUpload(true);
        updateReengAccount(mCurrentAccount);
        // The second argument is "1" or "0" for the social post. The third is sent empty.
        mApplication.getTransferFileBusiness().uploadAvatar(filePath, isUploadSocial ? "1" : "0", "",
                new UploadListener() {
                    @Override
                    public void onUploadStarted(UploadRequest request) {
                        Log.i(TAG, "upload avatar started");
                    }

                    @Override
                    public void onProgress(UploadRequest request, long total, long transferred, int percent, long speed) {
                    }

                    @Override
                    public void onUploadComplete(UploadRequest request, String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            // Only code 200 counts. Any other code leaves the avatar key unchanged
                            // and the pending flag set, the same as a failure.
                            if (object.optInt("code") == 200) {
                                // When the answer has no lavatar, the current time in milliseconds
                                // is used as the change key.
                                String lastChange = object.optString("lavatar", String.valueOf(System.currentTimeMillis()));
                                mCurrentAccount.setLastChangeAvatar(lastChange);
                                mCurrentAccount.setNeedUpload(false);
                                updateReengAccount(mCurrentAccount);
                                // The listeners are told only after the row has been saved with
                                // the new key.
                                ListenerHelper.getInstance().onAvatarChange(filePath);
                            }
                        } catch (Exception e) {
                            // A response that is not JSON ends up here and is only logged.
                            Log.e(TAG, "upload avatar response", e);
                        }
                    }

                    @Override
                    public void onUploadFailed(UploadRequest request, int errorCode, String errorMessage) {
                        // Failure is only logged; no retry is started here.
                        Log.i(TAG, "upload avatar failed: " + errorCode + " " + errorMessage);
                    }
                });
    }

    /**
     * Deletes the temporary pictures of the profile folder.
     */
    public void removeFileFromProfileDir() {
        // The temporary pictures live in the hidden .Profile folder under the app storage folder.
        File dir = new File(Config.Storage.REENG_STORAGE_FOLDER + "/.Profile");
        File[] files = dir.listFiles();
        // listFiles returns null when the folder is missing or unreadable, and then there is
        // nothing to delete.
        if (files == null) return;
        String avatarPath = mCurrentAccount == null ? null : mCurrentAccount.getAvatarPath();
        for (File file : files) {
            // Skips subfolders and the file the account uses as its avatar path. A failed delete
            // is only logged and the loop goes on.
            if (file.isFile() && !file.getPath().equals(avatarPath) && !file.delete()) {
                Log.i(TAG, "can not delete " + file.getPath());
            }
        }
    }

    /*--------------------------- end-to-end keys --------------------------*/

    /**
     * The account's signal keys, made once and kept in the preferences.
     */
    public synchronized SignalProtocolStore getSignalProtocolStore() {
        // The method is synchronized, so two threads cannot build two different key sets and
        // overwrite each other's saved blob.
        if (mSignalProtocolStore != null) return mSignalProtocolStore;
        String saved = mPref.getString(PREF_SIGNAL_STORE, null);
        try {
            // A saved blob is decoded with NO_WRAP Base64, the same flag used when saving below.
            if (!TextUtils.isEmpty(saved)) {
                mSignalProtocolStore = SignalProtocolStore.from(SIGNAL_PRE_KEY_ID, SIGNAL_SIGNED_PRE_KEY_ID,
                        Base64.decode(saved, Base64.NO_WRAP));
            } else {
                // With no saved blob, new keys are made for the jid number, or for an empty string
                // when there is no account.
                SignalEntity entity = new SignalEntity(SIGNAL_PRE_KEY_ID, SIGNAL_SIGNED_PRE_KEY_ID,
                        getJidNumber() == null ? "" : getJidNumber());
                mSignalProtocolStore = entity.getStore();
                // Serialized and saved right away, so later runs reload the same keys instead of
                // making new ones.
                byte[] buffer = mSignalProtocolStore.serialize(SIGNAL_PRE_KEY_ID, SIGNAL_SIGNED_PRE_KEY_ID);
                mPref.edit().putString(PREF_SIGNAL_STORE, Base64.encodeToString(buffer, Base64.NO_WRAP)).apply();
            }
        } catch (Exception e) {
            // After a failure the field keeps whatever was assigned: null if building failed, or
            // the built store if only saving failed. Callers can therefore get null.
            Log.e(TAG, "getSignalProtocolStore", e);
        }
        return mSignalProtocolStore;
    }

    /*--------------------------- log out --------------------------*/

    /**
     * Tells the server the account leaves this device, then forgets it here.
     */
    public void deactivateAccount(Context context) throws XMPPException {
        // The server is told first. If sending throws XMPPException, the local log-out is skipped
        // and the account stays signed in here.
        mApplication.getXmppManager().sendDeactivateAccount();
        logoutOffline(context);
    }

    /**
     * Forgets the account on this device without asking the server.
     */
    public void logoutOffline(Context context) {
        Log.i(TAG, "logoutOffline");
        if (mCurrentAccount != null) {
            // Deactivates the row and blanks the token rather than deleting it, so the number and
            // region stay stored while isValidAccount returns false.
            mCurrentAccount.setActive(false);
            mCurrentAccount.setToken("");
            updateReengAccount(mCurrentAccount);
        }
        // Only these four keys are removed. The other server options, the language and the local
        // flags stay in the preferences.
        mPref.edit().remove(PREF_ANONYMOUS).remove(PREF_SIGNAL_STORE).remove(PREF_VIP)
                .remove(PREF_TOKEN_CHAT_BOT).apply();
        // Clearing the cache as well as the saved blob makes the next getSignalProtocolStore build
        // new keys.
        mSignalProtocolStore = null;
        // Removes balance.json from the app's internal files folder.
        FileHelper.deleteFile(context, new File(context.getFilesDir(), "balance.json").getPath());
    }
}
