/*
 * Shows one category of movies, picked by the SubtabInfo in the fragment arguments, as a
 * three-column grid that is filled from MovieApi in pages of LIMIT items. Every fetch goes through
 * loadData, which the isLoading flag guards; lazy loading, pull-to-refresh, network reconnects,
 * tab selection and scrolling to the end all call it. Refresh resets offset to 0 so the response
 * replaces the list, while load-more raises offset by LIMIT so the response is appended. Item
 * clicks play a movie. The options menu and the delete paths call MovieApi or WSOnMedia and then
 * edit the data list and notify the adapter. While the fragment is started, a CategoryDetailEvent
 * with the same tab info triggers a delete-all or a scroll to the top.
 */
package com.jalrolix.mocha.module.movie.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.common.MovieApi;
import com.jalrolix.mocha.common.api.base.ApiCallbackProgressV2;
import com.jalrolix.mocha.common.api.base.ApiCallbackV2;
import com.jalrolix.mocha.common.utils.ShareUtils;
import com.jalrolix.mocha.common.utils.listener.ListenerUtils;
import com.jalrolix.mocha.database.model.onmedia.FeedModelOnMedia;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.listeners.OnClickMoreItemListener;
import com.jalrolix.mocha.listeners.OnSingleClickListener;
import com.jalrolix.mocha.model.tabMovie.Movie;
import com.jalrolix.mocha.model.tabMovie.MovieWatched;
import com.jalrolix.mocha.model.tabMovie.SubtabInfo;
import com.jalrolix.mocha.module.keeng.widget.CustomGridLayoutManager;
import com.jalrolix.mocha.module.movie.BaseHomeFragment;
import com.jalrolix.mocha.module.movie.DialogConfirmMovie;
import com.jalrolix.mocha.module.movie.DialogUtils;
import com.jalrolix.mocha.module.movie.adapter.CategoryDetailAdapter;
import com.jalrolix.mocha.module.movie.event.CategoryDetailEvent;
import com.jalrolix.mocha.module.movie.listener.TabMovieListener;
import com.jalrolix.mocha.module.movie.model.MoviePagerModel;
import com.jalrolix.mocha.restful.WSOnMedia;
import com.jalrolix.mocha.ui.LoadingViewV5;
import com.jalrolix.mocha.ui.dialog.DialogConfirm;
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

public class CategoryDetailFragment extends BaseHomeFragment implements OnInternetChangedListener, SwipeRefreshLayout.OnRefreshListener,
        TabMovieListener.OnAdapterClick, BaseAdapter.OnLoadMoreListener, OnClickMoreItemListener, OnTabListener {

    /**
     * Page size sent with every request; canLoadMore becomes true only when a page returns at
     * least this many items.
     */
    private static final int LIMIT = 30;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.loading_view)
    LoadingViewV5 loadingView;

    /**
     * All items loaded so far across pages, in display order; a page arriving with offset 0 clears
     * it first.
     */
    private ArrayList<Object> data;
    private ListenerUtils mListenerUtils;

    /**
     * Tab index that onTabSelected and onTabReselected compare with; it keeps -1 only when the
     * fragment has no arguments.
     */
    private int position = -1;
    /**
     * Stays null unless the arguments carry a SubtabInfo under "DATA"; when null, loadData makes
     * no request and shows the empty state.
     */
    private SubtabInfo tabInfo = null;

    private MovieApi movieApi;

    private CategoryDetailAdapter adapter;
    /**
     * Offset of the next page request: 0 for the first page and for refreshes, then 30, 60 and so
     * on as onLoadMore adds LIMIT.
     */
    private int offset = 0;
    /**
     * Set at the start of loadData and cleared in the request's onComplete, or straight away when
     * there is no tab info; while it is set, further loadData calls return at once.
     */
    private boolean isLoading;
    /**
     * Cleared at the start of every load and set again only after a full page, so onLoadMore
     * cannot queue a page while one is in flight.
     */
    private boolean canLoadMore;

    /**
     * Fetches the MovieApi instance on first use and caches it in the field.
     */
    public MovieApi getMovieApi() {
        if (movieApi == null) {
            movieApi = MovieApi.getInstance();
        }
        return movieApi;
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_category_detail;
    }

    @Override
    public void onCreateView() {
        if (getArguments() != null) {
            position = getArguments().getInt("position");
            position = getArguments().getInt("POSITION");
            // Any value that is not a SubtabInfo is ignored and leaves tabInfo null.
            Serializable serializable = getArguments().getSerializable("DATA");
            if (serializable instanceof SubtabInfo) {
                tabInfo = (SubtabInfo) serializable;
            }
        }

        // Retry reloads with the full loading view, because there is usually nothing on screen to
        // keep.
        loadingView.setOnClickRetryListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                loadData(true);
            }
        });
        if (loadingView != null && tabInfo != null)
            loadingView.setCategoryId(tabInfo.getCategoryId());

        swipeRefreshLayout.setColorSchemeColors(getColor());
        swipeRefreshLayout.setOnRefreshListener(this);

        // The list survives view recreation, so it is emptied here; the new adapter starts blank
        // and the next load shows the loading view, since data is empty.
        if (data == null) {
            data = new ArrayList<>();
        } else {
            data.clear();
        }

        adapter = new CategoryDetailAdapter(activity);
        adapter.setTabInfo(tabInfo);
        adapter.setItems(data);
        adapter.setListener(this);
        // The same GridLayoutManager, declared further down, is used by scrollToTop for smooth
        // scrolling.
        layoutManager = new CustomGridLayoutManager(activity, 3);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Reaching the end of the list calls onLoadMore, which decides whether another page is
        // fetched.
        BaseAdapter.setRecyclerViewLoadMore(recyclerView, this);
    }

    @Override
    public int getColor() {
        return ContextCompat.getColor(activity, R.color.home_tab_movie);
    }

    private GridLayoutManager layoutManager;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registers for the app-wide listener callbacks, such as onInternetChanged; onDestroyView
        // removes the registration.
        mListenerUtils = app.getListenerUtils();
        if (mListenerUtils != null) {
            mListenerUtils.addListener(this);
        }
        // Waits 200 ms before loading and shows the loading view only when no data exists yet; if
        // setUserVisibleHint has already started a load, isLoading turns this call into a no-op.
        if (canLazyLoad()) {
            new Handler().postDelayed(() -> {
                loadData(Utilities.isEmpty(data));
            }, 200);
        }
    }

    @Override
    public void onDisableLoading() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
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
        if (isLoading) {
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false);
            }
            return;
        }
        offset = 0;
        loadData(Utilities.isEmpty(data));
    }

    @Override
    public void onInternetChanged() {
        Log.i(TAG, "onInternetChanged");
        // Reloads only when the device is online and the base class allows lazy loading, so a grid
        // that stayed empty offline fills once the connection returns.
        if (NetworkHelper.isConnectInternet(activity)) {
            if (canLazyLoad()) {
                loadData(Utilities.isEmpty(data));
            }
        }
    }

    /**
     * Stops the pull-to-refresh spinner; it runs at the end of every load, whether the load
     * succeeded, failed or was skipped for lack of tab info.
     */
    public void hideRefresh() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
            swipeRefreshLayout.destroyDrawingCache();
            swipeRefreshLayout.clearAnimation();
        }
    }

    /**
     * Counts the items appended since the last reset to -1; after a first page of 30 it is 29, and
     * after a second full page it is 59.
     */
    int indexList = -1;

    /**
     * Requests one page at the current offset for tabInfo and merges it into data. showLoadingView
     * controls only whether the full-screen loading state appears; load-more passes false so the
     * grid stays visible.
     */
    private void loadData(boolean showLoadingView) {
        if (isLoading) return;
        isLoading = true;
        canLoadMore = false;

        if (showLoadingView && loadingView != null) {
            loadingView.showLoading();
        }

        if (tabInfo != null) {
            getMovieApi().getListMovieBySubtabInfo(tabInfo, offset, LIMIT, new ApiCallbackV2<ArrayList<Object>>() {
                @Override
                public void onSuccess(String msg, ArrayList<Object> result) throws JSONException {
                    if (recyclerView != null) {
                        // Stops any fling before the list changes size, so the RecyclerView does
                        // not keep scrolling over items that are being replaced.
                        recyclerView.stopScroll();
                    }
                    if (data == null) {
                        data = new ArrayList<>();
                    }
                    // An offset of 0 means a first load or a refresh, so old items are dropped
                    // before the new page is added.
                    if (offset == 0) {
                        data.clear();
                        indexList = -1;
                    }
                    if (Utilities.notEmpty(result)) {
                        ArrayList<Object> elements = new ArrayList<>();
                        for (Object movie : result) {
                            indexList++;
                            elements.add(movie);
                        }
                        // A full page of 30 sets canLoadMore, and the next onLoadMore asks for
                        // offset 30; a page of 12, or an empty one, leaves it false and paging
                        // stops.
                        canLoadMore = result.size() >= LIMIT;
                        data.addAll(elements);
                    }
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    // The state view follows the whole list, not just this page, so an empty later
                    // page still shows success.
                    if (Utilities.isEmpty(data)) {
                        if (loadingView != null) {
                            loadingView.showLoadedEmpty();
                        }
                    } else {
                        if (loadingView != null) {
                            loadingView.showLoadedSuccess();
                        }
                    }
                }

                @Override
                public void onError(String s) {
                    if (data == null) {
                        data = new ArrayList<>();
                    }
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    if (Utilities.isEmpty(data)) {
                        if (loadingView != null) {
                            loadingView.showLoadedError();
                        }
                    } else {
                        if (loadingView != null) {
                            loadingView.showLoadedSuccess();
                        }
                    }
                }

                @Override
                public void onComplete() {
                    isLoading = false;
                    isDataInitiated = true;
                    hideRefresh();
                }
            });
        } else {
            // No request is made on this path, so the guard must be released directly or every
            // later load would be blocked.
            isLoading = false;
            if (loadingView != null) {
                loadingView.showLoadedEmpty();
            }
            hideRefresh();
        }
    }

    @Override
    public void onClickSliderBannerItem(Object object, int position) {
    }

    @Override
    public void onClickTitleBox(Object object, int position) {
        if (object instanceof SubtabInfo) {
            NavigateActivityHelper.navigateToTabMoviesCategoryDetail(activity, (SubtabInfo) object);
        }
    }

    @Override
    public void onClickMovieItem(Object object, int position) {
        if (object instanceof Movie) {
            activity.playMovies((Movie) object);
        } else if (object instanceof MoviePagerModel) {
            MoviePagerModel moviePagerModel = (MoviePagerModel) object;
            if (moviePagerModel.getObject() instanceof Movie) {
                activity.playMovies((Movie) moviePagerModel.getObject());
            }
        } else if (object instanceof MovieWatched) {
            Movie movie = MovieWatched.convertToMovie((MovieWatched) object);
            activity.playMovies(movie);
        }
    }

    @Override
    public void onTabReselected(int position) {
        Log.i(TAG, "onTabReselected currentPosition: " + position + ", position: " + this.position + ", isVisibleToUser: " + isVisibleToUser);
        if (position == this.position) {
            scrollToTop();
        }
    }

    @Override
    public void onTabSelected(int position) {
        Log.i(TAG, "onTabSelected currentPosition: " + position + ", position: " + this.position + ", isVisibleToUser: " + isVisibleToUser);
        // Refreshes only for this fragment's own tab while it is visible, 600 ms after selection,
        // through onRefresh, which resets offset to 0.
        if (position == this.position && isVisibleToUser) {
            new Handler().postDelayed(() -> {
                onRefresh();
            }, 600);
        }
    }

    @Override
    public TabLayout getTabLayout() {
        return null;
    }

    private void scrollToTop() {
        // Any exception from stopping or smooth-scrolling is caught and printed, so a scroll
        // request cannot crash the screen.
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
    public void onClickMoreMovieItem(Object object, int position) {
        if (tabInfo != null) {
            if (tabInfo.getType() == 0) {
                if ("-4".equals(tabInfo.getCategoryId())) {
                    DialogUtils.showOptionMovieWatched(activity, object, this);
                    return;
                } else if ("-5".equals(tabInfo.getCategoryId()) || "-8".equals(tabInfo.getCategoryId()) || "-7".equals(tabInfo.getCategoryId())) {
                    DialogUtils.showOptionMovieLiked(activity, object, this);
                    return;
                } else if ("-6".equals(tabInfo.getCategoryId())) {
                    DialogUtils.showOptionMovieLater(activity, object, this);
                    return;
                }
            }
            if (object instanceof Movie) {
                ShareUtils.openShareMenu(activity, (Movie) object, true);
            }
        }
    }

    @Override
    public void onClickLikeMovieItem(Object object, int position) {
        if (object instanceof Movie) {
            deleteFromFavorite((Movie) object);
        }
    }

    @Override
    public void onLoadMore() {
        if (canLoadMore && !isLoading) {
            offset += LIMIT;
            Log.i(TAG, "onLoadMore loadData ...");
            loadData(false);
        }
    }

    @Override
    public void onClickMoreItem(Object object, int menuId) {
        if (activity == null || activity.isFinishing() || object == null) {
            return;
        }
        switch (menuId) {
            case 192://share
                ShareUtils.openShareMenu(activity, object, true);
                break;
            // Converts a Movie or a MovieWatched to a feed model and sends a LIKE action log; only
            // success gives feedback, as a toast, and errors pass silently.
            case 655://add to favourite
                FeedModelOnMedia feed = null;
                if (object instanceof Movie) {
                    feed = FeedModelOnMedia.convertMovieToFeedModelOnMedia((Movie) object);
                } else if (object instanceof MovieWatched) {
                    feed = FeedModelOnMedia.convertMovieToFeedModelOnMedia(MovieWatched.convertToMovie((MovieWatched) object));
                }
                if (feed != null) {
                    WSOnMedia rest = new WSOnMedia(app);
                    rest.logActionApp(feed.getFeedContent().getUrl(), "", feed.getFeedContent(),
                            FeedModelOnMedia.ActionLogApp.LIKE, "", feed.getBase64RowId(),
                            "", FeedModelOnMedia.ActionFrom.mochavideo, new ApiCallbackV2<String>() {
                                @Override
                                public void onSuccess(String msg, String result) throws JSONException {
                                    if (activity != null) {
                                        activity.showToast(R.string.add_favorite_success);
                                    }
                                }

                                @Override
                                public void onError(String s) {
                                }

                                @Override
                                public void onComplete() {
                                }
                            });
                }
                break;
            // Only a Movie can be queued through insertWatchLater; other item types fall through
            // with no effect.
            case 656://save to watch later
                if (object instanceof Movie) {
                    getMovieApi().insertWatchLater((Movie) object, new ApiCallbackV2<String>() {
                        @Override
                        public void onSuccess(String msg, String result) throws JSONException {
                            if (activity != null) {
                                activity.showToast(R.string.add_later_success);
                            }
                        }

                        @Override
                        public void onError(String s) {

                        }

                        @Override
                        public void onComplete() {
                        }
                    });
                }
                break;
            // Goes through deleteMovie, which confirms first and then picks the delete call from
            // the current category.
            case 657://delete from current category
                if (object instanceof Movie) {
                    deleteMovie(false, (Movie) object);
                }
                break;
            // In the "-4" tab the item leaves the local list at once, before the server call and
            // whatever its outcome, since the delete gets a null callback. The server delete is
            // requested in any tab, for a Movie or a converted MovieWatched.
            case 658://remove from watched
                if (tabInfo != null && "-4".equals(tabInfo.getCategoryId())) {
                    if (data != null) {
                        data.remove(object);
                    }
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    if (Utilities.isEmpty(data)) {
                        if (loadingView != null) {
                            loadingView.showLoadedEmpty();
                        }
                    } else {
                        if (loadingView != null) {
                            loadingView.showLoadedSuccess();
                        }
                    }
                }
                if (object instanceof Movie) {
                    Movie mv = (Movie) object;
                    getMovieApi().deleteLogWatched(false, mv, null);
                } else if (object instanceof MovieWatched) {
                    Movie mv = MovieWatched.convertToMovie((MovieWatched) object);
                    getMovieApi().deleteLogWatched(false, mv, null);
                }
                break;
            case 659://remove from favourite
                if (object instanceof Movie) {
                    deleteFromFavorite((Movie) object);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Asks for confirmation; on the right button it sends an UNLIKE action log, whose response is
     * only logged, and calls deleteMovieLiked. On success, onDeleteSuccess removes the single
     * movie from the grid.
     */
    private void deleteFromFavorite(Movie movie) {
        DialogConfirmMovie dialogConfirm =
                new DialogConfirmMovie.Builder(0)
                        .setTitle(getContext().getString(R.string.delete))
                        .setMessage(getString(R.string.delete_movie_from_category, movie.getName(), getString(R.string.film_liked)))
                        .setTitleLeftButton(R.string.no)
                        .setTitleRightButton(R.string.ok).create();
        dialogConfirm.setSelectListener(new DialogConfirmMovie.DialogListener() {
            @Override
            public void dialogRightClick(float speed) {
                FeedModelOnMedia feed = FeedModelOnMedia.convertMovieToFeedModelOnMedia(movie);
                new WSOnMedia(app).logAppV6(feed.getFeedContent().getUrl(), "", feed.getFeedContent(),
                        FeedModelOnMedia.ActionLogApp.UNLIKE, "", feed.getBase64RowId(), "", FeedModelOnMedia.ActionFrom.mochavideo,
                        s -> Log.i(TAG, "onResponse: " + s),
                        volleyError -> Log.e(TAG, "onErrorResponse: "));
                getMovieApi().deleteMovieLiked(false, movie, new ApiCallbackV2<String>() {
                    @Override
                    public void onSuccess(String msg, String result) {
                        onDeleteSuccess(false, movie);
                    }

                    @Override
                    public void onError(String s) {
                        if (activity != null && !activity.isFinishing()) {
                            activity.showToast(s);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (activity != null && !activity.isFinishing()) {
                            activity.hideLoadingDialog();
                        }
                    }
                });
            }

            @Override
            public void dialogLeftClick() {
            }

            @Override
            public void onDismiss() {
            }
        });
        dialogConfirm.setCancelable(false);
        dialogConfirm.show(getFragmentManager(), "DialogConfirmMovie");
    }

    /**
     * Builds the confirmation text from the category id and whether all items are deleted; it
     * returns with no dialog when tabInfo is null or nothing is loaded. For example, a delete-all
     * event on an empty list does nothing.
     */
    private void deleteMovie(boolean isDeleteAll, Movie movie) {
        if (tabInfo == null) return;
        if (Utilities.isEmpty(data)) return;
        String content = "";
        if (tabInfo.getType() == 0 && "-5".equals(tabInfo.getCategoryId())) {//favorite
            if (isDeleteAll) {
                content = String.format(getString(R.string.delete_all_movie_from_category), getString(R.string.film_liked));
            } else if (movie != null) {
                content = String.format(getString(R.string.delete_movie_from_category), movie.getName(), getString(R.string.film_liked));
            }
        } else if (tabInfo.getType() == 0 && "-4".equals(tabInfo.getCategoryId())) {//watched
            if (isDeleteAll) {
                content = String.format(getString(R.string.delete_all_movie_from_category), getString(R.string.film_watched));
            } else if (movie != null) {
                content = String.format(getString(R.string.delete_movie_from_category), movie.getName(), getString(R.string.film_watched));
            }
        } else if (tabInfo.getType() == 0 && "-7".equals(tabInfo.getCategoryId())) {//favorite
            if (isDeleteAll) {
                content = String.format(getString(R.string.delete_all_movie_from_category), getString(R.string.film_liked));
            } else if (movie != null) {
                content = String.format(getString(R.string.delete_movie_from_category), movie.getName(), getString(R.string.film_liked));
            }
        } else if (tabInfo.getType() == 0 && "-8".equals(tabInfo.getCategoryId())) {//favorite
            if (isDeleteAll) {
                content = String.format(getString(R.string.delete_all_movie_from_category), getString(R.string.film_liked));
            } else if (movie != null) {
                content = String.format(getString(R.string.delete_movie_from_category), movie.getName(), getString(R.string.film_liked));
            }
        } else if (tabInfo.getType() == 0 && "-6".equals(tabInfo.getCategoryId())) {//watch later
            if (isDeleteAll) {
                content = String.format(getString(R.string.delete_all_movie_from_category), getString(R.string.movie_watch_later));
            } else if (movie != null) {
                content = String.format(getString(R.string.delete_movie_from_category), movie.getName(), getString(R.string.movie_watch_later));
            }
        }
        // Categories with none of the handled ids, or a single delete with a null movie, leave
        // content empty, so no dialog appears.
        if (TextUtils.isEmpty(content)) return;

        DialogConfirm dialogConfirm = new DialogConfirm(activity, true);
        dialogConfirm.setUseHtml(true);
        dialogConfirm.setMessage(content);
        dialogConfirm.setPositiveLabel(getString(R.string.delete));
        dialogConfirm.setNegativeLabel(getString(R.string.cancel));
        // The confirm action repeats the category check to choose the call: deleteLogWatched for
        // "-4", deleteMovieLiked for "-5", "-7" and "-8", deleteWatchLater for "-6". Each call
        // shows a loading dialog, reports errors as toasts and hides the dialog in onComplete.
        dialogConfirm.setPositiveListener(result -> {
            if (tabInfo != null && tabInfo.getType() == 0 && "-4".equals(tabInfo.getCategoryId())) {//watched
                activity.showLoadingDialog("", R.string.loading);
                getMovieApi().deleteLogWatched(isDeleteAll, movie, new ApiCallbackV2<String>() {
                    @Override
                    public void onSuccess(String msg, String result) {
                        onDeleteSuccess(isDeleteAll, movie);
                    }

                    @Override
                    public void onError(String s) {
                        if (activity != null && !activity.isFinishing()) {
                            activity.showToast(s);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (activity != null && !activity.isFinishing()) {
                            activity.hideLoadingDialog();
                        }
                    }
                });
            } else if (tabInfo != null && tabInfo.getType() == 0 && "-5".equals(tabInfo.getCategoryId())) {//favorite
                activity.showLoadingDialog("", R.string.loading);
                getMovieApi().deleteMovieLiked(isDeleteAll, movie, new ApiCallbackV2<String>() {
                    @Override
                    public void onSuccess(String msg, String result) {
                        onDeleteSuccess(isDeleteAll, movie);
                    }

                    @Override
                    public void onError(String s) {
                        if (activity != null && !activity.isFinishing()) {
                            activity.showToast(s);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (activity != null && !activity.isFinishing()) {
                            activity.hideLoadingDialog();
                        }
                    }
                });
            } else if (tabInfo != null && tabInfo.getType() == 0 && ("-7".equals(tabInfo.getCategoryId()) || "-8".equals(tabInfo.getCategoryId()))) {//favorite
                activity.showLoadingDialog("", R.string.loading);
                getMovieApi().deleteMovieLiked(isDeleteAll, movie, new ApiCallbackV2<String>() {
                    @Override
                    public void onSuccess(String msg, String result) {
                        onDeleteSuccess(isDeleteAll, movie);
                    }

                    @Override
                    public void onError(String s) {
                        if (activity != null && !activity.isFinishing()) {
                            activity.showToast(s);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (activity != null && !activity.isFinishing()) {
                            activity.hideLoadingDialog();
                        }
                    }
                });
            } else if (tabInfo != null && tabInfo.getType() == 0 && "-6".equals(tabInfo.getCategoryId())) {//watch later
                activity.showLoadingDialog("", R.string.loading);
                getMovieApi().deleteWatchLater(isDeleteAll, movie, new ApiCallbackProgressV2<String>() {
                    @Override
                    public void onSuccess(String msg, String result) throws JSONException {
                        onDeleteSuccess(isDeleteAll, movie);
                    }

                    @Override
                    public void onError(String s) {
                        if (activity != null && !activity.isFinishing()) {
                            activity.showToast(s);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (activity != null && !activity.isFinishing()) {
                            activity.hideLoadingDialog();
                        }
                    }

                    @Override
                    public void onProgress(float progress) {
                    }
                });
            }
        });
        dialogConfirm.show();
    }

    /**
     * A delete-all empties the grid and then finishes the host activity. A single delete removes
     * the first element equal to movie and updates the state view; when no element matches,
     * nothing changes apart from the toast.
     */
    private void onDeleteSuccess(boolean isDeleteAll, Movie movie) {
        if (activity != null && !activity.isFinishing()) {
            activity.showToast(R.string.deleted_successfully);
            if (isDeleteAll) {
                if (data != null) {
                    data.clear();
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                if (loadingView != null) {
                    loadingView.showLoadedEmpty();
                }
                activity.finish();
            } else {
                if (data != null) {
                    int deletedPosition = data.indexOf(movie);
                    if (deletedPosition >= 0) {
                        data.remove(deletedPosition);
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        if (Utilities.isEmpty(data)) {
                            if (loadingView != null) {
                                loadingView.showLoadedEmpty();
                            }
                        } else {
                            if (loadingView != null) {
                                loadingView.showLoadedSuccess();
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times, so registration is checked first to avoid registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistering on stop means CategoryDetailEvents reach the fragment only while it is
        // started.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Events without tab info, or for another tab (compared with Utilities.equals), are ignored. A
     * delete-all event goes through the same confirmation as a manual delete, and a scroll event
     * jumps to the top without animation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CategoryDetailEvent event) {
        Log.i(TAG, "onMessageEvent CategoryDetailEvent: " + event);
        if (event.getTabInfo() != null && Utilities.equals(tabInfo, event.getTabInfo())) {
            if (event.isDeleteAll()) {
                deleteMovie(true, null);
            } else if (event.isScrollToTop()) {
                if (recyclerView != null) recyclerView.scrollToPosition(0);
            }
        }
    }
}
