/*
 * Works as an in-process event hub: components register callbacks for one kind of event, and
 * producers call the matching dispatch method to pass that event to every registered callback,
 * synchronously, on the calling thread. The one shared instance comes from getInstance, and each
 * event kind keeps its own copy-on-write list, so threads can register, unregister and dispatch at
 * the same time, and a callback may unregister itself during a dispatch. Every add method skips a
 * listener that is already in its list. Most dispatch methods write an info log when their list is
 * empty; the download, thread-list, message-update, sub-plan and sync-contact ones stay silent.
 */
package com.jalrolix.mocha.helper;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.ContentConfigBusiness;
import com.jalrolix.mocha.database.model.BannerMocha;
import com.jalrolix.mocha.database.model.ImageProfile;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.database.model.onmedia.FeedModelOnMedia;
import com.jalrolix.mocha.helper.home.TabHomeHelper;
import com.jalrolix.mocha.listeners.ContactChangeListener;
import com.jalrolix.mocha.listeners.FeedOnMediaListener;
import com.jalrolix.mocha.listeners.GsmCallStateChange;
import com.jalrolix.mocha.listeners.InitConfigDataListener;
import com.jalrolix.mocha.listeners.InitDataListener;
import com.jalrolix.mocha.listeners.LoginStateListener;
import com.jalrolix.mocha.listeners.OfficerAccountChangeListener;
import com.jalrolix.mocha.listeners.ProfileListener;
import com.jalrolix.mocha.listeners.SyncContactListener;
import com.jalrolix.mocha.listeners.ThreadListChangeListener;
import com.jalrolix.mocha.listeners.UpdateMessageListener;
import com.jalrolix.mocha.listeners.UploadImageListener;
import com.jalrolix.mocha.network.download.DownloadListener;
import com.jalrolix.mocha.network.download.DownloadRequest;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * No event is stored or replayed, so a listener registered after a dispatch never sees that
 * earlier event.
 */
public class ListenerHelper {
    private static final String TAG = "ListenerHelper";
    /**
     * Created on the first getInstance call and never reset, so it and every listener list it owns
     * live as long as the process.
     */
    private static ListenerHelper mInstance;
    /**
     * CopyOnWriteArrayList copies its backing array on each add or remove, and a loop iterates a
     * snapshot taken when the loop starts. A listener added during a dispatch misses that event,
     * and one removed during it still gets the call.
     */
    private CopyOnWriteArrayList<ContactChangeListener> mContactChangeListeners = new CopyOnWriteArrayList<>();
    private CopyOnWriteArrayList<ProfileListener> mProfileChangeListeners = new CopyOnWriteArrayList<>();
    private CopyOnWriteArrayList<InitDataListener> mInitDataListeners = new CopyOnWriteArrayList<>();
    private CopyOnWriteArrayList<OfficerAccountChangeListener> mOfficerListeners = new CopyOnWriteArrayList<>();
    private CopyOnWriteArrayList<ContentConfigBusiness.OnConfigBannerChangeListener> mConfigBannerListeners = new CopyOnWriteArrayList<>();
    private CopyOnWriteArrayList<UploadImageListener> mUploadImageListeners = new CopyOnWriteArrayList<>();
    private CopyOnWriteArrayList<FeedOnMediaListener> mFeedOnMediaListeners = new CopyOnWriteArrayList<>();
    private CopyOnWriteArrayList<GsmCallStateChange> gsmCallStateListeners = new CopyOnWriteArrayList<>();
    private CopyOnWriteArrayList<DownloadListener> mDownloadListeners = new CopyOnWriteArrayList<>();
    private CopyOnWriteArrayList<ThreadListChangeListener> mThreadsChangedListeners = new CopyOnWriteArrayList<>();
    private CopyOnWriteArrayList<UpdateMessageListener> mUpdateMessageListener = new CopyOnWriteArrayList<>();
    private CopyOnWriteArrayList<ContentConfigBusiness.OnConfigChangeListener> mConfigChangeList = new CopyOnWriteArrayList<>();
    private CopyOnWriteArrayList<PrefixChangeNumberHelper.UpdateListThread> mPrefixUpdateListThread = new CopyOnWriteArrayList<>();
    /**
     * Only the add and remove methods below touch this list.
     */
    private CopyOnWriteArrayList<LoginStateListener> mLoginStateListener = new CopyOnWriteArrayList<>();
    private CopyOnWriteArrayList<InitConfigDataListener> mInitConfigDataListeners = new CopyOnWriteArrayList<>();

    /**
     * Unlike the other lists, this one is not created at declaration: it stays null until the
     * first addSyncContactListener, so its remove and notify methods must check for null.
     */
    private CopyOnWriteArrayList<SyncContactListener> mSyncContactListners;

    /**
     * Private so that the only way in is getInstance; a second instance would hold separate lists,
     * and its events would never reach listeners registered on the first.
     */
    private ListenerHelper() {
    }

    /**
     * Synchronized so that two threads making the first call together cannot each build their own
     * instance.
     */
    public static synchronized ListenerHelper getInstance() {
        if (mInstance == null) {
            mInstance = new ListenerHelper();
        }
        return mInstance;
    }

    /**
     * contains compares with equals, so an object equal to one already registered is ignored.
     * Registering the same object twice still means one call per event.
     */
    public void addContactChangeListener(ContactChangeListener listener) {
        if (!mContactChangeListeners.contains(listener)) {
            mContactChangeListeners.add(listener);
        }
    }

    /**
     * Removes the first equal entry and does nothing if none is present. The list holds a strong
     * reference, so a listener stays reachable until it is removed here.
     */
    public void removeContactChangeListener(ContactChangeListener listener) {
        mContactChangeListeners.remove(listener);
    }

    /**
     * If a listener throws, the loop stops: later listeners are skipped and the exception reaches
     * the caller of this method.
     */
    public void onContactChanged() {
        // The list is assigned at declaration and never reassigned in this class, so in practice
        // only isEmpty picks the logging branch.
        if (mContactChangeListeners != null && !mContactChangeListeners.isEmpty()) {
            for (ContactChangeListener changeListener : mContactChangeListeners) {
                changeListener.onContactChange();
            }
        } else {
            Log.i(TAG, "no listener for contacts changed");
        }
    }

    /**
     * totalContact goes unchanged to each listener; a value of 250 reaches every one as 250.
     */
    public void initContactListComplate(int totalContact) {
        if (mContactChangeListeners != null && !mContactChangeListeners.isEmpty()) {
            for (ContactChangeListener changeListener : mContactChangeListeners) {
                changeListener.initListContactComplete(totalContact);
            }
        } else {
            Log.i(TAG, "no listener for initContactListComplate");
        }
    }

    /**
     * Every listener gets the same list instance, so a change one listener makes to it is visible
     * to the listeners called after it.
     */
    public void onPresenceChanged(ArrayList<PhoneNumber> listChanged) {
        if (mContactChangeListeners != null && !mContactChangeListeners.isEmpty()) {
            for (ContactChangeListener changeListener : mContactChangeListeners) {
                changeListener.onPresenceChange(listChanged);
            }
        } else {
            Log.i(TAG, "no listener for presence changed");
        }
    }

    /**
     * Has the same shape as onContactChanged and uses the same list, only calling onRosterChange.
     */
    public void onRosterChanged() {
        if (mContactChangeListeners != null && !mContactChangeListeners.isEmpty()) {
            for (ContactChangeListener changeListener : mContactChangeListeners) {
                changeListener.onRosterChange();
            }
        } else {
            Log.i(TAG, "no listener for roster changed");
        }
    }

    /**
     * Profile listeners get all five profile-related callbacks below, so one registration covers
     * profile, Facebook data, avatar and cover events.
     */
    public void addProfileChangeListener(ProfileListener listener) {
        if (!mProfileChangeListeners.contains(listener)) {
            mProfileChangeListeners.add(listener);
        }
    }

    public void removeProfileChangeListener(ProfileListener listener) {
        mProfileChangeListeners.remove(listener);
    }

    public void onProfileChange() {
        if (mProfileChangeListeners != null && !mProfileChangeListeners.isEmpty()) {
            for (ProfileListener changeListener : mProfileChangeListeners) {
                changeListener.onProfileChange();
            }
        } else {
            Log.i(TAG, "no listener for profile changed");
        }
    }

    /**
     * Passes the three values in the same order without checking them.
     */
    public void onRequestFacebookChange(String name, String birthday, int gender) {
        if (mProfileChangeListeners != null && !mProfileChangeListeners.isEmpty()) {
            for (ProfileListener changeListener : mProfileChangeListeners) {
                changeListener.onRequestFacebookChange(name, birthday, gender);
            }
        } else {
            Log.i(TAG, "no listener for onRequestFacebook changed");
        }
    }

    /**
     * The url is passed as given, with no null or empty check here.
     */
    public void onAvatarChange(String url) {
        if (mProfileChangeListeners != null && !mProfileChangeListeners.isEmpty()) {
            for (ProfileListener changeListener : mProfileChangeListeners) {
                changeListener.onAvatarChange(url);
            }
        } else {
            Log.i(TAG, "no listener for onAvatar changed");
        }
    }

    /**
     * Logs the url before the listener check, so the entry appears even when no listener is
     * registered.
     */
    public void onCoverChange(String url) {
        Log.i(TAG, "onCoverChange=" + url);
        if (mProfileChangeListeners != null && !mProfileChangeListeners.isEmpty()) {
            for (ProfileListener changeListener : mProfileChangeListeners) {
                changeListener.onCoverChange(url);
            }
        } else {
            Log.i(TAG, "no listener for onCoverChange");
        }
    }

    /**
     * Ignores a null listener. The other add methods have no such check and hand null straight to
     * contains and add.
     */
    public void addUploadImageListener(UploadImageListener listener) {
        if (listener != null) {
            if (!mUploadImageListeners.contains(listener)) {
                mUploadImageListeners.add(listener);
            }
        }
    }

    /**
     * A null argument is ignored; otherwise this behaves like the other remove methods.
     */
    public void removeUploadImageListener(UploadImageListener listener) {
        if (listener != null) {
            mUploadImageListeners.remove(listener);
        }
    }

    /**
     * All four upload dispatchers log their own name first, then log again if no listener is
     * registered.
     */
    public void onUploadFail(ImageProfile image) {
        Log.i(TAG, "onUploadFail");
        if (mUploadImageListeners != null && !mUploadImageListeners.isEmpty()) {
            for (UploadImageListener changeListener : mUploadImageListeners) {
                changeListener.onUploadFail(image);
            }
        } else {
            Log.i(TAG, "no listener for onUploadFail");
        }
    }

    public void onUploadSuccess(ImageProfile image) {
        Log.i(TAG, "onUploadSuccess");
        if (mUploadImageListeners != null && !mUploadImageListeners.isEmpty()) {
            for (UploadImageListener changeListener : mUploadImageListeners) {
                changeListener.onUploadSuccess(image);
            }
        } else {
            Log.i(TAG, "no listener for onUploadSuccess");
        }
    }

    /**
     * Forwards to onStartUpload; the listener method name differs from this one.
     */
    public void onStartUploadAlbumImage() {
        Log.i(TAG, "onStartUploadAlbumImage");
        if (mUploadImageListeners != null && !mUploadImageListeners.isEmpty()) {
            for (UploadImageListener changeListener : mUploadImageListeners) {
                changeListener.onStartUpload();
            }
        } else {
            Log.i(TAG, "no listener for onStartUploadAlbumImage");
        }
    }

    /**
     * type, the image list and msisdn are forwarded as given, and every listener shares the same
     * list instance.
     */
    public void onUploadEnd(int type, ArrayList<ImageProfile> listImageUploads, String msisdn) {
        Log.i(TAG, "onUploadEnd");
        if (mUploadImageListeners != null && !mUploadImageListeners.isEmpty()) {
            for (UploadImageListener changeListener : mUploadImageListeners) {
                changeListener.onUploadEnd(type, listImageUploads, msisdn);
            }
        } else {
            Log.i(TAG, "no listener for onUploadEnd");
        }
    }

    /**
     * Init-data and init-config-data listeners are kept in separate lists, so registering for one
     * does not deliver the other.
     */
    public void addInitDataListener(InitDataListener listener) {
        if (!mInitDataListeners.contains(listener)) {
            mInitDataListeners.add(listener);
        }
    }

    public void removeInitDataListener(InitDataListener listener) {
        mInitDataListeners.remove(listener);
    }

    /**
     * A one-shot signal with no stored ready flag, so a caller that registers afterwards has to
     * check readiness some other way.
     */
    public void onDataReadyChange() {
        if (mInitDataListeners != null && !mInitDataListeners.isEmpty()) {
            for (InitDataListener changeListener : mInitDataListeners) {
                changeListener.onDataReady();
            }
        } else {
            Log.i(TAG, "no listener for load data complate");
        }
    }

    /**
     * Both feed callbacks below go to this one list.
     */
    public void addNotifyFeedOnMediaListener(FeedOnMediaListener listener) {
        if (!mFeedOnMediaListeners.contains(listener)) {
            mFeedOnMediaListeners.add(listener);
        }
    }

    public void removeNotifyFeedOnMediaListener(FeedOnMediaListener listener) {
        mFeedOnMediaListeners.remove(listener);
    }

    /**
     * The two flags go through unchanged; which combinations are possible depends only on the
     * caller.
     */
    public void onNotifyFeedOnMedia(boolean hasFeedData, boolean isNotify) {
        if (mFeedOnMediaListeners != null && !mFeedOnMediaListeners.isEmpty()) {
            for (FeedOnMediaListener changeListener : mFeedOnMediaListeners) {
                changeListener.notifyFeedOnMedia(hasFeedData, isNotify);
            }
        } else {
            Log.i(TAG, "no listener for onNotifyFeedOnMedia");
        }
    }

    /**
     * Calls onPostFeed with the same feed object for every listener.
     */
    public void onPostFeedSuccess(FeedModelOnMedia feed) {
        if (mFeedOnMediaListeners != null && !mFeedOnMediaListeners.isEmpty()) {
            for (FeedOnMediaListener changeListener : mFeedOnMediaListeners) {
                changeListener.onPostFeed(feed);
            }
        } else {
            Log.i(TAG, "no listener for onPostFeedSuccess");
        }
    }

    /**
     * Sub-plan events use the contact listener list, not a list of their own. There is no
     * emptiness check or log: with no listeners, the loop simply runs zero times.
     */
    public void notifySubPlanChange(String newPlan) {
        for (ContactChangeListener cbl : mContactChangeListeners) {
            cbl.onSubPlanChange(newPlan);
        }
    }

    /**
     * Officer account listeners get a single callback, dispatched by onStickyOfficerAccountChange.
     */
    public void addOfficerAccountListener(OfficerAccountChangeListener listener) {
        if (!mOfficerListeners.contains(listener)) {
            mOfficerListeners.add(listener);
        }
    }

    public void removeOfficerAcountListener(OfficerAccountChangeListener listener) {
        mOfficerListeners.remove(listener);
    }

    /**
     * Carries no data, so listeners have to reread any officer state they need.
     */
    public void onStickyOfficerAccountChange() {
        if (mOfficerListeners != null && !mOfficerListeners.isEmpty()) {
            for (OfficerAccountChangeListener changeListener : mOfficerListeners) {
                changeListener.onStickyOfficerChange();
            }
        } else {
            Log.i(TAG, "no listener for onStickyOfficerAccountChange");
        }
    }

    /**
     * This list receives both banner callbacks below.
     */
    public void addConfigBannerListener(ContentConfigBusiness.OnConfigBannerChangeListener listener) {
        if (!mConfigBannerListeners.contains(listener)) {
            mConfigBannerListeners.add(listener);
        }
    }

    public void removeConfigBannerListener(ContentConfigBusiness.OnConfigBannerChangeListener listener) {
        mConfigBannerListeners.remove(listener);
    }

    /**
     * The banner list is passed by reference to each listener.
     */
    public void onConfigBannerChanged(ArrayList<BannerMocha> banners) {
        if (mConfigBannerListeners != null && !mConfigBannerListeners.isEmpty()) {
            for (ContentConfigBusiness.OnConfigBannerChangeListener changeListener : mConfigBannerListeners) {
                changeListener.onConfigBannerChanged(banners);
            }
        } else {
            Log.i(TAG, "no listener for onConfigBannerChanged");
        }
    }

    /**
     * Logs the same text as onConfigBannerChanged when there are no listeners, so the log alone
     * cannot tell the two events apart.
     */
    public void onConfigBannerCallChanged(ArrayList<BannerMocha> banners) {
        if (mConfigBannerListeners != null && !mConfigBannerListeners.isEmpty()) {
            for (ContentConfigBusiness.OnConfigBannerChangeListener changeListener : mConfigBannerListeners) {
                changeListener.onConfigBannerCallChanged(banners);
            }
        } else {
            Log.i(TAG, "no listener for onConfigBannerChanged");
        }
    }

    /**
     * The field name differs from the others, but it behaves like every other add method.
     */
    public void addGsmCallListener(GsmCallStateChange listener) {
        if (!gsmCallStateListeners.contains(listener)) {
            gsmCallStateListeners.add(listener);
        }
    }

    public void removeGsmCallListener(GsmCallStateChange listener) {
        gsmCallStateListeners.remove(listener);
    }

    /**
     * state and phoneNumber are passed unchanged; what each state value means is up to the caller.
     */
    public void onGsmCallStateChanged(int state, String phoneNumber) {
        if (gsmCallStateListeners != null && !gsmCallStateListeners.isEmpty()) {
            for (GsmCallStateChange changeListener : gsmCallStateListeners) {
                changeListener.onCallGsmStateChanged(state, phoneNumber);
            }
        } else {
            Log.i(TAG, "no listener for GsmCallStateChange");
        }
    }

    /**
     * One download listener list serves the started, progress and complete callbacks.
     */
    public void addDownloadListener(DownloadListener listener) {
        if (!mDownloadListeners.contains(listener)) {
            mDownloadListeners.add(listener);
        }
    }

    public void removeDownloadListener(DownloadListener listener) {
        mDownloadListeners.remove(listener);
    }

    /**
     * Stays silent when there are no listeners, unlike most dispatchers.
     */
    public void onDownloadStated(DownloadRequest downloadRequest) {
        if (mDownloadListeners != null && !mDownloadListeners.isEmpty()) {
            for (DownloadListener changeListener : mDownloadListeners) {
                changeListener.onDownloadStarted(downloadRequest);
            }
        }
    }

    /**
     * Each listener gets the same request object that was passed to onDownloadStated for that
     * download, if the caller reuses it.
     */
    public void onDownloadComplete(DownloadRequest downloadRequest) {
        if (mDownloadListeners != null && !mDownloadListeners.isEmpty()) {
            for (DownloadListener changeListener : mDownloadListeners) {
                changeListener.onDownloadComplete(downloadRequest);
            }
        }
    }

    /**
     * Values are forwarded without being recomputed: 512 of 2048 bytes with percent 25 reaches
     * each listener as exactly those three numbers, even if they disagree.
     */
    public void onDownloadProgress(DownloadRequest downloadRequest, long downloadedBytes, long totalBytes, int downloadPercent) {
        if (mDownloadListeners != null && !mDownloadListeners.isEmpty()) {
            for (DownloadListener changeListener : mDownloadListeners) {
                changeListener.onProgress(downloadRequest, downloadedBytes, totalBytes, downloadPercent);
            }
        }
    }

    /**
     * Thread-list listeners are separate from the update-all-thread listeners further below.
     */
    public void addThreadsChangedListener(ThreadListChangeListener listener) {
        if (!mThreadsChangedListeners.contains(listener)) {
            mThreadsChangedListeners.add(listener);
        }
    }

    public void removeThreadsChangedListener(ThreadListChangeListener listener) {
        mThreadsChangedListeners.remove(listener);
    }

    /**
     * Stays silent when there are no listeners.
     */
    public void onThreadsChanged() {
        if (mThreadsChangedListeners != null && !mThreadsChangedListeners.isEmpty()) {
            for (ThreadListChangeListener changeListener : mThreadsChangedListeners) {
                changeListener.onThreadsChanged();
            }
        }
    }

    /**
     * The list name is singular, but it holds any number of listeners.
     */
    public void addUpdateMessageListener(UpdateMessageListener listener) {
        if (!mUpdateMessageListener.contains(listener)) {
            mUpdateMessageListener.add(listener);
        }
    }

    public void removeUpdateMessageListener(UpdateMessageListener listener) {
        mUpdateMessageListener.remove(listener);
    }

    /**
     * A signal with no arguments; stays silent when there are no listeners.
     */
    public void onUpdateMessageDone() {
        if (mUpdateMessageListener != null && !mUpdateMessageListener.isEmpty()) {
            for (UpdateMessageListener changeListener : mUpdateMessageListener) {
                changeListener.onUpdateMessageDone();
            }
        }
    }

    /**
     * The sticky-banner, tab and header-background callbacks all go to this one list.
     */
    public void addConfigChangeListener(ContentConfigBusiness.OnConfigChangeListener listener) {
        if (!mConfigChangeList.contains(listener)) {
            mConfigChangeList.add(listener);
        }
    }

    public void removeConfigChangeListener(ContentConfigBusiness.OnConfigChangeListener listener) {
        mConfigChangeList.remove(listener);
    }

    /**
     * Called with no arguments, so listeners have to fetch the new sticky banner config
     * themselves.
     */
    public void onConfigStickyBannerChanged() {
        if (mConfigChangeList != null && !mConfigChangeList.isEmpty()) {
            for (ContentConfigBusiness.OnConfigChangeListener changeListener : mConfigChangeList) {
                changeListener.onConfigStickyBannerChanged();
            }
        } else {
            Log.i(TAG, "no listener for onConfigStickyBannerChanged");
        }
    }

    /**
     * initData runs first and runs even when no listener is registered, so the home tab data is
     * re-initialized before any onConfigTabChange callback runs. If initData throws, no listener
     * is notified.
     */
    public void onConfigTabChanged(ApplicationController mApp) {
        TabHomeHelper.getInstant(mApp).initData();
        if (mConfigChangeList != null && !mConfigChangeList.isEmpty()) {
            for (ContentConfigBusiness.OnConfigChangeListener changeListener : mConfigChangeList) {
                changeListener.onConfigTabChange();
            }
        } else {
            Log.i(TAG, "no listener for onConfigTabChanged");
        }
    }

    /**
     * Registered under an "all thread" name but stored in the prefix list that onUpdateAllThread
     * dispatches to.
     */
    public void addUpdateAllThreadListener(PrefixChangeNumberHelper.UpdateListThread listener) {
        if (!mPrefixUpdateListThread.contains(listener)) {
            mPrefixUpdateListThread.add(listener);
        }
    }

    public void removeUpdateAllThreadListener(PrefixChangeNumberHelper.UpdateListThread listener) {
        mPrefixUpdateListThread.remove(listener);
    }

    /**
     * Every listener gets the same HashSet instance, so a change one listener makes to it is
     * visible to the listeners called after it.
     */
    public void onUpdateAllThread(HashSet<ThreadMessage> mListThreadMessage) {
        if (mPrefixUpdateListThread != null && !mPrefixUpdateListThread.isEmpty()) {
            for (PrefixChangeNumberHelper.UpdateListThread changeListener : mPrefixUpdateListThread) {
                changeListener.onUpdateListThread(mListThreadMessage);
            }
        } else {
            Log.i(TAG, "no listener for mPrefixUpdateListThread");
        }
    }

    /**
     * Stores LoginStateListener objects even though the method name says anonymous login; this
     * class has no method that dispatches to them.
     */
    public void addLoginAnonymousListener(LoginStateListener listener) {
        if (!mLoginStateListener.contains(listener)) {
            mLoginStateListener.add(listener);
        }
    }

    public void removeLoginAnonymousListener(LoginStateListener listener) {
        mLoginStateListener.remove(listener);
    }

    /**
     * Kept apart from the init-data list; onConfigDataReadyChange is its only dispatcher.
     */
    public void addInitConfigDataListener(InitConfigDataListener listener) {
        if (!mInitConfigDataListeners.contains(listener)) {
            mInitConfigDataListeners.add(listener);
        }
    }

    public void removeInitConfigDataListener(InitConfigDataListener listener) {
        mInitConfigDataListeners.remove(listener);
    }

    /**
     * Writes the same log text as onDataReadyChange when empty, so the log does not show which
     * readiness event had no listeners.
     */
    public void onConfigDataReadyChange() {
        if (mInitConfigDataListeners != null && !mInitConfigDataListeners.isEmpty()) {
            for (InitConfigDataListener changeListener : mInitConfigDataListeners) {
                changeListener.onConfigDataReady();
            }
        } else {
            Log.i(TAG, "no listener for load data complate");
        }
    }

    /**
     * Uses the same config listener list as the sticky-banner and tab events, calling
     * onConfigBackgroundHeaderHomeChange.
     */
    public void onConfigBackgroundHeaderHomeChanged() {
        if (mConfigChangeList != null && !mConfigChangeList.isEmpty()) {
            for (ContentConfigBusiness.OnConfigChangeListener changeListener : mConfigChangeList) {
                changeListener.onConfigBackgroundHeaderHomeChange();
            }
        } else {
            Log.i(TAG, "no listener for onConfigBackgroundHeaderHomeChange");
        }
    }

    /**
     * The list is created on first use. The null check and the creation are not synchronized
     * together with the other methods of this class.
     */
    public void addSyncContactListener(SyncContactListener syncContactListener) {
        if (mSyncContactListners == null) mSyncContactListners = new CopyOnWriteArrayList<>();
        if (!mSyncContactListners.contains(syncContactListener)) {
            mSyncContactListners.add(syncContactListener);
        }
    }

    /**
     * Does nothing if the list was never created, so removing before any add is harmless.
     */
    public void removeSyncContactListner(SyncContactListener syncContactListener) {
        if (mSyncContactListners != null) {
            mSyncContactListners.remove(syncContactListener);
        }
    }

    /**
     * called when sync contact finished
     */
    public void syncContactNotify() {
        // Returns at once if no sync listener was ever added; otherwise every current listener is
        // called on the caller's thread, with no log when the list is empty.
        if (mSyncContactListners == null) return;
        for (SyncContactListener listener : mSyncContactListners) {
            listener.onSyncCompleted();
        }
    }
}
