/*
 * Shows the music home feed: a vertical list of sections fetched from the server, with
 * pull-to-refresh, loading, empty and error states, an optional medium-rectangle ad, and click
 * routing to playback or detail screens. The list, refresh and loading views sit inside a
 * ViewStub. initViewStub inflates it once, either at view creation when the host is a
 * ModuleActivity (flagged in onAttach) or on the first visible hint inside a
 * HomeEntertainmentActivity. After setup it posts doLoadData. loadData refills mDatas, the list
 * object shared with the adapter, and retries once on failure. Most item clicks go through
 * doKeengDetail, which starts TabKeengActivity with TYPE and DATA extras.
 */
package com.jalrolix.mocha.module.keeng.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.utils.listener.ListenerUtils;
import com.jalrolix.mocha.helper.Constants;
import com.jalrolix.mocha.helper.LogKQIHelper;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.ads.AdsUtils;
import com.jalrolix.mocha.listeners.OnSingleClickListener;
import com.jalrolix.mocha.module.ModuleActivity;
import com.jalrolix.mocha.module.entertainment.activity.HomeEntertainmentActivity;
import com.jalrolix.mocha.module.entertainment.activity.LibraryEntertainmentActivity;
import com.jalrolix.mocha.module.keeng.App;
import com.jalrolix.mocha.module.keeng.TabKeengActivity;
import com.jalrolix.mocha.module.keeng.adapter.home.MusicHomeAdapter;
import com.jalrolix.mocha.module.keeng.base.BaseFragment;
import com.jalrolix.mocha.module.keeng.event.EventHelper;
import com.jalrolix.mocha.module.keeng.interfaces.AbsInterface;
import com.jalrolix.mocha.module.keeng.model.AllModel;
import com.jalrolix.mocha.module.keeng.model.MusicHomeModel;
import com.jalrolix.mocha.module.keeng.model.PlayListModel;
import com.jalrolix.mocha.module.keeng.model.PlayingList;
import com.jalrolix.mocha.module.keeng.model.RankModel;
import com.jalrolix.mocha.module.keeng.model.Topic;
import com.jalrolix.mocha.module.keeng.network.KeengApi;
import com.jalrolix.mocha.module.keeng.utils.ConvertHelper;
import com.jalrolix.mocha.module.keeng.widget.CustomLinearLayoutManager;
import com.jalrolix.mocha.module.keeng.widget.LoadingView;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;
import com.welromex.adslib.AdsHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MusicHomeFragment extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener, AbsInterface.OnItemListener {
    /**
     * Fields read from the inflated stub stay null until initViewStub runs, which is why the
     * loading helpers null-check them.
     */
    private ViewStub viewStub;
    private View viewActionBar, btnBack, tvTabName, btnSearch, btnLibrary;

    /**
     * Set by loadData and cleared in both callbacks; doLoadData skips a new load while it is true.
     */
    private boolean isLoading;
    private SwipeRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private LoadingView mLoadingView;
    private LinearLayoutManager mLayoutManager;
    /**
     * The same list object handed to the adapter, so loadData clears and refills it in place and
     * then calls notifyDataSetChanged.
     */
    private List<MusicHomeModel> mDatas;
    private MusicHomeAdapter mAdapter;
    /**
     * Counts failed attempts of the current load: 0 allows one delayed retry, and the counter
     * returns to 0 once the error is reported.
     */
    private int errorCount = 0;
    private ListenerUtils listenerUtils;
    private AdsHelper adsHelper;
    /**
     * Makes initViewStub run its body once, since a ViewStub can only be inflated a single time.
     */
    boolean initViewStubDone = false;
    /**
     * Records a request to show content that arrived before the view existed; onCreateView checks
     * it and inflates the stub.
     */
    private boolean needLoadOnCreate = false;

    public static MusicHomeFragment newInstance() {
        Bundle args = new Bundle();

        MusicHomeFragment fragment = new MusicHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        long startT = System.currentTimeMillis();
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        viewStub = rootView.findViewById(R.id.vStub);
        viewActionBar = rootView.findViewById(R.id.layout_action_bar);
        btnBack = rootView.findViewById(R.id.iv_back);
        tvTabName = rootView.findViewById(R.id.tv_tab_name);
        btnSearch = rootView.findViewById(R.id.iv_search);
        btnLibrary = rootView.findViewById(R.id.iv_library);

        // Registers this fragment with the app-wide listener registry; onDestroyView removes it
        // again.
        listenerUtils = ApplicationController.self().getListenerUtils();
        if (listenerUtils != null) {
            listenerUtils.addListener(this);
        }

        // onAttach runs before this, so a ModuleActivity host or an earlier visible hint lands
        // here. setUserVisibleHint(true) only re-flags a HomeEntertainmentActivity host, because
        // getView() is still null at this point; initViewStub then does the real work.
        if (needLoadOnCreate) {
            Log.i(TAG, "load on create");
            setUserVisibleHint(true);
            initViewStub();
        }
        long time = System.currentTimeMillis() - startT;
        Log.d(TAG, "[perform] onCreateView: " + time);
        return rootView;
    }

    private void initViewStub() {
        if (initViewStubDone) {
            return;
        }
        Log.i(TAG, "initViewStub");
        View stubView = viewStub.inflate();
        mRefreshLayout = stubView.findViewById(R.id.swipe_refresh_layout);
        mRecyclerView = stubView.findViewById(R.id.recycler_view);
        mLoadingView = stubView.findViewById(R.id.loading_view);
        // Keeps an existing list rather than replacing it, so data already held is not dropped.
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        mRefreshLayout.setColorSchemeColors(mActivity.getResources().getColor(tv.pritatro.R.color.colorPrimary));
        mRefreshLayout.setOnRefreshListener(this);
        mLayoutManager = new CustomLinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        // Prefetching and caching 11 rows lets the first screens of sections bind without waiting
        // on scroll.
        mLayoutManager.setInitialPrefetchItemCount(11);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemViewCacheSize(11);
        mRecyclerView.setDrawingCacheEnabled(true);
        mRecyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new MusicHomeAdapter(mActivity, mDatas, this);
        mRecyclerView.setAdapter(mAdapter);

        // The helper always exists, but it is only initialised and attached to the adapter when
        // ads are enabled; doLoadData checks the same condition before loadAd.
        adsHelper = new AdsHelper(mActivity);
        if (AdsUtils.checkShowAds()) {
            String adUnit;
            // Picks the remote-config key by ad app id type: 1 reads MOCHA_AD_MUSIC_HOME, and any
            // other value reads AD_DEFAULT_MUSIC_HOME.
            if (AdsUtils.getAdAppIdType() == 1)
                adUnit = FirebaseRemoteConfig.getInstance().getString("MOCHA_AD_MUSIC_HOME");
            else
                adUnit = FirebaseRemoteConfig.getInstance().getString("AD_DEFAULT_MUSIC_HOME");
            adsHelper.init(adUnit, AdSize.MEDIUM_RECTANGLE, new AdsHelper.AdsBannerListener() {
                @Override
                public void onAdShow(AdView view) {
                    // The adapter holds the helper, so a full rebind lets it place the ad row once
                    // an ad is ready.
                    mAdapter.notifyDataSetChanged();
                }
            });
            mAdapter.setAdsHelper(adsHelper);
        }

        isDataInitiated = true;
        // Shows the loading state right away; the first fetch follows 200 ms later on the main
        // thread.
        loadingBegin();
        new Handler().postDelayed(this::doLoadData, 200);

        // Set only after every view and the adapter are wired, so later calls return early.
        initViewStubDone = true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getActivity() instanceof ModuleActivity) {
            // This is the only place the flag is set for ModuleActivity hosts, which load content
            // immediately instead of waiting for a visible hint.
            needLoadOnCreate = true;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        btnBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Inside a ModuleActivity the fragment is the whole screen, so back closes the
                // activity; other hosts get a normal back press.
                if (mActivity instanceof ModuleActivity) {
                    mActivity.finish();
                } else if (mActivity != null) {
                    mActivity.onBackPressed();
                }
            }
        });
        btnSearch.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Passes the fixed code 241 to the shared search opener.
                Utilities.openSearch(mActivity, 241);
            }
        });

        btnLibrary.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                LibraryEntertainmentActivity.getCallingIntent(mActivity, 3);
            }
        });
        // Inside HomeEntertainmentActivity the back button is hidden and the title gets a
        // v5_spacing_normal left margin; elsewhere the button shows and the title margin is 0. In
        // both cases the action bar's top margin is set to 0.
        if (mActivity instanceof HomeEntertainmentActivity) {
            btnBack.setVisibility(View.GONE);
            Utilities.setMargins(tvTabName,
                    Utilities.dpToPixel(R.dimen.v5_spacing_normal, getResources()),
                    tvTabName.getTop(),
                    tvTabName.getRight(),
                    tvTabName.getBottom());
            Utilities.setMargins(viewActionBar,
                    viewActionBar.getLeft(),
                    0,
                    viewActionBar.getRight(),
                    viewActionBar.getBottom());
        } else {
            btnBack.setVisibility(View.VISIBLE);
            Utilities.setMargins(tvTabName,
                    0,
                    tvTabName.getTop(),
                    tvTabName.getRight(),
                    tvTabName.getBottom());
            Utilities.setMargins(viewActionBar,
                    viewActionBar.getLeft(),
                    0,
                    viewActionBar.getRight(),
                    viewActionBar.getBottom());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before attach there is neither view nor activity, so the request is only remembered and
        // onCreateView acts on it.
        if (isVisibleToUser && getView() == null && getActivity() == null) {
            needLoadOnCreate = true;
            return;
        }
        if (isVisibleToUser) {
            // Only HomeEntertainmentActivity hosts inflate lazily here; a visible hint with no
            // view yet defers to onCreateView, otherwise the stub inflates now.
            if (getActivity() instanceof HomeEntertainmentActivity) {
                if (getView() == null) {
                    needLoadOnCreate = true;
                } else {
                    initViewStub();
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        // Waits 1000 ms before loading; the refresh spinner keeps turning until hideRefresh or a
        // loading-state helper stops it.
        new Handler().postDelayed(this::doLoadData, 1000);
    }

    private void doLoadData() {
        if (!isLoading) {
            loadData();
            // The ad is reloaded together with each data load that is actually started.
            if (adsHelper != null && AdsUtils.checkShowAds()) {
                adsHelper.loadAd();
            }
        }
    }

    private void loadData() {
        isLoading = true;
        // Asks App to drop any pending request for the home endpoint path before sending a new
        // one.
        App.getInstance().cancelPendingRequests("/KeengWSRestful/ws/common/getHomeV5");
        long timeStart = System.currentTimeMillis();
        KeengApi keengApi = new KeengApi();
        keengApi.getHomeNew(response -> {
            long timeEnd = System.currentTimeMillis();
            isLoading = false;
            if (mDatas == null) {
                mDatas = new ArrayList<>();
            } else {
                mDatas.clear();
            }

            // Null and empty sections are dropped: for example 5 sections with one empty give 4
            // rows.
            List<MusicHomeModel> lst = response.getData();
            for (int i = 0; i < lst.size(); i++) {
                MusicHomeModel item = lst.get(i);
                if (item != null && !item.isEmpty()) {
                    mDatas.add(item);
                }
            }

            hideRefresh();
            mAdapter.notifyDataSetChanged();
            // Picks the empty state when filtering leaves nothing, otherwise the loaded state; a
            // KQI entry with duration and start time is saved as a success.
            if (mDatas.isEmpty()) {
                loadingEmpty();
            } else {
                loadingFinish();
            }
            LogKQIHelper.getInstance(ApplicationController.self()).saveLogKQI("MUSIC_GET_HOME", "" + (timeEnd - timeStart), "" + timeStart, Constants.LogKQI.StateKQI.SUCCESS.getValue());
        }, error -> {
            long timeEnd = System.currentTimeMillis();
            isLoading = false;
            // retry once before reporting the error
            if (errorCount < 1) {
                // First failure: errorCount goes from 0 to 1 and loadData runs again after 3000
                // ms. A second failure takes the else branch and resets the counter to 0.
                errorCount++;
                new Handler().postDelayed(this::loadData, 3000);
            } else {
                hideRefresh();
                isLoading = false;
                errorCount = 0;
                // Rows from an earlier load stay on screen; the error view only appears when there
                // is nothing to show.
                if (mDatas == null || mDatas.isEmpty()) {
                    loadingError(view -> {
                        // Tapping the error view shows loading again and goes through doLoadData,
                        // so the ad reloads as well.
                        loadingBegin();
                        doLoadData();
                    });
                }
                // Any failure reported after the retry is logged with the timeout error state.
                LogKQIHelper.getInstance(ApplicationController.self()).saveLogKQI("MUSIC_GET_HOME", "" + (timeEnd - timeStart), "" + timeStart, Constants.LogKQI.StateKQI.ERROR_TIMEOUT.getValue());
            }
        });
    }

    public void loadingBegin() {
        if (mLoadingView != null) {
            mLoadingView.loadBegin();
        }
    }

    @Override
    protected void hideRefresh() {
        // Null-safe because a refresh can be triggered before the stub is inflated.
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
            mRefreshLayout.destroyDrawingCache();
            mRefreshLayout.clearAnimation();
        }
    }

    public void loadingFinish() {
        if (mRefreshLayout != null && mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
        if (mLoadingView != null) {
            mLoadingView.loadFinish();
        }
    }

    public void loadingError(View.OnClickListener onClickListener) {
        if (mRefreshLayout != null && mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
        if (mLoadingView != null) {
            mLoadingView.loadError();
            mLoadingView.setLoadingErrorListener(onClickListener);
        }
    }

    public void loadingEmpty() {
        if (mRefreshLayout != null && mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
        // Falls back to the loaded state if rows exist, so the empty view never covers data.
        if (mDatas != null && !mDatas.isEmpty()) {
            if (mLoadingView != null) {
                mLoadingView.loadFinish();
            }
        } else if (mLoadingView != null) {
            mLoadingView.loadEmpty();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Events are received only between onStart and onStop, so a tab reselection while stopped
        // is ignored.
        EventHelper.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventHelper.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_music_home;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        if (listenerUtils != null) {
            // Pairs with the registration in onCreateView and releases the ad created in
            // initViewStub.
            listenerUtils.removerListener(this);
        }
        if (adsHelper != null) {
            adsHelper.onDestroy();
        }
        super.onDestroyView();
    }

    @Override
    public String getName() {
        return "MusicHomeFragment";
    }

    /**
     * Returns true once the jump is issued; returns false when the stub is not inflated yet or the
     * scroll throws.
     */
    public boolean recyclerScrollToPosition(int position) {
        boolean result = false;
        if (mLayoutManager != null) {
            try {
                mLayoutManager.scrollToPositionWithOffset(position, 0);
                result = true;
            } catch (Exception e) {
                com.jalrolix.mocha.module.keeng.utils.Log.e(TAG, e);
            }
        }
        return result;
    }

    @Override
    public void onHeaderClick(View view, String title) {
        // the header title carries the numeric detail screen type
        int typeTrack = 0;
        // Only the listed titles open a screen, using their number as the detail type: "160" opens
        // type 160 with no data, while "170" falls to default and the click is ignored.
        switch (title) {
            case "159":
                typeTrack = 159;
                break;
            case "160":
                typeTrack = 160;
                break;
            case "161":
                typeTrack = 161;
                break;
            case "162":
                typeTrack = 162;
                break;
            case "168":
                typeTrack = 168;
                break;
            case "172":
                typeTrack = 172;
                break;
            case "173":
                typeTrack = 173;
                break;
            case "191":
                typeTrack = 191;
                break;
            case "193":
                typeTrack = 193;
                break;
            case "194":
                typeTrack = 194;
                break;
            case "205":
                typeTrack = 205;
                break;
            default:
                break;
        }
        if (typeTrack == 0) {
            return;
        }
        doKeengDetail(typeTrack, null);
    }

    @Override
    public void onItemClick(AllModel media) {
        try {
            if (media != null && mActivity != null) {
                int type = media.getType();
                // Routes by media type: 1 plays the song; 2 and 101 open detail 171 with the
                // media; 3 plays it as video; 20 and 100 are converted to a playlist for detail
                // 117; 5 and 911 do nothing; any other type opens the media URL in a web view.
                // Exceptions are logged instead of crashing.
                switch (type) {
                    case 1:
                        mActivity.playMusicSong(media, false);
                        break;
                    case 2:
                    case 101:
                        doKeengDetail(171, media);
                        break;
                    case 3:
                        mActivity.setMediaToPlayVideo(media);
                        break;
                    case 20:
                    case 100:
                        PlayListModel playList = ConvertHelper.convertToPlaylist(media);
                        doKeengDetail(117, playList);
                        break;
                    case 5:
                    case 911:
                        break;
                    default:
                        UrlConfigHelper.getInstance(mActivity);
                        UrlConfigHelper.gotoWebViewOnMedia((ApplicationController) mActivity.getApplication(), mActivity, media.getUrl());
                        break;
                }
            }
        } catch (Exception e) {
            com.jalrolix.mocha.module.keeng.utils.Log.e(TAG, e);
        }
    }

    @Override
    public void onItemClick(PlayListModel playList) {
        if (playList != null && mActivity != null) {
            doKeengDetail(117, playList);
        }
    }

    @Override
    public void onItemTopicClick(Topic topic) {
        if (topic != null && mActivity != null) {
            doKeengDetail(141, topic);
        }
    }

    @Override
    public void onItemSingerClick(Topic topic) {
        if (topic != null && mActivity != null) {
            doKeengDetail(118, topic);
        }
    }

    @Override
    public void onItemRankClick(RankModel rankModel, int position) {
        if (rankModel != null && mActivity != null) {
            // Builds a playing list from the rank, using its type both as id and as playing type,
            // and starts audio at the tapped position.
            PlayingList mPlayingList = new PlayingList();
            mPlayingList.setId(rankModel.getType());
            mPlayingList.setSongList(rankModel.getListSong());
            mPlayingList.setTypePlaying(rankModel.getType());
            mPlayingList.setName(rankModel.getTitle());
            mActivity.setMediaPlayingAudio(mPlayingList, position);
        }
    }

    @Override
    public void onItemRankHeaderClick(RankModel rankModel) {
        doKeengDetail(168, rankModel);
    }

    @Override
    public void onItemClickOption(AllModel media) {
        mActivity.showPopupShare(media);
    }

    @Override
    public void onItemTopHitClick(Topic topic) {
        if (topic != null && mActivity != null) {
            doKeengDetail(192, topic);
        }
    }

    @Override
    public void onClickItemNew(Object topic, int type) {
        new PlayListModel();
        // A Topic has its type overwritten with the given type before opening detail 195. Any
        // other object opens 193 when type is -1, otherwise 194, both without data.
        if (topic instanceof Topic) {
            Topic topicModel = (Topic) topic;
            topicModel.setType(type);
            doKeengDetail(195, topic);
        } else {
            if (type == -1) {
                doKeengDetail(193, null);
            } else {
                doKeengDetail(194, null);
            }
        }
    }

    /**
     * DATA is cast to Serializable, so every object passed here must implement it or be null; a
     * non-serializable object throws ClassCastException. Nothing is started when the fragment has
     * no activity.
     */
    private void doKeengDetail(int type, Object object) {
        if (mActivity != null) {
            Intent intent = new Intent(mActivity, TabKeengActivity.class);
            intent.putExtra("TYPE", type);
            intent.putExtra("DATA", (Serializable) object);
            mActivity.startActivity(intent);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TabMusicEvent event) {
        if (event.reSelected) {
            // Stops any fling and scrolls smoothly to the first section on the main thread; does
            // nothing before the stub is inflated.
            if (mLayoutManager != null && mRecyclerView != null) {
                mRecyclerView.stopScroll();
                mLayoutManager.smoothScrollToPosition(mRecyclerView, null, 0);
            }
        }
    }

    /**
     * Bus event for the music tab; only reSelected set to true makes the fragment scroll back to
     * the top.
     */
    public static class TabMusicEvent {
        boolean reSelected;

        public TabMusicEvent(boolean reSelected) {
            this.reSelected = reSelected;
        }
    }

    @Override
    public void onInternetChanged() {
        if (NetworkHelper.isConnectInternet(mActivity)) {
            // mDatas is always non-null once mRecyclerView exists, since initViewStub creates it
            // first. A refresh is started only when the list is still empty after the connection
            // returns.
            if (mRecyclerView != null && mDatas.size() == 0) {
                onRefresh();
            }
        }
    }
}
