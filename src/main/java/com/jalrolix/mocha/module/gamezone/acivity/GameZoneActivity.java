/*
 * Shows a game screen with an auto-advancing banner carousel above a two-column grid of games.
 * Both parts follow the same path: a Gson JSON copy from SharedPreferences is shown at once if
 * present, then a WSSCRestful request runs and any non-empty reply replaces the view and
 * overwrites the cache. A Handler runnable drives the carousel, reposting itself every DELAY_MS
 * and sharing currentPage with the page-change listener; onDestroy clears the handler. onCreate
 * must build the grid adapter and the banner adapter before cached or fetched data arrives,
 * because both load paths write into them.
 */
package com.jalrolix.mocha.module.gamezone.acivity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mytel.myid.R;
import com.rd.PageIndicatorView;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.model.home.ItemMoreHome;
import com.jalrolix.mocha.module.gamezone.adapter.GamezoneAppAdapter;
import com.jalrolix.mocha.module.gamezone.adapter.ViewPagerBannerItemAdapter;
import com.jalrolix.mocha.module.keeng.widget.AspectRatioView;
import com.jalrolix.mocha.module.selfcare.network.WSSCRestful;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCBannerGameApp;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCGameApp;
import com.jalrolix.mocha.module.tab_home.listener.TabHomeListener;
import com.jalrolix.mocha.module.tab_home.model.AnnouncementHome;
import com.jalrolix.mocha.module.tab_home.model.Content;
import com.jalrolix.mocha.module.tab_home.utils.TabHomeUtils;
import com.jalrolix.mocha.restful.AbsResultData;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.util.InsiderUtils;

import java.util.ArrayList;
import java.util.Timer;

/**
 * Passes itself to GamezoneAppAdapter and sets itself as the banner adapter's listener, so clicks
 * from those adapters may arrive in the TabHomeListener callbacks below.
 */
public class GameZoneActivity extends BaseSlidingFragmentActivity implements View.OnClickListener, TabHomeListener.OnAdapterClick {
    private static final String TAG = "GameZoneActivity";
    private RecyclerView recyclerView;
    private GamezoneAppAdapter adapter;
    private AppCompatImageView btnBack;
    private ProgressLoading progressLoading;
    private WSSCRestful wsscRestful;
    private ApplicationController mApplication;
    private AppCompatTextView tvTitleGame;
    private TextView emptyText;
    private NestedScrollView nestedScrollView;
    private ViewPager viewPager;
    private ViewPagerBannerItemAdapter bannerItemAdapter;
    private PageIndicatorView pageIndicatorView;
    private AspectRatioView ratioView;

    /**
     * Stores the whole RestSCGameApp reply as JSON; it is public, so other code can read the same
     * entry.
     */
    public static final String CACHE_GAME_LIST = "CACHE_GAME_LIST";
    /**
     * Holds the banner reply as JSON under a key separate from the game list cache.
     */
    private static final String CACHE_BANNER_GAME_APP = "CACHE_BANNER_GAME_APP_2";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_zone);
        mApplication = (ApplicationController) getApplicationContext();
        getWindow().setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.game_zone_status_bar));
        progressLoading = findViewById(R.id.progress_loading);
        btnBack = findViewById(R.id.btnBack);
        recyclerView = findViewById(R.id.recycler_view);
        viewPager = findViewById(R.id.viewpager);
        emptyText = findViewById(R.id.empty_text);
        nestedScrollView = findViewById(R.id.nestedScrollView);
        ratioView = findViewById(R.id.ratioView);
        tvTitleGame = findViewById(R.id.tvTitleGame);
        pageIndicatorView = findViewById(R.id.page_indicator);
        btnBack.setOnClickListener(this);
        // Hidden until processLoadBanner runs, so the banner area takes no space when there is
        // neither a cached nor a fetched banner list.
        ratioView.setVisibility(View.GONE);
        // Posted so it runs only after the view is attached and laid out, and then brings the
        // content back to the top.
        nestedScrollView.post(new Runnable() {
            @Override
            public void run() {
                nestedScrollView.fling(0);
                nestedScrollView.smoothScrollTo(0, 0);
            }
        });

        // Order matters: initRecycleView creates the adapter that loadData's cache path fills, and
        // loadBanner sets bannerItemAdapter before any banner data reaches processLoadBanner.
        initRecycleView();
        loadBanner();
        loadData();
        // Keeps currentPage in step with manual swipes, so the next auto-advance tick moves on
        // from the page the user picked.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        // btnBack is the only view this class registers for clicks, so any other id does nothing.
        int id = view.getId();
        if (id == R.id.btnBack) {
            onBackPressed();
        }
    }

    private void initRecycleView() {
        // The first adapter; a successful network reply in loadData replaces it with a new
        // instance.
        adapter = new GamezoneAppAdapter(this, this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(adapter);
    }

    private void loadData() {
        // The spinner is hidden by a cache hit, by either callback of this request, or by either
        // banner callback, whichever runs first.
        progressLoading.setVisibility(View.VISIBLE);
        // Created lazily; loadBanner runs first in onCreate and usually creates it, and this check
        // covers the other order.
        if (wsscRestful == null) {
            wsscRestful = new WSSCRestful(this);
        }
        // An empty default means no cache; TextUtils.isEmpty treats both null and "" as absent.
        String cacheAdv = ApplicationController.self().getPref().getString(CACHE_GAME_LIST, "");
        if (!TextUtils.isEmpty(cacheAdv)) {
            RestSCGameApp restSCGameApp = ApplicationController.self().getGson().fromJson(cacheAdv, RestSCGameApp.class);
            // A shallow copy, so the adapter holds its own list while the parsed list itself goes
            // to the application controller below.
            ArrayList newItem = new ArrayList<>(restSCGameApp.getData());
            adapter.setItems(newItem);
            adapter.notifyDataSetChanged();
            mApplication.setListGameZone(restSCGameApp.getData());
            tvTitleGame.setVisibility(View.VISIBLE);
            progressLoading.setVisibility(View.GONE);
        }
        // The request is always sent, even after a cache hit, so cached games show first and are
        // then replaced by fresh data.
        wsscRestful.getGameApp(new Response.Listener<RestSCGameApp>() {
            @Override
            public void onResponse(RestSCGameApp response) {
                if (response != null) {
                    // A null reply or empty data leaves the cached list on screen and the stored
                    // cache untouched, so an empty reply never erases the saved games.
                    if (response.getData() != null && response.getData().size() > 0) {
                        // The whole reply is serialized, so the cache path can parse it back with
                        // the same RestSCGameApp class.
                        String cacheAdv = ApplicationController.self().getGson().toJson(response);
                        ApplicationController.self().getPref().edit().putString(CACHE_GAME_LIST, cacheAdv).apply();
                        Log.e(TAG, "onResponseData: " + response.getData());
                        ArrayList data = response.getData();
                        ArrayList newItem = new ArrayList<>(data);
                        // A new adapter and layout manager replace the old ones instead of
                        // updating them; the adapter field now refers to the new instance.
                        adapter = new GamezoneAppAdapter(GameZoneActivity.this, GameZoneActivity.this);
                        adapter.setItems(newItem);
                        recyclerView.setLayoutManager(new GridLayoutManager(GameZoneActivity.this, 2));
                        recyclerView.setAdapter(adapter);
                        mApplication.setListGameZone(response.getData());
                        tvTitleGame.setVisibility(View.VISIBLE);
                    }
                }
                // Runs whether or not the reply had data, so the spinner never stays up after a
                // response.
                progressLoading.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure only the spinner is hidden; any cached list stays as shown.
                progressLoading.setVisibility(View.GONE);
            }
        });
    }

    private void loadBanner() {
        if (wsscRestful == null) {
            wsscRestful = new WSSCRestful(this);
        }
        // Attached with an empty list so the pager and indicator have an adapter before any banner
        // data arrives.
        bannerItemAdapter = new ViewPagerBannerItemAdapter(GameZoneActivity.this);
        bannerItemAdapter.setListener(this);
        bannerItemAdapter.setImages(new ArrayList<>());
        viewPager.setAdapter(bannerItemAdapter);
        // The indicator count is fixed at 3 before the real banner count is known.
        pageIndicatorView.setCount(3);
        pageIndicatorView.setViewPager(viewPager);

        // A stored banner reply is shown at once; the network request below still runs.
        String cache = ApplicationController.self().getPref().getString(CACHE_BANNER_GAME_APP, "");
        if (!TextUtils.isEmpty(cache)) {
            RestSCBannerGameApp response = ApplicationController.self().getGson().fromJson(cache, RestSCBannerGameApp.class);
            processLoadBanner(response);
        }

        wsscRestful.getBannerGameApp(new Response.Listener<RestSCBannerGameApp>() {
            @Override
            public void onResponse(RestSCBannerGameApp response) {
                if (response != null) {
                    // As with games, only non-empty data is cached and displayed; an empty reply
                    // keeps the earlier banners.
                    if (response.getData() != null && response.getData().size() > 0) {
                        Log.e(TAG, "onResponseBanner: " + response.getData());
                        String cache2 = ApplicationController.self().getGson().toJson(response);
                        ApplicationController.self().getPref().edit().putString(CACHE_BANNER_GAME_APP, cache2).apply();
                        processLoadBanner(response);
                    }
                }
                // Both banner callbacks also hide progressLoading, the spinner the game list load
                // showed.
                progressLoading.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressLoading.setVisibility(View.GONE);
            }
        });
    }

    /**
     * May run twice, once from the cache and once from the network; each call refreshes the
     * adapter, but only the first starts the auto-advance loop.
     */
    private void processLoadBanner(RestSCBannerGameApp response) {
        ratioView.setVisibility(View.VISIBLE);
        // A copy so the adapter's list is separate from the reply object's list.
        ArrayList newItem = new ArrayList<>();
        newItem.addAll(response.getData());
        bannerItemAdapter.setImages(newItem);
        bannerItemAdapter.notifyDataSetChanged();
        // The indicator shows only when there is at least one banner; data from either path is
        // never empty, so in practice it is shown.
        int count = newItem.size();
        if (count > 0) {
            pageIndicatorView.setVisibility(View.VISIBLE);
        } else {
            pageIndicatorView.setVisibility(View.GONE);
        }

        // The runnable is built once; later calls don't start a second loop, and the lambda keeps
        // the newItem list from the first call, so the wrap check uses that list's size.
        if (runnable == null) {
            runnable = () -> {
                // With three banners and currentPage starting at -1, the ticks select 0, 1, 2, 3
                // and then wrap to 0.
                if (currentPage == newItem.size()) {
                    currentPage = 0;
                } else {
                    currentPage = currentPage + 1;
                }
                viewPager.setCurrentItem(currentPage, true);
                // Each tick reposts itself, so the carousel keeps advancing until onDestroy clears
                // the handler.
                handler.postDelayed(runnable, DELAY_MS);
            };
            // First tick is wrapped in a separate Runnable; onDestroy clears all of the handler's
            // pending callbacks, so both this wrapper and later ticks are removed.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    runnable.run();
                }
            }, DELAY_MS);
        }
    }

    /**
     * Starts at -1 so the first tick moves to page 0; the page listener and the runnable both
     * write it.
     */
    int currentPage = -1;
    /**
     * Created without a Looper argument while the activity is constructed on the main thread, so
     * every tick runs on the main thread with the views.
     */
    private Handler handler = new Handler();
    private Runnable runnable;
    /**
     * Used as both the first delay and the interval between ticks, so banners change every 2000
     * ms.
     */
    final long DELAY_MS = 2000;//delay in milliseconds before task is to be executed
    final long PERIOD_MS = 3000;
    Timer timer;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears every pending callback, including the first-tick wrapper; safe even if no banner
        // was ever processed.
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Of the TabHomeListener.OnAdapterClick callbacks here, only onClickFeature does anything;
     * this one and all the rest have empty bodies.
     */
    @Override
    public void onClickSearch() {

    }

    @Override
    public void onClickNotify() {

    }

    @Override
    public void onClickSetting() {

    }

    @Override
    public void onClickProfile() {

    }

    @Override
    public void onClickFeature(ItemMoreHome item) {
        // A title of "My garawa", compared ignoring case, also logs a fixed analytics event before
        // the feature opens.
        if ("My garawa".equalsIgnoreCase(item.getTitle())) {
            InsiderUtils.logEvent(ApplicationController.self(), "mygarawa_tab_click", null);
        }
        TabHomeUtils.openFeature(this, item);
        // A fresh WSSCRestful sends the usage log for "game"; both listeners are empty, so the
        // result and any error are ignored and the opened feature is not affected.
        new WSSCRestful(this).logMAU("game", new Response.Listener<AbsResultData>() {
            @Override
            public void onResponse(AbsResultData response) {

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
    }

    @Override
    public void onClickButtonEdit(boolean isEdit) {

    }

    @Override
    public void onClickButtonSave() {

    }

    @Override
    public void onClickButtonDiscard() {

    }

    @Override
    public void onClickEditIcon(int position, boolean isEdit, ItemMoreHome item) {

    }

    @Override
    public void onClickTitleBoxVideo(String position) {

    }

    @Override
    public void onClickTitleBoxVideoLive(String position, int type) {

    }

    @Override
    public void onClickTitleBoxNews(String position) {

    }

    @Override
    public void onClickTitleBoxMusic(String position) {

    }

    @Override
    public void onClickTitleBoxShortVideo(String position) {

    }

    @Override
    public void onClickTitleBoxMovie(String type) {

    }

    @Override
    public void onClickVideoItem(Content item) {

    }

    @Override
    public void onClickVideoLiveItem(Content item) {

    }

    @Override
    public void onClickNewsItem(Content item) {

    }

    @Override
    public void onClickMusicItem(Content item) {

    }

    @Override
    public void onClickShortVideoItem(Content item) {

    }

    @Override
    public void onClickMovieItem(Content item) {
    }

    @Override
    public void onClickAnnouncement(AnnouncementHome item, int position) {

    }

    @Override
    public void onClickTopBanner(Content item) {

    }

    @Override
    public void onClickContact(ThreadMessage message) {

    }

    @Override
    public void onClickTitleBoxContact() {

    }
}
