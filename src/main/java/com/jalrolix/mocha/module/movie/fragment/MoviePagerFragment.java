/*
 * Shows one movie subtab as a vertical list of rows built from the server's home listing for that
 * subtab, with swipe-to-refresh, retry and lazy loading. loadData fetches the kinds and maps each
 * to a MoviePagerModel row in the data list that the adapter renders. When a home-tab load
 * finishes, it calls loadWatched, which splices a watched-history row after the slider row or at
 * the top. The isLoading and isLoadingWatched flags keep at most one request of each kind in
 * flight, and modelWatchedList records whether a watched row is already in data so it is replaced
 * rather than inserted twice. Clicks from the adapter, choices from option dialogs and sticky
 * UpdateWatchedEvent messages lead to playback, sharing, watch-later, like logging and removal
 * from the watched row.
 */
package com.jalrolix.mocha.module.movie.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.MovieApi;
import com.jalrolix.mocha.common.api.base.ApiCallbackV2;
import com.jalrolix.mocha.common.utils.ShareUtils;
import com.jalrolix.mocha.common.utils.listener.ListenerUtils;
import com.jalrolix.mocha.database.model.onmedia.FeedModelOnMedia;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.listeners.OnClickMoreItemListener;
import com.jalrolix.mocha.listeners.OnSingleClickListener;
import com.jalrolix.mocha.model.tabMovie.Movie;
import com.jalrolix.mocha.model.tabMovie.MovieKind;
import com.jalrolix.mocha.model.tabMovie.MovieWatched;
import com.jalrolix.mocha.model.tabMovie.SubtabInfo;
import com.jalrolix.mocha.module.keeng.event.EventHelper;
import com.jalrolix.mocha.module.keeng.widget.CustomLinearLayoutManager;
import com.jalrolix.mocha.module.movie.BaseHomeFragment;
import com.jalrolix.mocha.module.movie.DialogUtils;
import com.jalrolix.mocha.module.movie.DownloadMovieHandler;
import com.jalrolix.mocha.module.movie.adapter.MoviePagerAdapter;
import com.jalrolix.mocha.module.movie.event.UpdateWatchedEvent;
import com.jalrolix.mocha.module.movie.listener.TabMovieListener;
import com.jalrolix.mocha.module.movie.model.MoviePagerModel;
import com.jalrolix.mocha.restful.WSOnMedia;
import com.jalrolix.mocha.ui.LoadingView;
import com.jalrolix.mocha.ui.tabvideo.listener.OnInternetChangedListener;
import com.jalrolix.mocha.ui.tabvideo.listener.OnTabListener;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

import java.io.Serializable;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * Acts as its own adapter click listener, more-item listener for option dialogs, refresh listener,
 * internet-change listener and tab listener, so every interaction is handled here against the same
 * data list.
 */
public class MoviePagerFragment extends BaseHomeFragment implements OnInternetChangedListener, SwipeRefreshLayout.OnRefreshListener, TabMovieListener.OnAdapterClick, OnClickMoreItemListener, OnTabListener {

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.loading_view)
    LoadingView loadingView;

    /**
     * Index of this page among the tabs, read from the arguments; it stays -1 when no arguments
     * are given, and onTabSelected and onTabReselected compare it with the tab index they receive.
     */
    private int position = -1;

    private ListenerUtils mListenerUtils;
    /**
     * Subtab to load; when null, loadData has nothing to request and the page shows the empty
     * state.
     */
    private SubtabInfo tabInfo = null;
    private MoviePagerAdapter adapter;
    /**
     * Rows the adapter renders; each change below is followed by an adapter notify call. The field
     * outlives the view and is emptied in onCreateView.
     */
    private ArrayList<MoviePagerModel> data;
    /**
     * The watched-history row currently in data, or null when none has been inserted since the
     * last main reload; loadWatched uses it to choose between replacing and inserting.
     */
    private MoviePagerModel modelWatchedList;
    /**
     * True while loadData's request is running; further loadData calls return at once, and
     * onRefresh only stops the spinner.
     */
    private boolean isLoading;
    /**
     * Last watched-history items, also the source for rebuilding the row after a removal; null
     * when the last fetch was empty or removals have emptied it.
     */
    private ArrayList<Object> watchedList;
    private LinearLayoutManager layoutManager;
    /**
     * Set when the subtab is the home tab; only then does a finished main load chain into
     * loadWatched.
     */
    private boolean isFirstTab;
    /**
     * Guards loadWatched against a second request while one is running; reset in that request's
     * onComplete.
     */
    private boolean isLoadingWatched;
    private MovieApi movieApi;

    /**
     * Fetches the shared MovieApi instance on first use and keeps it for later calls.
     */
    public MovieApi getMovieApi() {
        if (movieApi == null) {
            movieApi = MovieApi.getInstance();
        }
        return movieApi;
    }

    /**
     * Reads the tab index and subtab from the arguments, then wires the loading view, the refresh
     * layout and a new adapter over the data list.
     */
    @Override
    public void onCreateView() {
        Bundle args = getArguments();
        if (args != null) {
            position = args.getInt("position");
            position = args.getInt("POSITION");
            // Anything other than a SubtabInfo under this key leaves tabInfo null.
            Serializable data = args.getSerializable("DATA");
            if (data instanceof SubtabInfo) {
                tabInfo = (SubtabInfo) data;
            }
        }
        isFirstTab = tabInfo != null && tabInfo.isTabHome();
        // Retry on the error view always shows the full-screen loading state, unlike refreshes,
        // which pass whether data is empty.
        loadingView.setOnClickRetryListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                loadData(true);
            }
        });
        swipeRefreshLayout.setColorSchemeColors(getColor());
        swipeRefreshLayout.setOnRefreshListener(this);
        // The data field survives view recreation, so it is emptied here so that the new adapter
        // starts with no rows; the next load refills it.
        if (data == null) {
            data = new ArrayList<>();
        } else {
            data.clear();
        }
        // A fresh adapter and layout manager are made for each view, with this fragment as the
        // click listener.
        adapter = new MoviePagerAdapter(activity);
        adapter.setItems(data);
        adapter.setListener(this);
        layoutManager = new CustomLinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        BaseAdapter.setupVerticalRecyclerView(activity, recyclerView, layoutManager, adapter, true, 3);
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_pager_content_v2;
    }

    @Override
    public TabLayout getTabLayout() {
        // This page has no tab layout of its own.
        return null;
    }

    @Override
    public int getColor() {
        // Also used as the swipe-refresh spinner color.
        return ContextCompat.getColor(activity, R.color.home_tab_movie);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registers this fragment with the app's listener registry; onDestroyView removes it
        // again.
        mListenerUtils = app.getListenerUtils();
        if (mListenerUtils != null) {
            mListenerUtils.addListener(this);
        }
        if (canLazyLoad()) {
            // The first load is deferred by 200 ms and shows the full-screen loading view only
            // when no rows exist yet.
            new Handler().postDelayed(() -> loadData(Utilities.isEmpty(data)), 200);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible also triggers a load; when rows are already present, it reloads without
        // the full-screen loading view.
        if (canLazyLoad()) {
            loadData(Utilities.isEmpty(data));
        }
    }

    @Override
    public void onDestroyView() {
        if (mListenerUtils != null) {
            mListenerUtils.removerListener(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        // A pull while a load is running is dropped: the spinner is stopped, and the running
        // request fills the list when it finishes.
        if (isLoading) {
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false);
            }
        } else {
            loadData(Utilities.isEmpty(data));
        }
    }

    @Override
    public void onInternetChanged() {
        Log.i(TAG, "onInternetChanged");
        // Reloads once connectivity returns, but only when lazy loading is allowed for this page.
        if (NetworkHelper.isConnectInternet(activity) && canLazyLoad()) {
            loadData(Utilities.isEmpty(data));
        }
    }

    /**
     * Stops the pull-to-refresh spinner; the null check covers calls made while the view isn't
     * bound.
     */
    public void hideRefresh() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
            swipeRefreshLayout.destroyDrawingCache();
            swipeRefreshLayout.clearAnimation();
        }
    }

    /**
     * Fetches the subtab's kinds and rebuilds data from them; loading says whether to show the
     * full-screen loading view. Example: kinds of type 2, 1 and 10, in that server order, give
     * rows [slider (2), group (3), list (4)], because the type 1 slider is inserted at index 0
     * while the others are appended in order.
     */
    private void loadData(boolean loading) {
        // Calls made while a load is running are dropped rather than queued.
        if (isLoading) return;
        isLoading = true;
        if (loading) {
            if (loadingView != null) {
                loadingView.showLoading();
            }
        }
        if (tabInfo != null) {
            getMovieApi().getHomeOfSubtab(tabInfo, new ApiCallbackV2<ArrayList<MovieKind>>() {
                @Override
                public void onSuccess(String msg, ArrayList<MovieKind> result) throws JSONException {
                    // Stops any fling before the list is cleared and refilled, so the list isn't
                    // scrolling over rows that vanish before notifyDataSetChanged runs.
                    if (recyclerView != null) recyclerView.stopScroll();
                    if (data == null) {
                        data = new ArrayList<>();
                    } else {
                        data.clear();
                        // A main reload drops every row, the watched row included, so
                        // modelWatchedList is reset and loadWatched will insert rather than
                        // replace.
                        modelWatchedList = null;
                    }
                    if (Utilities.notEmpty(result)) {
                        for (MovieKind item : result) {
                            // Kinds that are null or have no movies are skipped; this also
                            // guarantees the remove(0) below has an element.
                            if (item == null || item.getMovies().size() <= 0)
                                continue;

                            // map the server kind type to the pager view type
                            switch (item.getType()) {
                                // Kind 1 becomes the slider row (type 2) at index 0; loadWatched
                                // and the removal path look for this row at index 0 to place the
                                // watched row after it.
                                case 1: {
                                    MoviePagerModel model = new MoviePagerModel();
                                    model.setType(2);
                                    model.getList().addAll(item.getMovies());
                                    data.add(0, model);
                                    break;
                                }
                                case 2:
                                case 4:
                                case 6:
                                case 7:
                                case 8:
                                // These kinds become a titled group (type 3): the first movie is
                                // taken out as a large item (type 6) and the rest go into one
                                // nested row (type 7). Example: five movies give a type 6 child
                                // with movie 1 and a type 7 child with movies 2 to 5; a single
                                // movie gives only the type 6 child.
                                case 9: {
                                    MoviePagerModel model = new MoviePagerModel();
                                    model.setType(3);
                                    model.setTitle(item.getTitle());
                                    model.setSubtabInfo(new SubtabInfo(item));
                                    // remove(0) changes the MovieKind's own movie list, so the
                                    // nested row below receives only the remaining movies.
                                    Movie bigItem = item.getMovies().remove(0);
                                    if (bigItem != null) {
                                        MoviePagerModel bigModel = new MoviePagerModel();
                                        bigModel.setType(6);
                                        bigModel.setObject(bigItem);
                                        model.getList().add(bigModel);
                                    }
                                    if (item.getMovies().size() > 0) {
                                        MoviePagerModel moviesModel = new MoviePagerModel();
                                        moviesModel.setType(7);
                                        moviesModel.getList().addAll(item.getMovies());

                                        model.getList().add(moviesModel);
                                    }
                                    data.add(model);
                                    break;
                                }
                                // Kind 10 becomes a titled plain list (type 4) with all its
                                // movies; any kind type not listed in this switch is dropped.
                                case 10: {
                                    MoviePagerModel model = new MoviePagerModel();
                                    model.setType(4);
                                    model.setTitle(item.getTitle());
                                    model.setSubtabInfo(new SubtabInfo(item));
                                    model.getList().addAll(item.getMovies());
                                    data.add(model);
                                    break;
                                }
                            }
                        }
                    }
                    if (adapter != null)
                        adapter.notifyDataSetChanged();
                    // An empty result after filtering shows the empty state, not the error state.
                    if (Utilities.isEmpty(data)) {
                        if (loadingView != null) loadingView.showLoadedEmpty();
                    } else {
                        if (loadingView != null) loadingView.showLoadedSuccess();
                    }
                }

                @Override
                public void onError(String s) {
                    // On failure the existing rows are kept: the error view appears only when
                    // nothing was shown before; otherwise the old content stays visible.
                    if (data == null) {
                        data = new ArrayList<>();
                    }
                    if (adapter != null)
                        adapter.notifyDataSetChanged();
                    if (Utilities.isEmpty(data)) {
                        if (loadingView != null) loadingView.showLoadedError();
                    } else {
                        if (loadingView != null) loadingView.showLoadedSuccess();
                    }
                }

                @Override
                public void onComplete() {
                    // Releases the in-flight flag and marks the page as initiated. On the home tab
                    // it then fetches the watched row, which relies on data having been rebuilt
                    // first.
                    isLoading = false;
                    isDataInitiated = true;
                    hideRefresh();
                    if (isFirstTab) {
                        loadWatched();
                    }
                }
            });
        } else {
            // Without a subtab nothing is requested, so the flag is released at once and the empty
            // state is shown.
            isLoading = false;
            if (loadingView != null) loadingView.showLoadedEmpty();
            hideRefresh();
        }
    }

    /**
     * Fetches watched history and splices it into data as a type 5 row, only for logged-in users
     * on the home tab and only when data already has rows. Example: data [slider, A, B] with no
     * watched row becomes [slider, W, A, B] through notifyItemInserted(1); a later call replaces
     * index 1 and uses notifyItemChanged(1). Without a slider, the row goes to index 0 and the
     * list scrolls to the top.
     */
    private void loadWatched() {
        if (!ApplicationController.self().getReengAccountBusiness().isAnonymousLogin() && Utilities.notEmpty(data)) {
            if (tabInfo != null && tabInfo.isTabHome()) {
                if (isLoadingWatched) return;
                isLoadingWatched = true;
                getMovieApi().getListMovieWatched(30, 0, new ApiCallbackV2<ArrayList<MovieWatched>>() {
                    @Override
                    public void onSuccess(String msg, ArrayList<MovieWatched> result) throws JSONException {
                        if (data == null) {
                            data = new ArrayList<>();
                        }
                        // An empty result or a missing adapter nulls watchedList but leaves any
                        // watched row already in data untouched.
                        if (Utilities.notEmpty(result) && adapter != null) {
                            if (watchedList == null) {
                                watchedList = new ArrayList<>();
                            } else {
                                watchedList.clear();
                            }
                            watchedList.addAll(result);

                            if (data.size() > 0) {
                                MoviePagerModel model = new MoviePagerModel();
                                model.setType(5);
                                model.setTitle(res.getString(R.string.film_watched));
                                // The row's SubtabInfo lets its title box open a category detail
                                // page through onClickTitleBox; the removal path sets the same
                                // fields when it rebuilds the row.
                                SubtabInfo subtabInfo = new SubtabInfo();
                                subtabInfo.setType(0);
                                subtabInfo.setCategoryId("-4");
                                subtabInfo.setCategoryName(model.getTitle());
                                model.setSubtabInfo(subtabInfo);
                                model.getList().addAll(watchedList);
                                // the watched list goes right after the slider, if there is one
                                if (data.get(0).getType() == 2) {
                                    // A non-null modelWatchedList means a watched row already sits
                                    // at this index, so it is swapped in place instead of pushing
                                    // the other rows down.
                                    if (modelWatchedList != null) {
                                        data.remove(1);
                                        data.add(1, model);
                                        adapter.notifyItemChanged(1);
                                    } else {
                                        data.add(1, model);
                                        adapter.notifyItemInserted(1);
                                    }
                                } else {
                                    if (modelWatchedList != null) {
                                        data.remove(0);
                                        data.add(0, model);
                                        adapter.notifyItemChanged(0);
                                    } else {
                                        data.add(0, model);
                                        adapter.notifyItemInserted(0);
                                    }
                                    recyclerView.scrollToPosition(0);
                                }
                                // Recorded so the next call replaces this row rather than
                                // inserting a second one.
                                modelWatchedList = model;
                            }
                        } else {
                            watchedList = null;
                        }
                    }

                    @Override
                    public void onError(String s) {

                    }

                    @Override
                    public void onComplete() {
                        // Releases the guard so a later event or reload can fetch the row again.
                        isLoadingWatched = false;
                        if (Utilities.notEmpty(data) && loadingView != null) {
                            loadingView.showLoadedSuccess();
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onClickTitleBox(Object object, int position) {
        if (object instanceof SubtabInfo) {
            NavigateActivityHelper.navigateToTabMoviesCategoryDetail(activity, (SubtabInfo) object);
        }
    }

    /**
     * Normalises the three item shapes the adapter sends (a movie, a row wrapping a movie, or a
     * watched entry converted to a movie) before playback.
     */
    @Override
    public void onClickMovieItem(Object object, int position) {
        Movie movie = null;
        if (object instanceof Movie) {
            movie = (Movie) object;
        } else if (object instanceof MoviePagerModel) {
            MoviePagerModel item = (MoviePagerModel) object;
            if (item.getObject() instanceof Movie) {
                movie = (Movie) item.getObject();
            }
        } else if (object instanceof MovieWatched) {
            movie = MovieWatched.convertToMovie((MovieWatched) object);
        }
        checkAndPlayMovie(movie);
    }

    /**
     * Asks the download handler for a local copy first. Its answer is posted to the view's thread,
     * and nothing plays if the view is gone by then. A successfully downloaded copy is played;
     * otherwise the movie as given is played.
     */
    private void checkAndPlayMovie(Movie movie) {
        DownloadMovieHandler.getInstance().checkMovieDownload(movie, new DownloadMovieHandler.CheckMovieDownloadedListener() {
            @Override
            public void onDownload(Movie downloadedMovie) {
                if (getView() != null) {
                    getView().post(() -> {
                        if (downloadedMovie != null && downloadedMovie.isDownloadSuccess()) {
                            activity.playMovies(downloadedMovie);
                        } else {
                            activity.playMovies(movie);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onClickLikeMovieItem(Object object, int position) {

    }

    /**
     * Watched entries open an option dialog with this fragment as its listener, so the choice
     * comes back through onClickMoreItem; plain movies open the share menu directly.
     */
    @Override
    public void onClickMoreMovieItem(Object object, int position) {
        if (object instanceof MoviePagerModel) {
            MoviePagerModel model = (MoviePagerModel) object;
            if (model.getObject() instanceof MovieWatched) {
                DialogUtils.showOptionMovieWatched(activity, model.getObject(), this);
            } else if (model.getObject() instanceof Movie) {
                ShareUtils.openShareMenu(activity, (Movie) model.getObject(), true);
            }
        } else if (object instanceof MovieWatched) {
            DialogUtils.showOptionMovieWatched(activity, object, this);
        } else if (object instanceof Movie) {
            ShareUtils.openShareMenu(activity, (Movie) object, true);
        }
    }

    /**
     * Slider items play like list items, through the download check.
     */
    @Override
    public void onClickSliderBannerItem(Object object, int position) {
        if (object instanceof Movie) {
            checkAndPlayMovie((Movie) object);
        } else if (object instanceof MoviePagerModel) {
            MoviePagerModel model = (MoviePagerModel) object;
            if (model.getObject() instanceof Movie) {
                checkAndPlayMovie((Movie) model.getObject());
            }
        }
    }

    @Override
    public void onDisableLoading() {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registers only if not yet registered, since EventBus rejects a second registration of
        // the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sticky, so an update posted while the fragment was stopped is delivered on the next
     * registration; it is removed after handling so it isn't delivered again. Only the home tab
     * fetches watched history again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateWatchedEvent event) {
        Log.i(TAG, "onEvent UpdateWatchedEvent: " + event);
        if (tabInfo != null && tabInfo.isTabHome() && event.isUpdate()) {
            loadWatched();
        }
        EventHelper.removeStickyEvent(event);
    }

    @Override
    public void onClickMoreItem(Object object, int type) {
        if (activity == null || activity.isFinishing() || object == null) return;
        if (type != 654 && ApplicationController.self().getReengAccountBusiness().isAnonymousLogin()) {
            activity.showDialogLogin();
            return;
        }
        switch (type) {
            //chia sẻ
            case 192:
                ShareUtils.openShareMenu(activity, object, true);
                break;
            //xem sau
            case 656:
                if (object instanceof Movie) {
                    // Only a successful request gives feedback, as a toast.
                    getMovieApi().insertWatchLater((Movie) object, new ApiCallbackV2<String>() {
                        @Override
                        public void onSuccess(String msg, String result) throws JSONException {
                            if (activity != null) {
                                activity.showToast(R.string.add_later_success);
                            }
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onError(String s) {

                        }
                    });
                } else if (object instanceof MovieWatched) {
                    // A watched entry is converted to a Movie before the same request is sent.
                    getMovieApi().insertWatchLater(MovieWatched.convertToMovie((MovieWatched) object), new ApiCallbackV2<String>() {
                        @Override
                        public void onSuccess(String msg, String result) throws JSONException {
                            if (activity != null) {
                                activity.showToast(R.string.add_later_success);
                            }
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onError(String s) {

                        }
                    });
                }
                break;
            // Logs a like action for the movie's feed content and shows a toast on success; a
            // watched entry is first converted to a Movie.
            case 655:
                if (object instanceof Movie) {
                    FeedModelOnMedia mFeedModel = FeedModelOnMedia.convertMovieToFeedModelOnMedia((Movie) object);
                    WSOnMedia onMedia = new WSOnMedia(app);
                    onMedia.logActionApp(mFeedModel.getFeedContent().getUrl(), "", mFeedModel.getFeedContent(), FeedModelOnMedia.ActionLogApp.LIKE, "",
                            mFeedModel.getBase64RowId(), "", FeedModelOnMedia.ActionFrom.mochavideo, new ApiCallbackV2<String>() {
                                @Override
                                public void onSuccess(String msg, String result) throws JSONException {
                                    if (activity != null) {
                                        activity.showToast(R.string.add_favorite_success);
                                    }
                                }

                                @Override
                                public void onComplete() {

                                }

                                @Override
                                public void onError(String s) {

                                }
                            });
                } else if (object instanceof MovieWatched) {
                    FeedModelOnMedia mFeedModel = FeedModelOnMedia.convertMovieToFeedModelOnMedia(MovieWatched.convertToMovie((MovieWatched) object));
                    WSOnMedia onMedia = new WSOnMedia(app);
                    onMedia.logActionApp(mFeedModel.getFeedContent().getUrl(), "", mFeedModel.getFeedContent(), FeedModelOnMedia.ActionLogApp.LIKE, "",
                            mFeedModel.getBase64RowId(), "", FeedModelOnMedia.ActionFrom.mochavideo, new ApiCallbackV2<String>() {
                                @Override
                                public void onSuccess(String msg, String result) throws JSONException {
                                    if (activity != null) {
                                        activity.showToast(R.string.add_favorite_success);
                                    }
                                }

                                @Override
                                public void onComplete() {

                                }

                                @Override
                                public void onError(String s) {

                                }
                            });
                }
                break;
            // Removes an entry from watched history: the type 5 row is searched for only among the
            // first three rows (indexes 0 to 2), removed, and rebuilt from the remaining entries.
            // Example: with data [slider, W, A] and watchedList [m1, m2], removing m1 finds W at
            // index 1, leaves [slider, A], then inserts the rebuilt row at 1, giving [slider, W',
            // A].
            case 658:
                if (watchedList != null) {
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).getType() == 5) {
                            data.remove(i);
                            break;
                        }
                        if (i >= 2) break;
                    }
                    // An object that matches no entry by equals removes nothing from the list, yet
                    // the row is still rebuilt from the unchanged list.
                    watchedList.remove(object);
                }
                if (Utilities.notEmpty(watchedList)) {
                    if (data.size() > 0) {
                        MoviePagerModel model = new MoviePagerModel();
                        model.setType(5);
                        model.setTitle(res.getString(R.string.film_watched));
                        SubtabInfo subtabInfo = new SubtabInfo();
                        subtabInfo.setType(0);
                        subtabInfo.setCategoryId("-4");
                        subtabInfo.setCategoryName(model.getTitle());
                        model.setSubtabInfo(subtabInfo);
                        model.getList().addAll(watchedList);
                        // The rebuilt row goes right after the slider, or at index 0 when there
                        // is no slider, matching loadWatched.
                        data.add(data.get(0).getType() == 2 ? 1 : 0, model);
                    }
                } else {
                    // Setting the list to null when it becomes empty makes the next delete skip
                    // the row search entirely. The watched row was removed above only when the
                    // list was still set, and only then must loadWatched insert a new row.
                    if (watchedList != null) {
                        modelWatchedList = null;
                    }
                    watchedList = null;
                }
                // A full refresh is used because both a removal and an insertion may have
                // happened.
                if (adapter != null)
                    adapter.notifyDataSetChanged();
                if (Utilities.isEmpty(data)) {
                    if (loadingView != null) loadingView.showLoadedEmpty();
                } else {
                    if (loadingView != null) loadingView.showLoadedSuccess();
                }
                // The server-side log is deleted after the local update and with no callback, so
                // the list doesn't wait on it.
                if (object instanceof Movie) {
                    getMovieApi().deleteLogWatched(false, (Movie) object, null);
                } else if (object instanceof MovieWatched) {
                    getMovieApi().deleteLogWatched(false, MovieWatched.convertToMovie((MovieWatched) object), null);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Stops any fling before smoothly scrolling to the first row; exceptions from the scroll are
     * printed and ignored.
     */
    private void scrollToTop() {
        if (layoutManager != null && recyclerView != null) {
            try {
                recyclerView.stopScroll();
                layoutManager.smoothScrollToPosition(recyclerView, null, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onTabReselected(int currentPosition) {
        Log.i(TAG, "onTabReselected currentPosition: " + currentPosition + ", position: "
                + position + ", isVisibleToUser: " + isVisibleToUser);
        // Only the page whose stored position matches the reselected tab scrolls up.
        if (currentPosition == position) {
            scrollToTop();
        }
    }

    @Override
    public void onTabSelected(int currentPosition) {
        Log.i(TAG, "onTabSelected currentPosition: " + currentPosition + ", position: "
                + position + ", isVisibleToUser: " + isVisibleToUser);
        // Selecting this page while it is visible refreshes it after 600 ms; onRefresh drops the
        // call if a load is already running.
        if (currentPosition == position && isVisibleToUser) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    onRefresh();
                }
            }, 600);
        }
    }
}
