/*
 * Shows a three-column grid of movies from one of three sources: a movie kind passed in the
 * intent, the user's watched list or the user's liked list. MovieApi loads pages of LIMIT_DEFAULT
 * items and calls back into this activity's onSuccess, onError and onComplete. The shared feeds
 * list holds the movies plus an optional load-more marker at its end, and the adapter is rebound
 * after each change. The loading flag lets only one page request run at a time, and offset
 * advances only when a full page arrives. In watched and liked modes the user can delete one movie
 * with a long press, or all of them through the header icon, after a confirm dialog and a server
 * call.
 */
package com.jalrolix.mocha.ui.tabMovie.category;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.MovieApi;
import com.jalrolix.mocha.common.api.base.ApiCallbackV2;
import com.jalrolix.mocha.common.utils.ScreenManager;
import com.jalrolix.mocha.common.utils.image.ImageManager;
import com.jalrolix.mocha.common.utils.listener.ListenerUtils;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.model.tabMovie.Movie;
import com.jalrolix.mocha.model.tabMovie.MovieKind;
import com.jalrolix.mocha.module.keeng.utils.ImageBusiness;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.dialog.DialogConfirm;
import com.jalrolix.mocha.ui.dialog.PositiveListener;
import com.jalrolix.mocha.ui.recyclerview.RecyclerClickListener;
import com.jalrolix.mocha.ui.tabvideo.BaseActivity;
import com.jalrolix.mocha.ui.tabvideo.BaseAdapterV2;
import com.jalrolix.mocha.ui.tabvideo.BaseAdapterV3;
import com.jalrolix.mocha.ui.tabvideo.listener.OnInternetChangedListener;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;

import org.json.JSONException;

public class CategoryActivity extends BaseActivity implements ApiCallbackV2<ArrayList<Movie>>, OnInternetChangedListener,
        SwipeRefreshLayout.OnRefreshListener, BaseAdapterV2.OnLoadMoreListener {
    private static final String TAG = "CategoryActivity";

    /**
     * Intent extra keys. TYPE_GET takes one of KIND, WATCHED or LIKED and selects the data source.
     */
    public static final String MOVIE_KIND = "MOVIE_KIND";
    public static final String TYPE_GET = "TYPE_GET";
    public static final int KIND = 0;
    public static final int WATCHED = 1;
    public static final int LIKED = 2;
    /**
     * Page size. A reply shorter than this is treated as the last page.
     */
    private static final int LIMIT_DEFAULT = 30;

    @BindView(R.id.empty_retry_text1)
    TextView emptyRetryText1;
    @BindView(R.id.empty_progress)
    ProgressLoading emptyProgress;
    @BindView(R.id.empty_retry_text2)
    TextView emptyRetryText2;
    @BindView(R.id.empty_retry_button)
    ImageView emptyRetryButton;
    @BindView(R.id.frame_empty)
    LinearLayout frameEmpty;
    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.rec_list)
    RecyclerView recList;
    private MovieKind movieKind;
    private int typeGet = KIND;
    /**
     * Position of the next page to request. It is reset to 0 on refresh, and a reply that arrives
     * while it is 0 replaces the whole list.
     */
    private int offset;
    private int limit;
    private NormalAdapter filmAdapter;
    private ListenerUtils mListenerUtils;
    /**
     * The same boxed Integer is both added to and removed from feeds, so the identity comparison
     * in deleteMovie recognises it.
     */
    private Object loadMoreObject;
    private ArrayList<Object> feeds;
    /**
     * True while a list request is outstanding. onSuccess and onError set it back to false.
     */
    private boolean loading;
    /**
     * Whether getMoreData may request another page. It is cleared when a short page or an error
     * arrives.
     */
    private boolean loadMore;
    /**
     * Set by the most recent list callback. onInternetChanged reads it to decide whether to retry.
     */
    private boolean getDataError;
    @BindView(R.id.ivDeleteAll)
    ImageView ivDeleteAll;
    @BindView(R.id.header)
    LinearLayout header;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.llNoMovie)
    LinearLayout llNoMovie;
    @BindView(R.id.ivNoMovieLike)
    ImageView ivNoMovieLike;
    @BindView(R.id.ivNoMovieWatch)
    ImageView ivNoMovieWatch;
    @BindView(R.id.tvNoMovie)
    TextView tvNoMovie;

    /**
     * Opens the activity for one movie kind. typeGet then falls back to KIND in onCreate.
     */
    public static void start(Context context, MovieKind movieKind) {
        Intent intent = new Intent(context, CategoryActivity.class);
        intent.putExtra(MOVIE_KIND, movieKind);
        context.startActivity(intent);
    }

    /**
     * Opens the activity for the watched or liked list. No movie kind is passed, which those modes
     * do not need.
     */
    public static void start(Context context, int typeGet) {
        Intent intent = new Intent(context, CategoryActivity.class);
        intent.putExtra(TYPE_GET, typeGet);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
        ButterKnife.bind(this);
        movieKind = (MovieKind) getIntent().getSerializableExtra(MOVIE_KIND);
        typeGet = getIntent().getIntExtra(TYPE_GET, KIND);
        // KIND mode cannot load anything without a movie kind, so the activity closes before any
        // listener is registered.
        if (movieKind == null && typeGet == KIND) {
            finish();
            return;
        }
        limit = LIMIT_DEFAULT;
        offset = 0;
        loadMoreObject = NormalAdapter.TYPE_LOAD_MORE;
        mListenerUtils = application.getApplicationComponent().providerListenerUtils();
        // Registered for connectivity changes that drive onInternetChanged. It is removed again in
        // onDestroy.
        mListenerUtils.addListener(this);
        initView();
        swipeRefreshLayout.setColorSchemeResources(R.color.sc_primary);
    }

    private void initView() {
        // The title and the delete-all icon depend on the mode. The icon is shown only for the
        // user's own watched and liked lists.
        if (typeGet == KIND) {
            tvTitle.setText(movieKind.getTitle());
            ivDeleteAll.setVisibility(View.GONE);
        } else if (typeGet == WATCHED) {
            tvTitle.setText(R.string.film_watched);
            ivDeleteAll.setVisibility(View.VISIBLE);
        } else if (typeGet == LIKED) {
            tvTitle.setText(R.string.film_liked);
            ivDeleteAll.setVisibility(View.VISIBLE);
        }

        feeds = new ArrayList<>();
        filmAdapter = new NormalAdapter(this);
        filmAdapter.setOnLoadMoreListener(this);
        // A tap opens the movie detail. A long press asks to delete the movie, which deleteMovie
        // ignores in KIND mode.
        filmAdapter.setClickListener(new RecyclerClickListener() {
            @Override
            public void onClick(View view, int pos, Object object) {
                ApplicationController.self().getApplicationComponent()
                        .providesUtils().openMovieDetail(CategoryActivity.this, (Movie) object);

            }

            @Override
            public void onLongClick(View view, int pos, Object object) {
                deleteMovie(false, (Movie) object);
            }
        });
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        // Movies take one of the three cells in a row, while the load-more marker spans the whole
        // row. For example, 30 movies plus the marker lay out as ten full rows and then one marker
        // row. The lookup reads feeds directly, which works because the adapter is rebound to
        // feeds after every change.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position >= feeds.size()) return 3;
                if (Utilities.equals(feeds.get(position), NormalAdapter.TYPE_LOAD_MORE)) return 3;
                return 1;
            }
        });
        recList.setAdapter(filmAdapter);
        recList.setLayoutManager(gridLayoutManager);
        recList.setHasFixedSize(true);

        swipeRefreshLayout.setOnRefreshListener(this);
        // The first load is posted to the view's message queue, so it starts after onCreate
        // returns, with the refresh spinner already showing.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                if (swipeRefreshLayout == null) return;
                swipeRefreshLayout.setRefreshing(true);
                getData();
            }
        });
    }

    /**
     * With isDeleteAll true, movie is null (the header icon path). Otherwise it is the movie that
     * was long-pressed.
     */
    private void deleteMovie(boolean isDeleteAll, Movie movie) {
        if (typeGet != WATCHED && typeGet != LIKED) return;
        if (feeds.isEmpty()) return;
        // There is nothing to delete when the list holds only the load-more marker.
        if (feeds.size() == 1 && feeds.get(0) == loadMoreObject) return;
        DialogConfirm dialogConfirm = new DialogConfirm(this, true);
        String content = "";
        // The prompt names the list and, for a single delete, the movie's name.
        if (typeGet == LIKED) {
            content = isDeleteAll ? String.format(getString(R.string.delete_all_movie_from_category),
                    getString(R.string.film_liked)) :
                    String.format(getString(R.string.delete_movie_from_category),
                            movie.getName(), getString(R.string.film_liked));
        } else if (typeGet == WATCHED) {
            content = isDeleteAll ? String.format(getString(R.string.delete_all_movie_from_category),
                    getString(R.string.film_watched)) :
                    String.format(getString(R.string.delete_movie_from_category),
                            movie.getName(), getString(R.string.film_watched));
        }
        dialogConfirm.setMessage(content);
        dialogConfirm.setPositiveLabel(getString(R.string.delete));
        dialogConfirm.setNegativeLabel(getString(R.string.cancel));
        dialogConfirm.setPositiveListener(new PositiveListener<Object>() {
            @Override
            public void onPositive(Object result) {
                // The loading dialog stays up until the request's onComplete hides it.
                showLoadingDialog("", R.string.loading);
                if (typeGet == WATCHED) {
                    // Both branches pass the same isDeleteAll and movie arguments and share the
                    // same success, error and completion handling. Only the endpoint differs.
                    MovieApi.getInstance().deleteLogWatched(isDeleteAll, movie,
                            new ApiCallbackV2<String>() {
                                @Override
                                public void onSuccess(String lastId, String s)
                                        throws JSONException {
                                    onDeleteSuccess(isDeleteAll, movie);
                                }

                                @Override
                                public void onError(String error) {
                                    showToast(error);
                                }

                                @Override
                                public void onComplete() {
                                    hideLoadingDialog();
                                }
                            });
                } else {
                    MovieApi.getInstance().deleteAllLiked(isDeleteAll, movie,
                            new ApiCallbackV2<String>() {
                                @Override
                                public void onSuccess(String lastId, String s)
                                        throws JSONException {
                                    onDeleteSuccess(isDeleteAll, movie);
                                }

                                @Override
                                public void onError(String error) {
                                    showToast(error);
                                }

                                @Override
                                public void onComplete() {
                                    hideLoadingDialog();
                                }
                            });
                }

            }
        });
        dialogConfirm.show();
    }

    /**
     * Updates the list locally instead of reloading it from the server.
     */
    private void onDeleteSuccess(boolean isDeleteAll, Movie movie) {
        showToast(R.string.deleted_successfully);
        if (isDeleteAll) {
            feeds.clear();
            filmAdapter.bindData(feeds);
            filmAdapter.notifyDataSetChanged();
            updateViewEmptyMovie();
        } else {
            // indexOf relies on Movie.equals. If the movie is no longer in the list, nothing
            // changes.
            int pos = feeds.indexOf(movie);
            if (pos >= 0) {
                feeds.remove(pos);
                filmAdapter.bindData(feeds);
                if (feeds.isEmpty()) {
                    updateViewEmptyMovie();
                }
            }
        }
    }

    /**
     * Called only when the list ends up empty. In KIND mode it only reveals the container and
     * leaves the text and icons as they are.
     */
    private void updateViewEmptyMovie() {
        llNoMovie.setVisibility(View.VISIBLE);
        if (typeGet == WATCHED) {
            tvNoMovie.setText(R.string.no_watch_movie);
            ivNoMovieLike.setVisibility(View.GONE);
            ivNoMovieWatch.setVisibility(View.VISIBLE);
        } else if (typeGet == LIKED) {
            tvNoMovie.setText(R.string.no_like_movie);
            ivNoMovieLike.setVisibility(View.VISIBLE);
            ivNoMovieWatch.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(String s) {
        // The flag is set before the view check, so a later reconnect can still trigger a retry.
        getDataError = true;
        if (swipeRefreshLayout == null) return;
        // Removing the marker stops further load-more attempts along with loadMore = false. Movies
        // already shown stay visible.
        feeds.remove(loadMoreObject);
        filmAdapter.bindData(feeds);
        loadMore = false;
        loading = false;

        // An error panel appears only when nothing is on screen. Which of the two panels appears
        // depends on the current connectivity.
        if (Utilities.isEmpty(feeds)) {
            if (NetworkHelper.isConnectInternet(application)) {
                hideErrorData();
                showErrorNetwork();
            } else {
                hideErrorNetwork();
                showErrorData();
            }
        }
    }

    /**
     * Runs for list requests after success or error and stops the pull-to-refresh spinner.
     */
    @Override
    public void onComplete() {
        if (swipeRefreshLayout == null) return;
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onSuccess(String s, ArrayList<Movie> movies) throws JSONException {
        getDataError = false;
        if (swipeRefreshLayout == null) return;
        // Offset 0 means a first load or a refresh, so the old content is dropped only once the
        // new reply is in hand.
        if (offset == 0) {
            feeds.clear();
        }
        if (movies.isEmpty() && offset == 0) {
            updateViewEmptyMovie();
            loading = false;
        } else if (movies.isEmpty()) {
            feeds.remove(loadMoreObject);
            filmAdapter.bindData(feeds);
            loadMore = true;
            loading = false;
        } else {
            llNoMovie.setVisibility(View.GONE);
            feeds.addAll(movies);
            // The old marker still sits before the newly appended movies, so removing it here
            // takes it out of the middle. It is then added back at the end only if more pages may
            // follow.
            feeds.remove(loadMoreObject);
            // With a limit of 30: a reply of 30 movies appends the marker and moves offset to 30.
            // A following reply of 12 leaves no marker and keeps offset at 30, which ends paging.
            if (movies.size() < limit) {
                loadMore = false;
                loading = false;
            } else {
                feeds.add(loadMoreObject);
                offset += limit;
                loadMore = true;
                loading = false;
            }
            filmAdapter.bindData(feeds);
        }
    }

    @Override
    public void onInternetChanged() {
        // A retry happens only after a failed load that left the list empty. It reuses the current
        // offset.
        if (NetworkHelper.isConnectInternet(application) && getDataError) {
            if (Utilities.isEmpty(feeds)) {
                getData();
            }
        }
    }

    @Override
    public void onRefresh() {
        // A refresh during an outstanding request is ignored, apart from stopping the spinner,
        // because getData would reject it anyway.
        if (loading) {
            swipeRefreshLayout.setRefreshing(false);
            return;
        }
        // Restarts from the first page. feeds is cleared in onSuccess rather than here, so the
        // current list stays visible until the reply arrives.
        offset = 0;
        getData();
    }

    @Override
    public void onLoadMore() {
        // Called by the adapter when the load-more row is reached.
        getMoreData();
    }

    private void getMoreData() {
        if (!loadMore) return;
        getData();
    }

    private void getData() {
        // This guard keeps requests from overlapping. The flag is set before the call and cleared
        // only by onSuccess or onError.
        if (loading) return;
        loading = true;
        hideErrorData();
        hideErrorNetwork();
        if (typeGet == KIND) {
            MovieApi.getInstance().getListMovieByMovieKind(movieKind, limit, offset, this);
        } else if (typeGet == WATCHED) {
            // The boolean selects the list: true for watched, false for liked.
            MovieApi.getInstance().getListMovieWatchedLiked(true, limit, offset, this);
        } else if (typeGet == LIKED) {
            MovieApi.getInstance().getListMovieWatchedLiked(false, limit, offset, this);
        }
    }

    /**
     * hideErrorData and hideErrorNetwork both hide frameEmpty. Each also hides only its own inner
     * views. The visibility checks skip redundant setVisibility calls.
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
    protected void onDestroy() {
        // mListenerUtils is still null if onCreate finished early for a missing movie kind.
        if (mListenerUtils != null) {
            mListenerUtils.removerListener(this);
        }
        super.onDestroy();
    }

    /**
     * The header icons: delete-all asks to clear the whole list, and back leaves the screen.
     */
    @OnClick({R.id.ivDeleteAll, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivDeleteAll:
                deleteMovie(true, null);
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

    /**
     * Maps list items to view types. A Movie reports its own type, the load-more marker reports
     * TYPE_LOAD_MORE, and anything else reports SPACE. Only the FILM type gets a FilmHolder; any
     * other value falls through to a spacer.
     */
    static class NormalAdapter extends BaseAdapterV2<Object, LinearLayoutManager, RecyclerView.ViewHolder> {
        private static final int SPACE = -1;
        public static final int TYPE_LOAD_MORE = -2;
        RecyclerClickListener clickListener;
        private int space;

        NormalAdapter(Activity activity) {
            super(activity);
            // Takes the larger half of the padding. For example, a padding of 15 gives 15 - 7 = 8.
            space = ApplicationController.self().getPadding() - ApplicationController.self().getPadding() / 2;
        }

        public void setClickListener(RecyclerClickListener clickListener) {
            this.clickListener = clickListener;
        }

        @Override
        public int getItemViewType(int position) {
            Object object = items.get(position);
            if (object instanceof Movie) {
                return ((Movie) object).getType();
            } else if (Utilities.equals(object, TYPE_LOAD_MORE)) {
                return TYPE_LOAD_MORE;
            }
            return SPACE;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == Movie.Type.FILM.VALUE) {
                return new FilmHolder(layoutInflater, parent, (BaseSlidingFragmentActivity) getActivity(), clickListener);
            } else if (viewType == TYPE_LOAD_MORE) {
                return new BaseAdapterV3.LoadMoreHolder(layoutInflater, parent);
            } else {
                return new BaseAdapterV2.SpaceHolder(space);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Only holders derived from BaseAdapterV2.ViewHolder receive item data. FilmHolder is
            // one of them.
            if (holder instanceof BaseAdapterV2.ViewHolder) {
                ((BaseAdapterV2.ViewHolder) holder).bindData(items, position);
            }
        }
    }

    /**
     * Sizes each cell so that three fit across the screen, with a 9:13 poster.
     */
    static class FilmHolder extends BaseHolder {
        FilmHolder(LayoutInflater inflater, ViewGroup parent, BaseSlidingFragmentActivity activity, RecyclerClickListener clickListener) {
            super(inflater, parent, activity, clickListener);
            margin = ApplicationController.self().getMargin();
            padding = ApplicationController.self().getPadding();
            // For example, a screen width of 1080 with margin 16 and padding 12 gives (1080 - 32 -
            // 24) / 3 = 341 pixels per cell, using integer division.
            int width = (ScreenManager.getWidth(activity) - margin * 2 - padding * 2) / 3;
            ViewGroup.LayoutParams params = rootItemMovieUpdateBase.getLayoutParams();
            params.width = width;
            rootItemMovieUpdateBase.setLayoutParams(params);
            // The top padding separates the grid rows by one margin.
            rootItemMovieUpdateBase.setPadding(0, margin, 0, 0);

            params = rootThumb.getLayoutParams();
            params.width = width;
            // With a width of 341, the height is 341 * 13 / 9 = 492.5, truncated to 492.
            params.height = (int) (width * 13f / 9f);
            rootThumb.setLayoutParams(params);
        }
    }

    /**
     * Holds the views of a single movie cell and forwards taps and long presses to the shared
     * RecyclerClickListener.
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

        BaseSlidingFragmentActivity activity;
        RecyclerClickListener clickListener;
        /**
         * The movie from the last bind. Clicks are ignored while it is still null.
         */
        Movie movie;
        int margin, padding;

        BaseHolder(LayoutInflater inflater, ViewGroup parent, BaseSlidingFragmentActivity activity,
                   RecyclerClickListener clickListener) {
            super(inflater.inflate(R.layout.item_movie_update_base, parent, false));
            this.activity = activity;
            this.clickListener = clickListener;
        }

        @Override
        public void bindData(ArrayList<Object> items, final int position) {
            super.bindData(items, position);
            Object object = items.get(position);
            if (object instanceof Movie) {
                movie = (Movie) object;
                ImageManager.showImageNormalV2(movie.getPosterPath(), ivThumb, new CenterCrop(), ImageBusiness.getRoundedCornersTransformation());
                if (Utilities.notEmpty(movie.getLabelTxt())) {
                    tvNumber.setVisibility(View.VISIBLE);
                } else {
                    tvNumber.setVisibility(View.GONE);
                }
                tvNumber.setText(movie.getLabelTxt());
                tvTitle.setText(movie.getName());
                rootItemMovieUpdateBase.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // Returning true consumes the long press, so no click follows it.
                        clickListener.onLongClick(v, position, movie);
                        // Returning true consumes the long press, so no click follows it.
                        return true;
                    }
                });
            }
        }

        /**
         * Reached through the click listener attached to the root view. It passes a null view and
         * position 0, so the receiver can rely only on the movie argument.
         */
        @OnClick(R.id.root_item_movie_update_base)
        public void onViewClicked() {
            if (movie == null) return;
            clickListener.onClick(null, 0, movie);
        }
    }
}
