/*
 * Runs a tab that shows a scrolling feed of posts. Its header holds a write-status bar, a
 * horizontal SieuHai video strip and a quick news list, and the fragment reacts to clicks, likes,
 * shares, deletes, reports and unfollows on the posts. Feed pages come from WSOnMedia through
 * loadData and onLoadDataDone into the shared FeedBusiness list, and the adapter is pointed back
 * at that list after each change. A copy of the first page is kept in preferences and shown when
 * the network or the server fails. Loading starts only once the tab is visible and the application
 * data is ready, reached from setUserVisibleHint, onCreateView or onDataReady. Listeners added in
 * onCreateView and onStart are removed in onDestroyView and onStop, and pushes from XMPP, music
 * playback and EventBus update the same list and views.
 */
package com.jalrolix.mocha.fragment.onmedia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.activity.HomeActivity;
import com.jalrolix.mocha.activity.OnMediaActivityNew;
import com.jalrolix.mocha.adapter.onmedia.OMFeedAdapter;
import com.jalrolix.mocha.adapter.onmedia.QuickNewsOnMediaAdaper;
import com.jalrolix.mocha.adapter.onmedia.SieuHaiAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.AvatarBusiness;
import com.jalrolix.mocha.business.FeedBusiness;
import com.jalrolix.mocha.business.MusicBusiness;
import com.jalrolix.mocha.business.PubSubManager;
import com.jalrolix.mocha.common.api.video.callback.OnVideoCallback;
import com.jalrolix.mocha.controllers.PlayMusicController;
import com.jalrolix.mocha.database.model.ItemContextMenu;
import com.jalrolix.mocha.database.model.MediaModel;
import com.jalrolix.mocha.database.model.ReengAccount;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.database.model.UserInfo;
import com.jalrolix.mocha.database.model.onmedia.FeedContent;
import com.jalrolix.mocha.database.model.onmedia.FeedModelOnMedia;
import com.jalrolix.mocha.database.model.onmedia.QuickNewsOnMedia;
import com.jalrolix.mocha.database.model.onmedia.RestAllFeedsModel;
import com.jalrolix.mocha.database.model.onmedia.TagMocha;
import com.jalrolix.mocha.helper.EventOnMediaHelper;
import com.jalrolix.mocha.helper.InputMethodUtils;
import com.jalrolix.mocha.helper.JSONHelper;
import com.jalrolix.mocha.helper.ListenerHelper;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.helper.OnMediaHelper;
import com.jalrolix.mocha.helper.PopupHelper;
import com.jalrolix.mocha.helper.TextHelper;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.helper.home.TabHomeHelper;
import com.jalrolix.mocha.helper.httprequest.ContactRequestHelper;
import com.jalrolix.mocha.listeners.ClickListener;
import com.jalrolix.mocha.listeners.FeedOnMediaListener;
import com.jalrolix.mocha.listeners.InitDataListener;
import com.jalrolix.mocha.listeners.OnMediaHolderListener;
import com.jalrolix.mocha.listeners.OnMediaInterfaceListener;
import com.jalrolix.mocha.listeners.XMPPConnectivityChangeListener;
import com.jalrolix.mocha.model.tab_video.Channel;
import com.jalrolix.mocha.model.tab_video.Video;
import com.jalrolix.mocha.module.ModuleActivity;
import com.jalrolix.mocha.module.selfcare.fragment.BaseLoginAnonymousFragment;
import com.jalrolix.mocha.network.xmpp.XMPPManager;
import com.jalrolix.mocha.restful.WSOnMedia;
import com.jalrolix.mocha.ui.ChangeABColorHelper;
import com.jalrolix.mocha.ui.SwipyRefresh.SwipyRefreshLayout;
import com.jalrolix.mocha.ui.SwipyRefresh.SwipyRefreshLayoutDirection;
import com.jalrolix.mocha.ui.dialog.DialogConfirm;
import com.jalrolix.mocha.ui.dialog.PositiveListener;
import com.jalrolix.mocha.ui.imageview.CircleImageView;
import com.jalrolix.mocha.ui.recyclerview.headerfooter.HeaderAndFooterRecyclerViewAdapter;
import com.jalrolix.mocha.ui.view.HeaderFrameLayout;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class OnMediaHotFragment extends BaseLoginAnonymousFragment
        implements
        OnMediaHolderListener,
        ClickListener.IconListener,
        FeedOnMediaListener,
        InitDataListener,
        XMPPConnectivityChangeListener,
        TagMocha.OnClickTag,
        FeedBusiness.FeedBusinessInterface,
        PlayMusicController.OnPlayMusicStateChange {
    private static final String TAG = OnMediaHotFragment.class.getSimpleName();
    /**
     * Page size sent with each SieuHai video request. The SieuHai scroll listener adds the same
     * amount, 20, to the offset when it asks for more.
     */
    private static final int LIMIT = 20;
    private static final long TIME_DELAY_RETRY = 1000;
    /**
     * Offset of the first SieuHai page. A response for this page replaces the strip's contents
     * instead of appending, and loadData always restarts the strip here on a first-page feed load.
     */
    private static final int START_PAGE = 0;
    private static final String URL_DISCOVERY_NEWS = "http://m.netnews.vn/default.html";
    private static final String URL_DISCOVERY_VIDEO = "https://m.youtube.com/";
    private static final String URL_DISCOVERY_MUSIC = "http://mobile.keeng.vn/";
    private static final String PREFIX_HTTP = "http";
    private static final String ADD_PREFIX = "://";
    private BaseSlidingFragmentActivity mParentActivity;
    private ApplicationController mApplication;
    private FeedBusiness mFeedBusiness;
    private MusicBusiness mMusicBusiness;
    private Resources mRes;
    private WSOnMedia rest;
    private View rootView;
    private RecyclerView mRecyclerView;
    private SwipyRefreshLayout mSwipyRefreshLayout;
    private LinearLayout mLoadmoreFooterView;
    private HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterRecyclerViewAdapter;
    private OMFeedAdapter feedAdapter;
    private LinearLayout layoutHasNewFeed;
    /**
     * True from the moment a feed request is sent until its success or error callback runs.
     * Pull-to-refresh and scroll load-more both do nothing while it is set, so at most one feed
     * request from this fragment is in flight.
     */
    private boolean isLoading = false;
    /**
     * Set when a feed response carries no items and cleared by any non-empty response. The scroll
     * listener and onLoadMore stop asking for older pages while it is true.
     */
    private boolean noMoreFeed = false;
    private View mFooterView;
    private Handler mHandler;
    /**
     * Mirrors the last visibility hint and is cleared again in onPause and onStop. onDataReady
     * loads only while it is true, and onXMPPConnected subscribes to connection feeds only while
     * it is true.
     */
    private boolean isPagerVisible = false;
    private OnMediaInterfaceListener connectionFeedInterface;
    private ClickListener.IconListener iconListener;
    private EventOnMediaHelper eventOnMediaHelper;
    /**
     * Chooses how notifyFeedOnMedia treats pushed feeds: when true they are merged into the list
     * at once, otherwise the new-stories button is shown and the merge waits for a tap.
     */
    private boolean isOnTopList = true;
    private RecyclerView recyclerViewSieuHai;
    private View mLayoutProgress;
    /**
     * Set in onSaveInstanceState and cleared in onResume, so it is true only between the state
     * save and the next resume.
     */
    private boolean isSaveInstanceState;
    private String urlGetData;
    private int gaCategoryId;
    private int gaActionId;
    /**
     * Read together with urlGetData in onResume: when both are set, the retry dialog is shown once
     * and this flag is cleared so it is not shown again on the next resume.
     */
    private boolean needShowDialog = false;
    private SharedPreferences mPref;
    private long checkShowGuide;
    private ReengAccount mAccount;
    private View mHeader, mViewAbSuggestFriend;
    private View mViewAbNotify;
    private TextView mTvwBadgerNumberNotify, mTvwBadgerNumberFriendRequest;
    private View mViewAbBadgerNotify, mViewNumberFriendRequest;
    /**
     * Guards OnClickUser. A call made while it is false is dropped and switches it back on, and
     * onResume sets it to true each time the fragment resumes.
     */
    private boolean enableClickTag = false;
    private View mViewPostPhoto, mViewPostLink, viewAvatarHeader;
    ImageView mViewAbPlaying;
    /**
     * Asks onCreateView to replay a visible hint once the views exist. onAttach sets it for a
     * ModuleActivity, and setUserVisibleHint sets it when a HomeActivity hint arrives before the
     * view is created.
     */
    private boolean needLoadOnCreate = false;
    /**
     * Decides whether the next loadDataFeed sends type 1 instead of 0. It is cleared after the
     * first such load, and the time of that load is stored in preferences.
     */
    private boolean isFirstShowHoroscopeOnDay;
    /**
     * Scratch values filled by the feed scroll listener on every downward scroll to decide whether
     * the end of the list is near.
     */
    int visibleItemCount, totalItemCount, pastVisiblesItems;


    private View mViewFakeMarginBottom;
    private TextView mTvwWriteStatus;

    private CircleImageView mImgAvatarHeader;
    private TextView mTvwAvatarHeader;

    private SieuHaiAdapter sieuHaiAdapter;

    private QuickNewsOnMediaAdaper mQuickNewsOnMediaAdaper;
    private RecyclerView mRecyclerViewQuickNews;
    private View radius;
    private View viewDivider;
    private View headerController;
    HeaderFrameLayout headerTop;
    private View bgHeader;
    private ImageView ivBack;
    private TextView tvTitle;
    private View fakeStatusBar;

    ImageView ivNotify;
    ImageView ivFriend;

    /**
     * Paging state for the SieuHai strip. currentPageSieuHai is an item offset that grows by 20
     * per load-more. isLoadingSieuHai blocks overlapping requests, and isNoMoreSieuHai stops
     * paging after an empty page.
     */
    private int pastVisiblesSieuHai;

    private int visibleSieuHaiCount, totalSieuHaiCount;
    private boolean isNoMoreSieuHai;
    private Animation logoMoveAnimation;
    private int currentPageSieuHai = START_PAGE;
    private boolean isLoadingSieuHai;

    /**
     * The framework re-creates fragments through a public no-argument constructor, so this one
     * must stay. newInstance only calls it.
     */
    public OnMediaHotFragment() {

    }

    public static OnMediaHotFragment newInstance() {
        return new OnMediaHotFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        DisplayMetrics mDisplayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(mDisplayMetrics);
        // This cast throws ClassCastException when the host is not a BaseSlidingFragmentActivity.
        // Inside a ModuleActivity the fragment is set to load as soon as its view is created,
        // without waiting for a visibility hint.
        mParentActivity = (BaseSlidingFragmentActivity) activity;
        if (mParentActivity instanceof ModuleActivity) {
            needLoadOnCreate = true;
        }
        mRes = mParentActivity.getResources();
        mApplication = (ApplicationController) mParentActivity.getApplication();
        // One WSOnMedia client is created per attach and is used by every request in this fragment
        // except resetNotifySuggestFriend.
        rest = new WSOnMedia(mApplication);
        mMusicBusiness = mApplication.getMusicBusiness();
        mFeedBusiness = mApplication.getFeedBusiness();
        mAccount = mApplication.getReengAccountBusiness().getCurrentAccount();
        // The preferences file holds the last first-load time checked in onCreate and the
        // CLICK_TO_PASTE_LINK value read in onCreateView.
        mPref = mParentActivity.getSharedPreferences("com.jalrolix.reeng.app", Context.MODE_PRIVATE);
        // onAttach runs on the main thread, so this Handler posts to the main looper. loadData and
        // loadDataFromPref use it to touch views.
        mHandler = new Handler();
        // The host must also implement OnMediaInterfaceListener, because media clicks pass it to
        // EventOnMediaHelper. A host that does not is rejected here with a message naming the
        // activity.
        try {
            connectionFeedInterface = (OnMediaInterfaceListener) activity;
        } catch (ClassCastException e) {
            Log.e(TAG, "ClassCastException", e);
            throw new ClassCastException(activity.toString()
                    + " must implement ConnectionFeedInterface");
        }
    }

    @Override
    public void onDestroyView() {
        // Removes the XMPP, feed-notify and music-state listeners that onCreateView registered, so
        // those callbacks stop reaching views that are being torn down. They must stay paired with
        // the add calls in onCreateView.
        XMPPManager.removeXMPPConnectivityChangeListener(this);
        ListenerHelper.getInstance().removeNotifyFeedOnMediaListener(this);
        PlayMusicController.removePlayMusicStateChange(this);
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        // After detach the handler is dropped. loadDataFromPref checks for null and then does
        // nothing, so a late network fallback after detach posts no work.
        mHandler = null;
        super.onDetach();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Analytics category and action ids shared by every trackingEvent call in this fragment.
        // Only the label changes per event.
        gaCategoryId = R.string.ga_category_onmedia;
        gaActionId = R.string.ga_onmedia_action_tab_hot;
        iconListener = this;
        eventOnMediaHelper = new EventOnMediaHelper(mParentActivity);
        // The saved time defaults to 0 when none was ever stored. The flag is the negation of
        // TimeHelper.checkTimeInDay for that stored value.
        isFirstShowHoroscopeOnDay = !TimeHelper.checkTimeInDay(mPref.getLong("PREF_ONMEDIA_LAST_TIME_SHOW_HOROSCOPE", 0));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        checkShowGuide = mPref.getLong("CLICK_TO_PASTE_LINK", -2);
        Log.i(TAG, "checkShowGuide: " + checkShowGuide);
        rootView = inflater.inflate(R.layout.fragment_onmedia_hot, container, false);
        // findComponent must run before setViewListener and before the adapter setup, because both
        // use the views and the header that it inflates and stores in fields.
        findComponent(inflater, container);
        setViewListener();
        // The adapter starts empty. Every later update hands it mFeedBusiness.getListFeed() and
        // calls notifyDataSetChanged, so it always shows the shared list or, after a fallback, the
        // cached list.
        feedAdapter = new OMFeedAdapter(mApplication, new ArrayList<FeedModelOnMedia>(), this, this);
        feedAdapter.setActivity(mParentActivity);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mRecyclerView.getContext()));
        // Item animations are switched off; the feed is refreshed with full notifyDataSetChanged
        // calls after each change.
        mRecyclerView.setItemAnimator(null);

        // The feed adapter is wrapped so the loading footer and the header with the write-status
        // bar, quick news and SieuHai strip scroll as rows of the same list.
        mHeaderAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(feedAdapter);
        mRecyclerView.setAdapter(mHeaderAndFooterRecyclerViewAdapter);
        mHeaderAndFooterRecyclerViewAdapter.addFooterView(mFooterView);
        mHeaderAndFooterRecyclerViewAdapter.addHeaderView(mHeader);

        XMPPManager.addXMPPConnectivityChangeListener(this);

        InputMethodUtils.hideKeyboardWhenTouch(rootView, mParentActivity);

        ListenerHelper.getInstance().addNotifyFeedOnMediaListener(this);

        PlayMusicController.addPlayMusicStateChange(this);

        // Replays the visibility hint now that the view exists, which runs the first load for
        // hosts that were waiting for onCreateView.
        if (needLoadOnCreate) {
            Log.i(TAG, "load on create");
            setUserVisibleHint(true);
        }
        initViewLogin(inflater, container, rootView);
        // Anonymous users get no friend button in the action bar.
        if (mApplication.getReengAccountBusiness().isAnonymousLogin()) {
            ivFriend.setVisibility(View.GONE);
        }
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.i(TAG, "setUserVisibleHint: " + isVisibleToUser);
        this.isPagerVisible = isVisibleToUser;
        // Only a visible hint does any work here. A hidden hint just records the flag, and onPause
        // and onStop clear it as well.
        if (isVisibleToUser) {
            // view not created yet inside home: defer loading until onCreateView
            if (getView() == null && mParentActivity instanceof HomeActivity) {
                needLoadOnCreate = true;
                return;
            }
            // mParentActivity is null until onAttach, so a hint delivered before attach stops here
            // after the flag is stored.
            if (mParentActivity == null) return;
            mParentActivity.trackingEvent(gaCategoryId, gaActionId, R.string.ga_label_on_media_tab_view);
            // Both requests are posted on the RecyclerView with a 100 ms delay, so they run on the
            // main thread after the current message finishes, which keeps the visibility callback
            // short.
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getNumberNotify();
                }
            }, 100);
            // The feed is requested only when the application data is ready. If it is not,
            // onDataReady performs the same load later, as long as the tab is still visible.
            if (mApplication.isDataReady()) {
                Log.i(TAG, "load on create");
                mRecyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadDataFeed();
                    }
                }, 100);
            }
            // Only the home screen has tabs, so the header colour is matched to the current tab
            // only inside HomeActivity.
            if (mParentActivity instanceof HomeActivity) {
                ChangeABColorHelper.changeTabColor(bgHeader, TabHomeHelper.HomeTab.tab_hot, ((HomeActivity) mParentActivity).getCurrentTab());
            }
            changeUnreadOnMediaBadge();
            // The header avatar is drawn from the current account, which is only read once the
            // application data is ready.
            if (mApplication.isDataReady()) {
                AvatarBusiness avatarBusiness = mApplication.getAvatarBusiness();
                avatarBusiness.setMyAvatar(mImgAvatarHeader, mTvwAvatarHeader, mTvwAvatarHeader, mApplication.getReengAccountBusiness().getCurrentAccount(), null, false);
            }
            // Shows or hides the now-playing button to match the music controller each time the
            // tab becomes visible.
            checkPlayer();
        }
    }

    @Override
    public void onUpdateNotifyFeed(int total) {
        Log.i(TAG, "total: " + total);
        // The notify count can arrive from a non-UI thread, so the badge update is moved onto the
        // main thread.
        mParentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                changeUnreadOnMediaBadge();
            }
        });
    }

    private void findComponent(final LayoutInflater inflater, ViewGroup container) {
        mViewAbPlaying = (ImageView) rootView.findViewById(R.id.img_play_list);
        mViewAbSuggestFriend = rootView.findViewById(R.id.layout_discover);
        mViewNumberFriendRequest = rootView.findViewById(R.id.item_number_discover);
        // Both badges start hidden. getNumberNotify shows the friend-request badge only when the
        // server reports a non-zero count.
        mViewNumberFriendRequest.setVisibility(View.GONE);
        mViewAbNotify = rootView.findViewById(R.id.layout_number_notify_hot);
        mViewAbNotify.setVisibility(View.GONE);
        mViewAbBadgerNotify = rootView.findViewById(R.id.item_number_notify_hot);
        mTvwBadgerNumberNotify = (TextView) rootView.findViewById(R.id.tvw_number_notify);
        mTvwBadgerNumberFriendRequest = (TextView) rootView.findViewById(R.id.tvw_number_friend);
        ivBack = rootView.findViewById(R.id.ivBack);
        tvTitle = rootView.findViewById(R.id.home_ab_title);
        fakeStatusBar = rootView.findViewById(R.id.statusBarHeight);

        ivNotify = rootView.findViewById(R.id.ivNotify);
        ivFriend = rootView.findViewById(R.id.ivFriend);
        viewDivider = rootView.findViewById(R.id.viewDivider);
        headerController = rootView.findViewById(R.id.headerController);
        bgHeader = rootView.findViewById(R.id.bg_header);
        radius = rootView.findViewById(R.id.radius);
        headerTop = rootView.findViewById(R.id.headerTop);


        // The home screen keeps its own header with no back button. Any other host gets a back
        // button, a plain white title bar, a visible divider and tinted action icons, and the top
        // header, the corner shape and the fake status bar are hidden.
        if (mParentActivity instanceof HomeActivity) {
            ivBack.setVisibility(View.GONE);
        } else {
            ivBack.setVisibility(View.VISIBLE);
            headerTop.setVisibility(View.GONE);
            radius.setVisibility(View.GONE);
            viewDivider.setVisibility(View.VISIBLE);
            fakeStatusBar.setVisibility(View.GONE);

            ivBack.setVisibility(View.VISIBLE);
            tvTitle.setPadding(0, 0, 0, 0);
            tvTitle.setAllCaps(false);
            tvTitle.setTypeface(tvTitle.getTypeface(), Typeface.BOLD);
            tvTitle.setTextColor(ContextCompat.getColor(mApplication, R.color.text_ab_title));
            headerController.setBackgroundColor(ContextCompat.getColor(mApplication, R.color.white));

            ImageViewCompat.setImageTintList(mViewAbPlaying, ColorStateList.valueOf(ContextCompat.getColor(mApplication, R.color.bg_ab_icon)));
            ImageViewCompat.setImageTintList(ivFriend, ColorStateList.valueOf(ContextCompat.getColor(mApplication, R.color.bg_ab_icon)));
            ImageViewCompat.setImageTintList(ivNotify, ColorStateList.valueOf(ContextCompat.getColor(mApplication, R.color.bg_ab_icon)));
        }
        // The back button only forwards to the activity's onBackPressed, and it is hidden inside
        // HomeActivity.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mParentActivity.onBackPressed();
            }
        });
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.list_feed_onmedia);
        mSwipyRefreshLayout = (SwipyRefreshLayout) rootView.findViewById(R.id.onmedia_swipy_layout);
        mLayoutProgress = rootView.findViewById(R.id.layout_progress_onmedia);
        // The progress layout stays visible until the first feed response, an error, an offline
        // check or a non-empty cache replaces it.
        mLayoutProgress.setVisibility(View.VISIBLE);
        layoutHasNewFeed = (LinearLayout) rootView.findViewById(R.id.layout_new_feed);
        layoutHasNewFeed.setVisibility(View.GONE);
        // The footer is inflated with the container only for layout parameters and is not
        // attached, because the header/footer adapter adds it as a row. The load-more part inside
        // it starts hidden.
        mFooterView = inflater.inflate(R.layout.item_onmedia_loading_footer, container, false);
        mLoadmoreFooterView = (LinearLayout) mFooterView.findViewById(R.id.layout_loadmore);
        mLoadmoreFooterView.setVisibility(View.GONE);

        // The header is inflated without a parent because it becomes a header row of the feed list
        // rather than a child of this layout.
        mHeader = inflater.inflate(R.layout.header_hot_onmedia, null);
        viewAvatarHeader = mHeader.findViewById(R.id.layout_avatar_write_status);
        mRecyclerViewQuickNews = (RecyclerView) mHeader.findViewById(R.id.recycler_view_list_quick_news);
        mRecyclerViewQuickNews.setLayoutManager(new LinearLayoutManager(mApplication, LinearLayoutManager.HORIZONTAL, false));
        mQuickNewsOnMediaAdaper = new QuickNewsOnMediaAdaper(mParentActivity);
        mRecyclerViewQuickNews.setAdapter(mQuickNewsOnMediaAdaper);
        // The quick news strip starts hidden and keeps a horizontal layout so it scrolls sideways
        // inside the header row.
        mRecyclerViewQuickNews.setVisibility(View.GONE);
        mTvwWriteStatus = (TextView) mHeader.findViewById(R.id.tvw_write_status);
        mViewPostPhoto = mHeader.findViewById(R.id.view_post_photo);
        mViewPostLink = mHeader.findViewById(R.id.view_post_link);
        mImgAvatarHeader = (CircleImageView) mHeader.findViewById(R.id.img_onmedia_avatar_header);
        mTvwAvatarHeader = (TextView) mHeader.findViewById(R.id.tvw_onmedia_avatar_header);
        mViewFakeMarginBottom = mHeader.findViewById(R.id.view_fake_margin_bottom);

        logoMoveAnimation = AnimationUtils.loadAnimation(mApplication, R.anim.appear_view);

        recyclerViewSieuHai = (RecyclerView) mHeader.findViewById(R.id.recyclerview_sieuhai);
        recyclerViewSieuHai.setLayoutManager(new LinearLayoutManager(mApplication, LinearLayoutManager.HORIZONTAL, false));
        // The SieuHai strip and its spacer stay hidden until the first page of videos arrives, and
        // then they fade in with logoMoveAnimation.
        recyclerViewSieuHai.setVisibility(View.GONE);

        mViewFakeMarginBottom.setVisibility(View.GONE);

        sieuHaiAdapter = new SieuHaiAdapter(mParentActivity, new ArrayList<Video>());
        recyclerViewSieuHai.setAdapter(sieuHaiAdapter);
        recyclerViewSieuHai.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only a rightward scroll (dx > 0) can trigger a SieuHai load-more; scrolling back
                // to the left never requests data.
                if (dx > 0) {
                    LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerViewSieuHai.getLayoutManager();
                    if (mLayoutManager == null) return;
                    visibleSieuHaiCount = mLayoutManager.getChildCount(); // get item tren man hinh
                    totalSieuHaiCount = mLayoutManager.getItemCount(); // tong so item
                    pastVisiblesSieuHai = mLayoutManager.findFirstVisibleItemPosition(); // vi tri item dau tien trong layout
                    // This asks for more once the last visible item is within five of the end. For
                    // example, 8 visible items starting at position 10 with 22 in total gives 18 ≥
                    // 17, so a load starts.
                    if ((visibleSieuHaiCount + pastVisiblesSieuHai) >= totalSieuHaiCount - 5) {
                        // isLoadingSieuHai blocks a second request while one is pending, and
                        // isNoMoreSieuHai stops paging after an empty page. The offset moves up by
                        // 20 before the call, so each page asks for the next 20 items.
                        if (!isLoadingSieuHai && !isNoMoreSieuHai) {
                            isLoadingSieuHai = true;
                            currentPageSieuHai += 20;
                            getListVideoSieuHai(currentPageSieuHai);
                            Log.i(TAG, "loadmore sieu hai");
                        }
                    }
                }
            }
        });
        sieuHaiAdapter.setOnClickItemSieuHai(new OnMediaInterfaceListener.OnClickItemSieuHai() {
            @Override
            public void onClickVideoSieuHai(Video video, int position) {
                // Tapping a SieuHai video opens its detail screen through the shared utilities.
                // The position argument is not used.
                mApplication.getApplicationComponent().providesUtils().openVideoDetail(mParentActivity, video);

            }
        });
    }

    private void handleDeleteFeed(final FeedModelOnMedia feed) {
        // A delete needs a connection. When offline, the user is told and nothing changes, either
        // locally or on the server.
        if (!NetworkHelper.isConnectInternet(mParentActivity)) {
            mParentActivity.showToast(R.string.no_connectivity_check_again);
            return;
        }
        Log.i(TAG, "rowID: " + feed.getBase64RowId());
        // A row id that is empty, "[]" or "null" cannot identify the post on the server, so the
        // delete is refused with a generic error.
        if (TextUtils.isEmpty(feed.getBase64RowId()) || "[]".equals(feed.getBase64RowId()) || "null".equals(feed.getBase64RowId())) {
            mParentActivity.showToast(R.string.e601_error_but_undefined);
            return;
        }
        // The delete is sent as a DELETE log action keyed by the row id. The success reply is only
        // checked and logged; the error callback shows a generic error toast.
        rest.logAppV6(feed.getFeedContent().getUrl(), "", feed.getFeedContent(),
                FeedModelOnMedia.ActionLogApp.DELETE, "", feed.getBase64RowId(), "", null,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.i(TAG, "DeleteFeed: onresponse: " + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (!jsonObject.has("code"))
                                throw new Exception();
                            if (JSONHelper.getInt(jsonObject, "code", 0) != 200)
                                throw new Exception();
                        } catch (Exception ex) {
                            Log.e(TAG, "Exception", ex);
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        mParentActivity.showToast(R.string.e601_error_but_undefined);
                    }
                });
        // The feed is removed from the shared list right after the request is queued, without
        // waiting for the reply. A server error therefore leaves the post gone from the screen
        // while the error toast is shown.
        mParentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mFeedBusiness.getListFeed().remove(feed);
                feedAdapter.setListFeed(mFeedBusiness.getListFeed());
                feedAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onResume() {
        enableClickTag = true;
        // The InitDataListener registration lives only from resume to pause, so onDataReady can
        // start a load only while the fragment is resumed.
        ListenerHelper.getInstance().addInitDataListener(this);
        isSaveInstanceState = false;
        // The retry dialog is shown at most once per flag, because the flag is cleared right after
        // the dialog opens.
        if (needShowDialog && !urlGetData.isEmpty()) {
            showConfirmRetryGetMetadata(urlGetData);
            needShowDialog = false;
        }
        mParentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // After a resume the adapter is re-bound to the shared list only when both are
                // non-empty, which picks up changes other screens made to FeedBusiness meanwhile.
                if (feedAdapter != null && feedAdapter.getItemCount() != 0 && !mFeedBusiness.getListFeed().isEmpty()) {
                    feedAdapter.setListFeed(mFeedBusiness.getListFeed());
                    feedAdapter.notifyDataSetChanged();
                    Log.i(TAG, "notify when resume");
                }
            }
        });
        super.onResume();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Log.d(TAG, "onConfigurationChanged ");
        super.onConfigurationChanged(newConfig);
        // On a landscape or portrait change, all rows are re-bound when the wrapper adapter has
        // any item, so the item layouts measure again for the new width.
        if ((newConfig != null && newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
                || newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (mHeaderAndFooterRecyclerViewAdapter != null)
                if (mHeaderAndFooterRecyclerViewAdapter.getItemCount() > 0)
                    mHeaderAndFooterRecyclerViewAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPause() {
        // Balances the addInitDataListener in onResume.
        ListenerHelper.getInstance().removeInitDataListener(this);
        InputMethodUtils.hideSoftKeyboard(mParentActivity);
        // Starts the PubSubManager countdown to unsubscribe from connection feeds while the tab is
        // off screen. onXMPPConnected subscribes again only once the tab is visible.
        PubSubManager.getInstance(mApplication).startCountDownUnSubConnectionFeeds();
        isPagerVisible = false;
        super.onPause();
    }

    @Override
    public void onStop() {
        isPagerVisible = false;
        // Unregistering here pairs with the register in onStart, so tab reselect events are only
        // handled between start and stop.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        isSaveInstanceState = true;
    }

    private void updateFeedFromPresence(final boolean startAnimation) {
        // Merges pushed feeds into the shared list on the UI thread. The presence list is cleared
        // only after the merged list has been taken from it.
        mParentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mFeedBusiness.setListFeed(mFeedBusiness.getListFeedAfterDeleteDuplicate());
                feedAdapter.setListFeed(mFeedBusiness.getListFeed());
                feedAdapter.notifyDataSetChanged();
                hideButtonNewStories(startAnimation);
                mFeedBusiness.clearListFeedPresence();
            }
        });
    }

    private void loadDataFeed() {
        // Sends type 1 on the first load for which the flag was set and stores the current time,
        // so later loads send type 0 until onCreate sets the flag again. Both paths request the
        // first page with an empty row id and allow the cache fallback.
        if (isFirstShowHoroscopeOnDay) {
            isFirstShowHoroscopeOnDay = false;
            mPref.edit().putLong("PREF_ONMEDIA_LAST_TIME_SHOW_HOROSCOPE", System.currentTimeMillis()).apply();
            Log.i(TAG, "---------------loadDataFeed: isFirstShowHoroscopeOnDay " + isFirstShowHoroscopeOnDay);
            loadData("", 1, true);
        } else {
            loadData("", 0, true);
        }
    }

    private void setViewListener() {
        // Tapping the new-stories button merges pushed feeds the same way updateFeedFromPresence
        // does, then scrolls to the top and records the tap.
        layoutHasNewFeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mParentActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mFeedBusiness.setListFeed(mFeedBusiness.getListFeedAfterDeleteDuplicate());
                        feedAdapter.setListFeed(mFeedBusiness.getListFeed());
                        feedAdapter.notifyDataSetChanged();
                        hideButtonNewStories(true);
                        scrollSmothToTop();
                        mFeedBusiness.clearListFeedPresence();
                        mParentActivity.trackingEvent(gaCategoryId, gaActionId, R.string.ga_onmedia_label_click_new_stories);
                    }
                });
            }
        });
        mSwipyRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // A pull during a running request is ignored apart from hiding the footer.
                // Otherwise the first page is reloaded with needCheckBadger false, so a failure
                // keeps the current list instead of falling back to the cache. The pull direction
                // is not checked.
                if (isLoading) {
                    Log.i(TAG, "isloading....");
                    mLoadmoreFooterView.setVisibility(View.GONE);
                } else {
                    Log.i(TAG, "loaddata onRefresh");
                    loadData("", 0, false);
                }
            }
        });
        RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls (dy > 0) can trigger a feed load-more.
                if (dy > 0) {
                    LinearLayoutManager mLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                    if (mLayoutManager == null) return;
                    visibleItemCount = mLayoutManager.getChildCount(); // get item tren man hinh
                    totalItemCount = mLayoutManager.getItemCount(); // tong so item
                    pastVisiblesItems = mLayoutManager.findFirstVisibleItemPosition(); // vi tri item dau tien trong layout
                    // The load starts only once the last visible position reaches the item count
                    // reported by the layout manager. For example, 5 visible items starting at
                    // position 15 with 20 in total gives 20 ≥ 20.
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        // The empty-list check matters because getLastRowId returns "" for an
                        // empty list, and loadData treats "" as a request for the first page.
                        if (!isLoading && !mFeedBusiness.getListFeed().isEmpty() && !noMoreFeed) {
                            Log.i(TAG, "needToLoad");
                            onLoadMore();
                        }
                    }
                }
            }
        };
        // The scroll listener is wrapped by the application's pause-on-scroll listener and not
        // added directly, so that wrapper sees every scroll event first.
        mRecyclerView.addOnScrollListener(mApplication.getPauseOnScrollRecyclerViewListener(scrollListener));
        // The header, the write-status text and the photo and link buttons all open
        // OnMediaActivityNew with type_fragment 10. The photo and link buttons also pass
        // action_type 1 and 2.
        mHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mApplication, OnMediaActivityNew.class);
                intent.putExtra("type_fragment", 10);
                mParentActivity.startActivity(intent);
            }
        });
        mTvwWriteStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mApplication, OnMediaActivityNew.class);
                intent.putExtra("type_fragment", 10);
                mParentActivity.startActivity(intent);
            }
        });
        mViewPostPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mApplication, OnMediaActivityNew.class);
                intent.putExtra("type_fragment", 10);
                intent.putExtra("action_type", 1);
                mParentActivity.startActivity(intent);
            }
        });
        mViewPostLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mApplication, OnMediaActivityNew.class);
                intent.putExtra("type_fragment", 10);
                intent.putExtra("action_type", 2);
                mParentActivity.startActivity(intent);
            }
        });
        viewAvatarHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigateActivityHelper.navigateToMyProfile(mParentActivity);
            }
        });

        mViewAbNotify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the notify count and the seen marker only when there is something unread,
                // then cancels the system notification with that id and opens OnMediaActivityNew
                // with type_fragment 14.
                if (mFeedBusiness.getTotalNotify() != 0) {
                    mFeedBusiness.setTotalNotify(0);
                    mFeedBusiness.setNotifySeen("");
                }
                mApplication.trackingEvent(R.string.ga_category_onmedia, R.string.ga_onmedia_action_notify,
                        R.string.ga_onmedia_label_open_notify);
                mApplication.cancelNotification(2147483644);
                Intent intent = new Intent(mParentActivity, OnMediaActivityNew.class);
                intent.putExtra("type_fragment", 14);
                startActivity(intent);
            }
        });

        mViewAbSuggestFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The friend-request badge is hidden at once, and the server counter is reset in
                // the background before the contact list opens.
                mViewNumberFriendRequest.setVisibility(View.GONE);
                resetNotifySuggestFriend();
                NavigateActivityHelper.navigateToContactList(mParentActivity, 4);
            }
        });

        mViewAbPlaying.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the detail screen for the feed stored as the current play list, using the
                // same mode 8 and position -1 that case 214 of onIconClickListener uses.
                mFeedBusiness.setFeedPlayList(mFeedBusiness.getFeedPlayList());
                NavigateActivityHelper.navigateToOnMediaDetail(mParentActivity, mFeedBusiness.getFeedPlayList().getFeedContent().getUrl(),
                        8, -1, false);
            }
        });
    }


    /**
     * The long-press menu has a single entry with id 226. Its choice comes back through
     * onIconClickListener, which copies the status text.
     */
    private void showPopupContextMenuLongClick(FeedModelOnMedia itemSelected) {
        ArrayList<ItemContextMenu> listContextMenu = new ArrayList<>();
        listContextMenu.add(new ItemContextMenu(mParentActivity, mRes.getString(R.string.onmedia_copy_text), -1, itemSelected, 226));
        if (!listContextMenu.isEmpty())
            PopupHelper.getInstance().showContextMenu(mParentActivity, null, listContextMenu, this);
    }

    private void onLoadMore() {
        // Returns early while a request is running. When the end has been reached, it only logs.
        if (isLoading) {
            Log.i(TAG, "loaddata onLoadMore isLoading");
            return;
        }
        if (!noMoreFeed) {
            // Older pages are requested by the row id of the last loaded feed, which acts as the
            // cursor.
            String lastRowId = getLastRowId();
            Log.i(TAG, "loaddata onLoadMore " + lastRowId);
            loadData(lastRowId, 0, false);
        } else {
            Log.i(TAG, "loaddata onLoadMore nomorefeed");
        }
    }

    /**
     * Returns the cursor for the next page: the base64 row id of the last feed in the shared list,
     * or "" when the list is null or empty.
     */
    private String getLastRowId() {
        if (mFeedBusiness.getListFeed() != null && !mFeedBusiness.getListFeed().isEmpty()) {
            FeedModelOnMedia feedModel = mFeedBusiness.getListFeed().get(
                    mFeedBusiness.getListFeed().size() - 1);
            return feedModel.getBase64RowId();
        }
        return "";
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void loadDataFromPref() {
        // Does nothing once onDetach has cleared the handler.
        if (mHandler == null) return;
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // After 300 ms the cached first page is read from preferences. Only a non-empty
                // cache replaces what the adapter shows and hides the progress view. The adapter
                // is pointed at the cached list itself, not at mFeedBusiness.getListFeed().
                ArrayList<FeedModelOnMedia> listFeedFromPref = mFeedBusiness.getListFeedFromPref();
                if (listFeedFromPref != null && !listFeedFromPref.isEmpty()) {
                    Log.i(TAG, "loadDataFeed from PREF");
                    mLayoutProgress.setVisibility(View.GONE);
                    feedAdapter.setListFeed(listFeedFromPref);
                    feedAdapter.notifyDataSetChanged();
                }
            }
        }, 300);
    }

    /**
     * baseRowId "" asks for the first page and any other value asks for older feeds. type is
     * passed through to the server. needCheckBadger is true only for loadDataFeed, and it allows
     * the cache fallback and suppresses the load-more footer.
     */
    private void loadData(String baseRowId, int type, boolean needCheckBadger) {
        if (mParentActivity != null) {
            // Offline, the refresh spinner and progress view are stopped. Only a first load falls
            // back to the cached page; refreshes and load-more keep what is shown.
            if (!NetworkHelper.isConnectInternet(mParentActivity)) {
                mSwipyRefreshLayout.setRefreshing(false);
                mLayoutProgress.setVisibility(View.GONE);
                if (needCheckBadger) {
                    loadDataFromPref();
                }
                return;
            }
            // Set before the request so the scroll and refresh listeners cannot start a second
            // one. Both callbacks clear it.
            isLoading = true;

            // The load-more footer is shown for refreshes and older pages, and it is hidden again
            // in onLoadDataDone or on error.
            if (!needCheckBadger) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mLoadmoreFooterView.setVisibility(View.VISIBLE);
                    }
                });
            }
            // Start time used to report request duration. For example, a reply 850 ms later is
            // reported as 850 under the first-page or load-more speed label.
            long start = System.currentTimeMillis();

            rest.getFeedOnMedia(baseRowId, type, new OnMediaInterfaceListener.GetListFeedListener() {
                @Override
                public void onGetListFeedDone(RestAllFeedsModel restAllFeeds) {
                    if (TextUtils.isEmpty(baseRowId)) {
                        mApplication.trackingSpeed(mRes.getString(R.string.ga_category_load_api), mRes.getString(R.string.ga_label_speed_load_tab_hot), System.currentTimeMillis() - start);
                    } else {
                        mApplication.trackingSpeed(mRes.getString(R.string.ga_category_load_api), mRes.getString(R.string.ga_label_speed_load_more_tab_hot), System.currentTimeMillis() - start);
                    }
                    Log.i(TAG, "onResponse: getFeedOnMedia code: " + restAllFeeds.getCode());
                    isLoading = false;
                    mLayoutProgress.setVisibility(View.GONE);
                    mSwipyRefreshLayout.setRefreshing(false);
                    // Only code 200 is applied. The device clock minus the server time is kept as
                    // a delta; for example, local 1,000,500 against server 1,000,000 stores 500.
                    if (restAllFeeds.getCode() == 200) {
                        mFeedBusiness.setDeltaTimeServer(System.currentTimeMillis() - restAllFeeds.getCurrentTimeServer());
                        onLoadDataDone(restAllFeeds.getData(), restAllFeeds.getListQuickNews(), baseRowId);
                    } else {
                        // Any non-200 code falls back to the cached page, even for a refresh or a
                        // load-more. The footer stays visible in this case because only
                        // onLoadDataDone and the error callback hide it.
                        loadDataFromPref();
                    }
                }
            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    isLoading = false;
                    mLayoutProgress.setVisibility(View.GONE);
                    mLoadmoreFooterView.setVisibility(View.GONE);
                    mSwipyRefreshLayout.setRefreshing(false);
                    // A network error falls back to the cache only on a first load; a refresh or
                    // load-more just stops its indicators.
                    if (needCheckBadger) {
                        loadDataFromPref();
                    }
                    Log.e(TAG, "error: " + error.toString());
                }
            });
            // Every first-page feed load also restarts the SieuHai strip at offset 0, so both
            // lists refresh together.
            if (TextUtils.isEmpty(baseRowId)) {
                currentPageSieuHai = 0;
                getListVideoSieuHai(START_PAGE);
            }
        }
    }

    private void onLoadDataDone(ArrayList<FeedModelOnMedia> result, ArrayList<QuickNewsOnMedia> listQuickNews, String baseRowId) {
        mLoadmoreFooterView.setVisibility(View.GONE);
        // A non-empty page clears noMoreFeed and passes through tag pre-processing before it is
        // stored.
        if (result != null && !result.isEmpty()) {
            noMoreFeed = false;
            result = mFeedBusiness.preProcessListFeedModelListTag(result);
            // A first page resets the pushed-feed buffer, replaces the shared list, merges in the
            // user's own posts and saves the result as the cache. It then asks for suggested
            // friends, which are inserted as the second row.
            if (TextUtils.isEmpty(baseRowId)) {
                mFeedBusiness.clearListFeedPresence();
                mFeedBusiness.setListFeed(result);
                mFeedBusiness.insertListPostToListFeed();
                feedAdapter.setListFeed(mFeedBusiness.getListFeed());
                feedAdapter.notifyDataSetChanged();
                mFeedBusiness.setListFeedToPref();
                getListSuggestFriend(1);
            } else {
                // Older pages are appended to the end of the shared list, and the cache is not
                // updated for them.
                mFeedBusiness.getListFeed().addAll(result);
                feedAdapter.setListFeed(mFeedBusiness.getListFeed());
                feedAdapter.notifyDataSetChanged();
            }
            Log.i(TAG, "onLoadDataDone: lastRowId: " + baseRowId);
            Log.i(TAG, "load data done: " + mFeedBusiness.getListFeed().size());
        } else {
            Log.i(TAG, "nomore feed");
            // An empty page marks the end of the feed. If it was a first page, both the list and
            // the cache are emptied so stale posts do not reappear.
            noMoreFeed = true;
            if (TextUtils.isEmpty(baseRowId)) {
                mFeedBusiness.setListFeed(new ArrayList<FeedModelOnMedia>());
                feedAdapter.setListFeed(new ArrayList<FeedModelOnMedia>());
                feedAdapter.notifyDataSetChanged();
                mFeedBusiness.setListFeedToPref();
            }
        }
    }

    private void getListVideoSieuHai(int page) {
        // SieuHai videos are requested only when connected and when the account reports isVietnam;
        // otherwise the strip keeps its current state and stays hidden until a page has arrived.
        if (NetworkHelper.isConnectInternet(mParentActivity) && mApplication.getReengAccountBusiness().isVietnam()) {
            mApplication.getApplicationComponent().providerVideoApi().getVideosByCategoryId(null, "7", LIMIT, page, "", new OnVideoCallback() {
                @Override
                public void onGetVideosSuccess(ArrayList<Video> listVideo) {
                    // Clearing the loading flag first allows the scroll listener to request the
                    // next page whatever the result.
                    isLoadingSieuHai = false;
                    if (listVideo != null && !listVideo.isEmpty()) {
                        Log.i(TAG, "size listvideo " + listVideo.size());
                        // The first page replaces the adapter list. The strip fades in the first
                        // time; on later refreshes it jumps back to the first video. The
                        // FeedBusiness copy is emptied here so the addAll below leaves it equal to
                        // the new page.
                        if (page == START_PAGE) {
                            sieuHaiAdapter.setListVideo(listVideo);
                            if (recyclerViewSieuHai.getVisibility() != View.VISIBLE) {
                                recyclerViewSieuHai.startAnimation(logoMoveAnimation);
                                recyclerViewSieuHai.setVisibility(View.VISIBLE);
                                mViewFakeMarginBottom.setVisibility(View.VISIBLE);
                            } else {
                                recyclerViewSieuHai.scrollToPosition(0);
                            }
                            mFeedBusiness.getListSieuHai().clear();
                        } else {
                            // Later pages are appended to both the adapter's list and the
                            // FeedBusiness copy.
                            sieuHaiAdapter.getListVideo().addAll(listVideo);
                        }
                        mFeedBusiness.getListSieuHai().addAll(listVideo);
                        sieuHaiAdapter.notifyDataSetChanged();

                    } else {
                        // An empty or null page stops further SieuHai load-more requests from the
                        // scroll listener.
                        isNoMoreSieuHai = true;
                        Log.i(TAG, "null or emply");
                    }
                }

                @Override
                public void onGetVideosError(String error) {
                    isLoadingSieuHai = false;
                    Log.e(TAG, "getListVideoSieuHai: " + error);
                }

                @Override
                public void onGetVideosComplete() {

                }
            });
        }
    }


    private void getListSuggestFriend(final int type) {
        if (NetworkHelper.isConnectInternet(mParentActivity) && mApplication.getReengAccountBusiness().isVietnam()) {
            rest.getListSuggestFriend(new OnMediaInterfaceListener.GetListSuggestFriend() {
                @Override
                public void onGetListSuggestFriendDone(ArrayList<UserInfo> listUser, String title) {
                    // A non-empty suggestion list becomes a synthetic feed of item type
                    // make_friend, carrying the users and the server's title as the status text.
                    if (!listUser.isEmpty()) {
                        FeedModelOnMedia feedModel = new FeedModelOnMedia();
                        FeedContent feedContent = new FeedContent();
                        feedContent.setItemType("make_friend");
                        feedModel.setFeedContent(feedContent);
                        feedModel.setListSuggestFriend(listUser);
                        feedModel.setUserStatus(title);
                        // Inserted at index 1 so it appears after the first post. This runs only
                        // after a non-empty first page was stored, so the list is not empty when
                        // the request is made.
                        mFeedBusiness.getListFeed().add(1, feedModel);
                        feedAdapter.setListFeed(mFeedBusiness.getListFeed());
                        feedAdapter.notifyDataSetChanged();
                    }
                    Log.i(TAG, "title: " + title);
                }

                @Override
                public void onError(int code, String msg) {
                    Log.e(TAG, "onError getListSuggestFriend: " + code + " des: " + msg);
                }
            }, type);
        }
    }


    @Override
    public void onClickLikeFeed(FeedModelOnMedia feedModelOnMedia) {
        if (!NetworkHelper.isConnectInternet(mParentActivity)) {
            mParentActivity.showToast(R.string.no_connectivity_check_again);
            return;
        }
        // The like is flipped locally first, then queued in FeedBusiness as LIKE or UNLIKE with
        // the feed's URL and row id. When offline, nothing changes.
        boolean isLike = feedModelOnMedia.getIsLike() == 1;
        FeedModelOnMedia.ActionLogApp postID_type = isLike ? FeedModelOnMedia.ActionLogApp.UNLIKE : FeedModelOnMedia.ActionLogApp.LIKE;
        setLikeFeed(feedModelOnMedia, !isLike);
        mFeedBusiness.addUrlActionLike(feedModelOnMedia.getFeedContent().getUrl(),
                feedModelOnMedia.getBase64RowId(), postID_type,
                feedModelOnMedia.getFeedContent());
        mParentActivity.trackingEvent(gaCategoryId, gaActionId, R.string.ga_onmedia_label_click_like);
    }

    /**
     * Sets the like flag and moves the count by one. For example, a liked post with 5 likes
     * becomes unliked with 4, and liking it again gives 5.
     */
    private void setLikeFeed(FeedModelOnMedia feed, boolean isSetLike) {
        int deltaLike;
        if (isSetLike) {
            feed.setIsLike(1);
            deltaLike = 1;
        } else {
            feed.setIsLike(0);
            deltaLike = -1;
        }
        long currentLike = feed.getFeedContent().getCountLike();
        feed.getFeedContent().setCountLike(currentLike + deltaLike);
        feedAdapter.setListFeed(mFeedBusiness.getListFeed());
        feedAdapter.notifyDataSetChanged();
    }

    private void setShareFeed(FeedModelOnMedia feed, int deltaShare) {
        long currentShare = feed.getFeedContent().getCountShare();
        feed.getFeedContent().setCountShare(currentShare + deltaShare);
        if (deltaShare == 1) {
            feed.setIsShare(1);
        } else {
            feed.setIsShare(0);
        }
        feedAdapter.setListFeed(mFeedBusiness.getListFeed());
        feedAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClickCommentFeed(FeedModelOnMedia feed) {
        displayCommentStatusFragment(feed);
        mParentActivity.trackingEvent(gaCategoryId, gaActionId, R.string.ga_onmedia_label_click_comment);
    }

    @Override
    public void onClickShareFeed(FeedModelOnMedia feed) {
        eventOnMediaHelper.showPopupContextMenuShare(feed, this);
        mParentActivity.trackingEvent(gaCategoryId, gaActionId, R.string.ga_onmedia_label_click_share);
    }

    private void handleShareNow(final FeedModelOnMedia feedShare) {
        // A post already shared by this user is refused before the network check, so no second
        // share request is sent.
        if (feedShare.getIsShare() == 1) {
            mParentActivity.showToast(R.string.onmedia_already_shared);
            return;
        }
        if (!NetworkHelper.isConnectInternet(mParentActivity)) {
            mParentActivity.showToast(R.string.no_connectivity_check_again);
            return;
        }
        final String linkShare = feedShare.getFeedContent().getUrl();
        // The share is sent as a SHARE log action. Only a reply with code 200 adds anything to the
        // feed; other codes, bad JSON and network errors show a generic error.
        rest.logAppV6(linkShare, "", feedShare.getFeedContent(), FeedModelOnMedia.ActionLogApp.SHARE, "",
                feedShare.getBase64RowId(), "", null, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.i(TAG, "handleShareNow: onresponse: " + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.has("code")) {
                                if (jsonObject.getInt("code") == 200) {
                                    mParentActivity.showToast(R.string.onmedia_share_success);
                                    // An existing feed with the same URL is moved to the top
                                    // instead of being duplicated. Otherwise the shared feed
                                    // supplies the content.
                                    FeedModelOnMedia feedCheck = mFeedBusiness.getFeedModelFromUrl(linkShare);
                                    FeedModelOnMedia feedModelOnMedia = new FeedModelOnMedia();
                                    if (feedCheck != null) {
                                        mFeedBusiness.getListFeed().remove(feedCheck);
                                        feedModelOnMedia = feedCheck;
                                    } else {
                                        feedModelOnMedia.setFeedContent(feedShare.getFeedContent());
                                        feedModelOnMedia.setIsLike(0);
                                    }
                                    // The new top entry is marked as shared by the current account
                                    // with the current time and an empty row id. Its count goes up
                                    // by one; for example, 7 shares becomes 8.
                                    feedModelOnMedia.setIsShare(1);
                                    long currentShare = feedModelOnMedia.getFeedContent().getCountShare();
                                    feedModelOnMedia.getFeedContent().setCountShare(currentShare + 1);
                                    feedModelOnMedia.setUserStatus("");
                                    feedModelOnMedia.setUserInfo(new UserInfo(mAccount.getJidNumber(), mAccount.getName()));
                                    feedModelOnMedia.setTimeStamp(System.currentTimeMillis());
                                    feedModelOnMedia.setTimeServer(System.currentTimeMillis());
                                    feedModelOnMedia.setActionType(FeedModelOnMedia.ActionLogApp.SHARE);
                                    feedModelOnMedia.setBase64RowId("");
                                    mFeedBusiness.getListFeed().add(0, feedModelOnMedia);
                                    feedAdapter.setListFeed(mFeedBusiness.getListFeed());
                                    feedAdapter.notifyDataSetChanged();
                                    // The shared entry is also kept in the list of the user's own
                                    // posts, which insertListPostToListFeed merges back into the
                                    // next first page.
                                    mFeedBusiness.getListPost().add(feedModelOnMedia);
                                } else {
                                    mParentActivity.showToast(R.string.e601_error_but_undefined);
                                }
                            } else {
                                mParentActivity.showToast(R.string.e601_error_but_undefined);
                            }
                        } catch (JSONException e) {
                            Log.e(TAG, "Exception", e);
                            mParentActivity.showToast(R.string.e601_error_but_undefined);
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        mParentActivity.showToast(R.string.e601_error_but_undefined);
                    }
                });
    }

    @Override
    public void onClickUser(final UserInfo item) {
        if (item != null) {
            // A null user only skips the navigation; the avatar tap is still tracked.
            eventOnMediaHelper.processUserClick(item);
        }
        mParentActivity.trackingEvent(gaCategoryId, gaActionId, R.string.ga_onmedia_label_click_avatar);
    }


    @Override
    public void onClickMediaItem(FeedModelOnMedia feed) {
        // Media taps are handled by EventOnMediaHelper, which receives the host activity listener
        // and this fragment as the icon listener for any popup it opens.
        eventOnMediaHelper.handleClickMediaItem(feed, gaCategoryId, gaActionId, connectionFeedInterface, iconListener);
    }


    @Override
    public void onClickImageItem(FeedModelOnMedia feed, int position) {
        eventOnMediaHelper.handleClickImage(feed, position, 0);
    }

    @Override
    public void onClickMoreOption(FeedModelOnMedia item) {
        // The options menu is built by EventOnMediaHelper. Its choices come back through
        // onIconClickListener with the menu ids handled there.
        eventOnMediaHelper.handleClickMoreOption(item, this);
        mParentActivity.trackingEvent(gaCategoryId, gaActionId, R.string.ga_onmedia_label_click_option_feed);
    }

    @Override
    public void onClickButtonTotal(View view, FeedModelOnMedia feedModelOnMedia) {
        eventOnMediaHelper.handleShareTotal(view, feedModelOnMedia, gaCategoryId, gaActionId);
    }

    @Override
    public void onLongClickStatus(FeedModelOnMedia feed) {
        // A long press opens the copy menu only for a non-null feed.
        if (feed != null) {
            showPopupContextMenuLongClick(feed);
        }
    }

    @Override
    public void onDeepLinkClick(FeedModelOnMedia feed, String link) {
        Log.i(TAG, "onDeepLinkClick: " + link);
        eventOnMediaHelper.handleDeeplink(feed, link);
    }

    @Override
    public void onClickSuggestFriend(final UserInfo item) {
        // A suggested user marked isAddFriend opens a chat thread straight away. Otherwise a
        // social friend request is sent, and its result is only logged.
        if (item.isAddFriend()) {
            ThreadMessage threadMessage = mApplication.getStrangerBusiness().createMochaStrangerAndThread(
                    item.getMsisdn(), item.getName(), item.getAvatar(), "mocha_stranger", true);
            NavigateActivityHelper.navigateToChatDetail(mParentActivity, threadMessage);
        } else {
            ContactRequestHelper.getInstance(mApplication).requestSocialFriend(item.getMsisdn(), item.getName(), 0, 0, null, new ContactRequestHelper.onFollowResponse() {
                @Override
                public void onResponse(int responseCode, String desc) {
                    Log.i(TAG, "add friend status: " + responseCode + " rowId: " + desc);
                }

                @Override
                public void onError(int errorCode) {
                    Log.e(TAG, "add friend error: " + errorCode);
                }
            });
        }
    }

    @Override
    public void openChannelInfo(FeedModelOnMedia entry) {
        Channel channel = Channel.convertFromChannelOnMedia(entry.getFeedContent().getChannel());
        // Feeds whose channel cannot be converted are ignored.
        if (channel == null) return;
        mApplication.getApplicationComponent().providesUtils().openChannelInfo(mParentActivity, channel);
    }

    @Override
    public void openPlayStore(FeedModelOnMedia model, String link) {
        NavigateActivityHelper.navigateToPlayStore(mParentActivity, link);
    }

    @Override
    public void onReportContent(FeedModelOnMedia model) {
        // Builds a confirm dialog with the poster's name in the message. Confirming only shows the
        // report-sent toast.
        String reportLabel = getString(R.string.report_video);
        String cancelLabel = getString(R.string.cancel);
        String title = getString(R.string.report_video);
        String message = String.format(getString(R.string.content_report_post_you), model.getUserInfo().getName());
        DialogConfirm dialogConfirm = new DialogConfirm(getContext(), true);
        dialogConfirm.setLabel(title);
        dialogConfirm.setMessage(message);
        dialogConfirm.setPositiveLabel(reportLabel);
        dialogConfirm.setNegativeLabel(cancelLabel);
        dialogConfirm.setPositiveListener(new PositiveListener<Object>() {
            @Override
            public void onPositive(Object result) {
                Toast.makeText(getContext(),R.string.report_sent_succesfully,Toast.LENGTH_SHORT).show();
            }
        });
        dialogConfirm.show();
    }

    @Override
    public void onIconClickListener(View view, Object entry, int menuId) {
        switch (menuId) {
            // Menu ids come from the popups and confirm dialogs this fragment opens. The confirm
            // cases 100, 205 and 206 open dialogs that are given this fragment and ids 209, 207
            // and 208, which are handled further down.
            case 135:
                FeedModelOnMedia feed = (FeedModelOnMedia) entry;
                eventOnMediaHelper.handleClickPopupExitListenTogether(feed, connectionFeedInterface);
                break;
            case 153:
                OnMediaHelper.shareFacebookOnMedia((FeedModelOnMedia) entry, mParentActivity);
                break;
            case 214:
                // Stores the tapped feed as the current play list before opening its detail
                // screen, so the now-playing button can reopen the same feed later.
                FeedModelOnMedia media = (FeedModelOnMedia) entry;
                mFeedBusiness.setFeedPlayList(media);
                NavigateActivityHelper.navigateToOnMediaDetail(mParentActivity, media.getFeedContent().getUrl(),
                        8, -1, false);
                mParentActivity.trackingEvent(gaCategoryId, gaActionId, R.string.ga_onmedia_label_click_button_now_playing);
                break;
            case 215:
                media = (FeedModelOnMedia) entry;
                // The share list is opened only for a feed that has a URL, but the tap is tracked
                // either way.
                if (!TextUtils.isEmpty(media.getFeedContent().getUrl())) {
                    NavigateActivityHelper.navigateToOnMediaLikeOrShare(mParentActivity, media.getFeedContent().getUrl(), false);
                }
                mParentActivity.trackingEvent(gaCategoryId, gaActionId, R.string.ga_onmedia_label_click_list_share);
                break;
            case 193:
                handleWriteStatus((FeedModelOnMedia) entry);
                mParentActivity.trackingEvent(gaCategoryId, gaActionId, R.string.ga_onmedia_label_click_write_status);
                break;
            case 101:
                handleEditFeed((FeedModelOnMedia) entry);
                mParentActivity.trackingEvent(gaCategoryId, gaActionId, R.string.ga_onmedia_label_opt_edit);
                break;
            case 102:
                FeedModelOnMedia feedModel = (FeedModelOnMedia) entry;
                // For item sub type social_link the content URL is copied; every other feed copies
                // its main URL.
                if ("social_link".equals(feedModel.getFeedContent().getItemSubType())) {
                    TextHelper.copyToClipboard(mParentActivity, feedModel.getFeedContent().getContentUrl());
                } else
                    TextHelper.copyToClipboard(mParentActivity, feedModel.getFeedContent().getUrl());
                mParentActivity.showToast(R.string.copy_to_clipboard);
                mParentActivity.trackingEvent(gaCategoryId, gaActionId, R.string.ga_onmedia_label_opt_copy);
                break;
            case 100:
                confirmDelete((FeedModelOnMedia) entry);
                mParentActivity.trackingEvent(gaCategoryId, gaActionId, R.string.ga_onmedia_label_opt_delete);
                break;
            case 206:
                confirmReport((FeedModelOnMedia) entry);
                mParentActivity.trackingEvent(gaCategoryId, gaActionId, R.string.ga_onmedia_label_opt_report);
                break;
            case 205:
                confirmUnfollow((FeedModelOnMedia) entry);
                break;
            case 192:
                handleShareNow((FeedModelOnMedia) entry);
                mParentActivity.trackingEvent(gaCategoryId, gaActionId, R.string.ga_onmedia_label_click_share_now);
                break;
            case 207:
                handleUnfollow((FeedModelOnMedia) entry);
                break;
            case 208:
                handleReport((FeedModelOnMedia) entry);
                break;
            case 209:
                handleDeleteFeed((FeedModelOnMedia) entry);
                break;
            case 226:
                FeedModelOnMedia feedModelOnMedia4 = (FeedModelOnMedia) entry;
                String textCopy4;
                // Social feeds copy the content status with the content's tags. Other feeds copy
                // the sharer's own status with the feed's tags, both joined by getTextTagCopy.
                if ("social".equals(feedModelOnMedia4.getFeedContent().getItemType()))
                    textCopy4 = mFeedBusiness.getTextTagCopy(feedModelOnMedia4.getFeedContent().getContentStatus(), feedModelOnMedia4.getFeedContent().getContentListTag());
                else
                    textCopy4 = mFeedBusiness.getTextTagCopy(feedModelOnMedia4.getUserStatus(), feedModelOnMedia4.getListTag());
                TextHelper.copyToClipboard(mParentActivity, textCopy4);
                mParentActivity.showToast(R.string.copy_to_clipboard);
                mParentActivity.trackingEvent(gaCategoryId, gaActionId, R.string.ga_onmedia_label_opt_copy_text);
                break;
            default:
                break;
        }

    }

    private void handleEditFeed(FeedModelOnMedia feedModel) {
        // Editing needs the post's row id. Without one, a generic error is shown and the editor is
        // not opened.
        if (TextUtils.isEmpty(feedModel.getBase64RowId())) {
            mParentActivity.showToast(R.string.e601_error_but_undefined);
            return;
        }
        PopupHelper.getInstance().navigateToEditPostOnMedia(mParentActivity, feedModel);
    }

    private void handleWriteStatus(FeedModelOnMedia feedContentModel) {
        eventOnMediaHelper.navigateToPostOnMedia(mParentActivity, feedContentModel.getFeedContent(), "",
                feedContentModel.getBase64RowId(), false, FeedModelOnMedia.ActionFrom.onmedia);
    }

    public void displayCommentStatusFragment(final FeedModelOnMedia feedModelOnMedia) {
        // The detail screen opens in comment mode 9 at position 0. Whether the keyboard opens is
        // decided by checkFeedToShowMenuCopy for this feed.
        boolean isOpenKeyboard = mFeedBusiness.checkFeedToShowMenuCopy(feedModelOnMedia);
        NavigateActivityHelper.navigateToOnMediaDetail(mParentActivity, feedModelOnMedia.getFeedContent().getUrl(),
                9, 0, isOpenKeyboard);
    }

    private void confirmUnfollow(FeedModelOnMedia feed) {
        String ok = mRes.getString(R.string.ok);
        String cancel = mRes.getString(R.string.cancel);
        String title = mRes.getString(R.string.onmedia_setting_unfollow_text1);
        String message = mRes.getString(R.string.onmedia_message_unfollow);
        // Confirming the unfollow dialog is routed back as menu id 207 to handleUnfollow.
        PopupHelper.getInstance().showDialogConfirm(mParentActivity, title, message, ok, cancel,
                this, feed, 207);
    }

    private void confirmReport(FeedModelOnMedia feed) {
        String ok = mRes.getString(R.string.ok);
        String cancel = mRes.getString(R.string.cancel);
        String title = mRes.getString(R.string.onmedia_setting_report);
        String message = mRes.getString(R.string.onmedia_message_report);
        // Confirming the report dialog is routed back as menu id 208 to handleReport.
        PopupHelper.getInstance().showDialogConfirm(mParentActivity, title, message, ok, cancel,
                this, feed, 208);
    }

    private void confirmDelete(FeedModelOnMedia feed) {
        String ok = mRes.getString(R.string.ok);
        String cancel = mRes.getString(R.string.cancel);
        String title = mRes.getString(R.string.delete);
        String message = mRes.getString(R.string.onmedia_message_delete);
        // Confirming the delete dialog is routed back as menu id 209 to handleDeleteFeed.
        PopupHelper.getInstance().showDialogConfirm(mParentActivity, title, message, ok, cancel,
                this, feed, 209);
    }

    private void handleUnfollow(final FeedModelOnMedia feed) {
        if (!NetworkHelper.isConnectInternet(mParentActivity)) {
            mParentActivity.showToast(R.string.no_connectivity_check_again);
            return;
        }
        // Unfollows the poster by msisdn and deletes the post by row id in one request. The post
        // leaves the shared list only after a reply with code 200; a missing code, another code or
        // bad JSON shows a generic error.
        rest.unfollowOfficialAndDelete(feed.getUserInfo().getMsisdn(), feed.getBase64RowId(),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            if (!jsonObject.has("code"))
                                throw new Exception();
                            if (JSONHelper.getInt(jsonObject, "code", 0) != 200)
                                throw new Exception();
                            mParentActivity.showToast(R.string.onmedia_unfollow_success);
                            mFeedBusiness.getListFeed().remove(feed);
                            feedAdapter.setListFeed(mFeedBusiness.getListFeed());
                            feedAdapter.notifyDataSetChanged();
                        } catch (Exception ex) {
                            Log.e(TAG, "Exception", ex);
                            mParentActivity.showToast(R.string.e601_error_but_undefined);
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        mParentActivity.showToast(R.string.e601_error_but_undefined);
                    }
                });
    }

    private void handleReport(final FeedModelOnMedia feed) {
        if (!NetworkHelper.isConnectInternet(mParentActivity)) {
            mParentActivity.showToast(R.string.no_connectivity_check_again);
            return;
        }
        // Reports the post. Success requires a code of 200, and the feed list is left unchanged
        // either way.
        rest.reportViolation(feed, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (!jsonObject.has("code"))
                        throw new Exception();
                    if (JSONHelper.getInt(jsonObject, "code", 0) != 200)
                        throw new Exception();
                    mParentActivity.showToast(R.string.onmedia_action_success);
                } catch (Exception ex) {
                    Log.e(TAG, "Exception", ex);
                    mParentActivity.showToast(R.string.e601_error_but_undefined);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                mParentActivity.showToast(R.string.e601_error_but_undefined);
            }
        });
    }


    private void getNumberNotify() {
        rest.getNumberNotify(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.i(TAG, "getNumberNotify: " + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.has("code")) {
                        if (jsonObject.getInt("code") == 200) {
                            // A missing "number" throws JSONException and skips the update, while
                            // a missing friend-request count reads as 0. The total takes the
                            // notify count when positive, otherwise the friend-request count. For
                            // example, 3 and 2 give 3; 0 and 2 give 2; 0 and 0 leave it unchanged.
                            int numberNotify = jsonObject.getInt("number");
                            int numberReqFriend = jsonObject.optInt("number_req_friend");
                            if (numberNotify > 0) {
                                mFeedBusiness.setTotalNotify(numberNotify);
                            } else if (numberReqFriend > 0) {
                                mFeedBusiness.setTotalNotify(numberReqFriend);
                            }
                            // The friend-request badge shows the count as formatted by
                            // getTextNumberNotify, and it is hidden when the count is zero.
                            if (numberReqFriend == 0) {
                                mViewNumberFriendRequest.setVisibility(View.GONE);
                            } else {
                                mViewNumberFriendRequest.setVisibility(View.VISIBLE);
                                mTvwBadgerNumberFriendRequest.setText(TextHelper.getTextNumberNotify(numberReqFriend));
                            }
                        }
                    }
                } catch (JSONException e) {
                    Log.e(TAG, "Exception", e);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "error: " + error.toString());
            }
        });
    }

    private void resetNotifySuggestFriend() {
        // Asks the server to clear the req_friend counter with an empty id. Both outcomes are only
        // logged, and the badge was already hidden by the caller.
        new WSOnMedia(mApplication).resetNotify("", "req_friend", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.i(TAG, "resetNotifySuggestFriend response: " + response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.i(TAG, "err: " + error.toString());
            }
        });
    }

    private void showButtonNewStories() {
        if (layoutHasNewFeed.getVisibility() == View.GONE) {
            layoutHasNewFeed.setVisibility(View.VISIBLE);
        }
    }

    private void hideButtonNewStories(boolean needAnimation) {
        if (layoutHasNewFeed.getVisibility() == View.VISIBLE) {
            layoutHasNewFeed.setVisibility(View.GONE);
        }
    }

    @Override
    public void onXMPPConnected() {
        // Subscribes to connection feeds only while the tab is visible. onPause starts the
        // countdown to unsubscribe.
        if (isPagerVisible) {
            PubSubManager.getInstance(mApplication).processSubscribeConnectionFeeds();
        }
    }

    @Override
    public void onXMPPConnecting() {

    }

    @Override
    public void onXMPPDisconnected() {
        // Unsubscribes after a disconnect only when a subscription is active, so repeated
        // disconnects do not call unsubscribe again.
        if (PubSubManager.getInstance(mApplication).isSubscribeConnectionFeeds()) {
            PubSubManager.getInstance(mApplication).unSubscribeConnectionFeeds();
        }
    }

    @Override
    public void notifyFeedOnMedia(boolean needHaveButton, final boolean isScrollTop) {
        // needHaveButton false means pushed feeds are waiting in the presence buffer: they are
        // merged at once when isOnTopList is true, otherwise the new-stories button appears. true
        // means the shared list already changed, so it is only re-bound and optionally scrolled to
        // the top.
        if (!needHaveButton) {
            if (isOnTopList) {
                Log.i(TAG, "ontoplist, update now");
                updateFeedFromPresence(false);
            } else {
                Log.i(TAG, "show button update");
                mParentActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showButtonNewStories();
                    }
                });
            }
        } else {
            mParentActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.i(TAG, "notify nowwwwwwwwwwwwww");
                    feedAdapter.setListFeed(mFeedBusiness.getListFeed());
                    feedAdapter.notifyDataSetChanged();
                    if (isScrollTop) {
                        scrollSmothToTop();
                    }
                }
            });
        }
    }

    private void scrollSmothToTop() {
        mRecyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void onCallLoadDataFail(String url) {
    }


    private void showConfirmRetryGetMetadata(final String url) {
        String titleString = null;
        String contentString = mRes.getString(R.string.onmedia_get_metadata_fail);
        String cancelString = mRes.getString(R.string.cancel);
        String okString = mRes.getString(R.string.ok);
        new DialogConfirm(mParentActivity, true).
                setLabel(titleString).
                setMessage(contentString).
                setNegativeLabel(cancelString).
                setPositiveLabel(okString).setEntry(url).setPositiveListener(new PositiveListener<Object>() {
            @Override
            public void onPositive(Object url) {
            }
        }).show();
    }

    private void changeUnreadOnMediaBadge() {
    }

    private void checkAndShowAlertDiscover() {
        mViewNumberFriendRequest.setVisibility(View.GONE);
    }

    @Override
    public void onDataReady() {
        // Fires when application data becomes ready and loads the feed only if the tab is visible
        // at that moment. Otherwise the next visible hint does the load.
        mParentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "load ondataready");
                if (isPagerVisible) {
                    loadDataFeed();
                    changeUnreadOnMediaBadge();
                }
            }
        });
    }


    @Override
    public void OnClickUser(String msisdn, String name) {
        // A tag tap opens a minimal profile for the msisdn and name. The flag is cleared so the
        // next call is dropped and only switches it back on; onResume also resets it.
        if (enableClickTag) {
            enableClickTag = false;
            Log.i(TAG, "msisdn: " + msisdn);
            UserInfo userInfo = new UserInfo();
            userInfo.setMsisdn(msisdn);
            userInfo.setName(name);
            userInfo.setUser_type(0);
            userInfo.setStateMocha(1);
            eventOnMediaHelper.processUserClick(userInfo);
        } else {
            enableClickTag = true;
        }
    }

    @Override
    public void onPostFeed(FeedModelOnMedia feedModel) {
        // A post already in the shared list is ignored. A new post goes to the top of the feed,
        // into the own-posts list and to the top of the profile list, so later first-page loads
        // and the profile keep it.
        if (!mFeedBusiness.getListFeed().contains(feedModel)) {
            Log.i(TAG, "onpostfeed");
            mFeedBusiness.getListFeed().add(0, feedModel);
            mFeedBusiness.getListPost().add(feedModel);
            mFeedBusiness.getListFeedProfile().add(0, feedModel);
            feedAdapter.setListFeed(mFeedBusiness.getListFeed());
            feedAdapter.notifyDataSetChanged();
        }
    }

    private void checkPlayer() {
        // The now-playing button is shown only when a controller exists, is playing, and the
        // playback was started from the feed.
        if (mApplication.getPlayMusicController() != null && (mApplication.getPlayMusicController().isPlaying()) && mApplication.getPlayMusicController().isPlayFromFeed())
            changeStatePlayList(true);
        else
            changeStatePlayList(false);
    }

    private void changeStatePlayList(final boolean isPlaying) {
        // Music callbacks can arrive off the main thread, so the visibility change is posted to
        // the UI thread.
        mParentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isPlaying)
                    mViewAbPlaying.setVisibility(View.VISIBLE);
                else
                    mViewAbPlaying.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onCloseMusic() {
        Log.i(TAG, "onCloseMusic");
        // Closing the music and entering the playing state both re-check the controller, which
        // keeps the now-playing button in sync.
        checkPlayer();
    }

    @Override
    public void onChangeStateGetData() {

    }

    @Override
    public void onUpdateSeekBarProgress(int time, int currentPosition) {

    }

    @Override
    public void onUpdateData(MediaModel mediaModel) {

    }

    @Override
    public void onChangeStatePreparing(MediaModel mediaModel) {

    }

    @Override
    public void onChangeStateInfo(int playing) {

    }

    @Override
    public void onChangeStateNone() {

    }

    @Override
    public void onChangeStateRepeat(int repeatMode) {

    }

    @Override
    public void onChangeStatePlaying(MediaModel mediaModel) {
        Log.i(TAG, "onChangeStatePlaying");
        checkPlayer();
    }

    @Override
    public void onUpdateSeekBarBuffering(int secondaryProgress) {

    }

    @Override
    public void onActionFromUser(MediaModel mediaModel) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is guarded because onStart can run again without a matching onStop, and
        // EventBus rejects a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void onTabReselected() {
        // Scrolls the feed back to the top. It does nothing before the view exists.
        if (mRecyclerView != null) {
            mRecyclerView.smoothScrollToPosition(0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OnMediaTabHotEvent event) {
        if (event.reSelected) {
            onTabReselected();
        }
    }

    /**
     * EventBus message for this tab. reSelected true asks the subscribed fragment to scroll its
     * feed to the top while it is between onStart and onStop.
     */
    public static class OnMediaTabHotEvent {
        boolean reSelected;

        public OnMediaTabHotEvent(boolean reSelected) {
            this.reSelected = reSelected;
        }
    }
}
