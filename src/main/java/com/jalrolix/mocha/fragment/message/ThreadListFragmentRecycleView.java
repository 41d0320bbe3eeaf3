/*
 * Shows the user's conversation list in a RecyclerView and keeps it in step with message, contact,
 * banner, notification-setting and cloud backup events. Each refresh reads threads from
 * MessageBusiness in getAndSortThreadMessages, which drops hidden threads and puts pinned ones
 * first. notifyChangeAdapter then builds mListObjects from banners, an optional community entry
 * and the threads, and updateListMessengerFromPopupMenu filters that list into the adapter. A long
 * press or drag starts a select mode: each ThreadMessage's checked flag holds the selection and
 * sizeChecked caches the count, and footer and header events from EventBus pin, delete, mark read
 * or hide the checked threads. Listener callbacks post their UI work to the main thread through
 * mHandler or rootView, and they depend on onAttach having cached the business objects and
 * onCreateView having found the views.
 */
package com.jalrolix.mocha.fragment.message;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.HomeActivity;
import com.jalrolix.mocha.activity.SettingActivity;
import com.jalrolix.mocha.adapter.ThreadListAdapterRecyclerView;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.ContactBusiness;
import com.jalrolix.mocha.business.ContentConfigBusiness;
import com.jalrolix.mocha.business.MessageBusiness;
import com.jalrolix.mocha.business.OfficerBusiness;
import com.jalrolix.mocha.business.ReengAccountBusiness;
import com.jalrolix.mocha.business.SettingBusiness;
import com.jalrolix.mocha.business.XMPPCode;
import com.jalrolix.mocha.common.TimeServer;
import com.jalrolix.mocha.common.api.http.Http;
import com.jalrolix.mocha.common.api.log.LogApi;
import com.jalrolix.mocha.database.model.BannerMocha;
import com.jalrolix.mocha.database.model.MediaModel;
import com.jalrolix.mocha.database.model.OfficerAccount;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.firebase.FireBaseHelper;
import com.jalrolix.mocha.fragment.home.tabmobile.TabMobileFragment;
import com.jalrolix.mocha.fragment.setting.SettingNotificationFragment;
import com.jalrolix.mocha.fragment.setting.event.SettingNotifyMessageGroupEvent;
import com.jalrolix.mocha.helper.ComparatorHelper;
import com.jalrolix.mocha.helper.DeepLinkHelper;
import com.jalrolix.mocha.helper.InputMethodUtils;
import com.jalrolix.mocha.helper.ListenerHelper;
import com.jalrolix.mocha.helper.LogKQIHelper;
import com.jalrolix.mocha.helper.MoreAppInteractHelper;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.helper.PopupHelper;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.ads.AdsUtils;
import com.jalrolix.mocha.helper.httprequest.InviteFriendHelper;
import com.jalrolix.mocha.helper.httprequest.ReportHelper;
import com.jalrolix.mocha.helper.httprequest.RoomChatRequestHelper;
import com.jalrolix.mocha.helper.message.MarkReadMessageAsyncTask;
import com.jalrolix.mocha.helper.message.MessageConstants;
import com.jalrolix.mocha.helper.workmanager.SettingWorkManager;
import com.jalrolix.mocha.listeners.ClickListener;
import com.jalrolix.mocha.listeners.ConfigGroupListener;
import com.jalrolix.mocha.listeners.ContactChangeListener;
import com.jalrolix.mocha.listeners.InitDataListener;
import com.jalrolix.mocha.listeners.ProfileListener;
import com.jalrolix.mocha.listeners.ReengMessageListener;
import com.jalrolix.mocha.listeners.ThreadListInterface;
import com.jalrolix.mocha.listeners.UpdateMessageListener;
import com.jalrolix.mocha.model.event.UpdateThreadListEvent;
import com.jalrolix.mocha.module.backup_restore.FileDriveSyncManager;
import com.jalrolix.mocha.module.community.model.CommunityModel;
import com.jalrolix.mocha.module.search.model.SearchHistory;
import com.jalrolix.mocha.module.search.utils.SearchUtils;
import com.jalrolix.mocha.module.selfcare.fragment.BaseLoginAnonymousFragment;
import com.jalrolix.mocha.network.xmpp.XMPPResponseCode;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.dialog.DialogConfirm;
import com.jalrolix.mocha.ui.dialog.DialogMessage;
import com.jalrolix.mocha.ui.dialog.DismissListener;
import com.jalrolix.mocha.ui.dialog.PositiveListener;
import com.jalrolix.mocha.ui.recyclerview.RecyclerClickListener;
import com.jalrolix.mocha.ui.view.drag_select.DragSelectTouchListener;
import com.jalrolix.mocha.ui.view.drag_select.DragSelectionProcessor;
import com.jalrolix.mocha.ui.view.load_more.HeaderAndFooterRecyclerViewAdapter;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.v5.home.base.BaseDialogFragment;
import com.jalrolix.mocha.v5.utils.ToastUtils;
import com.welromex.adslib.AdsHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jivesoftware.smack.packet.ReengMessagePacket;

/**
 * Each listener interface is registered at its own lifecycle point. The message, config group and
 * contact listeners are added in onResume and onDataReady and removed in onPause. The profile and
 * drive listeners live from onCreateView to onDestroyView. The update-message listener and the
 * EventBus subscription live from onCreate to onDestroy. A callback can therefore arrive only
 * while its matching registration is active.
 */
public class ThreadListFragmentRecycleView extends BaseLoginAnonymousFragment
        implements ReengMessageListener, ContactChangeListener, InitDataListener,
        ConfigGroupListener, ContentConfigBusiness.OnConfigBannerChangeListener,
        ThreadListInterface, ClickListener.IconListener, View.OnClickListener,
        UpdateMessageListener, ProfileListener, FileDriveSyncManager.FileDriveManagerListener {
    private static final String TAG = ThreadListFragmentRecycleView.class.getSimpleName();
    /**
     * Typing indicator lifetime in milliseconds (10 s). startCountdownTimerReceiveTyping uses it
     * as both the total time and the tick interval, so the timer just waits this long and then
     * clears the indicator.
     */
    private static int TIME_DEFAULT_SHOW_TYPING = 10 * 1000;
    /**
     * Preference key read in bindSuspendType with a default of true. The hint to connect to Wi-Fi
     * for a scheduled backup therefore shows until this key is stored as false.
     */
    private static final String NEED_SHOW_CONNECT_WIFI_TO_BACKUP = "need_show_connect_wifi_to_backup";
    private static final String NEED_SHOW_CONNECT_WIFI_TO_RESTORE = "need_show_connect_wifi_to_restore";
    private ApplicationController mApplication;
    private ContactBusiness mContactBusiness;
    private ReengAccountBusiness accountBusiness;
    private ContentConfigBusiness mConfigBusiness;
    private SettingBusiness mSettingBusiness;
    private MessageBusiness mMessageBusiness;
    private TextView mTvwNotifyOff;
    private View mViewFooter;
    private RelativeLayout mRltChatMore;
    private TextView mTvwChatMoreText;
    private EllipsisTextView mTvwChatMoreNumber;
    /**
     * Visible threads from the last getAndSortThreadMessages call, pinned first. The objects come
     * from MessageBusiness, so their checked flags (the selection) survive a reload for any thread
     * that is still listed.
     */
    private ArrayList<ThreadMessage> mListThreads;
    /**
     * Rows handed to the adapter, rebuilt by notifyChangeAdapter in this order: banners, then the
     * community entry if enabled, then threads. The adapter position of a thread is its index in
     * mListThreads plus getThreadPositionOffset().
     */
    private ArrayList<Object> mListObjects;
    private TextView mTvwNoteEmpty;
    private TextView mTvwNumberContact, mTvwThereAre, mTvwContacts;
    private ProgressLoading mProgressLoading;
    private View mViewNoMessage;
    private View rootView;
    private View rlNoThreadRoot;
    private Resources mRes;
    private RecyclerView mRecyclerViewMessage;
    private ThreadListAdapterRecyclerView mThreadListAdapter;
    private HomeActivity mHomeActivity;
    /**
     * Gates logGaViewBanner so a banner view is logged only while this page of the pager is shown.
     */
    private boolean isPagerVisible = false;
    private int firstVisibleInListview;
    /**
     * Banners from ContentConfigBusiness. notifyChangeAdapter removes expired entries and
     * processClickBanner removes clicked ones. The size of this list is part of the thread
     * position offset.
     */
    private ArrayList<BannerMocha> mBanners;
    /**
     * Created in onResume on the main thread, so runnables posted to it run on the main looper.
     * Listener callbacks that may arrive on other threads post their view updates here. The
     * message listeners are registered only after this handler exists.
     */
    private Handler mHandler;
    private DeleteNLeaveGroupAsynctask leaveGroupAsynctask;
    private boolean isDataReady = false;
    /**
     * The single thread showing a typing indicator. A new typing event clears the previous one
     * first, so at most one thread shows typing at a time.
     */
    private ThreadMessage mThreadTyping = null;
    private CountDownTimer countDownTimerReceiveTyping;
    /**
     * Count from ContactBusiness.getSizeContactSupport. It starts at -1, and displayNoMessageView
     * shows the empty-state view only once it is 0 or more and the data is ready.
     */
    private int contactSupport = -1;
    long beginResumeTime;
    /**
     * True while the list is in multi-select mode. Click, footer, hide and pin handlers check it,
     * and onBackPressEvent clears it.
     */
    private boolean isSelectMode = false;
    private boolean isOwnerSelectMode;
    /**
     * Read by the layout manager's canScrollVertically override, so the list cannot scroll while
     * the select-mode margin animation runs.
     */
    private boolean isDisableScrollRecyclerview = false;
    /**
     * Persisted under PREF_HAS_MESSAGE_YET so that updateHasMessageYet writes the preference only
     * the first time an unpinned thread appears.
     */
    private boolean hasMessageYet = false;
    /**
     * A single marker instance. mListObjects.contains(community) is how several methods learn
     * whether the community row is currently in the list.
     */
    private final CommunityModel community = new CommunityModel();
    /**
     * Set by setUserVisibleHint; onTabMobileHeaderEvent ignores header events while this page is
     * not shown to the user.
     */
    private boolean isVisiableToUser = false;
    /**
     * Number of checked threads. It is not updated when a flag changes, so setStateCheckBoxAll or
     * setCheckAll must run before this value is read or posted in a SelectItemEvent.
     */
    private int sizeChecked = 0;
    /**
     * Created in the constructor on the constructing thread's looper; only
     * delayNotifyDataSetChange posts to it.
     */
    Handler handlerDelay;
    /**
     * True while a delayed notify is pending, so repeated calls to delayNotifyDataSetChange
     * collapse into one redraw.
     */
    private boolean isRunningHandler;
    private DragSelectTouchListener mDragSelectTouchListener;

    private HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterRecyclerViewAdapter;

    AdsHelper adsHelper;

    private View viewStateDrive;
    private AppCompatTextView tvStateRestore;
    private AppCompatImageView icCloseRestore;
    private AppCompatImageView icStateRestore;
    private ProgressBar progressStateNew;
    /**
     * Threads chosen for hiding, kept between processHideThread and the HideThreadChatEvent that
     * comes back from the settings screen.
     */
    private ArrayList<ThreadMessage> listSelectedHide;
    private FileDriveSyncManager fileDriveSyncManager;

    /**
     * Builds the delay handler at construction time, which needs a Looper on the thread creating
     * the fragment.
     */
    public ThreadListFragmentRecycleView() {
        super();
        handlerDelay = new Handler();
    }

    /**
     * Passes an empty argument bundle; the fragment reads no arguments.
     */
    public static ThreadListFragmentRecycleView newInstance() {
        ThreadListFragmentRecycleView fragment = new ThreadListFragmentRecycleView();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        Log.i(TAG, "newInstance");
        return fragment;
    }

    /**
     * Caches the application and its business objects before onCreate and onCreateView use them.
     * Casting to HomeActivity means hosting this fragment in any other activity throws
     * ClassCastException.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Log.i(TAG, "onAttach");
        mHomeActivity = (HomeActivity) activity;
        mApplication = (ApplicationController) mHomeActivity
                .getApplicationContext();
        mMessageBusiness = mApplication.getMessageBusiness();
        mContactBusiness = mApplication.getContactBusiness();
        accountBusiness = mApplication.getReengAccountBusiness();
        mConfigBusiness = mApplication.getConfigBusiness();
        mSettingBusiness = SettingBusiness.getInstance(mApplication);
        mRes = mHomeActivity.getResources();
    }

    /**
     * Subscribes to EventBus here and unsubscribes in onDestroy, so subscriber methods can run
     * while the view is not created or the fragment is paused. FileDriveSyncManager is fetched
     * here because onCreateView reads its state right away.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, "onCreate");
        mListObjects = new ArrayList<>();
        ListenerHelper.getInstance().addUpdateMessageListener(this);
        EventBus.getDefault().register(this);
        fileDriveSyncManager = FileDriveSyncManager.getInstance(mApplication);
    }

    /**
     * Order matters. findComponentViews must assign the RecyclerView and footer before setAdapter
     * uses them, and setAdapter must create the adapter before setViewListeners attaches the click
     * listener. The restore strip is then bound from the manager's current state before the drive
     * listener is added, so the strip is correct even if no later callback fires.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group,
                             Bundle savedInstanceState) {
        Log.i(TAG, "onCreateView");
        rootView = inflater.inflate(R.layout.fragment_thread_list_recycleview,
                group, false);
        hasMessageYet = mApplication.getPref().getBoolean("PREF_HAS_MESSAGE_YET", false);
        ListenerHelper.getInstance().addProfileChangeListener(this);
        findComponentViews(rootView, group, inflater);
        setAdapter();
        setViewListeners();
        // The adapter now exists, so this call takes effect and hides the whole footer until the
        // threads are loaded.
        hideOrVisibleFooter(false, false);
        initViewLogin(inflater, group, rootView);
        loadAds();
        bindStateRestore(fileDriveSyncManager.getCurrentState(), fileDriveSyncManager.taskRunning());
        bindSuspendType();
        fileDriveSyncManager.addListener(this);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Registers the data listeners each time the fragment resumes. If the application data is
     * already loaded, the list is built right away. Otherwise the progress view stays visible
     * until onDataReady. The time taken is logged.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "[] onResume");

        beginResumeTime = System.currentTimeMillis();
        if (mHandler == null) {
            mHandler = new Handler();
        }
        ListenerHelper.getInstance().addInitDataListener(this);
        ListenerHelper.getInstance().addConfigBannerListener(this);
        // Lets HomeActivity route thread-list actions to this fragment only while it is resumed;
        // onPause sets it back to null.
        mHomeActivity.setThreadListHandler(this);
        if (mApplication.isDataReady()) {
            Log.i(TAG, "[] onResume data ready");
            isDataReady = true;
            mMessageBusiness.addReengMessageListener(this);
            mMessageBusiness.addConfigGroupListener(this);
            // add listener (with contacts)
            ListenerHelper.getInstance().addContactChangeListener(this);
            mProgressLoading.setVisibility(View.GONE);
            if (mConfigBusiness != null) {
                mBanners = mConfigBusiness.getListBanners();
            } else {
                mBanners = new ArrayList<>();
            }
            displaySearchResultOrAllThread();
            // A negative count leaves the contact text and empty-state view untouched; onDataReady
            // and initListContactComplete update them later.
            int sizeContactSupport = mContactBusiness.getSizeContactSupport();
            contactSupport = sizeContactSupport;
            if (sizeContactSupport >= 0) {
                mTvwNumberContact.setText(String.valueOf(sizeContactSupport));
                displayNoMessageView();
            }

            logGaViewBanner();
            doSomethingOnFirstTimeDay();
        } else {
            mProgressLoading.setVisibility(View.VISIBLE);
        }
        Log.i(TAG, "[] onResume take "
                + (System.currentTimeMillis() - beginResumeTime) + " ms");
        beginResumeTime = System.currentTimeMillis();
        showTextOnOffNotify();
        // The loading dialog shown while new messages are parsed is hidden in onUpdateMessageDone.
        if (mApplication.isParseNewMessage()) {
            mHomeActivity.showLoadingDialog("", R.string.loadding_data);
        }
    }

    /**
     * Chooses between three notice states. If system notifications are allowed and the app-level
     * setting is on, the notice is hidden when group notifications are on and shows the group-off
     * text when they are off. In every other case it shows the generic notifications-off text.
     * Example: system allowed, app setting on, group setting off gives the group-off text.
     */
    private void showTextOnOffNotify() {
        if (mTvwNotifyOff != null) {
            if (NotificationManagerCompat.from(mApplication).areNotificationsEnabled() && mSettingBusiness.getPrefSettingOnNoti()) {
                Log.i(TAG, "enable notify");
                mTvwNotifyOff.setVisibility(View.GONE);
                if (SettingBusiness.getInstance(mApplication).getSettingNotifyMessageGroup()) {
                    Log.i(TAG, "enable notify");
                    mTvwNotifyOff.setVisibility(View.GONE);
                } else {
                    // group message notifications are off
                    Log.i(TAG, "disable notify");
                    // The app-level setting was already found to be on above, so in practice this
                    // branch shows the group-off text.
                    if (SettingBusiness.getInstance(mApplication).getPrefSettingOnNoti()) {
                        mTvwNotifyOff.setText(mHomeActivity.getString(R.string.title_notify_group_off_click_on));
                        mTvwNotifyOff.setVisibility(View.VISIBLE);
                    } else {
                        mTvwNotifyOff.setVisibility(View.GONE);
                    }
                }
            } else {
                Log.i(TAG, "disable notify");
                mTvwNotifyOff.setVisibility(View.VISIBLE);
                mTvwNotifyOff.setText((mHomeActivity.getString(R.string.setting_notify_off)));
            }
        }
    }

    /**
     * Runs on every resume with ready data. Of its steps, only checkUploadLog limits itself to
     * once per day, using a stored timestamp.
     */
    private void doSomethingOnFirstTimeDay() {
        checkUploadLog();
        mConfigBusiness.getConfigFromServer(false);
        checkLoadSecurityData();
        checkLoadAdsMainTabData();
    }

    private void checkLoadAdsMainTabData() {
    }

    /**
     * Uploads the KQI log at most once per calendar day by comparing PREF_LAST_TIME_UPLOAD_LOG
     * with today through TimeHelper.checkTimeInDay. The upload is delayed 30 seconds after the
     * resume. This method reads the timestamp but never writes it.
     */
    private void checkUploadLog() {
        if (!mApplication.getReengAccountBusiness().isEnableUploadLog()) {
            return;
        }
        long lastUploadFileTime = mApplication.getPref().getLong("PREF_LAST_TIME_UPLOAD_LOG", 0);
        if (TimeHelper.checkTimeInDay(lastUploadFileTime)) {
            Log.i(TAG, "File was uploaded today");
        } else {
            Log.i(TAG, "start upload after 30 second");
            Handler handler = new Handler();
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    // The runnable can run after the fragment is gone, so it checks the cached
                    // application reference before uploading.
                    if (mApplication != null) {
                        LogKQIHelper.getInstance(mApplication).uploadLogContent();
                    }
                }
            };
            handler.postDelayed(runnable, 30 * 1000);// 30 second
        }
    }

    private void checkLoadSecurityData() {
    }

    private void checkLoadSavingBudget() {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Undoes the registrations from onResume. It also stops the typing timer and clears the typing
     * flag, so an indicator cannot stay on while the page is not resumed.
     */
    @Override
    public void onPause() {
        super.onPause();
        Log.i(TAG, "onPause");
        ListenerHelper.getInstance().removeConfigBannerListener(this);
        ListenerHelper.getInstance().removeInitDataListener(this);
        mMessageBusiness.removeReengMessageListener(this);
        mMessageBusiness.removeConfigGroupListener(this);
        ListenerHelper.getInstance().removeContactChangeListener(this);
        mHomeActivity.setThreadListHandler(null);
        if (countDownTimerReceiveTyping != null) {
            countDownTimerReceiveTyping.cancel();
            countDownTimerReceiveTyping = null;
        }
        if (mThreadTyping != null) {
            mThreadTyping.setShowTyping(false);
        }
    }

    @Override
    public void onStop() {
        Log.i(TAG, "onStop");
        super.onStop();
    }

    /**
     * Cancels the HTTP request tagged "LIST_MEDIA_BOX" and ends the EventBus subscription made in
     * onCreate.
     */
    @Override
    public void onDestroy() {
        ListenerHelper.getInstance().removeUpdateMessageListener(this);
        Http.cancel("LIST_MEDIA_BOX");
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        Log.i(TAG, "onDestroy");
    }

    @Override
    public void onDetach() {
        Log.i(TAG, "onDetach");
        super.onDetach();
    }

    /**
     * Removes the listeners added in onCreateView and releases the ad helper created by loadAds.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ListenerHelper.getInstance().removeProfileChangeListener(this);
        fileDriveSyncManager.removeListener(this);
        if (adsHelper != null) {
            adsHelper.onDestroy();
        }
    }

    /**
     * Called once the application data has loaded. The listeners are registered and contactSupport
     * is read immediately, while the view updates and the list rebuild are posted to the main
     * thread. mHandler exists because the init-data listener is only added in onResume after the
     * handler is created.
     */
    @Override
    public void onDataReady() {
        Log.d(TAG, "[] onDataReady begin");
        isDataReady = true;
        mMessageBusiness.addReengMessageListener(this);
        ListenerHelper.getInstance().addContactChangeListener(this);
        contactSupport = mContactBusiness.getSizeContactSupport();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mProgressLoading.setVisibility(View.GONE);
                Log.i(TAG, "onDataReady update UI contactSupport = " + contactSupport);
                if (contactSupport >= 0) {
                    mTvwNumberContact.setText(String.valueOf(contactSupport));
                    displayNoMessageView();
                }
                mBanners = mConfigBusiness.getListBanners();

                displaySearchResultOrAllThread();
                logGaViewBanner();
            }
        });
    }

    /**
     * Banner changes are ignored until the application data is ready, because the list rebuild
     * needs the threads. onDataReady reloads the banners anyway when the data arrives.
     */
    @Override
    public void onConfigBannerChanged(ArrayList<BannerMocha> list) {
        Log.d(TAG, "onConfigBannerChanged: ");
        if (mHandler == null) {
            mHandler = new Handler();
        }
        if (mApplication.isDataReady()) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mBanners = mConfigBusiness.getListBanners();

                    displaySearchResultOrAllThread();
                    logGaViewBanner();
                }
            });
        }
    }

    @Override
    public void onConfigBannerCallChanged(ArrayList<BannerMocha> list) {

    }

    /**
     * Deletes the checked threads on the thread pool; the confirmation dialog in
     * onMessageFooterEvent calls this.
     */
    @Override
    public void onAbDeleteClick() {
        Log.d(TAG, "onAbDeleteClick-->");
        new DeleteThreadListAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Deletes the checked threads in the background, with a loading dialog shown before and hidden
     * after. For each deleted thread it also removes the type-4 search history entry keyed by the
     * thread name. When done it presses back and notifies MessageBusiness with -1 as the thread
     * id.
     */
    private class DeleteThreadListAsyncTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            mHomeActivity.showLoadingDialog(mRes.getString(R.string.delete),
                    mRes.getString(R.string.waiting));
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            ArrayList<ThreadMessage> listThreadDelete = new ArrayList<>();
            // mListThreads is read from the background thread here, so the list can change if the
            // main thread reloads it during the delete.
            if (mListThreads != null) {
                for (ThreadMessage message : mListThreads) {
                    if (message.isChecked()) {
                        listThreadDelete.add(message);

                        SearchHistory history = new SearchHistory();
                        history.setKeySearch(message.getThreadName());
                        history.setType(4);
                        SearchUtils.deleteHistorySearch(history);
                    }
                }
            }
            // Called even when no thread is checked, with an empty list.
            mMessageBusiness.deleteListThreadMessage(listThreadDelete);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            mHomeActivity.hideLoadingDialog();
            mHomeActivity.onBackPressed();
            mMessageBusiness.notifyDeleteThreadMessage(-1);
            super.onPostExecute(result);
        }
    }

    /**
     * Tracks pager visibility and logs a banner view when the page becomes visible.
     */
    @Override
    public void onPageStateVisible(boolean isVisible, int position) {
        Log.i(TAG, "onPageStateVisible: " + isVisible);
        isPagerVisible = isVisible;
        if (isVisible) {
            logGaViewBanner();
        }
    }

    /**
     * Besides tracking visibility, it rechecks whether the list fits on screen, so the app bar is
     * set correctly whenever the page becomes visible.
     */
    @Override
    public void setUserVisibleHint(boolean isVisible) {
        super.setUserVisibleHint(isVisible);
        isPagerVisible = isVisible;
        isVisiableToUser = isVisible;
        if (isVisible) {
            checkFirstLastVisible();
        }
        Log.i(TAG, "setUserVisibleHint: " + isVisible);
    }

    /**
     * Tells TabMobileFragment whether to keep its app bar expanded. When the object list is empty,
     * or when both the first and the last adapter item are fully visible, the list fits on screen:
     * the app bar is expanded and nested scrolling is turned off. Otherwise collapsing is allowed.
     * Example: 5 rows plus the footer give 6 items, and visible positions 0 to 5 count as fitting.
     */
    private void checkFirstLastVisible() {
        if (mRecyclerViewMessage == null || mHeaderAndFooterRecyclerViewAdapter == null) {
            return;
        }
        if (mListObjects == null || mListObjects.isEmpty()) {
            EventBus.getDefault().post(new TabMobileFragment.SetExpandAppBarLayoutEvent(true));
            mRecyclerViewMessage.setNestedScrollingEnabled(false);
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerViewMessage.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        int position = layoutManager.findFirstCompletelyVisibleItemPosition();
        int lastPosition = layoutManager.findLastCompletelyVisibleItemPosition();
        // getItemCount comes from the wrapping adapter, so the footer is included in the last
        // position checked.
        if (position == 0 && lastPosition == mHeaderAndFooterRecyclerViewAdapter.getItemCount() - 1) {
            EventBus.getDefault().post(new TabMobileFragment.SetExpandAppBarLayoutEvent(true));
            mRecyclerViewMessage.setNestedScrollingEnabled(false);
        } else {
            EventBus.getDefault().post(new TabMobileFragment.SetExpandAppBarLayoutEvent(false));
            mRecyclerViewMessage.setNestedScrollingEnabled(true);
        }
    }

    /**
     * Scrolls smoothly back to the first row when the tab is tapped again.
     */
    @Override
    public void onTabReselected() {
        if (mRecyclerViewMessage != null) {
            mRecyclerViewMessage.smoothScrollToPosition(0);
        }
    }

    /**
     * Marks every thread in MessageBusiness as read, including threads that are hidden from this
     * list, and does not leave select mode.
     */
    @Override
    public void onMarkAllAsRead() {
        handleMarkRead(true, false);
    }

    /**
     * Wraps the thread adapter in HeaderAndFooterRecyclerViewAdapter so the chat-more footer view
     * appears after the rows. Pin icons are turned on for the thread rows.
     */
    private void setAdapter() {
        mThreadListAdapter = new ThreadListAdapterRecyclerView(mHomeActivity, 5, this);
        mThreadListAdapter.setShowIconPin(true);

        //ad load more support
        mHeaderAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(mThreadListAdapter);
        //load recyclerview
        mRecyclerViewMessage.setAdapter(mHeaderAndFooterRecyclerViewAdapter);
        mHeaderAndFooterRecyclerViewAdapter.addFooterView(mViewFooter);
    }


    private void setViewListeners() {
        setListViewItemClickListener();
        mRltChatMore.setOnClickListener(this);
        mTvwNotifyOff.setOnClickListener(this);
        rlNoThreadRoot.setOnClickListener(this);
    }

    /**
     * Handles three views. The empty-list area opens chat creation. The notifications notice opens
     * the system settings or turns settings on. The restore strip opens the continue-over-mobile
     * dialog; showViewProgressRestore attaches this method to that strip.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rlNoThreadRoot) {
            NavigateActivityHelper.navigateToCreateChat(mHomeActivity, 39, 39);
        } else if (id == R.id.tvw_disable_notify) {
            // When the system blocks notifications for the app, the in-app settings cannot help,
            // so the user is sent to the app's system details screen.
            if (!NotificationManagerCompat.from(mApplication).areNotificationsEnabled()) {
                // send user to the device settings
                try {
                    Intent intent = new Intent();
                    // The action string is the value of
                    // Settings.ACTION_APPLICATION_DETAILS_SETTINGS, and the package URI selects
                    // this app's page.
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    Uri uri = Uri.fromParts("package", mHomeActivity.getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                } catch (Exception e) {
                    Log.e(TAG, "Exception", e);
                    mHomeActivity.showToast(R.string.e601_error_but_undefined);
                }
            } else {
                // The app-level setting is checked before the group setting, so one tap turns on
                // one setting. Example: with both off, the first tap turns on the app setting and
                // the notice switches to the group-off text; a second tap turns on group
                // notifications and hides the notice. The matching scheduled work is cancelled in
                // each case.
                if (mSettingBusiness != null && !mSettingBusiness.getPrefSettingOnNoti()) {
                    mSettingBusiness.setPrefSettingOnOffNoti(true, -1);
                    SettingWorkManager.cancelSettingNotiWork();
                    showTextOnOffNotify();
                    ToastUtils.showToast(getContext(), getString(R.string.enable_noti_success));
                } else if (mSettingBusiness != null && !mSettingBusiness.getSettingNotifyMessageGroup()) {
                    SettingBusiness.getInstance(mApplication).setPrefSettingNotiMessageGroup(true, -1);
                    SettingWorkManager.cancelSettingNotiMessageGroupWork();
                    showTextOnOffNotify();
                    ToastUtils.showToast(getContext(), getString(R.string.enable_noti_success));
                }
            }
        } else if (id == R.id.viewRestoreDetail) {
            clickRestoreDetail();
        }
    }

    /**
     * Number of adapter positions placed before the threads: one per banner, plus one for the
     * community entry when it is shown.
     */
    private int getThreadPositionOffset() {
        return (mBanners != null ? mBanners.size() : 0) + (mListObjects != null && mListObjects.contains(community) ? 1 : 0);
    }

    /**
     * Returns the adapter positions of all checked threads for the drag selection processor. The
     * set is rebuilt from the checked flags on every call. Any exception during the scan is
     * logged, and the positions collected so far are returned.
     */
    public HashSet<Integer> getThreadSelection() {
        if (mListThreads == null || mListThreads.isEmpty()) {
            return new HashSet<>();
        }
        HashSet<Integer> selectedPositions = new HashSet<>();
        // Adapter positions of threads are offset by the number of banners, because banners are
        // placed before the threads. Example: 2 banners and thread index 3 checked gives position
        // 5. The community entry, when shown, adds one to this offset.
        int keySize = getThreadPositionOffset();
        try {
            for (int i = 0; i < mListThreads.size(); i++) {
                ThreadMessage current = mListThreads.get(i);
                if (current.isChecked()) {
                    selectedPositions.add(i + keySize);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "getThreadSelection exception", e);
        }
        return selectedPositions;
    }

    /**
     * Sets the checked flag on threads from index "from" to index "to" of mListThreads. These are
     * thread indices, not adapter positions. Calls are ignored outside select mode or when the
     * range is reversed or out of bounds. Example: with an offset of 2, selectRange(1, 3, true)
     * checks three threads and refreshes adapter positions 3 to 5, then recounts and posts a
     * SelectItemEvent.
     */
    public void selectRange(int from, int to, boolean selected) {
        if (mListThreads == null || mListThreads.isEmpty() || !isSelectMode) {
            return;
        }
        if (from > to || from < 0 || to >= mListThreads.size()) {
            return;
        }
        try {
            int keySize = getThreadPositionOffset();
            for (int i = from; i <= to; i++) {
                if (mListThreads.get(i) != null)
                    mListThreads.get(i).setChecked(selected);
            }
            // The offset turns thread indices back into adapter positions so that the rows
            // actually changed are redrawn.
            mThreadListAdapter.notifyItemRangeChanged(keySize + from, to - from + 1);
            if (isSelectMode) {
                setStateCheckBoxAll();
                // The selection counts as all selected only when every listed thread is checked.
                boolean isSelectedAll = mListThreads != null && sizeChecked == mListThreads.size();
                boolean stateIconPin = getStateIconPinThread();
                EventBus.getDefault().post(new TabMobileFragment.SelectItemEvent(sizeChecked, isSelectedAll, stateIconPin));
            }
        } catch (Exception e) {
            Log.e(TAG, "selectRange exception", e);
        }
    }

    /**
     * Decides the pin action for the selection. It returns true, meaning pin, when no thread is
     * checked or when any checked thread is unpinned (pin time 0). It returns false, meaning
     * unpin, only when every checked thread is already pinned. Example: one pinned and one
     * unpinned thread checked gives true.
     */
    private boolean getStateIconPinThread() {
        if (mListThreads == null || mListThreads.isEmpty()) {
            return false;
        }
        ArrayList<ThreadMessage> listSelectedThread = new ArrayList<>();
        for (ThreadMessage threadMessage : mListThreads) {
            if (threadMessage.isChecked()) {
                listSelectedThread.add(threadMessage);
            }
        }
        boolean isUnPin = listSelectedThread.isEmpty();
        if (!isUnPin) {
            for (ThreadMessage threadMessage : listSelectedThread) {
                if (threadMessage.getLastTimePinThread() == 0) {
                    isUnPin = true;
                    break;
                }
            }
        }
        return isUnPin;
    }

    /**
     * Pins or unpins the checked threads using the same rule as getStateIconPinThread. isUnPin
     * true means the checked threads will be pinned. A limit of three pinned threads is enforced
     * before PinThreadAsyncTask runs, and nothing happens when no thread is checked.
     */
    private void handlePinThread() {
        if (mListThreads == null || mListThreads.isEmpty()) {
            return;
        }
        ArrayList<ThreadMessage> listSelectedThread = new ArrayList<>();
        for (ThreadMessage threadMessage : mListThreads) {
            if (threadMessage.isChecked()) {
                listSelectedThread.add(threadMessage);
            }
        }

        boolean isUnPin = listSelectedThread.isEmpty();
        if (!listSelectedThread.isEmpty()) {
            for (ThreadMessage threadMessage : listSelectedThread) {
                if (threadMessage.getLastTimePinThread() == 0) {
                    isUnPin = true;
                    break;
                }
            }
        }
        if (!listSelectedThread.isEmpty()) {
            if (listSelectedThread.size() > 3 && !isUnPin) {
                mHomeActivity.showToast(R.string.option_pin_max_item);
                return;
            }
            // Counts threads that are already pinned and not part of the selection. When pinning,
            // the selection plus these must not exceed three. Example: 2 pinned elsewhere plus 2
            // selected makes 4, which shows the limit toast; 2 plus 1 makes 3, which is allowed.
            int sizeAlreadyPined = 0;
            for (ThreadMessage threadMessage : mListThreads) {
                if (threadMessage.getLastTimePinThread() > 0) {
                    boolean isNew = false;
                    for (int i = 0; i < listSelectedThread.size(); i++) {
                        // Threads are matched by id, so a pinned thread that is also selected is
                        // not counted twice.
                        if (threadMessage.getId() == listSelectedThread.get(i).getId()) {
                            isNew = true;
                            break;
                        }
                    }
                    if (!isNew) {
                        sizeAlreadyPined++;
                    }

                }
            }
            if ((listSelectedThread.size() + sizeAlreadyPined) > 3 && isUnPin) {
                mHomeActivity.showToast(R.string.option_pin_max_item);
                return;
            }
            new PinThreadAsyncTask(listSelectedThread, isUnPin).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * Runs MessageBusiness.pinThreadMessage off the main thread; mState true pins the threads and
     * false unpins them. Afterwards it shows a singular or counted toast, presses back, and
     * rebuilds the list so pinned threads move to the top.
     */
    private class PinThreadAsyncTask extends AsyncTask<Void, Void, Void> {
        private ArrayList<ThreadMessage> mList;
        private boolean mState;

        public PinThreadAsyncTask(ArrayList<ThreadMessage> listThreadNeedDelete, boolean state) {
            this.mList = listThreadNeedDelete;
            this.mState = state;
        }

        @Override
        protected Void doInBackground(Void... params) {
            mApplication.getMessageBusiness().pinThreadMessage(mList, mState);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            String msg = "";
            if (mList.size() == 1) {
                msg = mState ? mRes.getString(R.string.option_pin_1_item) :
                        mRes.getString(R.string.option_unpin_1_item);
            } else {
                msg = mState ? String.format(mRes.getString(R.string.option_pin_more_item), mList.size()) :
                        String.format(mRes.getString(R.string.option_unpin_more_item), mList.size());
            }
            mHomeActivity.showToast(msg);
            mHomeActivity.onBackPressed();
            displaySearchResultOrAllThread();
        }
    }

    /**
     * With isMarkAll true, the whole MessageBusiness thread list is passed, including threads not
     * shown here. Otherwise only the checked threads are copied into a CopyOnWriteArrayList.
     * isDismissSelectMode and the final boolean are passed on to MarkReadMessageAsyncTask
     * unchanged.
     */
    private void handleMarkRead(boolean isMarkAll, boolean isDismissSelectMode) {
        if (isMarkAll) {
            mApplication.logDebugContent("mark all read");
            new MarkReadMessageAsyncTask(mApplication, mHomeActivity,
                    mApplication.getMessageBusiness().getThreadMessageArrayList(), isDismissSelectMode, true)
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            CopyOnWriteArrayList<ThreadMessage> listThreadMark = new CopyOnWriteArrayList<>();
            if (mListThreads != null) {
                for (ThreadMessage message : mListThreads) {
                    if (message.isChecked()) {
                        listThreadMark.add(message);
                    }
                }
            }
            new MarkReadMessageAsyncTask(mApplication, mHomeActivity, listThreadMark, isDismissSelectMode, false)
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * set click mListView message
     */
    private void setListViewItemClickListener() {
        // Routes a row click by the type of the item: thread, phone number, banner or community
        // entry. Any other item is only logged.
        mThreadListAdapter.setRecyclerClickListener(new RecyclerClickListener() {
            @Override
            public void onClick(View view, int position, Object item) {
                Log.i(TAG, "-------------------------- onClick: " + position);
                if (item instanceof ThreadMessage) {
                    ThreadMessage mThread = (ThreadMessage) item;
                    // In select mode a click toggles the row's checkbox image and copies the new
                    // state into the thread's checked flag. The count is then recomputed and a
                    // SelectItemEvent is posted so the header and footer match the selection.
                    if (isSelectMode) {
                        ImageView imgCheckbox = (ImageView) view.findViewById(R.id.holder_checkbox);
                        imgCheckbox.setSelected(!imgCheckbox.isSelected());
                        mThread.setChecked(imgCheckbox.isSelected());
                        if (view != null) {
                            view.setSelected(imgCheckbox.isSelected());
                        }
                        setStateCheckBoxAll();
                        boolean isAllSelected = mListThreads == null || sizeChecked != mListThreads.size() ? false : true;
                        boolean stateIconPin = getStateIconPinThread();
                        EventBus.getDefault().post(new TabMobileFragment.SelectItemEvent(sizeChecked, isAllSelected, stateIconPin));
                    } else {
                        hideSearch(false);
                        // Threads of type 3 do not open the chat screen. They go to
                        // handleFollowRoom with the server id, the name and the avatar URL of the
                        // matching officer account, or a null URL when no account is found.
                        if (mThread.getThreadType() == 3) {
                            String serverId = mThread.getServerId();
                            String name = mThread.getThreadName();
                            OfficerAccount info = mApplication.getOfficerBusiness().getOfficerAccountByServerId(serverId);
                            String urlAvatar = info != null ? info.getAvatarUrl() : null;
                            DeepLinkHelper.getInstance().handleFollowRoom(mApplication, mHomeActivity, serverId, name, urlAvatar);
                        } else {
                            NavigateActivityHelper.navigateToChatDetail(mHomeActivity, mThread);
                        }
                    }
                } else if (item instanceof PhoneNumber) {
                    PhoneNumber mPhone = ((PhoneNumber) item);
                    // Contact rows are handled only when they have a contact id. Your own number
                    // gives a "cannot send to me" toast. A number that passes isReeng, or where
                    // the account and the number both pass isViettel, opens an existing or new
                    // thread. Any other number gets the invite popup.
                    if (mPhone.getContactId() != null) {
                        String jidMySelf = accountBusiness.getJidNumber();
                        String jidNumberPhone = mPhone.getJidNumber();
                        if (jidMySelf != null && !jidNumberPhone.equals(jidMySelf)) {
                            if (mPhone.isReeng() || (accountBusiness.isViettel()
                                    && mPhone.isViettel())) {
                                ThreadMessage mThread = mMessageBusiness
                                        .findExistingOrCreateNewThread(mPhone
                                                .getJidNumber());
                                hideSearch(true);
                                NavigateActivityHelper.navigateToChatDetail(mHomeActivity, mThread);
                            } else {
                                InviteFriendHelper.getInstance().showRecommendInviteFriendPopup(mApplication, mHomeActivity, mPhone.getName(), mPhone.getJidNumber(), false);
                            }
                        } else {
                            mHomeActivity.showToast(mRes.getString(R.string.msg_not_send_me), Toast.LENGTH_LONG);
                        }
                    }
                } else if (item instanceof BannerMocha) {
                    // Banner clicks are ignored in select mode, so a drag or tap during selection
                    // cannot open a banner.
                    if (isSelectMode) {
                        return;
                    }
                    BannerMocha banner = (BannerMocha) item;
                    processClickBanner(banner);
                } else if (item instanceof CommunityModel) {
                    NavigateActivityHelper.navigateToListCommunity(mHomeActivity);
                } else {
                    Log.i(TAG, "object j do:");
                }
            }

            @Override
            public void onLongClick(View view, int position, Object item) {
                Log.i(TAG, "onLongClick: " + position);

                if (item instanceof ThreadMessage) {
                    if (mDragSelectTouchListener != null) {
                        mDragSelectTouchListener.startDragSelection(position);
                    }
                    if (!isSelectMode) {
                        ThreadMessage mThread = (ThreadMessage) item;
                        int threadId = mThread.getId();
                        mThread.setChecked(true);
                        isSelectMode = true;
                        mThreadListAdapter.setSelectMode(true);
                        TabMobileFragment.TabMobileMessageEvent event = new TabMobileFragment.TabMobileMessageEvent(threadId);
                        event.setSelectMode(true);
                        event.setSelectAll(mListThreads != null && mListThreads.size() == 1);
                        event.setPosScroll(mRecyclerViewMessage.computeVerticalScrollOffset());
                        event.setStatePin(getStateIconPinThread());
                        EventBus.getDefault().post(event);
                        mThreadListAdapter.notifyDataSetChanged();
                        startSelectModeAnimation(true);
                        // Recounts after the first check, so sizeChecked is 1 unless checked flags
                        // are left over from before.
                        setStateCheckBoxAll();

                    }
                }
            }
        });

        RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (mRecyclerViewMessage.getLayoutManager() != null) {
                    int firstVisible = ((LinearLayoutManager)
                            mRecyclerViewMessage.getLayoutManager()).findFirstVisibleItemPosition();
                    if (firstVisible > firstVisibleInListview) {
                        Log.i(TAG, "scroll up!");
                        TabMobileFragment.RecyclerViewScrollEvent scrollEvent = new TabMobileFragment.RecyclerViewScrollEvent(false);
                        EventBus.getDefault().post(scrollEvent);
                    } else {
                        Log.i(TAG, "scroll down!");
                        TabMobileFragment.RecyclerViewScrollEvent scrollEvent = new TabMobileFragment.RecyclerViewScrollEvent(true);
                        EventBus.getDefault().post(scrollEvent);
                    }
                    firstVisibleInListview = firstVisible;
                }
            }
        };
        // Adds the application's pause-on-scroll listener to the list, with a null argument.
        mRecyclerViewMessage.addOnScrollListener(mApplication.getPauseOnScrollRecyclerViewListener(null));
    }

    /**
     * Animates the list's left margin over 400 ms when select mode changes. When showing, the
     * margin starts at minus the dimension and grows to 0 (margin times t, minus the margin).
     * Example with 40 px: -40 at t=0, -20 at t=0.5, 0 at t=1. When hiding, it starts at plus the
     * dimension and shrinks to 0. The casts require the list's parent to be a RelativeLayout.
     */
    private void startSelectModeAnimation(final boolean show) {
        if (mRes == null || mRecyclerViewMessage == null) {
            return;
        }
        // Cancels a running animation first so that two animations never update the margin at the
        // same time.
        if (mRecyclerViewMessage.getAnimation() != null) {
            mRecyclerViewMessage.getAnimation().cancel();
            mRecyclerViewMessage.clearAnimation();
        }

        final int marginLeft = mRes.getDimensionPixelSize(R.dimen.margin_more_content_40);

        if (show) {
            // Scrolling stays off until the show animation ends or is cancelled; both paths set
            // the flag back to false.
            isDisableScrollRecyclerview = true;
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRecyclerViewMessage.getLayoutParams();
            layoutParams.leftMargin = -marginLeft;
            mRecyclerViewMessage.setLayoutParams(layoutParams);
            //show
            Animation a = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    super.applyTransformation(interpolatedTime, t);
                    final int _marginLeft = marginLeft;
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRecyclerViewMessage.getLayoutParams();
                    layoutParams.leftMargin = (int) (_marginLeft * interpolatedTime - _marginLeft);
                    mRecyclerViewMessage.setLayoutParams(layoutParams);

                }

                @Override
                public void cancel() {
                    super.cancel();
                    isDisableScrollRecyclerview = false;
                }
            };

            a.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    isDisableScrollRecyclerview = true;
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    isDisableScrollRecyclerview = false;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            a.setDuration(400);
            mRecyclerViewMessage.startAnimation(a);
        } else {
            //hide
            isDisableScrollRecyclerview = false;
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRecyclerViewMessage.getLayoutParams();
            layoutParams.leftMargin = marginLeft;
            mRecyclerViewMessage.setLayoutParams(layoutParams);
            Animation a = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    super.applyTransformation(interpolatedTime, t);
                    final int _marginLeft = marginLeft;
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRecyclerViewMessage.getLayoutParams();
                    layoutParams.leftMargin = (int) (_marginLeft - _marginLeft * interpolatedTime);
                    mRecyclerViewMessage.setLayoutParams(layoutParams);
                }

                @Override
                public void cancel() {
                    super.cancel();
                }
            };
            a.setDuration(400);
            mRecyclerViewMessage.startAnimation(a);
        }
    }

    /**
     * init components view
     *
     * @param rootView
     */
    private void findComponentViews(View rootView, ViewGroup container,
                                    LayoutInflater inflater) {
        // The layout manager override lets isDisableScrollRecyclerview block vertical scrolling
        // during the margin animation. Item animations are turned off, so frequent full redraws
        // apply without change animations.
        mRecyclerViewMessage = (RecyclerView) rootView.findViewById(R.id.message_list_recycleview);
        mRecyclerViewMessage.setLayoutManager(new LinearLayoutManager(mRecyclerViewMessage.getContext()) {
            @Override
            public boolean canScrollVertically() {
                return !isDisableScrollRecyclerview && super.canScrollVertically();
            }
        });
        mRecyclerViewMessage.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mRecyclerViewMessage.setItemAnimator(null);
        // Must run after the RecyclerView is assigned, because the drag touch listener is attached
        // to it.
        setDragSelection();

        mTvwNoteEmpty = (TextView) rootView.findViewById(R.id.message_list_note_empty);
        mProgressLoading = (ProgressLoading) rootView.findViewById(R.id.message_list_loading_progressbar);
        mViewNoMessage = rootView.findViewById(R.id.no_message_layout);
        rlNoThreadRoot = rootView.findViewById(R.id.rlNoThreadRoot);
        mTvwNumberContact = (TextView) rootView
                .findViewById(R.id.number_contact);
        mTvwThereAre = (TextView) rootView.findViewById(R.id.note_there_are);
        mTvwContacts = (TextView) rootView.findViewById(R.id.note_contacts);
        InputMethodUtils.hideKeyboardWhenTouch(rootView, mHomeActivity);
        // footer add for listview message
        mViewFooter = inflater.inflate(
                R.layout.footer_hold_more_option, container, false);
        mRltChatMore = (RelativeLayout) mViewFooter
                .findViewById(R.id.chat_more_layout);
        mTvwChatMoreText = (TextView) mViewFooter
                .findViewById(R.id.chat_more_option_text);
        mTvwChatMoreNumber = (EllipsisTextView) mViewFooter
                .findViewById(R.id.chat_more_number_content);

        mProgressLoading.setEnabled(true);
        // At this point the wrapping adapter does not exist yet, so the footer calls inside return
        // early and only the empty-state views are updated.
        showOrHideSearchView();

        // Assigned last; showTextOnOffNotify checks for null, so earlier calls skip the notice.
        mTvwNotifyOff = (TextView) rootView.findViewById(R.id.tvw_disable_notify);
    }

    /**
     * hide the empty note and show the footer depending on the thread list
     */
    private void showOrHideSearchView() {
        // Hides the empty note, refreshes the empty-state view, and shows the footer text when
        // threads exist or hides the footer otherwise.
        mTvwNoteEmpty.setVisibility(View.GONE);
        displayNoMessageView();
        if (mListThreads != null && !mListThreads.isEmpty()) {
            hideOrVisibleFooter(true, false);
        } else {
            hideOrVisibleFooter(false, false);
        }
    }

    /**
     * Rebuilds mListObjects from mListThreads and mBanners, then passes it through the current
     * filter to the adapter. It does nothing before the views exist. Banners are added only when
     * there is at least one thread. Example: 2 unexpired banners, community on and 3 threads give
     * [b1, b2, community, t1, t2, t3], so the thread offset is 3.
     */
    private void notifyChangeAdapter() {
        Log.i(TAG, "notifyChangeAdapter");
        if (mProgressLoading == null) {
            return;
        }
        mProgressLoading.setVisibility(View.GONE);
        displayNoMessageView();
        mListObjects.clear();
        if (FireBaseHelper.getInstance(mApplication).getConfigEnableCommunity()) {
            mListObjects.add(0, community);
        }
        // The community entry is already in the list, so when community is enabled this call ends
        // with the footer hidden.
        hideOrVisibleFooterInNotifyDataChange(true, false);
        // all message
        if (mListThreads != null) {
            mListObjects.addAll(mListThreads);
            if (!mListThreads.isEmpty() && mBanners != null && !mBanners.isEmpty()) {
                ArrayList<BannerMocha> listRemove = new ArrayList<>();
                for (BannerMocha banner : mBanners) {
                    if (banner.isExpired()) {
                        listRemove.add(banner);
                    }
                }
                // Expired banners are removed from mBanners itself, not only from the rows, so
                // getThreadPositionOffset and later rebuilds use the same reduced list.
                mBanners.removeAll(listRemove);
                mListObjects.addAll(0, mBanners);
            }
        }
        if (mThreadListAdapter == null) {
            setAdapter();
        }
        // The global filter type decides which rows reach the adapter; see
        // updateListMessengerFromPopupMenu.
        updateListMessengerFromPopupMenu(ApplicationController.self().typeFillterThreadList);
        if (mHandler == null) {
            mHandler = new Handler();
        }
        // The row count may have changed, so the check on whether the list fits the screen is
        // repeated.
        checkFirstLastVisible();
    }

    /**
     * Reloads and sorts threads from MessageBusiness, recounts the selection in select mode so
     * sizeChecked matches the reloaded list, then rebuilds the rows.
     */
    private void displaySearchResultOrAllThread() {
        mListThreads = getAndSortThreadMessages();
        if (isSelectMode) {
            setStateCheckBoxAll();
        }
        notifyChangeAdapter();
    }

    /**
     * May be called off the main thread, so the view update is posted. Before the first onResume,
     * mHandler is null and the update is skipped; onResume reads the count again.
     */
    @Override
    public void initListContactComplete(int number) {
        this.contactSupport = number;
        if (mHandler != null) {
            if (contactSupport >= 0) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mTvwNumberContact.setText(contactSupport + "");
                        displayNoMessageView();
                    }
                });
            }
        }
    }

    /**
     * Redraws the first solo thread (type 0) whose number equals msisdn. Positions come from
     * mThreadListAdapter's own items. msisdn must be non-null, because equals is called on it.
     */
    @Override
    public void onSubPlanChange(final String msisdn) {
        int size = mThreadListAdapter.getItemCount();
        for (int i = 0; i < size; i++) {
            Object object = mThreadListAdapter.getItem(i);
            if (object instanceof ThreadMessage) {
                ThreadMessage mThread = (ThreadMessage) object;
                if (mThread.getThreadType() == 0) {
                    String oldMsisdn = mThread.getSoloNumber();
                    if (msisdn.equals(oldMsisdn)) {
                        mThreadListAdapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Contact changes can rename threads or change their order, so the whole list is reloaded on
     * the main thread.
     */
    @Override
    public void onContactChange() {
        Log.d(TAG, "onContactChange");
        if (mHandler != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    displaySearchResultOrAllThread();
                }
            });
        }
    }

    /**
     * Presence changes only affect how rows look, so the existing rows are redrawn without a
     * reload.
     */
    @Override
    public void onPresenceChange(final ArrayList<PhoneNumber> phoneNumbers) {
        if (mHandler != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mThreadListAdapter != null) {
                        mThreadListAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    @Override
    public void onRosterChange() {

    }

    /**
     * Dispatches popup and dialog actions by menuId. The type of entry depends on the id:
     * PhoneNumber for 128 and 1013, String for 107, and ThreadMessage for 100, 186, 129, 191 and
     * 190. A mismatched entry throws ClassCastException. Ids 129 and 186 come back from the
     * confirmation dialogs opened by confirmDeleteThreadGroup and showDialogConfirmLeave.
     */
    @Override
    public void onIconClickListener(View convertView, Object entry,
                                    int menuId) {
        switch (menuId) {
            case 128:
                PhoneNumber phone = (PhoneNumber) entry;
                String myNumber = accountBusiness.getJidNumber();
                if (myNumber != null && myNumber.equals(phone.getJidNumber())) {
                    // own avatar opens my profile
                    NavigateActivityHelper.navigateToMyProfile(mHomeActivity);
                } else {
                    NavigateActivityHelper.navigateToContactDetail(mHomeActivity, phone);
                }
                break;
            case 100:
                ThreadMessage messageThread = (ThreadMessage) entry;
                if (messageThread == null)
                    return;
                // A type-3 thread asks for confirmation first, which comes back as id 186 and runs
                // handleLeaveRoom. Other threads are deleted immediately.
                if (messageThread.getThreadType() == 3) {
                    showDialogConfirmLeave(messageThread);
                } else
                    mMessageBusiness.deleteThreadMessage(messageThread);
                break;
            case 121:
                NavigateActivityHelper.navigateToSettingActivity(mHomeActivity, -1);
                break;
            case 1013:
                NavigateActivityHelper.navigateToChooseContact(mHomeActivity,
                        25, ((PhoneNumber) entry).getJidNumber(), null, null, false, true, -1, true);
                break;
            case 107:
                String number = (String) entry;
                mApplication.getContactBusiness().navigateToAddContact(mHomeActivity, number, number);
                break;
            case 118:
                NavigateActivityHelper.navigateToContactList(mHomeActivity, -1);
                break;
            case 122:
                NavigateActivityHelper.navigateToSettingActivity(mHomeActivity, 6);
                break;
            case 186:
                ThreadMessage mThreadLeave = (ThreadMessage) entry;
                handleLeaveRoom(mThreadLeave);
                break;
            case 129:
                // delete and leave group after confirmation
                if (leaveGroupAsynctask != null) {
                    leaveGroupAsynctask.cancel(true);
                    leaveGroupAsynctask = null;
                }
                leaveGroupAsynctask = new DeleteNLeaveGroupAsynctask();
                leaveGroupAsynctask.execute((ThreadMessage) entry);
                break;
            case 191:
                new LeaveGroupAsynctask().executeOnExecutor(
                        AsyncTask.THREAD_POOL_EXECUTOR,
                        (ThreadMessage) entry);
                break;
            case 190:
                confirmDeleteThreadGroup((ThreadMessage) entry);
                break;
            default:
                break;
        }
    }

    /**
     * An incoming message from the thread that shows typing ends the indicator and its timer at
     * once. The list is then reloaded on the main thread so the thread moves up, and the
     * notification badge is updated. thread must be non-null.
     */
    @Override
    public void notifyNewIncomingMessage(ReengMessage message,
                                         final ThreadMessage thread) {
        if (mThreadTyping != null && mThreadTyping.getId() == thread.getId()) {
            if (countDownTimerReceiveTyping != null) {
                countDownTimerReceiveTyping.cancel();
                countDownTimerReceiveTyping = null;
            }
            mThreadTyping.setShowTyping(false);
        }
        mHandler.post(new Runnable() {

            @Override
            public void run() {
                // update ui mThread list
                displaySearchResultOrAllThread();
            }
        });
        mApplication.updateCountNotificationIcon();
    }

    /**
     * Sending changes a row's status but not the order, so only a redraw and an empty-state check
     * are done.
     */
    @Override
    public void notifyMessageSentSuccessfully(int mThreadID) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mThreadListAdapter.notifyDataSetChanged();
                displayNoMessageView();
            }
        });
    }

    @Override
    public void notifyNewOutgoingMessage() {
        if (mHandler != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mThreadListAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * show or hide the view shown when there is no message
     */
    private void displayNoMessageView() {
        if (contactSupport <= 1) {
            mTvwThereAre.setText(R.string.there_is);
            mTvwContacts.setText(R.string.number_in_contact);
        } else {
            mTvwThereAre.setText(R.string.has);
            mTvwContacts.setText(R.string.numbers_in_contact);
        }
        if (mListThreads != null && !mListThreads.isEmpty()) {
            mViewNoMessage.setVisibility(View.GONE);
        } else if (mProgressLoading.getVisibility() == View.VISIBLE) {
            mViewNoMessage.setVisibility(View.GONE);
        } else if (contactSupport >= 0 && isDataReady) {
            mViewNoMessage.setVisibility(View.VISIBLE);
        } else {
            mViewNoMessage.setVisibility(View.GONE);
        }
        mTvwNoteEmpty.setVisibility(View.GONE);
        if (CollectionUtils.isNotEmpty(mListObjects) && mListObjects.contains(community)) {
            mViewNoMessage.setVisibility(View.GONE);
        }
    }

    /**
     * The four cases: visible with hideOption shows the footer and the chat-more layout. Visible
     * without hideOption shows the footer and its text. Not visible with hideOption still shows
     * the footer and the layout. Not visible without hideOption hides everything. A community row
     * in the list then hides all three views. It does nothing before the wrapping adapter exists.
     */
    private void hideOrVisibleFooter(boolean visible, boolean hideOption) {
        if (mHeaderAndFooterRecyclerViewAdapter == null)
            return;
        Log.i(TAG, "hideOrVisibleFooter - isVisible: " + visible + " visibleChatMore: " + hideOption);
        if (visible) {
            mViewFooter.setVisibility(View.VISIBLE);
            if (hideOption) {
                mRltChatMore.setVisibility(View.VISIBLE);
                mTvwChatMoreText.setVisibility(View.GONE);
            } else {
                mRltChatMore.setVisibility(View.GONE);
                mTvwChatMoreText.setVisibility(View.VISIBLE);
            }
        } else {
            if (hideOption) {
                mViewFooter.setVisibility(View.VISIBLE);
                mRltChatMore.setVisibility(View.VISIBLE);
                mTvwChatMoreText.setVisibility(View.GONE);
            } else {
                mViewFooter.setVisibility(View.GONE);
                mRltChatMore.setVisibility(View.GONE);
                mTvwChatMoreText.setVisibility(View.GONE);
            }
        }
        if (CollectionUtils.isNotEmpty(mListObjects) && mListObjects.contains(community)) {
            mViewFooter.setVisibility(View.GONE);
            mRltChatMore.setVisibility(View.GONE);
            mTvwChatMoreText.setVisibility(View.GONE);
        }
    }

    /**
     * The same rules as hideOrVisibleFooter, applied while notifyChangeAdapter rebuilds the rows.
     */
    private void hideOrVisibleFooterInNotifyDataChange(boolean visible, boolean hideOption) {
        if (mHeaderAndFooterRecyclerViewAdapter == null)
            return;
        Log.i(TAG, "hideOrVisibleFooter - isVisible: " + visible + " visibleChatMore: " + hideOption);
        if (visible) {
            mViewFooter.setVisibility(View.VISIBLE);
            if (hideOption) {
                mRltChatMore.setVisibility(View.VISIBLE);
                mTvwChatMoreText.setVisibility(View.GONE);
            } else {
                mRltChatMore.setVisibility(View.GONE);
                mTvwChatMoreText.setVisibility(View.VISIBLE);
            }
        } else {
            if (hideOption) {
                mViewFooter.setVisibility(View.VISIBLE);
                mRltChatMore.setVisibility(View.VISIBLE);
                mTvwChatMoreText.setVisibility(View.GONE);
            } else {
                mViewFooter.setVisibility(View.GONE);
                mRltChatMore.setVisibility(View.GONE);
                mTvwChatMoreText.setVisibility(View.GONE);
            }
        }
        if (CollectionUtils.isNotEmpty(mListObjects) && mListObjects.contains(community)) {
            mViewFooter.setVisibility(View.GONE);
            mRltChatMore.setVisibility(View.GONE);
            mTvwChatMoreText.setVisibility(View.GONE);
        }
    }

    /**
     * check whether the displayed list holds a contact or a one-to-one thread
     *
     * @param jid
     * @param list
     * @return
     */
    @SuppressWarnings("unused")
    private boolean isExistThread(String jid, ArrayList<Object> list) {
        // Returns true at the first PhoneNumber or type-0 thread in the list; jid is only checked
        // for being non-empty.
        if (TextUtils.isEmpty(jid) || list == null || list.isEmpty())
            return false;
        for (Object entry : list) {
            if (entry instanceof PhoneNumber)
                return true;
            else if (entry instanceof ThreadMessage) {
                ThreadMessage mThread = (ThreadMessage) entry;
                if (mThread.getThreadType() == 0)
                    return true;
            }
        }

        return false;
    }

    /**
     * get all thread message for all tab
     *
     * @return
     */
    private ArrayList<ThreadMessage> getAndSortThreadMessages() {
        long endTime, startTime = System.currentTimeMillis();
        long totalTime = 0;
        try {
            ArrayList<ThreadMessage> listThreads = new ArrayList<>();
            ArrayList<ThreadMessage> mListThreadPin = new ArrayList<>();
            if (mMessageBusiness.getThreadMessageArrayList() != null && !mMessageBusiness
                    .getThreadMessageArrayList().isEmpty()) {
                for (ThreadMessage threadMessage : mMessageBusiness
                        .getThreadMessageArrayList()) {
                    // hidden threads are not listed
                    if (threadMessage.getHiddenThread() == 1) {
                        continue;
                    }
                    if (threadMessage.getLastTimePinThread() != 0) {
                        mListThreadPin.add(threadMessage);
                    } else {// not pinned thread yet
                        if (threadMessage.isReadyShow(mMessageBusiness)) {
                            listThreads.add(threadMessage);
                        }
                    }
                }
                if (!listThreads.isEmpty()) {
                    // The first time an unpinned thread is listed, the has-message flag is stored,
                    // so later loads skip the write.
                    if (!hasMessageYet) {
                        updateHasMessageYet();
                    }
                    Collections.sort(listThreads, ComparatorHelper.getComparatorThreadMessageByLastTime());
                }
                if(!mListThreadPin.isEmpty()){
                    Collections.sort(mListThreadPin, ComparatorHelper.getComparatorThreadMessageByLastTimePin());
                    // Example: with pinned threads [A, B, C] after sorting, only C gets
                    // setLastPin(true); A and B get false.
                    for (int i =0; i < mListThreadPin.size(); i++) {
                        if (i == mListThreadPin.size() -1) {
                            mListThreadPin.get(i).setLastPin(true);
                        }else {
                            mListThreadPin.get(i).setLastPin(false);
                        }
                    }
                    listThreads.addAll(0, mListThreadPin);
                }
                endTime = System.currentTimeMillis();
                totalTime = endTime - startTime;
                Log.i(TAG, "[] getAndSortThreadMessages take " + totalTime
                        + " ms");
            }
            // An empty list is returned when MessageBusiness has no threads or its list is null.
            return listThreads;
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
            return new ArrayList<>();
        }
    }

    private void updateHasMessageYet() {
        hasMessageYet = true;
        mApplication.getPref().edit().putBoolean("PREF_HAS_MESSAGE_YET", true).apply();
    }

    /**
     * Shows the delete-group confirmation; confirming comes back to onIconClickListener as id 129,
     * which starts DeleteNLeaveGroupAsynctask.
     */
    private void confirmDeleteThreadGroup(ThreadMessage message) {
        String okStr = mRes.getString(R.string.ok);
        String cancelStr = mRes.getString(R.string.cancel);
        String titleStr = mRes.getString(R.string.title_delete_groupchat);
        String contentStr = mRes
                .getString(R.string.msg_delete_group);
        PopupHelper.getInstance().showDialogConfirm(mHomeActivity,
                titleStr, contentStr, okStr, cancelStr, this, message, 129);

    }

    //delete and leave
    private class DeleteNLeaveGroupAsynctask extends
            AsyncTask<ThreadMessage, Void, XMPPResponseCode> {
        private ThreadMessage mThread;
        private String title = mRes
                .getString(R.string.title_delete_groupchat);
        private String msgWait = mRes
                .getString(R.string.msg_waiting);

        @Override
        protected void onPreExecute() {
            mHomeActivity.showLoadingDialog(title, msgWait);
            super.onPreExecute();
        }

        @Override
        protected XMPPResponseCode doInBackground(
                ThreadMessage... params) {
            mThread = params[0];
            return mApplication.getMessageBusiness().leaveAndDeleteGroup(mThread);
        }

        @Override
        protected void onPostExecute(XMPPResponseCode result) {
            mHomeActivity.hideLoadingDialog();
            int code = result.getCode();
            if (code != 200 && code != 404 && code != 415 && code != 416) {
                int idRes = XMPPCode.getResourceOfCode(code);
                String msg = mRes.getString(idRes);
                mHomeActivity.showError(msg, title);
            }
            super.onPostExecute(result);
        }
    }

    //only leave
    private class LeaveGroupAsynctask extends
            AsyncTask<ThreadMessage, Void, XMPPResponseCode> {
        private ThreadMessage mThread;
        private String title = mRes
                .getString(R.string.title_leave_groupchat);
        private String msgWait = mRes
                .getString(R.string.msg_waiting);

        @Override
        protected void onPreExecute() {
            mHomeActivity.showLoadingDialog(title, msgWait);
            super.onPreExecute();
        }

        @Override
        protected XMPPResponseCode doInBackground(
                ThreadMessage... params) {
            mThread = params[0];
            mHomeActivity.trackingEvent(R.string.ga_category_message_setting, R.string.leave_group, R.string.leave_group);
            return mApplication.getMessageBusiness().leaveGroup(mThread);
        }

        @Override
        protected void onPostExecute(XMPPResponseCode result) {
            mHomeActivity.hideLoadingDialog();
            int code = result.getCode();
            if (code == 200 || code == 404 || code == 415 || code == 416) {
                String myJid = mApplication.getReengAccountBusiness().getJidNumber();
                String notiContent = mRes.getString(R.string.msg_noti_leave);
                mApplication.getMessageBusiness().insertNewMessageNotifyGroup(mApplication, mThread,
                        "packetId-leave-111", mThread.getServerId(), myJid, notiContent,
                        ReengMessagePacket.SubType.leave,
                        TimeServer.getInstance().getCurrentTimeStamp(), null, MessageConstants.NOTIFY_TYPE.leave.name());
                mApplication.getMusicBusiness().onLeaveMusic(false);
            } else {
                int idRes = XMPPCode.getResourceOfCode(code);
                String msg = mRes.getString(idRes);
                mHomeActivity.showError(msg, title);
            }
            super.onPostExecute(result);
        }
    }

    /**
     * Returns the first listed solo thread (type 0) whose number equals msisdn. It returns null
     * for a null or empty number, an empty list, or no match.
     */
    private ThreadMessage findThreadInList(String msisdn) {
        if (msisdn == null || msisdn.length() <= 0 || mListThreads == null || mListThreads.isEmpty()) {
            return null;
        }
        for (ThreadMessage mThreadMessage : mListThreads) {
            if (mThreadMessage.getThreadType() == 0) {
                if (mThreadMessage.getSoloNumber().equals(msisdn)) {
                    return mThreadMessage;
                }
            }
        }
        return null;
    }

    /**
     * Moves the typing indicator to the thread from this event. A null thread is looked up by
     * number among solo threads. A type-1 thread records which number is typing. Other thread
     * types are ignored. The redraw and the timer restart are posted to the main thread. Example:
     * a second event within 10 s restarts the timer, so the indicator stays on.
     */
    @Override
    public void onUpdateStateTyping(String phoneNumber, ThreadMessage thread) {
        if (mThreadTyping != null) {
            mThreadTyping.setShowTyping(false);
        }
        if (thread == null) {
            thread = findThreadInList(phoneNumber);
        } else if (thread.getThreadType() == 1) {
            thread.setPhoneNumberTyping(phoneNumber);
        } else {
            thread = null;
        }
        if (thread == null) {
            return;
        }
        mThreadTyping = thread;
        mThreadTyping.setShowTyping(true);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "phoneNumber: notifyDataSetChanged");
                mThreadListAdapter.notifyDataSetChanged();
                if (countDownTimerReceiveTyping != null) {
                    countDownTimerReceiveTyping.cancel();
                    countDownTimerReceiveTyping = null;
                }
                startCountdownTimerReceiveTyping();
            }
        });
    }

    @Override
    public void onUpdateMediaDetail(MediaModel entry, int state) {
        Log.d(TAG, "onUpdateMediaDetail from sv: " + state);
    }

    /**
     * Reloads the whole list on the main thread for any thread id.
     */
    @Override
    public void onRefreshMessage(int threadId) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                displaySearchResultOrAllThread();
            }
        });
    }

    @Override
    public void onSendMessagesError(List<ReengMessage> listErrors) {

    }

    @Override
    public void onGSMSendMessageError(ReengMessage reengMessage,
                                      XMPPResponseCode code) {
        mHandler.post(new Runnable() {

            @Override
            public void run() {
                mThreadListAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * The timer is created inside a runnable posted to mHandler, so its callbacks run on the main
     * looper. When it finishes it clears the typing flag and redraws, but the mThreadTyping
     * reference stays set.
     */
    private void startCountdownTimerReceiveTyping() {
        Log.d(TAG, "startCountdownTimerReceiveTyping");
        // typing indicator is shown for 10s
        countDownTimerReceiveTyping = new CountDownTimer(
                TIME_DEFAULT_SHOW_TYPING, TIME_DEFAULT_SHOW_TYPING) {

            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                Log.d(TAG, "onFinish");
                if (mThreadTyping != null) {
                    Log.d(TAG, "onFinish---mThreadTyping != null");
                    mThreadTyping.setShowTyping(false);
                    if (mHandler != null) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                Log.d(TAG, "onFinish---mThreadTyping != notifyDataSetChanged");
                                mThreadListAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                }
            }
        }.start();
    }

    /**
     * Shows the server's message as a toast only when it is non-empty and checkBeforeSend is
     * false.
     */
    @Override
    public void onNonReengResponse(final int type, final ReengMessage reengMessage,
                                   final boolean checkBeforeSend, String message) {
        if (message != null && message.length() > 0) {
            final String msg = message;
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (!checkBeforeSend) {
                        mHomeActivity.showToast(msg, Toast.LENGTH_LONG);
                    }
                }
            });
        }
    }

    @Override
    public void onConfigGroupChange(ThreadMessage entry, int action) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mThreadListAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onUpdateStateRoom() {

    }

    @Override
    public void onDissolveGroup(ThreadMessage mThread) {

    }

    @Override
    public void onConfigRoomChange(String roomId, boolean isAdd) {

    }

    /**
     * Confirming this dialog comes back to onIconClickListener as id 186, which runs
     * handleLeaveRoom.
     */
    public void showDialogConfirmLeave(ThreadMessage threadMessage) {
        String okStr = mRes.getString(R.string.ok);
        String cancelStr = mRes.getString(R.string.cancel);
        String titleStr = mRes.getString(R.string.title_delete_room);
        String contentStr = mRes.getString(R.string.msg_delete_room);
        PopupHelper.getInstance().showDialogConfirm(mHomeActivity, titleStr, contentStr, okStr, cancelStr, this, threadMessage, 186);
    }

    /**
     * Leaves the room only when an officer account exists for the thread's server id. Otherwise it
     * returns without showing anything. On success it removes the room's stored packet ids before
     * deleting the thread. On error it shows a generic toast.
     */
    private void handleLeaveRoom(final ThreadMessage mThread) {
        String roomId = mThread.getServerId();
        OfficerAccount item = mApplication.getOfficerBusiness().getOfficerAccountByServerId(roomId);
        if (item == null)
            return;
        OfficerBusiness.RequestLeaveRoomChatListener listener = new OfficerBusiness.RequestLeaveRoomChatListener() {
            @Override
            public void onResponseLeaveRoomChat() {
                mHomeActivity.hideLoadingDialog();
                mMessageBusiness.removePacketIdWhenDeleteRoom(mThread);
                mMessageBusiness.deleteThreadMessage(mThread);
            }

            @Override
            public void onErrorLeave(int responseCode, String msErr) {
                mHomeActivity.hideLoadingDialog();
                mHomeActivity.showToast(R.string.e601_error_but_undefined);
            }
        };
        String myMis = mRes.getString(R.string.loading);
        mHomeActivity.showLoadingDialog(myMis, "");
        RoomChatRequestHelper.getInstance(mApplication).leaveRoomChat(item.getServerId(), listener);
    }

    @Override
    public void onBannerDeepLinkUpdate(ReengMessage reengMessage, ThreadMessage threadMessage) {

    }

    @Override
    public void onChangeSettingTimedMessage(int timedMessage) {

    }

    @Override
    public void onTickTimedMessage(int timedMessage) {

    }

    @Override
    public void onUpdateStateAcceptStranger(String friendJid) {

    }

    /**
     * Hides the loading dialog that onResume shows while new messages are being parsed.
     */
    @Override
    public void onUpdateMessageDone() {
        mHomeActivity.hideLoadingDialog();
    }

    @Override
    public void onProfileChange() {

    }

    @Override
    public void onAvatarChange(String url) {
        mThreadListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCoverChange(String url) {

    }

    @Override
    public void onRequestFacebookChange(String name, String email, int actionFacebook) {

    }

    /**
     * Drive callbacks can arrive off the main thread, so the update is posted to rootView.
     */
    @Override
    public void stateChange(final int state, final int taskType) {
        rootView.post(() -> bindStateRestore(state, taskType));
    }

    /**
     * Type 2 shows restore progress. Type 3 shows backup progress only for a scheduled backup
     * forced over mobile data, the same condition as in bindStateRestore. The text uses the
     * manager's current progress, while the bar uses the value from this callback.
     */
    @Override
    public void progressChange(final float progress, final int type) {
        rootView.post(() -> {
            if (type == 2) {
                int state = fileDriveSyncManager.getCurrentState();
                bindStateRestore(state, type);
                tvStateRestore.setText(getString(R.string.restore_image_progress, (int) fileDriveSyncManager.getCurrentProgress() + "%"));
                progressStateNew.setProgress((int) progress);
            } else if (type == 3) {
                if (fileDriveSyncManager.isBackupBySchedule() && fileDriveSyncManager.isForceBackupOverMobile()) {
                    int state = fileDriveSyncManager.getCurrentState();
                    bindStateRestore(state, type);
                    tvStateRestore.setText(getString(R.string.backup_image_progress, (int) fileDriveSyncManager.getCurrentProgress() + "%"));
                    progressStateNew.setProgress((int) progress);
                }
            }
        });
    }

    /**
     * Ignores banners without a link. Otherwise it tracks the click, removes the banner, rebuilds
     * the rows, and saves the remaining banners under PREF_CONFIG_BANNER_CONTENT_V2 so the clicked
     * one stays gone. Then it acts on the type: 1 opens a web view, 2 logs and opens a deep link,
     * 3 opens another app, and 4 goes to ReportHelper with the confirm text. Other types only
     * dismiss the banner.
     */
    private void processClickBanner(BannerMocha mocha) {
        int type = mocha.getType();
        String url = mocha.getLink();
        String deeplink = mocha.getConfirm();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        mHomeActivity.trackingEvent(mRes.getString(R.string.ga_category_banner), mocha.getTitle(), mRes.getString(R.string.ga_label_banner_click));
        mBanners.remove(mocha);
        notifyChangeAdapter();
        mConfigBusiness.saveConfigBannerToPref(mBanners, "PREF_CONFIG_BANNER_CONTENT_V2");
        if (type == 1) {
            UrlConfigHelper.getInstance(mApplication);
            UrlConfigHelper.gotoWebViewOnMedia(mApplication, mHomeActivity, url);
        } else if (type == 2) {
            if (mApplication != null) {
                mApplication.getLogApi().logBanner(url, LogApi.TypeService.INBOX, null);
            }
            DeepLinkHelper.getInstance().openSchemaLink(mHomeActivity, url);
        } else if (type == 3) {
            MoreAppInteractHelper.openMoreApp(mHomeActivity, url);
        } else if (type == 4) {//fakemo
            ReportHelper.checkShowConfirmOrRequestFakeMo(mApplication, mHomeActivity, deeplink, url, "inbox_banner");
        }
    }

    /**
     * Logs a view of the first banner only while the page is visible and threads exist, matching
     * when notifyChangeAdapter actually shows banners. Banners without a title are not logged.
     */
    private void logGaViewBanner() {
        if (!isPagerVisible) {
            return;
        }
        if (mListThreads == null || mListThreads.isEmpty()) {
            return;
        }
        if (mBanners == null || mBanners.isEmpty()) {
            return;
        }
        BannerMocha banner = mBanners.get(0);
        if (banner.getTitle() != null) {
            mHomeActivity.trackingEvent(mRes.getString(R.string.ga_category_banner), banner.getTitle(), mRes.getString(R.string.ga_label_banner_view));
        }
    }

    /**
     * Counts the checked threads into sizeChecked. The count is 0 when the list is null.
     */
    private void setStateCheckBoxAll() {
        sizeChecked = 0;
        if (mListThreads != null) {
            for (ThreadMessage entry : mListThreads) {
                if (entry.isChecked())
                    sizeChecked++;
            }
        }
    }

    /**
     * Shows the navigation bar again. When show is true and threads exist, the footer text is also
     * shown.
     */
    public void hideSearch(boolean show) {
        mHomeActivity.getNavigationBar().setVisibility(View.VISIBLE);
        if (show && mListThreads != null && !mListThreads.isEmpty()) {
            hideOrVisibleFooter(true, false);
        }
    }

    /**
     * Sets every thread's flag and the count together. An empty or null list leaves sizeChecked
     * unchanged.
     */
    private void setCheckAll(boolean isCheckAll) {
        if (mListThreads != null && !mListThreads.isEmpty()) {
            for (ThreadMessage entry : mListThreads) {
                entry.setChecked(isCheckAll);
            }
            if (isCheckAll) {
                sizeChecked = mListThreads.size();
            } else {
                sizeChecked = 0;
            }
        }
    }

    /**
     * done true reconnects with the stored token; false disconnects XMPP manually.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangePrefixContact(ThreadListFragmentRecycleView.ChangePrefixContact event) {
        if (event.done) {
            mApplication.connectByToken(false);
        } else {
            mApplication.getXmppManager().manualDisconnect();
        }
    }

    /**
     * Leaves select mode only when the event asks to deselect and the list is selecting. All
     * checks are cleared, the adapter is redrawn and the margin animation runs back.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackPressEvent(TabMobileFragment.BackPressEvent event) {
        if (event.isDeselectMode() && isSelectMode) {
            isSelectMode = false;
            setCheckAll(false);
            if (mThreadListAdapter != null) {
                mThreadListAdapter.setSelectMode(false);
                mThreadListAdapter.notifyDataSetChanged();
                startSelectModeAnimation(false);
            }
        }
    }

    /**
     * EventBus payload for onChangePrefixContact; done selects reconnecting or disconnecting.
     */
    public static class ChangePrefixContact {
        boolean done;

        public ChangePrefixContact(boolean done) {
            this.done = done;
        }
    }

    /**
     * footer event message recyclerview
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageFooterEvent(TabMobileFragment.MessageFooterEvent event) {
        if (event == null || !isSelectMode) {
            return;
        }
        switch (event.getType()) {
            case 2:
                handlePinThread();
                break;
            case 1:
                if (sizeChecked == 0)
                    return;
                DialogConfirm dialogConfirm = new DialogConfirm(mHomeActivity, false);
                // The dialog label depends only on whether one thread or several are checked.
                if (sizeChecked == 1) {
                    dialogConfirm.setLabel(mRes.getString(R.string.title_delete_one_conversation));
                } else {
                    dialogConfirm.setLabel(mRes.getString(R.string.title_delete_all_conversation));
                }
                dialogConfirm.setMessage(mRes.getString(R.string.content_delete_conversation));
                dialogConfirm.setPositiveLabel(mRes.getString(R.string.delete));
                dialogConfirm.setNegativeLabel(mRes.getString(R.string.return_location));
                dialogConfirm.setPositiveListener(new PositiveListener<Object>() {
                    @Override
                    public void onPositive(Object result) {
                        onAbDeleteClick();
                    }
                });
                dialogConfirm.show();
                break;
            case 3:
                if (sizeChecked == 0) {
                    return;
                }
                // When every listed thread is checked, the mark-all path is used. Example: 4 of 4
                // checked marks the whole MessageBusiness list, while 3 of 4 marks only the three
                // checked threads.
                boolean isMarkAll = mListThreads != null && mListThreads.size() == sizeChecked;
                handleMarkRead(isMarkAll, true);
                break;
            case 5:
                handleHideThread();
                break;
            default:
                break;
        }
    }

    /**
     * Collects the checked threads and checks whether a hide PIN is stored under
     * PREF_PIN_HIDE_THREAD_CHAT. An empty stored value counts as no PIN.
     */
    private void handleHideThread() {
        if (mListThreads != null && !mListThreads.isEmpty()) {
            ArrayList<ThreadMessage> listDelete = new ArrayList<>();
            for (ThreadMessage message : mListThreads) {
                if (message.isChecked()) {
                    listDelete.add(message);
                }
            }
            if (!listDelete.isEmpty()) {
                String pinCode = mApplication.getPref().getString("PREF_PIN_HIDE_THREAD_CHAT", "");
                boolean hasPin = !TextUtils.isEmpty(pinCode);
                processHideThread(hasPin, listDelete);
            }
        }
    }

    /**
     * Keeps the list so onHideThreadChatEvent can hide the threads once the settings screen
     * reports back. With a PIN, SettingActivity opens with fragment extra 22. Without one, a
     * dialog worded for one or several threads offers to open SettingActivity with fragment extra
     * 21.
     */
    private void processHideThread(boolean hasPin, ArrayList<ThreadMessage> list) {
        listSelectedHide = list;
        final Intent intent = new Intent(mHomeActivity, SettingActivity.class);
        if (hasPin) {
            //show enter pin to process hide thread
            intent.putExtra("fragment", 22);
            mHomeActivity.startActivity(intent, true);
        } else {
            // no PIN yet: suggest setting one up
            DialogConfirm dialogConfirm = new DialogConfirm(mHomeActivity, true);
            if (list.size() == 1) {
                dialogConfirm.setMessage(mHomeActivity.getString(R.string.msg_popup_hide_thread_chat));
                dialogConfirm.setLabel(mHomeActivity.getString(R.string.hide_thread_chat));
            } else {
                dialogConfirm.setMessage(mHomeActivity.getString(R.string.msg_popup_hide_multi_thread_chat));
                dialogConfirm.setLabel(mHomeActivity.getString(R.string.hide_multi_thread_chat));
            }
            dialogConfirm.setPositiveLabel(mHomeActivity.getString(R.string.set_pin));
            dialogConfirm.setNegativeLabel(mHomeActivity.getString(R.string.cancel));
            dialogConfirm.setPositiveListener(new PositiveListener<Object>() {
                @Override
                public void onPositive(Object result) {
                    // open PIN setup
                    Intent intent = new Intent(mHomeActivity, SettingActivity.class);
                    intent.putExtra("fragment", 21);
                    mHomeActivity.startActivity(intent, true);
                }
            });
            dialogConfirm.show();
        }
    }

    /**
     * Only the turn-on case is handled here: the app-level notification setting is saved and the
     * notice is recomputed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSettingNotiEvent(SettingNotificationFragment.SettingNotificationEvent event) {
        if (event.isOn()) {
            if (mSettingBusiness != null) {
                mSettingBusiness.setPrefSettingOnOffNoti(true, -1);
                showTextOnOffNotify();
            }
        }
    }

    /**
     * Acts as a select-all toggle while this page is shown and the header event type is 1. If all
     * threads are already checked, it presses back. Otherwise it checks all threads and posts the
     * new count with the all-selected flag set. Example: 3 of 5 checked becomes 5 of 5 and posts a
     * count of 5.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabMobileHeaderEvent(TabMobileFragment.HeaderEvent event) {
        if (event == null || !isVisiableToUser) {
            return;
        }
        if (event.getType() != 1) {
            return;
        }
        boolean isCheckAll = mListThreads != null && mListThreads.size() == sizeChecked ? true : false;
        if (isCheckAll) {
            if (mHomeActivity != null) {
                mHomeActivity.onBackPressed();
            }
        } else {
            setCheckAll(!isCheckAll);
            boolean stateIconPin = getStateIconPinThread();
            EventBus.getDefault().post(new TabMobileFragment.SelectItemEvent(sizeChecked, !isCheckAll, stateIconPin));
            if (mThreadListAdapter != null) {
                mThreadListAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Connects drag selection to the checked flags. The processor reads adapter positions from
     * getThreadSelection, and updateSelection turns positions back into thread indices by
     * subtracting the offset. Example: with an offset of 2, dragging from position 3 to 6 calls
     * selectRange(1, 4). A range that starts on a banner gives a negative index, which selectRange
     * rejects.
     */
    private void setDragSelection() {
        DragSelectionProcessor mDragSelectionProcessor = new DragSelectionProcessor(new DragSelectionProcessor.ISelectionHandler() {
            @Override
            public HashSet<Integer> getSelection() {
                return getThreadSelection();
            }

            @Override
            public boolean isSelected(int index) {
                return getThreadSelection().contains(index);
            }

            @Override
            public void updateSelection(int start, int end, boolean isSelected,
                                        boolean calledFromOnStart) {
                int key = getThreadPositionOffset();
                selectRange(start - key, end - key, isSelected);
            }
        }).withMode(2);
        mDragSelectTouchListener = new DragSelectTouchListener().withSelectListener(mDragSelectionProcessor);
        if (mRecyclerViewMessage != null) {
            mRecyclerViewMessage.addOnItemTouchListener(mDragSelectTouchListener);
        }
    }

    /**
     * EventBus payload posted back from the hide-thread settings flow; type picks the branch in
     * onHideThreadChatEvent.
     */
    public static class HideThreadChatEvent {
        public int type;
        ThreadMessage threadMessage;

        public HideThreadChatEvent(int type) {
            this.type = type;
        }

        public HideThreadChatEvent(int type, ThreadMessage threadMessage) {
            this.type = type;
            this.threadMessage = threadMessage;
        }

        public ThreadMessage getThreadMessage() {
            return threadMessage;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * Ignored outside select mode. Type 2 hides the stored threads, saves each one, and shows a
     * toast naming them, for example "A, B". After 100 ms it posts a BackPressEvent and rebuilds,
     * and 30 ms later it reports hide success. Type 0 hides the threads without a toast. After 50
     * ms it rebuilds and shows a dialog whose dismissal reports PIN setup success.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHideThreadChatEvent(HideThreadChatEvent event) {
        if (event == null || !isSelectMode) {
            return;
        }
        if (event.type == 2) {
            // Type 2 also needs a non-empty stored selection and a visible fragment.
            if (listSelectedHide == null || listSelectedHide.isEmpty() || !isVisible()) {
                return;
            }
            StringBuilder nameHidden = new StringBuilder();
            for (int i = 0; i < listSelectedHide.size(); i++) {
                listSelectedHide.get(i).setHiddenThread(1);
                mApplication.getMessageBusiness().updateThreadMessage(listSelectedHide.get(i));
                nameHidden.append(listSelectedHide.get(i).getThreadName());
                if (i < listSelectedHide.size() - 1) {
                    nameHidden.append(", ");
                }
            }
            if (listSelectedHide.size() == 1) {
                mHomeActivity.showToast(String.format(mHomeActivity.getString(R.string.hide_thread_success), nameHidden.toString()));
            } else {
                mHomeActivity.showToast(String.format(mHomeActivity.getString(R.string.hide_multi_thread_success), nameHidden.toString()));
            }
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new TabMobileFragment.BackPressEvent(false, true));
                    mListThreads = getAndSortThreadMessages();
                    notifyChangeAdapter();
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            TabMobileFragment.TabMobileMessageEvent messageEvent = new TabMobileFragment.TabMobileMessageEvent();
                            messageEvent.setSetHiddenThreadSucces(true);
                            EventBus.getDefault().post(messageEvent);
                        }
                    }, 30);
                }
            }, 100);
        } else if (event.type == 0) {
            for (int i = 0; i < listSelectedHide.size(); i++) {
                listSelectedHide.get(i).setHiddenThread(1);
                mApplication.getMessageBusiness().updateThreadMessage(listSelectedHide.get(i));
            }
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new TabMobileFragment.BackPressEvent(false, true));
                    mListThreads = getAndSortThreadMessages();
                    notifyChangeAdapter();
                    DialogMessage dialogMessage = new DialogMessage(mHomeActivity, true);
                    dialogMessage.setLabel(mHomeActivity.getString(R.string.setup_successfull));
                    dialogMessage.setMessage(mHomeActivity.getString(R.string.msg_setup_pin_success));
                    dialogMessage.setLabelButton(mHomeActivity.getString(R.string.permission_understood));
                    dialogMessage.setDismissListener(new DismissListener() {
                        @Override
                        public void onDismiss() {
                            TabMobileFragment.TabMobileMessageEvent messageEvent = new TabMobileFragment.TabMobileMessageEvent();
                            messageEvent.setSetUpPINSuccess(true);
                            EventBus.getDefault().post(messageEvent);
                        }
                    });
                    dialogMessage.show();
                }
            }, 50);
        }
    }

    /**
     * The helper is created even when ads are off, so onDestroyView has one to release. When ads
     * are enabled, the ad unit id comes from Firebase Remote Config: MOCHA_AD_INBOX when
     * getAdAppIdType is 1, AD_DEFAULT_INBOX otherwise. A loaded ad triggers a redraw so the
     * adapter can show it.
     */
    private void loadAds() {
        adsHelper = new AdsHelper(mHomeActivity);
        if (AdsUtils.checkShowAds()) {
            String keyAdsId;
            if (AdsUtils.getAdAppIdType() == 1) {
                keyAdsId = FirebaseRemoteConfig.getInstance().getString("MOCHA_AD_INBOX");
            } else {
                keyAdsId = FirebaseRemoteConfig.getInstance().getString("AD_DEFAULT_INBOX");
            }
            adsHelper.init(keyAdsId, getAdSize(), new AdsHelper.AdsBannerListener() {
                @Override
                public void onAdShow(AdView adView) {
                    mThreadListAdapter.notifyDataSetChanged();
                }
            });
            mThreadListAdapter.setAdsHelper(adsHelper);
        }
    }

    /**
     * Converts the screen width from pixels to dp for the anchored adaptive banner. Example: 1080
     * px at density 3.0 gives 360 dp.
     */
    private com.google.android.gms.ads.AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        Display display = mHomeActivity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(mHomeActivity, adWidth);
    }

    /**
     * Groups bursts of redraw requests. The first call schedules one notifyDataSetChanged after
     * 150 ms, and calls made before it runs return at once. Example: five calls within 100 ms give
     * a single redraw.
     */
    private void delayNotifyDataSetChange() {
        if (isRunningHandler) {
            return;
        }
        isRunningHandler = true;
        handlerDelay.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mThreadListAdapter != null) {
                    mThreadListAdapter.notifyDataSetChanged();
                }
                isRunningHandler = false;
            }
        }, 150);
    }

    /**
     * On the first show it inflates the strip, tints its progress bar, and adds it to the root
     * below the notifications notice, moving the list below the strip. Later calls only change its
     * visibility. mutate() gives this bar its own drawable state, so the tint does not affect
     * other views sharing that drawable.
     */
    private void showViewProgressRestore(boolean isShow) {
        if (isShow) {
            if (viewStateDrive == null) {
                viewStateDrive = LayoutInflater.from(mApplication).inflate(R.layout.layout_restore_state, (ViewGroup) rootView, false);
                icStateRestore = viewStateDrive.findViewById(R.id.ic_state);
                tvStateRestore = viewStateDrive.findViewById(R.id.tvWarning);
                progressStateNew = viewStateDrive.findViewById(R.id.progressBarNew);
                Drawable progressDrawable = progressStateNew.getProgressDrawable().mutate();
                progressDrawable.setColorFilter(ContextCompat.getColor(getContext(), R.color.bg_mocha), PorterDuff.Mode.SRC_IN);
                progressStateNew.setProgressDrawable(progressDrawable);
                icCloseRestore = viewStateDrive.findViewById(R.id.icCloseWarning);
                // Closing the strip hides it and resets the manager's suspend type to 0.
                icCloseRestore.setOnClickListener((v) -> {
                    showViewProgressRestore(false);
                    fileDriveSyncManager.setSuspendType(0);
                    if (fileDriveSyncManager.isBackupBySchedule()
                            && fileDriveSyncManager.getSuspendType() == 6) {
                        mApplication.getPref().edit().putBoolean(NEED_SHOW_CONNECT_WIFI_TO_BACKUP, false).apply();
                    }
                });
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                );
                layoutParams.addRule(RelativeLayout.BELOW, R.id.tvw_disable_notify);
                viewStateDrive.setLayoutParams(layoutParams);
                //setLayout
                RelativeLayout.LayoutParams paramsRecyclerView = (RelativeLayout.LayoutParams)
                        mRecyclerViewMessage.getLayoutParams();
                paramsRecyclerView.removeRule(RelativeLayout.BELOW);
                // The list is placed below the strip's id; onClick matches the same id,
                // R.id.viewRestoreDetail.
                paramsRecyclerView.addRule(RelativeLayout.BELOW, R.id.viewRestoreDetail);
                ((ViewGroup) rootView).addView(viewStateDrive);
                viewStateDrive.setOnClickListener(this::onClick);
            } else {
                viewStateDrive.setVisibility(View.VISIBLE);
            }
        } else {
            if (viewStateDrive != null) {
                viewStateDrive.setVisibility(View.GONE);
            }
        }
    }

    /**
     * In state 1 with a running task, types 1, 2 and 4 show the strip, and type 3 shows it only
     * for a scheduled backup forced over mobile data. Types 1 and 4 show an indeterminate syncing
     * bar. Type 2 shows restore progress and type 3 shows backup progress as a whole percentage;
     * 42.7 is cut to "42%". State 2 hides the strip; other states leave it unchanged.
     */
    private void bindStateRestore(int state, int taskType) {
        if (taskType != 0 && state == 1) {
            if (taskType == 2 || taskType == 1 || taskType == 4
                    || (taskType == 3
                    && fileDriveSyncManager.isBackupBySchedule()
                    && fileDriveSyncManager.isForceBackupOverMobile())) {
                showViewProgressRestore(true);
                icCloseRestore.setVisibility(View.GONE);
                icStateRestore.setImageResource(R.drawable.ic_restoring_file);
                tvStateRestore.setVisibility(View.VISIBLE);
                progressStateNew.setVisibility(View.VISIBLE);
                if (taskType == 1 || taskType == 4) {
                    Log.e("DEBUG Backup", "type SYNC_TYPE");
                    tvStateRestore.setText(getString(R.string.syncing_drive));
                    progressStateNew.setIndeterminate(true);
                } else if (taskType == 2) {
                    Log.e("DEBUG Backup", "type RESTORE_TYPE ");
                    tvStateRestore.setText(String.format(mRes.getString(R.string.restore_image_progress), (int) fileDriveSyncManager.getCurrentProgress() + "%"));
                    progressStateNew.setIndeterminate(false);
                    progressStateNew.setProgress((int) fileDriveSyncManager.getCurrentProgress());
                } else {
                    Log.e("DEBUG Backup", "type BACKUP_TYPE");
                    progressStateNew.setIndeterminate(false);
                    tvStateRestore.setText(getString(R.string.backup_image_progress, (int) fileDriveSyncManager.getCurrentProgress() + "%"));
                    progressStateNew.setProgress((int) fileDriveSyncManager.getCurrentProgress());
                }
                tvStateRestore.setTextColor(ContextCompat.getColor(getContext(), R.color.v5_text));
            } else {
                Log.e("DEBUG Backup", "hide ViewProgress");
                showViewProgressRestore(false);
            }
        } else if (state == 2) {
            Log.e("DEBUG Backup", "hide ViewProgress");
            showViewProgressRestore(false);
        }
    }

    /**
     * Shows a suspension warning with a close icon unless a task is running, so live progress is
     * not replaced. Suspend types 1 and 3 show the restore error. Types 2 and 4 suggest Wi-Fi for
     * the restore. Type 6 during a scheduled backup suggests Wi-Fi, or a tap to back up, while the
     * stored flag is true. Anything else hides the strip.
     */
    private void bindSuspendType() {
        if (fileDriveSyncManager.taskRunning() != 0
                && fileDriveSyncManager.getCurrentState() == 1) {
            // a task is running
            return;
        }
        if (fileDriveSyncManager.getSuspendType() == 1
                || fileDriveSyncManager.getSuspendType() == 3) {
            showViewProgressRestore(true);
            icCloseRestore.setVisibility(View.VISIBLE);
            tvStateRestore.setVisibility(View.VISIBLE);
            icStateRestore.setImageResource(R.drawable.ic_warning_backup);
            tvStateRestore.setText(getString(R.string.error_restore));
            progressStateNew.setVisibility(View.GONE);
        } else if (fileDriveSyncManager.getSuspendType() == 2
                || fileDriveSyncManager.getSuspendType() == 4) {
            showViewProgressRestore(true);
            icCloseRestore.setVisibility(View.VISIBLE);
            tvStateRestore.setVisibility(View.VISIBLE);
            icStateRestore.setImageResource(R.drawable.ic_warning_backup);
            tvStateRestore.setText(getString(R.string.recommend_connect_wifi_to_restore));
            progressStateNew.setVisibility(View.GONE);
        } else if (mApplication.getPref().getBoolean(NEED_SHOW_CONNECT_WIFI_TO_BACKUP, true)
                && fileDriveSyncManager.getSuspendType() == 6
                && fileDriveSyncManager.isBackupBySchedule()) {
            showViewProgressRestore(true);
            icCloseRestore.setVisibility(View.VISIBLE);
            tvStateRestore.setVisibility(View.VISIBLE);
            icStateRestore.setImageResource(R.drawable.ic_warning_backup);
            tvStateRestore.setText(getString(R.string.recommend_connect_wifi_or_click_to_backup));
            progressStateNew.setVisibility(View.GONE);
        } else if (fileDriveSyncManager.getSuspendType() == 5
                && fileDriveSyncManager.isBackupBySchedule()) {
            showViewProgressRestore(false);
        } else {
            showViewProgressRestore(false);
        }
    }

    /**
     * The argument is not used; bindSuspendType reads the current suspend type from the manager on
     * the main thread.
     */
    @Override
    public void notifySuspend(int suspendType) {
        mRecyclerViewMessage.post(() -> bindSuspendType());
    }

    /**
     * && binds tighter than ||, so the dialog opens for suspend type 4, or for type 6 during a
     * scheduled backup. Type 4 offers a restore over mobile data and continues task type 2. Type 6
     * offers a backup and continues task type 3. These are the same task numbers that
     * bindStateRestore shows as restore and backup.
     */
    private void clickRestoreDetail() {
        if (fileDriveSyncManager.getSuspendType() == 6
                && fileDriveSyncManager.isBackupBySchedule()
                || fileDriveSyncManager.getSuspendType() == 4) {
            String subTitle;
            String title;
            int tasType;
            int textRight;
            if (fileDriveSyncManager.getSuspendType() == 4) {
                subTitle = getString(R.string.restore_via_mobile_network_message);
                title = getString(R.string.restore_via_mobile_network);
                tasType = 2;
                textRight = R.string.bk_restore;
            } else {
                subTitle = getString(R.string.backup_via_mobile_network_message);
                title = getString(R.string.backup_via_mobile_network);
                tasType = 3;
                textRight = R.string.bk_backup;
            }
            com.jalrolix.mocha.v5.dialog.DialogConfirm dialogConfirm = new com.jalrolix.mocha.v5.dialog.DialogConfirm.Builder(0)
                    .setTitle(title)
                    .setMessage(subTitle)
                    .setTitleRightButton(textRight)
                    .setTitleLeftButton(R.string.cancel)
                    .create();
            dialogConfirm.setSelectListener(new BaseDialogFragment.DialogListener() {
                @Override
                public void dialogRightClick(int value) {
                    fileDriveSyncManager.forceContinueTask(tasType);
                }

                @Override
                public void dialogLeftClick() {
                }
            });
            dialogConfirm.show(getChildFragmentManager(), "Dialog Confirm");
        }
    }

    /**
     * Filter 0 passes every row. Filter 1 keeps only group-chat threads, and any other value keeps
     * only individual-chat threads. Banners and the community entry are dropped under a filter.
     * When mListObjects is empty, the adapter gets no new list.
     */
    private void updateListMessengerFromPopupMenu(int typeSorting) {
        if (mThreadListAdapter != null && CollectionUtils.isNotEmpty(mListObjects)) {
            ArrayList<Object> listMessenger = new ArrayList<>();
            if (typeSorting == 0) {
                listMessenger.addAll(mListObjects);
            } else {
                for (Object object : mListObjects) {
                    if (object instanceof ThreadMessage) {
                        if (typeSorting == 1) { // only group chats
                            if (((ThreadMessage) object).isTypeGroupChat()) {
                                listMessenger.add(object);
                            }
                        } else {
                            if (((ThreadMessage) object).isTypeIndividualChat()) {
                                listMessenger.add(object);
                            }
                        }
                    }
                }
            }
            mThreadListAdapter.setThreadList(listMessenger);
            mThreadListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * When the event reports group notifications on, the setting is saved and the notice is
     * recomputed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSettingNotiEvent(SettingNotifyMessageGroupEvent event) {
        if (event.isState()) {
            SettingBusiness.getInstance(mApplication).setPrefSettingNotiMessageGroup(true, -1);
            showTextOnOffNotify();
        }
    }

    /**
     * Sticky, so an event posted before registration is still delivered. It is removed after the
     * filter is applied, so later registrations do not get it again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUpdateThreadListEvent(UpdateThreadListEvent event) {
        if (event != null) {
            updateListMessengerFromPopupMenu(ApplicationController.self().typeFillterThreadList);
            EventBus.getDefault().removeStickyEvent(event);
        }
    }
}
