/*
 * Shows the movie tab's home feed: a vertical list of sections loaded from MovieApi, with
 * pull-to-refresh, error panels and retries. When the view stub is inflated, the fragment binds
 * its views, builds the list, shows any home JSON cached in preferences, and posts a network
 * fetch. Results come back through onSuccess, onError and onComplete, which update the shared
 * feeds list and the adapter. The loading flag allows one request at a time. A failed load with an
 * empty feed is retried when the tab becomes visible, when the network returns, or when the retry
 * button is tapped.
 */
package com.jalrolix.mocha.ui.tabMovie.home.update;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.MovieApi;
import com.jalrolix.mocha.common.api.base.ApiCallbackV2;
import com.jalrolix.mocha.common.api.http.Http;
import com.jalrolix.mocha.common.utils.image.ImageManager;
import com.jalrolix.mocha.common.utils.listener.ListenerUtils;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.model.tabMovie.Movie;
import com.jalrolix.mocha.model.tabMovie.MovieKind;
import com.jalrolix.mocha.module.keeng.utils.ImageBusiness;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.tabMovie.home.HomeMovieFragment;
import com.jalrolix.mocha.ui.tabvideo.BaseAdapterV2;
import com.jalrolix.mocha.ui.tabvideo.fragment.BaseViewStubFragment;
import com.jalrolix.mocha.ui.tabvideo.listener.OnInternetChangedListener;
import com.jalrolix.mocha.ui.view.indicator.OverflowPagerIndicator;
import com.jalrolix.mocha.ui.view.indicator.SimpleSnapHelper;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * The fragment is its own API callback, refresh listener and network listener. All three paths end
 * in getData or in the result handlers below.
 */
public class UpdateMovieFragment extends BaseViewStubFragment implements ApiCallbackV2<ArrayList<MovieKind>>, SwipeRefreshLayout.OnRefreshListener, OnInternetChangedListener  {
    private static final String TAG = "UpdateMovieFragment";

    @BindView(R.id.rec_movie)
    RecyclerView recMovie;
    @BindView(R.id.swipeRefreshLayoutUpdateMovie)
    SwipeRefreshLayout swipeRefreshLayoutUpdateMovie;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.frame_empty)
    LinearLayout frameEmpty;
    @BindView(R.id.empty_retry_button)
    ImageView emptyRetryButton;
    @BindView(R.id.empty_retry_text1)
    TextView emptyRetryText1;
    @BindView(R.id.empty_retry_text2)
    TextView emptyRetryText2;
    @BindView(R.id.empty_progress)
    ProgressLoading emptyProgress;
    @BindView(R.id.empty_text)
    TextView emptyText;
    /**
     * Set only once the view stub is inflated, so it can still be null in onDestroyView, hence the
     * check there.
     */
    Unbinder unbinder;

    /**
     * Preference key read in initView. Its parsed sections are shown before the network result
     * arrives.
     */
    public static final String KEY = "MOVIE_HOME";

    private UpdateMovieAdapter updateMovieAdapter;
    /**
     * Sections in display order, handed to the adapter by reference. Created in initView, so it is
     * null until the stub is inflated.
     */
    private ArrayList<Object> feeds;
    private ListenerUtils mListenerUtils;
    /**
     * True from getData until onComplete. While it is set, further calls to getData return without
     * starting a request.
     */
    private boolean loading;
    /**
     * Set by onError and cleared by onSuccess. Together with an empty feeds list, it is the
     * condition for the automatic refetches in setUserVisibleHint and onInternetChanged.
     */
    private boolean getDataError;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateViewAfterViewStubInflated(View rootView, @Nullable Bundle savedInstanceState) {
        // Binding must come before initView, which uses recMovie and the swipe layout right away.
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        swipeRefreshLayoutUpdateMovie.setColorSchemeResources(R.color.sc_primary);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The pending home request is cancelled by name before views are released. Callbacks that
        // still arrive are stopped by the null checks in the result handlers.
        Http.cancel("getHomeData");
        if(unbinder != null){
            unbinder.unbind();
        }
        if (mListenerUtils != null) {
            // Pairs with addListener in onCreateView.
            mListenerUtils.removerListener(this);
        }
    }

    @Override
    protected int getViewStubLayoutResource() {
        return R.layout.fragment_movie_tab;
    }

    @Override
    public void onSuccess(String lastID, ArrayList<MovieKind> result) throws JSONException {
        getDataError = false;

        // Callbacks can arrive after the view is destroyed or before initView ran. In that case
        // only the error flag is touched.
        if (updateMovieAdapter == null || recMovie == null) {
            return;
        }
        hideErrorData();
        hideErrorNetwork();

        for (MovieKind movieKind : result) {
            // For example, a type 3 section with movies A, B and C gets A as BANNER_BIG and B and
            // C as BANNER_SMALL.
            if (movieKind.getType() == 3) {
                for (int j = 0; j < movieKind.getMovies().size(); j++) {
                    Movie movie = movieKind.getMovies().get(j);
                    if (j == 0) {
                        movie.setType(Movie.Type.BANNER_BIG.VALUE);
                    } else {
                        movie.setType(Movie.Type.BANNER_SMALL.VALUE);
                    }
                }
            }

            //exist feed
            if (feeds.contains(movieKind)) {
                // indexOf finds the first equal entry. The payload form of notifyItemChanged
                // rebinds only that row, not the whole list.
                int pos = feeds.indexOf(movieKind);
                feeds.set(pos, movieKind);
                updateMovieAdapter.updateData(this.feeds);
                updateMovieAdapter.notifyItemChanged(pos, movieKind);
                continue;
            }

            if (movieKind.getType() == 4) {
                continue;
            }

            feeds.add(movieKind);
            // The adapter gets the same list after each append, so it always sees every section
            // added so far.
            updateMovieAdapter.bindData(feeds);
        }
    }

    @Override
    public void onError(String s) {
        getDataError = true;
        if (updateMovieAdapter == null || recMovie == null) {
            return;
        }
        getDataError = true;
        // A panel is shown only when nothing is on screen. If cached or earlier sections exist,
        // they stay visible and no panel appears.
        if (Utilities.isEmpty(feeds)) {
            if (!NetworkHelper.isConnectInternet(application)) {
                // Both panels share frameEmpty, and each hide helper sets it GONE. So the hide
                // call must come before the show call, or the frame would end up hidden.
                hideErrorData();
                showErrorNetwork();
            } else {
                hideErrorNetwork();
                showErrorData();
            }
        }
    }

    /**
     * Each helper changes a view's visibility only when it differs from the target state.
     */
    private void hideErrorData() {
        if (frameEmpty.getVisibility() != View.GONE) {
            frameEmpty.setVisibility(View.GONE);
        }
        if (emptyText.getVisibility() != View.GONE) {
            emptyText.setVisibility(View.GONE);
        }
    }

    private void showErrorData() {
        if (frameEmpty.getVisibility() != View.VISIBLE) {
            frameEmpty.setVisibility(View.VISIBLE);
        }
        if (emptyText.getVisibility() != View.VISIBLE) {
            emptyText.setVisibility(View.VISIBLE);
        }
    }

    private void hideErrorNetwork() {
        if (frameEmpty.getVisibility() != View.GONE) {
            frameEmpty.setVisibility(View.GONE);
        }
        if (emptyRetryText2.getVisibility() != View.GONE) {
            emptyRetryText2.setVisibility(View.GONE);
        }
        if (emptyRetryButton.getVisibility() != View.GONE) {
            emptyRetryButton.setVisibility(View.GONE);
        }
    }

    private void showErrorNetwork() {
        if (frameEmpty.getVisibility() != View.VISIBLE) {
            frameEmpty.setVisibility(View.VISIBLE);
        }
        if (emptyRetryText2.getVisibility() != View.VISIBLE) {
            emptyRetryText2.setVisibility(View.VISIBLE);
        }
        if (emptyRetryButton.getVisibility() != View.VISIBLE) {
            emptyRetryButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onComplete() {
        // The flag is cleared before the view checks, so a callback that arrives after the view is
        // destroyed still lets later fetches run.
        loading = false;
        if (updateMovieAdapter == null || recMovie == null) {
            return;
        }

        if (swipeRefreshLayoutUpdateMovie == null) {
            return;
        }
        swipeRefreshLayoutUpdateMovie.setRefreshing(false);
    }

    /**
     * feeds and the adapter are created before the cached sections go through onSuccess, which
     * returns early without them. The network fetch is posted to the swipe layout's queue, so it
     * runs after this method returns and after the cache has been shown.
     */
    private void initView() {
        feeds = new ArrayList<>();
        updateMovieAdapter = new UpdateMovieAdapter(this.activity);
        LinearLayoutManager mFeedLayoutManager = new LinearLayoutManager(this.activity);
        // Prefetching, a view cache of 20 and a fixed size are set for the outer list of sections.
        mFeedLayoutManager.setInitialPrefetchItemCount(10);
        recMovie.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_AUTO);
        recMovie.setLayoutManager(mFeedLayoutManager);
        recMovie.setAdapter(updateMovieAdapter);
        recMovie.setDrawingCacheEnabled(true);
        recMovie.setItemViewCacheSize(20);
        recMovie.setHasFixedSize(true);
        swipeRefreshLayoutUpdateMovie.setOnRefreshListener(this);
        swipeRefreshLayoutUpdateMovie.post(new Runnable() {
            @Override
            public void run() {
                getData();
            }
        });

        // The cached sections go through the same merge path as network data, with an empty
        // lastID. If parsing fails, the error is logged and the screen waits for the network
        // result.
        String json = application.getPref().getString(KEY, "");
        if (!TextUtils.isEmpty(json)) {
            try {
                ArrayList<MovieKind> movieKinds = MovieApi.getInstance().parseJsonHomeData(json);
                if (Utilities.notEmpty(movieKinds)) {
                    onSuccess("", movieKinds);
                }
            } catch (JSONException e) {
                Log.e(TAG, "JSONException", e);
            }
        }
    }

    /**
     * The only place that starts the home request. It returns at once while loading is set, and
     * only onComplete clears that flag.
     */
    private void getData() {
        if (loading) return;
        loading = true;
        if (swipeRefreshLayoutUpdateMovie != null) {
            swipeRefreshLayoutUpdateMovie.setRefreshing(true);
        }
        MovieApi.getInstance().getHomeData(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The listener is registered when the view is created and removed in onDestroyView, so the
        // registration follows the view's lifetime.
        mListenerUtils = application.getApplicationComponent().providerListenerUtils();
        mListenerUtils.addListener(this);
        return view;
    }

    @Override
    public void onRefresh() {
        if (loading) {
            swipeRefreshLayoutUpdateMovie.setRefreshing(false);
            return;
        }
        getData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (getDataError) {
                if (Utilities.isEmpty(feeds)) {
                    getData();
                }
            }
        }
    }

    @Override
    public void onInternetChanged() {
        if (NetworkHelper.isConnectInternet(application)) {
            if (getDataError) {
                if (Utilities.isEmpty(feeds)) {
                    getData();
                }
            }
        }
    }

    @OnClick(R.id.empty_retry_layout)
    public void onViewClicked() {
        getData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check avoids registering twice, which EventBus rejects with an exception, for
        // example when onStart runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HomeMovieFragment.TabMovieReselectedEvent event) {
        if (event.index == 0) {
            if (recMovie != null) {
                recMovie.scrollToPosition(0);
            }
        }
    }

    /**
     * Picks a holder for each section by its MovieKind type. Type 1 is the carousel, 2 and 4 are
     * horizontal rows, and 3 is a two-column grid. Any other type, and any item that is not a
     * MovieKind (type -1), gets an end holder. Types 5 to 7 have constants but reach the default
     * branch.
     */
    static class UpdateMovieAdapter extends BaseAdapterV2<Object, LinearLayoutManager, RecyclerView.ViewHolder> {

        static final int TYPE_TOP = 1;
        static final int TYPE_FILM_BO_HOT = 2;
        static final int TYPE_FILM_CINEMA = 3;
        static final int TYPE_FILM_NEW = 4;
        static final int TYPE_TV_SHOW = 5;
        static final int TYPE_FILM_VIET = 6;
        static final int TYPE_FILM_KOREA = 7;

        /**
         * Shared pools let nested lists of the same kind reuse item views across sections. One
         * pool serves row items and one serves carousel pages. Grid sections get neither pool.
         */
        private RecyclerView.RecycledViewPool recycledViewPoolNormal = new RecyclerView.RecycledViewPool();
        private RecyclerView.RecycledViewPool recycledViewPoolHeader = new RecyclerView.RecycledViewPool();

        UpdateMovieAdapter(Activity activity) {
            super(activity);
        }

        @Override
        public int getItemViewType(int position) {
            Object object = items.get(position);
            if (object instanceof MovieKind) {
                MovieKind movieKind = (MovieKind) object;
                return movieKind.getType();
            }
            return -1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            switch (viewType) {
                case TYPE_TOP: {
                    TopHolder holder = new TopHolder(activity, layoutInflater, parent);
                    holder.recTop.setRecycledViewPool(recycledViewPoolHeader);
                    return holder;
                }
                case TYPE_FILM_BO_HOT:
                case TYPE_FILM_NEW: {
                    // The adapter's activity must be a BaseSlidingFragmentActivity, or this cast
                    // throws ClassCastException.
                    FilmCategoryHolder holder = new FilmCategoryHolder((BaseSlidingFragmentActivity) activity, layoutInflater, parent);
                    holder.recNormal.setRecycledViewPool(recycledViewPoolNormal);
                    return holder;
                }
                case TYPE_FILM_CINEMA: {
                    ShowCategoryHolder holder = new ShowCategoryHolder((BaseSlidingFragmentActivity) activity, layoutInflater, parent);
                    return holder;
                }
                default: {
                    return new BaseAdapterV2.EndHolder(activity, layoutInflater, parent);
                }
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof BaseAdapterV2.ViewHolder) {
                ((BaseAdapterV2.ViewHolder) holder).bindData(items, position);
            }
        }
    }

    /**
     * A full-width, paged horizontal carousel with an indicator that advances itself every five
     * seconds.
     */
    static class TopHolder extends BaseAdapterV2.ViewHolder {

        @BindView(R.id.rec_top)
        RecyclerView recTop;
        @BindView(R.id.indicator_top)
        OverflowPagerIndicator indicatorTop;

        private ArrayList<Object> feeds;
        private TopPageAdapter topPageAdapter;
        private LinearLayoutManager linearLayoutManager;

        private int next;

        TopHolder(Activity activity, LayoutInflater layoutInflater, ViewGroup parent) {
            super(layoutInflater.inflate(R.layout.item_movie_update_top, parent, false));

            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            layoutParams.width = ApplicationController.self().getWidthPixels();
            // The height is 16:9 of the width: for a width of 1080 it is 1080 * 9 / 16 = 607.5,
            // truncated to 607.
            layoutParams.height = (int) (layoutParams.width * 9f / 16f);
            itemView.setLayoutParams(layoutParams);

            feeds = new ArrayList<>();
            topPageAdapter = new TopPageAdapter(activity);
            linearLayoutManager = new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
            recTop.setLayoutManager(linearLayoutManager);
            recTop.setNestedScrollingEnabled(false);
            recTop.setAdapter(topPageAdapter);
            recTop.setHasFixedSize(true);
            indicatorTop.attachToRecyclerView(recTop);
            SimpleSnapHelper snapHelper = new SimpleSnapHelper(indicatorTop);
            snapHelper.attachToRecyclerView(recTop);

            // Every 5000 ms, the carousel moves one page in the current direction and turns back
            // at either end. With 3 pages it visits 1, 2, 1, 0, 1 and so on: next starts at 0 and
            // becomes 1, flips to -1 at the last page, and flips back at page 0. The task reposts
            // itself even while feeds is empty. It stops only once recTop is null.
            recTop.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (recTop == null) return;

                    if (Utilities.notEmpty(feeds)) {
                        int position = linearLayoutManager.findFirstVisibleItemPosition();
                        if (next == 0) next = 1;
                        else if (position == 0 && next == -1) {
                            next = 1;
                        } else if (position == feeds.size() - 1 && next == 1) {
                            next = -1;
                        }
                        position += next;
                        linearLayoutManager.smoothScrollToPosition(recTop, null, position);
                        // The indicator is moved to the same index as the scroll target, so it
                        // follows the scroll.
                        indicatorTop.onPageSelected(position);
                    }

                    recTop.postDelayed(this, 5000);
                }
            }, 5000);
        }

        @Override
        public void bindData(ArrayList<Object> items, int position) {
            super.bindData(items, position);
            Object object = items.get(position);
            if (object instanceof MovieKind) {
                MovieKind movieKind = (MovieKind) object;
                feeds.clear();
                feeds.addAll(movieKind.getMovies());
                topPageAdapter.bindData(feeds);
            }
        }
    }

    /**
     * Has one view type: every item becomes a TopPageHolder.
     */
    static class TopPageAdapter extends BaseAdapterV2<Object, LinearLayoutManager, RecyclerView.ViewHolder> {

        TopPageAdapter(Activity activity) {
            super(activity);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new TopPageHolder(activity, layoutInflater, parent);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof BaseAdapterV2.ViewHolder) {
                ((BaseAdapterV2.ViewHolder) holder).bindData(items, position);
            }
        }
    }

    static class TopPageHolder extends BaseAdapterV2.ViewHolder {

        @BindView(R.id.iv_thumb)
        ImageView ivThumb;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_des)
        TextView tvDes;
        @BindView(R.id.root_item_movie_update_top_page)
        RelativeLayout rootItemMovieUpdateTopPage;

        private Activity activity;
        private Movie movie;

        TopPageHolder(Activity activity, LayoutInflater layoutInflater, ViewGroup parent) {
            super(layoutInflater.inflate(R.layout.item_movie_update_top_page, parent, false));
            this.activity = activity;
        }

        @Override
        public void bindData(ArrayList<Object> items, int position) {
            super.bindData(items, position);

            Object object = items.get(position);
            if (object instanceof Movie) {
                movie = (Movie) object;
                Log.e(TAG, "bindData: ");
                ImageManager.showImageNormalV2(movie.getImagePath(), ivThumb);
                tvTitle.setVisibility(View.GONE);
            }
        }

        @OnClick(R.id.root_item_movie_update_top_page)
        public void onViewClicked() {
            if (movie == null) {
                return;
            }
            ApplicationController.self().getApplicationComponent().providesUtils()
                    .openVideoDetail((BaseSlidingFragmentActivity) activity, Movie.movie2Video(movie));
        }
    }

    /**
     * A horizontal row that wraps the section's movies between two spacer items. For 5 movies the
     * row holds 7 items: spacer, five movies, spacer.
     */
    static class FilmCategoryHolder extends CategoryHolder {

        private ArrayList<Object> feeds = new ArrayList<>();
        private NormalAdapter normalAdapter;

        private Object space;

        FilmCategoryHolder(BaseSlidingFragmentActivity activity, LayoutInflater layoutInflater, ViewGroup parent) {
            super(layoutInflater, parent, activity);

            normalAdapter = new NormalAdapter(activity);
            recNormal.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
            recNormal.setNestedScrollingEnabled(false);
            recNormal.setAdapter(normalAdapter);
            recNormal.setHasFixedSize(true);

            // -1 boxed as an Integer is not a Movie, so NormalAdapter gives it the SPACE view type
            // and a SpaceHolder.
            space = -1;
        }

        @Override
        public void bindData(ArrayList<Object> items, int position) {
            super.bindData(items, position);
            if (movieKind != null) {
                feeds.clear();
                feeds.add(space);
                feeds.addAll(movieKind.getMovies());
                feeds.add(space);
                normalAdapter.bindData(feeds);
            }
        }
    }

    static class ShowCategoryHolder extends CategoryHolder {

        private ArrayList<Object> feeds = new ArrayList<>();
        private NormalAdapter normalAdapter;
        private GridLayoutManager gridLayoutManager;

        ShowCategoryHolder(BaseSlidingFragmentActivity activity, LayoutInflater layoutInflater, ViewGroup parent) {
            super(layoutInflater, parent, activity);

            normalAdapter = new NormalAdapter(activity);
            // Two columns, with item 0 spanning both. For a type 3 section of 5 movies, the big
            // banner takes the first row and the other four fill two rows of two.
            gridLayoutManager = new GridLayoutManager(activity, 2);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (position == 0) {
                        return 2;
                    }
                    return 1;
                }
            });
            // The horizontal padding equals the margin on both sides.
            recNormal.setPadding(ApplicationController.self().getMargin(), 0, ApplicationController.self().getMargin(), 0);
            recNormal.setLayoutManager(gridLayoutManager);
            recNormal.setNestedScrollingEnabled(false);
            recNormal.setAdapter(normalAdapter);
            recNormal.setHasFixedSize(true);
        }

        @Override
        public void bindData(ArrayList<Object> items, int position) {
            super.bindData(items, position);
            if (movieKind != null) {
                feeds.clear();
                feeds.addAll(movieKind.getMovies());
                normalAdapter.bindData(feeds);
            }
        }
    }

    /**
     * Base for the section rows: it shows the section title, and a tap on the title row opens the
     * category's detail screen.
     */
    static class CategoryHolder extends BaseAdapterV2.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.ll_title)
        LinearLayout llTitle;
        @BindView(R.id.rec_normal)
        RecyclerView recNormal;

        MovieKind movieKind;

        private BaseSlidingFragmentActivity activity;

        CategoryHolder(LayoutInflater layoutInflater, ViewGroup parent, BaseSlidingFragmentActivity activity) {
            super(layoutInflater.inflate(R.layout.item_movie_update_normal, parent, false));
            this.activity = activity;
        }

        @Override
        public void bindData(ArrayList<Object> items, int position) {
            super.bindData(items, position);
            Object object = items.get(position);
            if (object instanceof MovieKind) {
                movieKind = (MovieKind) object;
                tvTitle.setText(movieKind.getTitle());
            } else {
                // Clearing the section for a non-MovieKind item makes subclasses skip rebinding
                // and makes the title tap do nothing.
                movieKind = null;
            }
        }

        @OnClick(R.id.ll_title)
        public void onViewClicked() {
            if (movieKind == null) return;
            ApplicationController.self().getApplicationComponent().providesUtils()
                    .openDetailCategoryFilm(activity, movieKind);
        }
    }

    static class NormalAdapter extends BaseAdapterV2<Object, LinearLayoutManager, RecyclerView.ViewHolder> {
        private static final int SPACE = -1;
        /**
         * This gives padding rounded up to half: for a padding of 15 it is 15 - 7 = 8.
         */
        private int space = ApplicationController.self().getPadding() - ApplicationController.self().getPadding() / 2;

        NormalAdapter(Activity activity) {
            super(activity);
        }

        /**
         * A Movie's own type is its view type. Any other object, such as the spacer, gets SPACE.
         */
        @Override
        public int getItemViewType(int position) {
            Object object = items.get(position);
            if (object instanceof Movie) {
                Movie movie = (Movie) object;
                return movie.getType();
            }
            return SPACE;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == Movie.Type.FILM.VALUE) {
                return new FilmHolder(activity, layoutInflater, parent);
            } else if (viewType == Movie.Type.BANNER_SMALL.VALUE) {
                return new BannerSmallHolder(activity, layoutInflater, parent);
            } else if (viewType == Movie.Type.BANNER_BIG.VALUE) {
                return new BannerBigHolder(activity, layoutInflater, parent);
            } else {
                return new BaseAdapterV2.SpaceHolder(space);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof BaseAdapterV2.ViewHolder) {
                ((BaseAdapterV2.ViewHolder) holder).bindData(items, position);
            }
        }
    }

    /**
     * Shared cell for films and banners. Subclasses size it in their constructors and set margin
     * and padding there.
     */
    static class BaseHolder extends BaseAdapterV2.ViewHolder {

        @BindView(R.id.iv_thumb)
        ImageView ivThumb;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.root_thumb)
        RelativeLayout rootThumb;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.root_item_movie_update_base)
        LinearLayout rootItemMovieUpdateBase;

        int margin;
        int padding;

        Movie movie;
        Activity activity;

        BaseHolder(Activity activity, LayoutInflater layoutInflater, ViewGroup parent) {
            super(layoutInflater.inflate(R.layout.item_movie_update_base, parent, false));
            this.activity = activity;
        }

        @Override
        public void bindData(ArrayList<Object> items, int position) {
            super.bindData(items, position);
            Object object = items.get(position);
            if (object instanceof Movie) {
                movie = (Movie) object;
                // Banners load the image path and films load the poster path. Both are
                // center-cropped with rounded corners.
                if (movie.getType() == Movie.Type.BANNER_SMALL.VALUE || movie.getType() == Movie.Type.BANNER_BIG.VALUE) {
                    ImageManager.showImageNormalV2(movie.getImagePath(), ivThumb, new CenterCrop(), ImageBusiness.getRoundedCornersTransformation());
                } else {
                    ImageManager.showImageNormalV2(movie.getPosterPath(), ivThumb, new CenterCrop(), ImageBusiness.getRoundedCornersTransformation());
                }
                // The label view is shown only when the label text is not empty.
                if (Utilities.notEmpty(movie.getLabelTxt())) {
                    tvNumber.setVisibility(View.VISIBLE);
                } else {
                    tvNumber.setVisibility(View.GONE);
                }
                tvNumber.setText(movie.getLabelTxt());
                tvTitle.setText(movie.getName());
            }
        }

        @OnClick(R.id.root_item_movie_update_base)
        public void onViewClicked() {
            if (movie == null) {
                return;
            }
            ApplicationController.self().getApplicationComponent().providesUtils()
                    .openVideoDetail((BaseSlidingFragmentActivity) activity, Movie.movie2Video(movie));
        }
    }

    static class FilmHolder extends BaseHolder {

        FilmHolder(Activity activity, LayoutInflater layoutInflater, ViewGroup parent) {
            super(activity, layoutInflater, parent);

            margin = ApplicationController.self().getMargin();
            padding = ApplicationController.self().getPadding();

            // Three posters fit across the row. For example, with getWidthPixels 1080, margin 30
            // and padding 15: (1080 - 60 - 30) / 3 = 330 wide, and the 13:9 height is 476.
            int width = (ApplicationController.self().getWidthPixels() - margin * 2 - padding * 2) / 3;
            ViewGroup.LayoutParams layoutParams = rootItemMovieUpdateBase.getLayoutParams();
            layoutParams.width = width;
            rootItemMovieUpdateBase.setLayoutParams(layoutParams);

            ViewGroup.LayoutParams layoutParamsThumb = rootThumb.getLayoutParams();
            layoutParamsThumb.width = width;
            layoutParamsThumb.height = (int) (width * 13f / 9f);
            rootThumb.setLayoutParams(layoutParamsThumb);
        }
    }

    static class BannerSmallHolder extends BaseHolder {

        BannerSmallHolder(Activity activity, LayoutInflater layoutInflater, ViewGroup parent) {
            super(activity, layoutInflater, parent);

            margin = ApplicationController.self().getMargin();
            padding = ApplicationController.self().getPadding();

            // Two banners fit across the row. For width 1080 and padding 15: (1080 - 30) / 2 = 525
            // wide and 295 high at 16:9.
            int width = (ApplicationController.self().getWidthPixels() - padding * 2) / 2;
            ViewGroup.LayoutParams layoutParams = rootItemMovieUpdateBase.getLayoutParams();
            layoutParams.width = width;
            rootItemMovieUpdateBase.setLayoutParams(layoutParams);

            ViewGroup.LayoutParams layoutParamsThumb = rootThumb.getLayoutParams();
            layoutParamsThumb.width = width;
            layoutParamsThumb.height = (int) (width * 9f / 16f);
            rootThumb.setLayoutParams(layoutParamsThumb);
        }

        @Override
        public void bindData(ArrayList<Object> items, int position) {
            super.bindData(items, position);
            // Runs after super.bindData, so banners hide the label even when its text is not
            // empty.
            tvNumber.setVisibility(View.GONE);
        }
    }

    static class BannerBigHolder extends BaseHolder {

        BannerBigHolder(Activity activity, LayoutInflater layoutInflater, ViewGroup parent) {
            super(activity, layoutInflater, parent);

            margin = ApplicationController.self().getMargin();
            padding = ApplicationController.self().getPadding();

            // For width 1080 and margin 30: 1080 - 90 = 990 wide and 556 high at 16:9.
            int width = ApplicationController.self().getWidthPixels() - margin * 3;
            ViewGroup.LayoutParams layoutParams = rootItemMovieUpdateBase.getLayoutParams();
            layoutParams.width = width;
            rootItemMovieUpdateBase.setLayoutParams(layoutParams);

            ViewGroup.LayoutParams layoutParamsThumb = rootThumb.getLayoutParams();
            layoutParamsThumb.width = width;
            layoutParamsThumb.height = (int) (width * 9f / 16f);
            rootThumb.setLayoutParams(layoutParamsThumb);
        }

        @Override
        public void bindData(ArrayList<Object> items, int position) {
            super.bindData(items, position);
            // As with small banners, this overrides the label visibility that BaseHolder set.
            tvNumber.setVisibility(View.GONE);
        }
    }

}
