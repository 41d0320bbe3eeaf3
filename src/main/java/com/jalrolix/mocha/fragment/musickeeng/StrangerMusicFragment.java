/*
 * Shows a two-column grid of stranger rooms under a scrolling header. The header holds an
 * auto-rotating banner pager and a tab/filter strip, and a second copy of that strip is pinned at
 * the top once the header scrolls out of view. Room data comes from MusicBusiness: the fragment
 * registers itself as a load listener, asks for a reload or a load-more, and each callback
 * replaces its list references, then redraws the grid adapter and the banner header. Page
 * visibility drives two timers that share fields with the callbacks: a 30-second countdown that
 * highlights the reload icon, and a 7-second Timer that advances the banner; both stop when the
 * page is hidden, paused or stopped. Taps on rooms, avatars, banners, tabs and toolbar icons are
 * passed on to MusicBusiness, DeepLinkHelper or NavigateActivityHelper, mostly after network and
 * login checks.
 */
package com.jalrolix.mocha.fragment.musickeeng;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import co.mobiwise.materialintro.animation.MaterialIntroListener;
import co.mobiwise.materialintro.shape.Focus;
import co.mobiwise.materialintro.shape.FocusGravity;
import co.mobiwise.materialintro.shape.ShapeType;
import co.mobiwise.materialintro.view.MaterialIntroView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mytel.myid.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.activity.HomeActivity;
import com.jalrolix.mocha.adapter.StrangerMusicAdapter;
import com.jalrolix.mocha.adapter.StrangerStickyPageAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.MusicBusiness;
import com.jalrolix.mocha.business.PubSubManager;
import com.jalrolix.mocha.common.api.log.LogApi;
import com.jalrolix.mocha.database.model.ItemContextMenu;
import com.jalrolix.mocha.database.model.StrangerMusic;
import com.jalrolix.mocha.database.model.StrangerSticky;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.helper.DeepLinkHelper;
import com.jalrolix.mocha.helper.ListenerHelper;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.helper.PopupHelper;
import com.jalrolix.mocha.helper.PrefixChangeNumberHelper;
import com.jalrolix.mocha.helper.StrangerFilterHelper;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.home.TabHomeHelper;
import com.jalrolix.mocha.helper.httprequest.ReportHelper;
import com.jalrolix.mocha.listeners.ClickListener;
import com.jalrolix.mocha.listeners.InitDataListener;
import com.jalrolix.mocha.listeners.StrangerListInterface;
import com.jalrolix.mocha.listeners.StrangerMusicInteractionListener;
import com.jalrolix.mocha.listeners.StrangerStickyInteractionListener;
import com.jalrolix.mocha.module.ModuleActivity;
import com.jalrolix.mocha.module.selfcare.fragment.BaseLoginAnonymousFragment;
import com.jalrolix.mocha.module.selfcare.network.WSSCRestful;
import com.jalrolix.mocha.ui.ChangeABColorHelper;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.SwipyRefresh.SwipyRefreshLayout;
import com.jalrolix.mocha.ui.SwipyRefresh.SwipyRefreshLayoutDirection;
import com.jalrolix.mocha.ui.dialog.BottomFilterStranger;
import com.jalrolix.mocha.ui.dialog.BottomSheetListener;
import com.jalrolix.mocha.ui.dialog.BottomSheetMenu;
import com.jalrolix.mocha.ui.dialog.PositiveListener;
import com.jalrolix.mocha.ui.recyclerview.headerfooter.HeaderAndFooterRecyclerViewAdapter;
import com.jalrolix.mocha.ui.recyclerview.headerfooter.HeaderSpanSizeLookup;
import com.jalrolix.mocha.ui.recyclerview.headerfooter.RecyclerViewUtils;
import com.jalrolix.mocha.ui.view.HeaderFrameLayout;
import com.jalrolix.mocha.util.Log;
import com.welromex.adslib.AdsHelper;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The fragment is itself the listener for MusicBusiness loads, room-grid and banner taps, swipe
 * refresh, tab events from HomeActivity and app data readiness. Each registration hands over
 * `this`, so every callback below runs against the same shared list and flag fields.
 */
public class StrangerMusicFragment extends BaseLoginAnonymousFragment implements
        MusicBusiness.OnLoadDataResponseListener,
        StrangerMusicInteractionListener, SwipyRefreshLayout.OnRefreshListener,
        StrangerListInterface, ClickListener.IconListener, InitDataListener, View.OnClickListener,
        StrangerStickyInteractionListener {
    private static String TAG = "StrangerMusicFragment";
    private HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterAdapter;
    private RecyclerView mRecyclerView;
    private SwipyRefreshLayout mSwipyRefreshLayout;
    private GridLayoutManager mGridLayoutManager;
    private StrangerMusicAdapter mAdapter;
    private View mLayoutHeader;
    private View mLayoutFooter;
    private ProgressLoading mProgressLoading;
    private LinearLayout mLoadmoreFooterView;
    private ArrayList<StrangerMusic> mStrangerMusics;
    private ArrayList<StrangerSticky> mStickyStrangerMusics;
    private TextView mTvwTab1;
    private TextView mTvwStickyTabFirst;
    private View mViewTab2;
    private View mViewStickyTab;
    private View mViewTabStickyLast;
    private View mViewStickyTabLastNew;
    private View mViewTabLastNew;
    private ImageView mImgReload;
    private ImageView mImgReloadSticky;
    private TextView mTvwNoteEmpty;
    /**
     * The three scroll positions are written on every onScrolled and read when scrolling settles,
     * to decide whether the list end is near enough to load more.
     */
    private int lastVisibleItem;
    private int firstVisibleItem, totalItemCount;
    private LinearLayout mLayoutNewRoom;
    /**
     * Stays false until a first list is shown, so scroll-triggered load-more and the refresh
     * countdown after a new-room notice do nothing while the initial load is pending.
     */
    private boolean isReadyLoadMore = false;
    /**
     * Set when a load-more starts and cleared only by resetLoadMore, so settling the scroll again
     * before the response comes back does not send a second request.
     */
    private boolean isLoadMore = false;
    /**
     * Sticky across notifications: once a new room is reported it stays set until the user taps
     * the banner or a full refresh arrives.
     */
    private boolean isShowNewRoom = false;
    /**
     * True while this page is the one the user sees; restored from saved state and forced true
     * when hosted by ModuleActivity, because there the fragment is shown on its own.
     */
    private boolean isPagerVisible = false;
    private boolean everShowFragment = false;  // kiểm tra fragment này đã show chưa
    /**
     * Non-null only while a countdown is running; the stop method cancels and clears it, so only
     * one countdown is ever live.
     */
    private CountDownTimer countDownCheckRefresh;

    private ApplicationController mApplication;
    private Resources mRes;
    private BaseSlidingFragmentActivity mParentActivity;
    private MusicBusiness mMusicBusiness;
    private ArrayList<ItemContextMenu> mOverFlowItems;
    private View mViewFilterSticky;
    private TextView mTvwFilterSticky, mTvwFilter;
    private Handler mHandler;
    private FrameLayout layout_ads;
    private AdsHelper adsHelper;

    /**
     * Set when the page becomes visible before its view exists, so onCreateView takes the visible
     * path instead of the login view.
     */
    private boolean needLoadOnCreate = false;
    private View mLayoutTopPreLoad;
    private ImageView mAbInviteMusic, mAbInviteConfider, mAbOverFlow, ivBack;
    private View fakeStatusBar, viewDivider;
    private View headerController;
    private TextView tvTitle;
    HeaderFrameLayout headerTop;
    private View bgHeader;
    private View radius;
    /**
     * Half the screen width in pixels, recomputed on configuration change.
     */
    private int stickyHeight;
    private ViewPager2 mStickyViewPager;
    private StrangerStickyPageAdapter mPageAdapter;
    private View mViewFilter;
    private DotsIndicator dotsIndicator;
    /**
     * Both banner fields are read and written from the Timer thread in ChangeBannerTimerTask as
     * well as from the UI thread.
     */
    private int mCurrentBannerPos;
    private int mBannerListSize;
    private Timer mTimer;
    private ChangeBannerTimerTask mChangeBannerTimerTask;
    /**
     * Tracks whether the pinned tab strip is shown, so its slide-down animation runs once per
     * appearance and not on every scroll step.
     */
    private boolean mStickyTabVisible = false;
    private View headerTab;
    /**
     * Shared by both accept paths. A null mHandler means the view has been destroyed, so the
     * result is then only reflected in the adapter and no screen is opened.
     */
    private MusicBusiness.onAcceptStrangerRoomListener acceptStrangerMusicListener = new MusicBusiness
            .onAcceptStrangerRoomListener() {
        @Override
        public void onResponse(ThreadMessage threadMessage, StrangerMusic strangerMusic, boolean isConfide) {
            // The loading dialog is shown by the caller before acceptRoomStranger, so both
            // outcomes must hide it here.
            mParentActivity.hideLoadingDialog();
            notifyChangeAdapter();
            if (mHandler != null) {
                Log.d(TAG, "acceptStrangerMusicListener: " + isConfide);
                if (isConfide) {
                    mApplication.getCallBusiness().handleStartStrangerConfide(threadMessage, mParentActivity, strangerMusic);
                } else {
                    NavigateActivityHelper.navigateToChatDetail(mParentActivity, threadMessage);
                }
            }
        }

        @Override
        public void onError(int errorCode, String msg, boolean errCallState) {
            mParentActivity.hideLoadingDialog();
            notifyChangeAdapter();
            mParentActivity.showToast(mMusicBusiness.getMessageErrorByErrorCode(errorCode, msg, errCallState), Toast.LENGTH_LONG);
        }
    };
    /**
     * Only a success callback is given, so on failure the loading dialog is left to whatever
     * MusicBusiness does.
     */
    private MusicBusiness.onReInviteListener reInviteStrangerListener = new MusicBusiness.onReInviteListener() {
        @Override
        public void onResponse(ThreadMessage mThreadMessage) {
            mParentActivity.hideLoadingDialog();
            NavigateActivityHelper.navigateToChatDetail(mParentActivity, mThreadMessage);
        }
    };

    public static StrangerMusicFragment newInstance() {
        return new StrangerMusicFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate");
        // The key must match the one written in onSaveInstanceState.
        if (savedInstanceState != null) {
            isPagerVisible = savedInstanceState.getBoolean("PageStateVisible", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A fresh Handler is made for each view and set to null in onDestroyView; the posting
        // callbacks use a null check on it to detect that the view is gone.
        mHandler = new Handler();
        View rootView = inflater.inflate(R.layout.fragment_stranger_music, container, false);
        // Views must be found before listeners are set, and both before either branch below, since
        // initData and onPageStateVisible touch the recycler and header views.
        findComponentViews(rootView, container, inflater);
        setViewListeners();
        ListenerHelper.getInstance().addInitDataListener(this);
        Log.i(TAG, "onCreateView");
        // A page that is neither visible nor flagged by setUserVisibleHint shows the base class
        // login view; otherwise it runs the same path as becoming visible, with the tab position
        // found from the stranger tab.
        if (!needLoadOnCreate && !isPagerVisible) {
            initViewLogin(inflater, container, rootView);
        } else {
            onPageStateVisible(true, TabHomeHelper.getInstant(mApplication).findPositionFromDeepLink(TabHomeHelper.HomeTab.tab_stranger));
        }
        // Anonymous sessions get no invite, confide or overflow buttons; showIntro and the ads
        // code also return early for them.
        if (mApplication.getReengAccountBusiness().isAnonymousLogin()) {
            mAbInviteMusic.setVisibility(View.GONE);
            mAbInviteConfider.setVisibility(View.GONE);
            mAbOverFlow.setVisibility(View.GONE);
        }

        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        // The cast throws ClassCastException if the host is not a BaseSlidingFragmentActivity, so
        // this fragment can only live in such activities.
        mParentActivity = (BaseSlidingFragmentActivity) context;
        if (mParentActivity instanceof ModuleActivity) {
            isPagerVisible = true;
        }
        // These references are taken before super.onAttach, so they are ready for any later
        // lifecycle call, including setUserVisibleHint.
        mApplication = (ApplicationController) mParentActivity.getApplicationContext();
        mMusicBusiness = mApplication.getMusicBusiness();
        mRes = mParentActivity.getResources();
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        Log.i(TAG, "onResume: " + isPagerVisible);
        // HomeActivity routes tab events here only while resumed; onPause clears the handler
        // again.
        if (mParentActivity instanceof HomeActivity) {
            ((HomeActivity) mParentActivity).setStrangerListHandler(this);
        }
        // The countdown and banner rotation are stopped in onPause and onStop, so a visible page
        // restarts them on every resume.
        if (isPagerVisible) {
            startCountDownCheckRefresh();
            startAutoChangeBanner();
        }
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that a recreated fragment knows it was on screen and takes the visible path in
        // onCreateView.
        outState.putBoolean("PageStateVisible", isPagerVisible);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.i(TAG, "setUserVisibleHint: " + isVisibleToUser);
        // Visibility can be reported before the view is created; the flag lets onCreateView catch
        // up.
        if (isVisibleToUser && getView() == null) {
            needLoadOnCreate = true;
        }
        // This can run before onAttach, when mApplication is still null, so the application
        // singleton is used.
        if (mApplication == null) {
            mApplication = ApplicationController.self();
        }
        if (mParentActivity != null && isVisibleToUser) {
            if (mApplication.getReengAccountBusiness().isValidAccount()
                    && !mApplication.getReengAccountBusiness().isAnonymousLogin()
                    && NetworkHelper.isConnectInternet(mApplication)) {
                // Both prefs default to 0 when missing, so the first check on a fresh install
                // passes if TimeHelper treats time 0 as outside the day.
                long lastTimeShowDialog = mApplication.getPref().getLong("PREF_LAST_SHOW_DIALOG_STRANGER", 0);
                int countShowDialog = mApplication.getPref().getInt("PREF_COUNT_SHOW_DIALOG_STRANGER", 0);
                // Counts 0 through 3 pass, so the intro link opens at most four times; for example
                // a stored count of 3 passes, becomes 4, and every later check fails.
                if (!TimeHelper.checkTimeInDay(lastTimeShowDialog) && countShowDialog <= 3) {
                    // The link is opened before the prefs are written, so the time and count are
                    // stored even if nothing handles the link.
                    DeepLinkHelper.getInstance().openSchemaLink(mParentActivity, "mytel://intro?ref=61");
                    SharedPreferences.Editor editor = mApplication.getPref().edit();
                    editor.putLong("PREF_LAST_SHOW_DIALOG_STRANGER", System.currentTimeMillis());
                    editor.putInt("PREF_COUNT_SHOW_DIALOG_STRANGER", countShowDialog + 1);
                    editor.apply();
                }
            }

        }
    }

    @Override
    public void onPause() {
        if (mParentActivity instanceof HomeActivity) {
            ((HomeActivity) mParentActivity).setStrangerListHandler(null);
        }
        // Stopping the countdown also returns the reload icons to their neutral tint.
        stopCountDownCheckRefresh();
        super.onPause();
    }

    @Override
    public void onStop() {
        PopupHelper.getInstance().destroyOverFlowMenu();
        // The banner Timer is stopped here rather than in onPause; onResume restarts it if the
        // page is visible.
        stopAutoChangeBanner();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        Log.d(TAG, "onDestroyView");
        // Clearing the handler makes onDataReady, onRefreshDataWhenReceiverPresence and the accept
        // callback skip their view work after this point.
        mHandler = null;
        ListenerHelper.getInstance().removeInitDataListener(this);
        // Removing the load listener stops MusicBusiness callbacks from touching views that no
        // longer exist; it is added again only by initData paths.
        MusicBusiness.removeLoadDataResponseListener(this);
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        Log.d(TAG, "onDetach");
        super.onDetach();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.d(TAG, "onConfigurationChanged");
        // The overflow popup is closed because its placement no longer matches the new layout.
        PopupHelper.getInstance().destroyOverFlowMenu();
        // The screen width changes on rotation, so the banner height is recomputed before the
        // banners are redrawn.
        initLayoutParamsHeaderView();
        changeMessageSticky();
        if (mAdapter != null) {
            mAdapter.initLayoutParams();
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDataReady() {
        // Data-ready events before the first show are ignored, since onPageStateVisible will load
        // on first show; a null handler means there is no view to fill.
        if (!everShowFragment || mHandler == null) {
            return;
        }
        // Posted to the handler's thread, so registration and initData run on the UI thread
        // whatever thread signalled readiness.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                MusicBusiness.addLoadDataResponseListener(StrangerMusicFragment.this);
                initData();
            }
        });
    }

    /**
     * The list is rebuilt on every overflow tap; the last int of each item is the id that
     * onOverFlowMenuClick switches on, so the two must match.
     */
    public void initOverFlowMenu() {
        mOverFlowItems = new ArrayList<>();
        ItemContextMenu musicRoomItem = new ItemContextMenu(mParentActivity, mRes.getString(R.string.music_room),
                com.jalrolix.mocha.app.R.drawable.ic_bottom_listener, null, 234);
        mOverFlowItems.add(musicRoomItem);

        ItemContextMenu nearYouItem = new ItemContextMenu(mParentActivity, mRes.getString(R.string.menu_near_you),
                com.jalrolix.mocha.app.R.drawable.ic_bottom_location, null, 236);
        mOverFlowItems.add(nearYouItem);

        ItemContextMenu searchItem = new ItemContextMenu(mParentActivity, mRes.getString(R.string.search),
                com.jalrolix.mocha.app.R.drawable.ic_bottom_search, null, 120);
        mOverFlowItems.add(searchItem);
    }

    private void initLayoutParamsHeaderView() {
        // For example a 1080-pixel-wide screen gives a 540-pixel banner pager.
        stickyHeight = mRes.getDisplayMetrics().widthPixels / 2;
        ViewGroup.LayoutParams stickParams = mStickyViewPager.getLayoutParams();
        // The params object is changed in place without a setLayoutParams call, so the new height
        // applies when the pager is next laid out.
        stickParams.height = stickyHeight;
    }

    private void findComponentViews(View rootView, ViewGroup container, LayoutInflater inflater) {
        // The header and footer are inflated on their own, not found in rootView; initAdapter
        // attaches them to the RecyclerView.
        mLayoutHeader = inflater.inflate(R.layout.header_stranger_music_room_scrollable, container, false);
        mStickyViewPager = (ViewPager2) mLayoutHeader.findViewById(R.id.header_stranger_view_pager);
        // The tab strip exists twice: this copy scrolls away inside the header, while
        // mViewStickyTab below is pinned in rootView and shown once the header leaves the screen.
        // Every tab, reload and filter change updates both copies.
        headerTab = mLayoutHeader.findViewById(R.id.header_stranger_music_tab);
        mTvwTab1 = (TextView) headerTab.findViewById(R.id.sticky_stranger_tab_first);
        mViewTab2 = headerTab.findViewById(R.id.sticky_stranger_tab_last);
        mViewTabLastNew = headerTab.findViewById(R.id.sticky_stranger_tab_last_new);
        mImgReload = (ImageView) headerTab.findViewById(R.id.sticky_stranger_reload);
        mViewFilter = headerTab.findViewById(R.id.sticky_stranger_filter);
        mTvwFilter = (TextView) headerTab.findViewById(R.id.sticky_stranger_filter_text);
        mViewStickyTab = rootView.findViewById(R.id.stranger_music_sticky_tab);
        mTvwStickyTabFirst = (TextView) mViewStickyTab.findViewById(R.id.sticky_stranger_tab_first);
        mViewTabStickyLast = mViewStickyTab.findViewById(R.id.sticky_stranger_tab_last);
        mViewStickyTabLastNew = mViewStickyTab.findViewById(R.id.sticky_stranger_tab_last_new);
        mImgReloadSticky = (ImageView) mViewStickyTab.findViewById(R.id.sticky_stranger_reload);
        mViewFilterSticky = mViewStickyTab.findViewById(R.id.sticky_stranger_filter);
        mTvwFilterSticky = (TextView) mViewStickyTab.findViewById(R.id.sticky_stranger_filter_text);
        mSwipyRefreshLayout = (SwipyRefreshLayout) rootView.findViewById(R.id.stranger_music_swipy_layout);
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.stranger_music_recycleview);
        mProgressLoading = (ProgressLoading) rootView.findViewById(R.id.stranger_music_loading_progressbar);
        mLayoutTopPreLoad = rootView.findViewById(R.id.layout_progress_music);
        // The top preloader stays visible until the first list response or error hides it.
        mLayoutTopPreLoad.setVisibility(View.VISIBLE);
        mTvwNoteEmpty = (TextView) rootView.findViewById(R.id.stranger_music_note_text);
        mLayoutNewRoom = (LinearLayout) rootView.findViewById(R.id.stranger_music_new_room_layout);

        mAbInviteMusic = rootView.findViewById(R.id.img_invite);
        mAbInviteConfider = rootView.findViewById(R.id.img_confide);
        mAbOverFlow = rootView.findViewById(R.id.img_over_flow);

        ivBack = rootView.findViewById(R.id.ivBack);
        tvTitle = rootView.findViewById(R.id.home_ab_title);
        fakeStatusBar = rootView.findViewById(R.id.statusBarHeight);
        viewDivider = rootView.findViewById(R.id.viewDivider);
        headerController = rootView.findViewById(R.id.headerController);
        bgHeader = rootView.findViewById(R.id.bg_header);
        radius = rootView.findViewById(R.id.radius);
        headerTop = rootView.findViewById(R.id.headerTop);
        layout_ads = (FrameLayout) rootView.findViewById(R.id.layout_ads);

        // Inside HomeActivity the tab header style is kept; any other host gets a back button, a
        // white bar, bold title and tinted action icons.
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
            ImageViewCompat.setImageTintList(mAbOverFlow,
                    ColorStateList.valueOf(ContextCompat.getColor(mApplication, R.color.bg_ab_icon)));
            ImageViewCompat.setImageTintList(mAbInviteConfider,
                    ColorStateList.valueOf(ContextCompat.getColor(mApplication, R.color.bg_ab_icon)));
            ImageViewCompat.setImageTintList(mAbInviteMusic,
                    ColorStateList.valueOf(ContextCompat.getColor(mApplication, R.color.bg_ab_icon)));
        }

        // The back button works for any host, but it is hidden inside HomeActivity.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mParentActivity.onBackPressed();
            }
        });

        // The footer's load-more row starts hidden and is shown only while a load-more is in
        // flight.
        mLayoutFooter = inflater.inflate(R.layout.item_onmedia_loading_footer, container, false);
        mLoadmoreFooterView = (LinearLayout) mLayoutFooter.findViewById(R.id.layout_loadmore);
        mLoadmoreFooterView.setVisibility(View.GONE);
        mProgressLoading.setVisibility(View.GONE);
        mTvwNoteEmpty.setVisibility(View.GONE);

        // Needs mStickyViewPager, so it must come after that view is found.
        initLayoutParamsHeaderView();
    }

    private void loadAds() {
        if (mApplication.getReengAccountBusiness().isAnonymousLogin()) {
            return;
        }
        adsHelper = new AdsHelper(getActivity());
        String id = FirebaseRemoteConfig.getInstance().getString("ADS_BANNER_DATING_2");
        adsHelper.init(id, AdSize.BANNER, new AdsHelper.AdsBannerListener() {
            @Override
            public void onAdShow(AdView ad) {
                bindAds();
            }
        });
    }

    private void bindAds() {
        if (adsHelper != null && layout_ads != null) {
            adsHelper.showAd(layout_ads);
        }
    }

    /**
     * With no banners there is nothing to redraw after a configuration change, so the header is
     * left as it is.
     */
    private void changeMessageSticky() {
        if (mStickyStrangerMusics == null || mStickyStrangerMusics.isEmpty()) {
            return;
        }
        drawHeaderViewDetail();
    }

    /**
     * The adapter is reused when the pager already has one, keeping the current page; only a new
     * adapter resets the position to 0. The banner count is stored because the rotation Timer
     * reads it.
     */
    private void drawHeaderViewDetail() {
        if (mStickyStrangerMusics == null || mStickyStrangerMusics.isEmpty()) {
            showOrHideHeaderView(false);
        } else {
            // Rotation is stopped while the list is swapped and restarted afterwards, so the Timer
            // never advances against a stale count.
            stopAutoChangeBanner();
            if (mPageAdapter != null && mStickyViewPager.getAdapter() != null) {
                Log.d(TAG, "notify data change");
                mPageAdapter.setStrangerList(mStickyStrangerMusics);
                mPageAdapter.notifyDataSetChanged();
                mBannerListSize = mStickyStrangerMusics.size();
            } else {
                Log.d(TAG, "drawHeaderViewDetail");
                mPageAdapter = new StrangerStickyPageAdapter(mParentActivity.getApplicationContext(), mStickyStrangerMusics, this);
                mStickyViewPager.setAdapter(mPageAdapter);
                mCurrentBannerPos = 0;
                mBannerListSize = mStickyStrangerMusics.size();
            }
            showOrHideHeaderView(true);
            startAutoChangeBanner();
        }
    }

    /**
     * Stopping first keeps at most one Timer alive. Rotation needs at least two banners and a
     * visible page, so a single banner or a hidden page returns with no Timer.
     */
    private void startAutoChangeBanner() {
        stopAutoChangeBanner();
        Log.d(TAG, "startAutoChangeBanner: " + mBannerListSize + ", " + isPagerVisible);
        if (mBannerListSize < 2 || !isPagerVisible) {
            return;
        }
        if (mChangeBannerTimerTask == null) {
            // A cancelled TimerTask cannot be scheduled again, which is why stopAutoChangeBanner
            // sets it to null and a new one is made here.
            mChangeBannerTimerTask = new ChangeBannerTimerTask();
        }
        mTimer = new Timer();
        // Starting from the pager's current page keeps rotation in step with any manual swipe or
        // arrow tap.
        mCurrentBannerPos = mStickyViewPager.getCurrentItem();
        // The first switch comes 7000 ms after starting and then every 7000 ms.
        mTimer.schedule(mChangeBannerTimerTask, 7000, 7000);
    }

    private void stopAutoChangeBanner() {
        Log.d(TAG, "pre stopAutoChangeBanner");
        // Both the task and the Timer are cancelled and cleared, so a later start builds new ones.
        if (mChangeBannerTimerTask != null) {
            Log.d(TAG, "stopAutoChangeBanner");
            mChangeBannerTimerTask.cancel();
            mChangeBannerTimerTask = null;
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    private void showOrHideHeaderView(boolean showDetail) {
        if (showDetail) {
            mStickyViewPager.setVisibility(View.VISIBLE);
        } else {
            mStickyViewPager.setVisibility(View.GONE);
        }
        // The tab strip is shown even when there are no banners, so the tabs and filter stay
        // usable.
        headerTab.setVisibility(View.VISIBLE);
    }

    private void setViewListeners() {
        // setPagerStarListener also binds the dots indicator, and setGridViewListener registers
        // the refresh listener.
        setPagerStarListener();
        setGridViewListener();

        mLayoutNewRoom.setOnClickListener(this);
        mTvwTab1.setOnClickListener(this);
        mViewTab2.setOnClickListener(this);

        mTvwStickyTabFirst.setOnClickListener(this);
        mViewTabStickyLast.setOnClickListener(this);
        mImgReload.setOnClickListener(this);
        mImgReloadSticky.setOnClickListener(this);
        mViewFilter.setOnClickListener(this);
        mViewFilterSticky.setOnClickListener(this);

        mAbInviteMusic.setOnClickListener(this);
        mAbInviteConfider.setOnClickListener(this);
        mAbOverFlow.setOnClickListener(this);
    }

    /**
     * The pinned and header tab strips share view ids, so each case here serves both copies.
     */
    @Override
    public void onClick(View view) {
        Log.d(TAG, "onClick: " + view.getId());
        switch (view.getId()) {
            case R.id.img_invite:
                btnMusicClicked();
                break;
            case R.id.img_confide:
                DeepLinkHelper.getInstance().handlerPostStrangerConfide(mApplication, mParentActivity, false);
                break;
            case R.id.img_over_flow:
                onOverFlowMenuClick();
                break;
            // Adopts the pending lists held by MusicBusiness as the current ones, redraws grid and
            // banners, then hides the new-room notice.
            case R.id.stranger_music_new_room_layout:
                mStrangerMusics = mMusicBusiness.getNewStrangerList();
                mStickyStrangerMusics = mMusicBusiness.getNewStickyStrangerMusics();
                mMusicBusiness.setStrangerList(mStrangerMusics);
                mMusicBusiness.setStickyStrangerMusics(mStickyStrangerMusics);
                notifyChangeAdapter();
                drawHeaderViewDetail();
                isShowNewRoom = false;
                showOrHideNotifyNewRoom();
                break;
            case R.id.sticky_stranger_tab_first:
                // Only switching away from the confide tab reloads; tapping the tab already
                // selected does nothing.
                if (mMusicBusiness.isSelectedConfide()) {
                    mMusicBusiness.setSelectedConfide(false);
                    refreshAfterChooseTab();
                }
                break;
            case R.id.sticky_stranger_tab_last:
                if (!mMusicBusiness.isSelectedConfide()) {
                    // Storing the click time is what makes drawTabLocation hide the "new" badge on
                    // this tab from now on.
                    mApplication.getPref().edit().putLong("PREF_CONFIDE_LAST_TIME_CLICK", TimeHelper.getCurrentTime()).apply();
                    mMusicBusiness.setSelectedConfide(true);
                    refreshAfterChooseTab();
                }
                break;
            case R.id.ic_arrow_left:
                // Stopping and restarting around a manual page change resets the 7-second delay,
                // so an automatic switch does not follow right after.
                stopAutoChangeBanner();
                mStickyViewPager.setCurrentItem(mStickyViewPager.getCurrentItem() - 1, true);
                startAutoChangeBanner();
                break;
            case R.id.ic_arrow_right:
                stopAutoChangeBanner();
                mStickyViewPager.setCurrentItem(mStickyViewPager.getCurrentItem() + 1, true);
                startAutoChangeBanner();
                break;
            case R.id.sticky_stranger_filter:
                showDialogFilter();
                break;
            case R.id.sticky_stranger_reload:
                // The reload button runs the same guarded refresh as the pull gesture, scrolled
                // back to the top.
                doRefreshData();
                break;
            default:
                break;
        }
    }

    /**
     * Opens the music invite flow with the shown constants; only the select branch acts, by
     * refreshing the grid and opening song selection.
     */
    public void btnMusicClicked() {
        mMusicBusiness.showConfirmOrNavigateToSelectSong(mParentActivity,
                5, null, mRes.getString(R.string.stranger), new MusicBusiness.OnConfirmMusic() {
                    @Override
                    public void onGotoSelect() {
                        notifyChangeAdapter();
                        NavigateActivityHelper.navigateToSelectSong(mParentActivity, null, 1035, false);
                    }

                    @Override
                    public void onGotoChange() {

                    }
                });
    }

    /**
     * Returns while a refresh is already running, so repeated taps send one request. Scrolling to
     * the top first keeps the spinner and the new first rows in view.
     */
    private void doRefreshData() {
        if (mMusicBusiness == null || mSwipyRefreshLayout == null || mSwipyRefreshLayout.isRefreshing()) {
            return;
        }
        if (mRecyclerView != null) {
            mRecyclerView.scrollToPosition(0);
        }
        mSwipyRefreshLayout.setRefreshing(true);

        // Called with the same arguments as the pull-to-refresh path and with the current tab.
        mMusicBusiness.loadListStrangerMusic(false, true, false, mMusicBusiness.isSelectedConfide());
    }

    private String getStringMenuFilter(int option) {
        String value;
        switch (option) {
            case 178:
                value = mRes.getString(R.string.menu_man_wait);
                break;
            case 179:
                value = mRes.getString(R.string.menu_woman_wait);
                break;
            case 180:
                value = mRes.getString(R.string.tab_contact);
                break;
            case 181:
                value = mRes.getString(R.string.menu_filter_star);
                break;
            default:
                value = mRes.getString(R.string.tab_contact);
                break;
        }
        return value;
    }

    private void setPagerStarListener() {
        // While the banner pager is mid-swipe, the refresh layout is told to ignore touches, so a
        // horizontal banner swipe does not also start a pull refresh.
        mStickyViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                mSwipyRefreshLayout.setCanTouch(state == ViewPager2.SCROLL_STATE_IDLE);
            }
        });
        mStickyViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        mSwipyRefreshLayout.setCanTouch(true);
                        break;

                    case MotionEvent.ACTION_MOVE:
                        mSwipyRefreshLayout.setCanTouch(false);
                        break;
                }
                // Returning false leaves the event to the pager, so swiping still works; this
                // listener only toggles the refresh layout.
                return false;
            }
        });

        dotsIndicator = mLayoutHeader.findViewById(R.id.indicator);
        // The dots follow the pager's page changes after this binding.
        dotsIndicator.setViewPager(mStickyViewPager);
    }

    private void setGridViewListener() {
        mSwipyRefreshLayout.setOnRefreshListener(this);
        // The listener is wrapped by the application's pause-on-scroll helper before being added
        // to the list.
        mRecyclerView.addOnScrollListener(mApplication.getPauseOnScrollRecyclerViewListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                Log.d(TAG, "onScrollStateChanged " + newState);
                super.onScrollStateChanged(view, newState);
                // Check if the last view is visible
                if (isReadyLoadMore && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Load-more starts when the last visible position is within 8 of the item
                    // count and the header is no longer first. For example with 30 items, last
                    // visible 22 passes since 22 >= 30 - 8, and a short list that fits on screen
                    // never triggers.
                    boolean isScrollBottom = lastVisibleItem >= totalItemCount - 8 &&
                            firstVisibleItem > 0;
                    if (!isLoadMore && isScrollBottom) {
                        mLoadmoreFooterView.setVisibility(View.VISIBLE);
                        isLoadMore = true;
                        onLoadMore();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                super.onScrolled(view, dx, dy);
                // Scrolling can happen before initAdapter has made the layout manager.
                if (mGridLayoutManager == null) return;
                firstVisibleItem = mGridLayoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = mGridLayoutManager.findLastVisibleItemPosition();
                totalItemCount = mGridLayoutManager.getItemCount();
                // Position 0 is the header, so the pinned strip shows exactly when the header's
                // row is no longer the first visible one.
                if (firstVisibleItem > 0) {
                    if (!mStickyTabVisible) {
                        Animation animations = AnimationUtils.loadAnimation(mApplication, R.anim.slide_down);
                        mViewStickyTab.startAnimation(animations);
                        mViewStickyTab.setVisibility(View.VISIBLE);
                        mStickyTabVisible = true;
                    }
                } else {
                    if (mStickyTabVisible) {
                        mViewStickyTab.setVisibility(View.GONE);
                        mStickyTabVisible = false;
                    }
                }
            }
        }));
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        Log.d(TAG, "onRefresh: direction --> " + direction.toString());
        // A pull before app data is ready just stops the spinner, since MusicBusiness has nothing
        // to load against yet.
        if (!mApplication.isDataReady()) {
            mSwipyRefreshLayout.setRefreshing(false);
            return;
        }
        // A pull from the top reloads the whole list and stops the reload countdown; a pull from
        // the bottom loads the next page.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            stopCountDownCheckRefresh();
            mMusicBusiness.loadListStrangerMusic(false, true, false, mMusicBusiness.isSelectedConfide());
        } else {
            onLoadMore();
        }
    }

    private void onLoadMore() {
        Log.d(TAG, "onLoadMore");
        // With no rooms there is no cursor, so the footer is hidden and the load-more flag cleared
        // instead of sending a request.
        if (mStrangerMusics == null || mStrangerMusics.isEmpty()) {
            resetLoadMore();
        } else {
            // The room id of the last row is the cursor for the next page.
            long idLoadMore = mStrangerMusics.get(mStrangerMusics.size() - 1).getRoomId();
            mMusicBusiness.loadMoreStrangerMusic(idLoadMore, mMusicBusiness.isSelectedConfide());
        }
    }

    private void resetLoadMore() {
        mLoadmoreFooterView.setVisibility(View.GONE);
        isLoadMore = false;
    }

    @Override
    public void onStarting() {
        // Restarts the countdown when MusicBusiness reports that a load is starting, but only on a
        // visible page.
        if (isPagerVisible)
            startCountDownCheckRefresh();
    }

    @Override
    public void onRefreshDataResponse(ArrayList<StrangerMusic> strangerMusics, ArrayList<StrangerSticky> strangerStickies) {
        Log.d(TAG, "onRefreshDataResponse");
        // The callback's lists replace the local ones; the header is drawn before the adapter so
        // checkShowNoteEmpty sees the new banner list.
        mStrangerMusics = strangerMusics;
        mStickyStrangerMusics = strangerStickies;
        mProgressLoading.setVisibility(View.GONE);
        mLayoutTopPreLoad.setVisibility(View.GONE);
        drawHeaderViewDetail();
        notifyChangeAdapter();
        mSwipyRefreshLayout.setRefreshing(false);
        // The first successful response enables scroll load-more and also clears any pending
        // new-room notice.
        isReadyLoadMore = true;
        isShowNewRoom = false;
        showOrHideNotifyNewRoom();
        if (isPagerVisible)
            startCountDownCheckRefresh();
    }

    @Override
    public void onFilterDataError(int errorCode) {
        // An error code of -2 gets the internet-disconnect message; any other code gets the
        // generic one.
        if (errorCode == -2) {
            mParentActivity.showToast(R.string.error_internet_disconnect);
        } else {
            mParentActivity.showToast(R.string.e601_error_but_undefined);
        }
        enableImageRefresh(true, false);
        // Passing empty lists clears the grid and hides the banners through the normal response
        // path. On a visible page that path restarts the countdown, which resets the reload tint
        // set just above.
        onRefreshDataResponse(new ArrayList<>(), new ArrayList<>());
    }

    @Override
    public void onNotifyNewRoomResponse(boolean isNewRoom) {
        Log.d(TAG, "onNotifyNewRoomResponse");
        // The confide tab never shows the new-room notice; on the other tab a single notice keeps
        // it shown until cleared.
        if (mMusicBusiness.isSelectedConfide()) {
            isShowNewRoom = false;
        } else {
            isShowNewRoom = isNewRoom || isShowNewRoom;
        }
        showOrHideNotifyNewRoom();
        // The countdown is restarted only after the first list has loaded, so an early notice does
        // not start it.
        if (isPagerVisible && isReadyLoadMore) {
            startCountDownCheckRefresh();
        }
    }

    @Override
    public void onLoadMoreDataResponse(
            ArrayList<StrangerMusic> strangerMusics,
            ArrayList<StrangerMusic> loadMoreStrangerMusics) {//cho load them
        // The first argument is taken as the full list to show, not just the new page, and it
        // replaces mStrangerMusics.
        Log.d(TAG, "onLoadMoreDataResponse");
        mSwipyRefreshLayout.setRefreshing(false);
        mStrangerMusics = strangerMusics;
        mProgressLoading.setVisibility(View.GONE);
        notifyChangeAdapter();
        resetLoadMore();
    }

    @Override
    public void onReloadDataWhenEventMessage() {
        // The reload is started from the UI thread whatever thread delivers the message event.
        mParentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mMusicBusiness.loadListStrangerMusic(false, true, false, mMusicBusiness.isSelectedConfide());
                Log.d(TAG, "IncomingMessageProcessor -> onReloadDataWhenEventMessage");
            }
        });
    }

    @Override
    public void onRefreshDataWhenReceiverPresence() {
        // Presence changes only alter how existing rows look, so the rows are redrawn without
        // reloading.
        if (mHandler != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    @Override
    public void onError(int errorCode) {
        Log.d(TAG, "onResponseError");
        // Every view that a load or action could have put in a busy state is reset, then the empty
        // note and load-more state are updated.
        mParentActivity.hideLoadingDialog();
        mProgressLoading.setVisibility(View.GONE);
        mLayoutTopPreLoad.setVisibility(View.GONE);
        mSwipyRefreshLayout.setRefreshing(false);
        enableImageRefresh(true, false);
        checkShowNoteEmpty();
        resetLoadMore();
    }

    private void logMau() {
        // Both callbacks are empty, so the result of this log call has no effect here.
        new WSSCRestful(mParentActivity).logMAU("dating", (response) -> {

        }, (error) -> {

        });
    }

    @Override
    public void onClickPoster(StrangerMusic item) {
        mParentActivity.trackingEvent(R.string.ga_category_stranger_music, R.string.ga_action_interaction,
                R.string.ga_label_stranger_music_click_avatar);
        // A star room's poster opens the follow flow; any other poster opens a profile.
        if (item.isStarRoom()) {
            processFollowStarRoom(item);
        } else {
            processClickAvatarUser(item.getPosterJid(), item.getPosterName(), item.getPosterLastAvatar(),
                    item.getPosterStatus(), item.getPosterBirthDay(), item.getPosterGender());
        }
        logMau();
    }

    @Override
    public void onClickAcceptor(StrangerMusic item) {
        mParentActivity.trackingEvent(R.string.ga_category_stranger_music, R.string.ga_action_interaction,
                R.string.ga_label_stranger_music_click_avatar);
        // The acceptor side opens the follow flow only for a star room whose state is 20;
        // otherwise the acceptor's profile opens.
        if (item.isStarRoom() && item.getState() == 20) {
            processFollowStarRoom(item);
        } else {
            processClickAvatarUser(item.getAcceptorJid(), item.getAcceptorName(), item.getAcceptorLastAvatar(),
                    item.getAcceptorStatus(), item.getAcceptorBirthDay(), item.getAcceptorGender());
        }
        logMau();
    }

    @Override
    public void onClickAccept(StrangerMusic strangerMusic) {
        Log.d(TAG, "onClickAccepted");
        // Checks go from outer to inner: no internet, then no XMPP login, each with its own toast.
        if (NetworkHelper.isConnectInternet(mParentActivity)) {
            if (mApplication.getXmppManager().isAuthenticated()) {
                mParentActivity.trackingEvent(R.string.ga_category_stranger_music, R.string.ga_action_interaction, R.string.ga_label_stranger_music_accept);
                String myNumber = mApplication.getReengAccountBusiness().getJidNumber();
                // Accepting one's own room instead offers to cancel it, and the grid is redrawn
                // when that succeeds.
                if (myNumber != null && myNumber.equals(strangerMusic.getPosterJid())) {
                    mMusicBusiness.showDialogCancelStrangerRoom(mParentActivity, strangerMusic.getSessionId(),
                            mRes.getString(R.string.msg_suggest_remove_stranger_room), strangerMusic.getTypeObj() == 3, new MusicBusiness.OnCancelStrangerRoom() {
                                @Override
                                public void onResponse() {
                                    if (mAdapter != null)
                                        mAdapter.notifyDataSetChanged();
                                }
                            });
                } else {
                    // The poster jid is rewritten in place on the room object when the prefix
                    // helper returns a new value.
                    String newPrefixJid = PrefixChangeNumberHelper.getInstant(mApplication).convertNewPrefix(strangerMusic.getPosterJid());
                    if (newPrefixJid != null) {
                        strangerMusic.setPosterJid(newPrefixJid);
                    }
                    // Type 3 rooms take the confide accept path; all other types go through the
                    // song confirmation first.
                    if (strangerMusic.getTypeObj() == 3) {
                        handleAcceptConfideRoom(strangerMusic);
                    } else {
                        handleAcceptStrangerMusicRoom(strangerMusic);
                    }
                }
            } else {
                mParentActivity.showToast(mRes.getString(R.string.e604_error_connect_server), Toast.LENGTH_LONG);
            }
        } else {
            mParentActivity.showToast(mRes.getString(R.string.error_internet_disconnect), Toast.LENGTH_LONG);
        }
    }

    @Override
    public void onClickReinvite(final StrangerMusic strangerMusic) {
        Log.d(TAG, "onClickReinvite");
        String myNumber = mApplication.getReengAccountBusiness().getJidNumber();
        // Type 3 rooms skip the network checks: the poster is offered a cancel, anyone else only
        // gets the timeout message.
        if (strangerMusic.getTypeObj() == 3) {
            if (myNumber != null && myNumber.equals(strangerMusic.getPosterJid())) {
                mMusicBusiness.showDialogCancelStrangerRoom(mParentActivity, strangerMusic.getSessionId(),
                        mRes.getString(R.string.msg_suggest_remove_stranger_room), strangerMusic.getTypeObj() == 3, new MusicBusiness.OnCancelStrangerRoom() {
                            @Override
                            public void onResponse() {
                                if (mAdapter != null)
                                    mAdapter.notifyDataSetChanged();
                            }
                        });
            } else {
                mParentActivity.showToast(mRes.getString(R.string.e206_error_stranger_music_time_out), Toast.LENGTH_LONG);
            }
        } else {
            if (NetworkHelper.isConnectInternet(mParentActivity)) {
                if (mApplication.getXmppManager().isAuthenticated()) {
                    mParentActivity.trackingEvent(R.string.ga_category_stranger_music, R.string.ga_action_interaction, R.string.ga_label_stranger_music_reinvite);
                    // On the other types, the poster again gets the cancel dialog; anyone else
                    // confirms a song and both confirm branches re-invite through the same
                    // listener.
                    if (myNumber != null && myNumber.equals(strangerMusic.getPosterJid())) {
                        mMusicBusiness.showDialogCancelStrangerRoom(mParentActivity, strangerMusic.getSessionId(),
                                mRes.getString(R.string.msg_suggest_remove_stranger_room), false, new MusicBusiness.OnCancelStrangerRoom() {
                                    @Override
                                    public void onResponse() {
                                        if (mAdapter != null)
                                            mAdapter.notifyDataSetChanged();
                                    }
                                });
                    } else {
                        mMusicBusiness.showConfirmOrNavigateToSelectSong(mParentActivity,
                                0, strangerMusic.getPosterJid(), strangerMusic.getPosterName(), new MusicBusiness.OnConfirmMusic() {
                                    @Override
                                    public void onGotoSelect() {
                                        mMusicBusiness.reInviteStrangerMusic(strangerMusic, reInviteStrangerListener);
                                    }

                                    @Override
                                    public void onGotoChange() {
                                        mMusicBusiness.reInviteStrangerMusic(strangerMusic, reInviteStrangerListener);
                                    }
                                });
                    }
                    // The log call runs for both the poster and the re-invite case once the
                    // network checks pass.
                    logMau();
                } else {
                    mParentActivity.showToast(mRes.getString(R.string.e604_error_connect_server),
                            Toast.LENGTH_LONG);
                }

            } else {
                mParentActivity.showToast(mRes.getString(R.string.error_internet_disconnect), Toast.LENGTH_LONG);
            }
        }
    }

    @Override
    public void onClickListen(StrangerMusic strangerMusic) {
        Log.d(TAG, "onClickListen");
    }

    @Override
    public void onPageStateVisible(boolean isPagerVisible, int positionTab) {
        Log.d(TAG, "onPageStateVisible: " + isPagerVisible);
        // The field is updated before anything else, because startAutoChangeBanner and
        // startCountDownCheckRefresh read it.
        this.isPagerVisible = isPagerVisible;
        if (isPagerVisible) {
            // The first show only registers for loads and runs initData, and only if app data is
            // ready; otherwise onDataReady does it later, since everShowFragment is now set.
            if (!everShowFragment) {
                everShowFragment = true;
                if (mApplication.isDataReady()) {
                    MusicBusiness.addLoadDataResponseListener(this);
                    initData();
                }
            } else {
                stopAutoChangeBanner();
                if (isReadyLoadMore) {
                    startCountDownCheckRefresh();
                }
                // Without a live subscription for stranger updates, the list is reloaded 100 ms
                // after each later show.
                if (!PubSubManager.getInstance(mApplication).isSubscribeStrangers()) {
                    mRecyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mMusicBusiness.loadListStrangerMusic(false, true, false, mMusicBusiness.isSelectedConfide());
                        }
                    }, 100);
                }
                mParentActivity.trackingEvent(R.string.ga_category_stranger_music, R.string.ga_action_interaction,
                        R.string.ga_label_stranger_tab_view);
                startAutoChangeBanner();
            }
            if (mParentActivity instanceof HomeActivity) {
                ChangeABColorHelper.changeTabColor(bgHeader, TabHomeHelper.HomeTab.tab_stranger, ((HomeActivity) mParentActivity).getCurrentTab());
            }
            showIntro();
        } else {
            // Hiding a page that was never shown has nothing to stop.
            if (everShowFragment) {
                stopCountDownCheckRefresh();
                stopAutoChangeBanner();
            }
        }
    }

    private void handleAcceptConfideRoom(StrangerMusic strangerMusic) {
        // An existing confide room is cancelled first and the new one accepted only on success; on
        // failure the dialog is hidden with an error and nothing is accepted.
        if (mMusicBusiness.isExistRoomConfide()) {
            mParentActivity.showLoadingDialog(null, mRes.getString(R.string.waiting));
            mMusicBusiness.cancelRoomStrangerRoom(mMusicBusiness.getCurrentConfideSession(),
                    new MusicBusiness.onCancelStrangeRoomListener() {
                        @Override
                        public void onResponse() {
                            if (mAdapter != null) mAdapter.notifyDataSetChanged();
                            mMusicBusiness.acceptRoomStranger(strangerMusic,
                                    acceptStrangerMusicListener, true);
                        }

                        @Override
                        public void onError(int errorCode) {
                            mParentActivity.hideLoadingDialog();
                            mParentActivity.showToast(mMusicBusiness.getMessageErrorByErrorCode(errorCode, null, true), Toast.LENGTH_LONG);
                        }
                    }, true);
        } else {
            mParentActivity.showLoadingDialog(null, mRes.getString(R.string.waiting));
            mMusicBusiness.acceptRoomStranger(strangerMusic,
                    acceptStrangerMusicListener, true);
        }
    }

    private void handleAcceptStrangerMusicRoom(final StrangerMusic strangerMusic) {
        // Both confirm branches show the waiting dialog and accept the same way; the listener
        // field hides the dialog again.
        mMusicBusiness.showConfirmOrNavigateToSelectSong(mParentActivity,
                0, strangerMusic.getPosterJid(), strangerMusic.getPosterName(), new MusicBusiness.OnConfirmMusic() {
                    @Override
                    public void onGotoSelect() {
                        mParentActivity.showLoadingDialog(null,
                                mRes.getString(R.string.waiting));
                        mMusicBusiness.acceptRoomStranger(strangerMusic,
                                acceptStrangerMusicListener, false);
                    }

                    @Override
                    public void onGotoChange() {
                        mParentActivity.showLoadingDialog(null,
                                mRes.getString(R.string.waiting));
                        mMusicBusiness.acceptRoomStranger(strangerMusic,
                                acceptStrangerMusicListener, false);
                    }
                });
    }

    @Override
    public void onTabReselected() {
        if (mRecyclerView != null) {
            mRecyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void onChangeStrangerList(ArrayList<StrangerMusic> mStrangerMusicLists) {
        // The tab strip is redrawn first so the selected tab matches the list that comes next.
        drawTabLocation();
        mStrangerMusics = mStrangerMusicLists;
        notifyChangeAdapter();
    }

    public void onOverFlowMenuClick() {
        initOverFlowMenu();
        BottomSheetMenu dialogMenuGroup = new BottomSheetMenu(mParentActivity, true);
        // Each index matched here is the id given to an item in initOverFlowMenu; the three open
        // settings with two different codes or song search.
        dialogMenuGroup.setListItem(mOverFlowItems).
                setListener(new BottomSheetListener() {
                    @Override
                    public void onItemClick(int index, Object o) {
                        switch (index) {
                            case 234:
                                NavigateActivityHelper.navigateToSettingActivity(mParentActivity, 9);
                                break;
                            case 236:
                                NavigateActivityHelper.navigateToSettingActivity(mParentActivity, 14);
                                break;
                            case 120:
                                NavigateActivityHelper.navigateToSelectSong(mParentActivity, null, -1, true);
                                break;
                        }
                    }
                }).show();
    }

    @Override
    public void onIconClickListener(View view, Object entry, int menuId) {
        // Handles the icon actions this fragment is given: opening a store page or the location
        // settings screen; a missing settings activity is caught and only logged.
        switch (menuId) {
            case 142:
                NavigateActivityHelper.navigateToPlayStore(mParentActivity, "com.google.android.gms");
                break;
            case 1019:
                try {
                    if (mParentActivity != null) {
                        Intent gpsOptionsIntent = new Intent(
                                Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        mParentActivity.startActivityForResult(gpsOptionsIntent,
                                1019);
                    }
                } catch (ActivityNotFoundException ex) {
                    Log.e(TAG, "Exception" + ex);
                }
                break;
            default:
                break;
        }
    }

    private void initData() {
        // Load-more is disabled until a list is known; it is enabled here only when cached data is
        // shown, otherwise the load response enables it.
        isReadyLoadMore = false;
        mStrangerMusics = mMusicBusiness.getStrangerList();
        mStickyStrangerMusics = mMusicBusiness.getStickyStrangerMusics();
        // An empty cache shows the spinner, hides the banners and starts a load; a non-empty cache
        // is drawn right away.
        if (mStrangerMusics == null || mStrangerMusics.isEmpty()) {
            mProgressLoading.setVisibility(View.VISIBLE);
            showOrHideHeaderView(false);
            mMusicBusiness.loadListStrangerMusic(false, true, false, mMusicBusiness.isSelectedConfide());
        } else {
            mProgressLoading.setVisibility(View.GONE);
            mLayoutTopPreLoad.setVisibility(View.GONE);
            drawHeaderViewDetail();
            isReadyLoadMore = true;
        }
        // The adapter, tab strip and filter text are drawn in both cases, so the grid exists
        // before any response.
        initAdapter();
        drawTabLocation();
        drawTabFilter();
    }

    private void initAdapter() {
        // The adapter is never given a null list.
        if (mStrangerMusics == null) {
            mStrangerMusics = new ArrayList<>();
        }
        mAdapter = new StrangerMusicAdapter(mParentActivity, mStrangerMusics, this);
        mHeaderAndFooterAdapter = new HeaderAndFooterRecyclerViewAdapter(mAdapter);
        mRecyclerView.setAdapter(mHeaderAndFooterAdapter);
        // The grid has two columns; the span lookup is given the header-footer adapter and that
        // span count.
        mGridLayoutManager = new GridLayoutManager(mParentActivity, 2);
        mGridLayoutManager.setSpanSizeLookup(new HeaderSpanSizeLookup(
                (HeaderAndFooterRecyclerViewAdapter) mRecyclerView.getAdapter(), mGridLayoutManager.getSpanCount()));
        mRecyclerView.setLayoutManager(mGridLayoutManager);
        // The header and footer are attached only after the adapter and layout manager are set.
        RecyclerViewUtils.setHeaderView(mRecyclerView, mLayoutHeader);
        RecyclerViewUtils.setFooterView(mRecyclerView, mLayoutFooter);
        checkShowNoteEmpty();
    }

    private void notifyChangeAdapter() {
        // The first draw builds the whole adapter stack; later draws only swap the list and notify
        // the wrapping adapter, which also refreshes header and footer.
        if (mAdapter == null) {
            initAdapter();
        } else {
            if (mStrangerMusics == null) {
                mStrangerMusics = new ArrayList<>();
            }
            mAdapter.setStrangerStrangers(mStrangerMusics);
            mHeaderAndFooterAdapter.notifyDataSetChanged();
            checkShowNoteEmpty();
        }
    }

    private void checkShowNoteEmpty() {
        // The empty note is chosen in order: any rooms hide it, a visible spinner hides it,
        // banners alone hide it and the spinner, and only with no rooms and no banners is the note
        // shown with the spinner made invisible.
        if (mProgressLoading == null) {
            mTvwNoteEmpty.setVisibility(View.GONE);
        } else {
            if (mStrangerMusics != null && !mStrangerMusics.isEmpty()) {
                mTvwNoteEmpty.setVisibility(View.GONE);
            } else if (mProgressLoading.getVisibility() == View.VISIBLE) {
                mTvwNoteEmpty.setVisibility(View.GONE);
            } else if (mStickyStrangerMusics != null && !mStickyStrangerMusics.isEmpty()) {
                mProgressLoading.setVisibility(View.GONE);
                mTvwNoteEmpty.setVisibility(View.GONE);
            } else {
                mProgressLoading.setVisibility(View.INVISIBLE);
                mTvwNoteEmpty.setVisibility(View.VISIBLE);
                mTvwNoteEmpty.setText(mRes.getString(R.string.list_empty));
            }
        }
    }

    //************* utils

    private void processClickAvatarUser(String jidNumberSelectedUser, String name, String lastAmazingCoin, String status,
                                        String birthDay, int gender) {
        // An empty jid gets an error toast, your own jid opens your profile, and anything else
        // opens the friend profile with the details passed in.
        String myNumber = mApplication.getReengAccountBusiness().getJidNumber();
        if (TextUtils.isEmpty(jidNumberSelectedUser)) {
            mParentActivity.showToast(R.string.e601_error_but_undefined);
        } else {
            // An account with no jid number never matches, so the friend profile opens.
            if (jidNumberSelectedUser.equals(myNumber)) {
                NavigateActivityHelper.navigateToMyProfile(mParentActivity);
            } else {
                NavigateActivityHelper.navigateToFriendProfile(mApplication, mParentActivity, jidNumberSelectedUser, name, lastAmazingCoin, status, gender);
            }
        }
    }

    private void processFollowStarRoom(StrangerMusic strangerMusic) {
        // The star room's poster jid, name and avatar are handed to the follow flow; a missing jid
        // shows an error instead.
        String numberStar = strangerMusic.getPosterJid();
        if (TextUtils.isEmpty(numberStar)) {
            mParentActivity.showToast(R.string.e601_error_but_undefined);
        } else {
            String nameStar = strangerMusic.getPosterName();
            String lastAmazingStar = strangerMusic.getPosterLastAvatar();
            DeepLinkHelper.getInstance().
                    handleFollowRoom(mApplication, mParentActivity, numberStar, nameStar, lastAmazingStar);
        }
    }

    private void refreshAfterChooseFilter() {
        // The spinner is shown while the load runs; the response or error callback turns it off.
        mSwipyRefreshLayout.setRefreshing(true);
        // Unlike the other reload calls, this passes true as the third argument.
        mMusicBusiness.loadListStrangerMusic(false, true, true, mMusicBusiness.isSelectedConfide());
    }

    private void refreshAfterChooseTab() {
        // Switching tabs first stops the countdown and load-more, then shows the lists
        // MusicBusiness already holds for the new tab, then asks for a fresh load.
        stopCountDownCheckRefresh();
        drawTabLocation();
        resetLoadMore();
        mSwipyRefreshLayout.setRefreshing(true);
        // Load-more stays off until the fresh response arrives.
        isReadyLoadMore = false;

        mStrangerMusics = mMusicBusiness.getStrangerList();
        mStickyStrangerMusics = mMusicBusiness.getStickyStrangerMusics();
        notifyChangeAdapter();
        drawHeaderViewDetail();
        refreshAfterChooseFilter();
    }

    private void showOrHideNotifyNewRoom() {
        // The notice can be updated from MusicBusiness callbacks, so the visibility change is
        // posted to the UI thread.
        mParentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isShowNewRoom) {
                    mLayoutNewRoom.setVisibility(View.VISIBLE);
                } else {
                    mLayoutNewRoom.setVisibility(View.GONE);
                }
            }
        });
    }

    private void enableImageRefresh(boolean isVisible, boolean startAnim) {
        // The highlight tint is applied to both reload icons; the spin runs only when asked, so
        // error paths can tint without animating.
        if (isVisible) {
            mImgReload.setColorFilter(ContextCompat.getColor(mParentActivity, R.color.home_tab_strangers));
            mImgReloadSticky.setColorFilter(ContextCompat.getColor(mParentActivity, R.color.home_tab_strangers));
            if (startAnim) {
                // bat dau hieu ung refresh
                mImgReload.clearAnimation();
                mImgReloadSticky.clearAnimation();
                // One full turn around the icon centre over 1000 ms, played once and not held
                // after it ends.
                RotateAnimation animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                animation.setDuration(1000);
                animation.setRepeatCount(0);
                animation.setRepeatMode(Animation.RESTART);
                animation.setFillAfter(false);
                mImgReload.startAnimation(animation);
                mImgReloadSticky.startAnimation(animation);
            }
        } else {
            //KillAnim
            mImgReload.clearAnimation();
            mImgReloadSticky.clearAnimation();
            mImgReload.setColorFilter(ContextCompat.getColor(mParentActivity, R.color.bg_ab_icon));
            mImgReloadSticky.setColorFilter(ContextCompat.getColor(mParentActivity, R.color.bg_ab_icon));
        }
    }

    private void stopCountDownCheckRefresh() {
        if (countDownCheckRefresh != null) {
            countDownCheckRefresh.cancel();
            countDownCheckRefresh = null;
        }
        // The icons return to neutral on every stop, including the one done when a countdown
        // starts.
        enableImageRefresh(false, false);
    }

    private void startCountDownCheckRefresh() {
        Log.d(TAG, "startCountDownCheckRefresh");
        // Stopping first leaves only one countdown and resets the icon.
        stopCountDownCheckRefresh();
        // With the interval equal to the total, the timer only matters for onFinish, which fires
        // 30 seconds after start.
        countDownCheckRefresh = new CountDownTimer(30000L, 30000L) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                try {
                    // The field is cleared before highlighting, so a later start sees no running
                    // countdown.
                    countDownCheckRefresh = null;
                    enableImageRefresh(true, true);
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            }
        }.start();
    }

    private void drawTabLocation() {
        headerTab.setVisibility(View.VISIBLE);

        // The first tab is selected when confide is off and the last when it is on, in both strip
        // copies.
        mTvwTab1.setSelected(!mMusicBusiness.isSelectedConfide());
        mTvwStickyTabFirst.setSelected(!mMusicBusiness.isSelectedConfide());

        mViewTab2.setSelected(mMusicBusiness.isSelectedConfide());
        mViewTabStickyLast.setSelected(mMusicBusiness.isSelectedConfide());

        // The "new" badge shows until the confide tab has been clicked once, since a missing pref
        // reads as -1.
        if (mApplication.getPref().getLong("PREF_CONFIDE_LAST_TIME_CLICK", -1) == -1) {
            mViewStickyTabLastNew.setVisibility(View.VISIBLE);
            mViewTabLastNew.setVisibility(View.VISIBLE);
        } else {
            mViewStickyTabLastNew.setVisibility(View.GONE);
            mViewTabLastNew.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBannerClick(StrangerSticky sticky) {
        // A banner without an action only gets the unsupported message.
        String deepLink = sticky.getAction();
        if (TextUtils.isEmpty(deepLink)) {
            mParentActivity.showToast(R.string.e666_not_support_function);
            return;
        }
        // Type 1 logs and opens the action as a deep link, type 2 hands it with the confirm text
        // to ReportHelper, type 3 opens it in a web view; each logs a tracking event with the
        // action.
        if (sticky.getType() == 1) {
            if (mApplication != null) {
                mApplication.getLogApi().logBanner(deepLink, LogApi.TypeService.MUSIC, null);
            }
            DeepLinkHelper.getInstance().openSchemaLink(mParentActivity, deepLink);
            mParentActivity.trackingEvent(R.string.ga_category_stranger_music,
                    R.string.ga_action_click_banner, "TYPE_DEEP_LINK: " + deepLink);
        } else if (sticky.getType() == 2) {
            String confirmMarkup = sticky.getConfirm();
            ReportHelper.checkShowConfirmOrRequestFakeMo(mApplication, mParentActivity, confirmMarkup, deepLink, "unknown");
            mParentActivity.trackingEvent(R.string.ga_category_stranger_music,
                    R.string.ga_action_click_banner, "TYPE_FAKE_MO: " + deepLink);
        } else if (sticky.getType() == 3) {
            UrlConfigHelper.getInstance(mApplication);
            UrlConfigHelper.gotoWebViewOnMedia(mApplication, mParentActivity, deepLink);
            mParentActivity.trackingEvent(R.string.ga_category_stranger_music,
                    R.string.ga_action_click_banner, "TYPE_WEB_VIEW: " + deepLink);
        } else {
            mParentActivity.showToast(R.string.e666_not_support_function);
        }
    }

    private void showDialogFilter() {
        // After the filter dialog confirms, the filter text is redrawn and the list reloaded.
        new BottomFilterStranger(mParentActivity, true).setListener(new PositiveListener<Boolean>() {
            @Override
            public void onPositive(Boolean result) {
                drawTabFilter();
                refreshAfterChooseFilter();
            }
        }).show();
    }

    private void drawTabFilter() {

        // Builds the shared filter label for both strip copies: an optional location short name
        // with ": ", an optional sex word, then the age range. For example sex 1 with ages 18 and
        // 30 gives the male text followed by "18 - 30"; a sex value other than 0 or 1 adds
        // nothing.
        StrangerFilterHelper stranger = StrangerFilterHelper.getInstance(mApplication);
        StringBuilder builder = new StringBuilder();
        if (stranger.getFilterLocation() != null) {
            builder.append(stranger.getFilterLocation().getShortName()).append(": ");
        }
        if (stranger.getFilterSex() == 1) {
            builder.append(mRes.getString(R.string.sex_male)).append(" ");
        } else if (stranger.getFilterSex() == 0) {
            builder.append(mRes.getString(R.string.sex_female)).append(" ");
        }
        builder.append(stranger.getRealFilterAgeMin()).append(" - ").append(stranger.getRealFilterAgeMax());
        mTvwFilter.setText(builder.toString());
        mTvwFilterSticky.setText(builder.toString());
    }

    /**
     * Runs on the Timer's thread and moves one page forward, wrapping to 0. For example with 3
     * banners the position goes 0 to 1, 1 to 2, then 2 to 3, which is reset to 0.
     */
    private class ChangeBannerTimerTask extends TimerTask {
        @Override
        public void run() {
            Log.d(TAG, "ChangeBannerTimerTask");
            if (mCurrentBannerPos < mBannerListSize) {
                mCurrentBannerPos++;
            }
            if (mCurrentBannerPos == mBannerListSize) {
                mCurrentBannerPos = 0;
            }
            // From a Timer this check fails, so the page change is posted to the activity's UI
            // thread.
            if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                mStickyViewPager.setCurrentItem(mCurrentBannerPos, true);
            } else {
                Log.i(TAG, "not on UI thread");
                mParentActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Moves forward with animation, but jumps back to the first page without
                        // it.
                        mStickyViewPager.setCurrentItem(mCurrentBannerPos, mCurrentBannerPos != 0);
                        if (mCurrentBannerPos == 0) {
                            // jumping back to the first page without animation, so redraw the dots
                            dotsIndicator.refreshDots();
                        }
                    }
                });
            }
        }
    }

    private void showIntro() {
        // Anonymous sessions have the target buttons hidden in onCreateView, so there is nothing
        // to point at.
        if (mApplication.getReengAccountBusiness().isAnonymousLogin()) {
            return;
        }
        // The confide intro is built only when the user taps the music intro, so the two are shown
        // one after another.
        MaterialIntroListener listener2 = new MaterialIntroListener() {
            @Override
            public void onUserClicked(String materialIntroViewId) {
                new MaterialIntroView.Builder(mParentActivity)
                        .enableDotAnimation(false)
                        .enableIcon(false)
                        .dismissOnTouch(true)
                        .setFocusGravity(FocusGravity.CENTER)
                        .setFocusType(Focus.MINIMUM)
                        .setDelayMillis(100)
                        .enableFadeAnimation(true)
                        .setInfoText(mRes.getString(R.string.intro_stranger_call))
                        .setShape(ShapeType.CIRCLE)
                        .setTarget(mAbInviteConfider)
                        .setUsageId("intro_stranger_call") //THIS SHOULD BE UNIQUE ID
                        .show();
            }
        };

        // The library keys each intro by its usage id; the music intro targets the invite button
        // after a 100 ms delay.
        new MaterialIntroView.Builder(mParentActivity)
                .enableDotAnimation(false)
                .enableIcon(false)
                .dismissOnTouch(true)
                .setFocusGravity(FocusGravity.CENTER)
                .setFocusType(Focus.MINIMUM)
                .setDelayMillis(100)
                .enableFadeAnimation(true)
                .setListener(listener2)
                .setInfoText(mRes.getString(R.string.intro_stranger_music))
                .setShape(ShapeType.CIRCLE)
                .setTarget(mAbInviteMusic)
                .setUsageId("intro_stranger_music") //THIS SHOULD BE UNIQUE ID
                .show();

    }
}
