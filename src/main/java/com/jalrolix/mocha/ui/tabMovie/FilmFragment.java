/*
 * Shows a paged, three-column grid of movies for one category, which is either a kind or a nation
 * and is identified by an id in the fragment arguments. Once the stub layout is inflated, the
 * views are bound, the grid is built and the first request is posted. Pull-to-refresh, reaching
 * the load-more row, reconnecting and becoming visible after a failed empty load all lead to
 * getData. The API callbacks update the shared feeds list, offset and flags, then rebind the
 * adapter. An Integer -2 in feeds marks the load-more row.
 */
package com.jalrolix.mocha.ui.tabMovie;

import android.app.Activity;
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
import butterknife.Unbinder;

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
import com.jalrolix.mocha.module.keeng.utils.ImageBusiness;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.tabvideo.BaseAdapterV2;
import com.jalrolix.mocha.ui.tabvideo.fragment.BaseViewStubFragment;
import com.jalrolix.mocha.ui.tabvideo.listener.OnInternetChangedListener;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;

import org.json.JSONException;

public class FilmFragment extends BaseViewStubFragment
        implements SwipeRefreshLayout.OnRefreshListener,
        BaseAdapterV2.OnLoadMoreListener, ApiCallbackV2<ArrayList<Movie>>,
        OnInternetChangedListener {
    private static final String TYPE = "type";
    private static final String ID = "id";
    /**
     * Page size sent as limit. A page shorter than this is taken to be the last one.
     */
    private static final int LIMIT_DEFAULT = 30;
    Unbinder unbinder;

    @BindView(R.id.frame_empty)
    LinearLayout frameEmpty;
    @BindView(R.id.empty_progress)
    ProgressLoading emptyProgress;
    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.empty_retry_text1)
    TextView emptyRetryText1;
    @BindView(R.id.empty_retry_text2)
    TextView emptyRetryText2;
    @BindView(R.id.empty_retry_button)
    ImageView emptyRetryButton;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;

    @BindView(R.id.rec_film)
    RecyclerView recFilm;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * True from the moment getData sends a request until onSuccess or onError returns, so
     * refreshes and load-more calls in that window send nothing.
     */
    private boolean loading;
    /**
     * Set only when the last page came back full. getMoreData sends nothing while it is false.
     */
    private boolean loadMore;
    /**
     * Set by onError and cleared by onSuccess. Together with an empty feeds list, it triggers a
     * retry on becoming visible or on reconnecting.
     */
    private boolean getDataError;
    /**
     * Start index of the next page. It is reset to 0 by onRefresh and advanced by limit after each
     * full page, giving 0, 30, 60 with the default limit.
     */
    private int offset = 0;
    private int limit = LIMIT_DEFAULT;

    /**
     * Movies followed by at most one load-more marker. The same list object is handed to the
     * adapter after every change.
     */
    private ArrayList<Object> feeds;
    private Object loadMoreObject;
    private FilmAdapter filmAdapter;
    private ListenerUtils mListenerUtils;

    private String id;

    public enum Type {
        KIND(0), NATION(1);
        public int VALUE;

        Type(int VALUE) {
            this.VALUE = VALUE;
        }
    }

    private Type type;

    /**
     * The enum is stored as its int VALUE because that is what onCreate reads back from the
     * Bundle.
     */
    public static FilmFragment newInstance(Type label, String id) {
        Bundle args = new Bundle();
        args.putInt(TYPE, label.VALUE);
        args.putString(ID, id);
        FilmFragment fragment = new FilmFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Marker item for the load-more row in the list
        this.loadMoreObject = -2;
        // With no arguments, tabType stays 0 and maps to KIND. A value matching neither constant
        // leaves type null, and getData then sends the nation request.
        int tabType = 0;
        if (getArguments() != null) {
            tabType = getArguments().getInt(TYPE);
            id = getArguments().getString(ID);
        }
        if (tabType == Type.NATION.VALUE) type = Type.NATION;
        else if (tabType == Type.KIND.VALUE) type = Type.KIND;
    }

    @Override
    protected int getViewStubLayoutResource() {
        return R.layout.fragment_film;
    }

    @Override
    protected void onCreateViewAfterViewStubInflated(View viewStubInflated, Bundle savedInstanceState) {
        // The views exist only after the stub is inflated, so binding, grid setup and the first
        // load happen here rather than in onCreate.
        unbinder = ButterKnife.bind(this, viewStubInflated);

        initView();

        swipeRefreshLayout.setColorSchemeResources(R.color.sc_primary);

        mListenerUtils = application.getApplicationComponent().providerListenerUtils();
        // Registers for onInternetChanged; onDestroyView removes the registration.
        mListenerUtils.addListener(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Retry loading when the tab becomes visible after a failed request left the list empty.
            if (getDataError && Utilities.isEmpty(feeds)) {
                getData();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Unbinding nulls every view field, and that null swipeRefreshLayout is how late API
        // callbacks recognise a destroyed view.
        if (unbinder != null) {
            unbinder.unbind();
        }
        mListenerUtils.removerListener(this);
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        // getData would ignore a new request while one is running, so the spinner started by the
        // pull gesture is cleared here instead.
        if (loading) {
            swipeRefreshLayout.setRefreshing(false);
        } else {
            // Offset 0 makes onSuccess replace the list rather than append to it.
            offset = 0;
            getData();
        }
    }

    @Override
    public void onLoadMore() {
        getMoreData();
    }

    @Override
    public void onInternetChanged() {
        // Only retries when the previous load failed and nothing is listed. A reconnect while data
        // is on screen changes nothing.
        if (NetworkHelper.isConnectInternet(application)) {
            if (getDataError && Utilities.isEmpty(feeds)) {
                getData();
            }
        }
    }

    @Override
    public void onSuccess(String s, ArrayList<Movie> list) throws JSONException {
        getDataError = false;

        // The view is already gone, so only the flag is reset, which keeps a later request from
        // being blocked.
        if (swipeRefreshLayout == null) {
            loading = false;
            return;
        }

        // An offset of 0 means a first load or a refresh, so the old items are dropped.
        if (offset == 0) {
            feeds.clear();
        }

        feeds.addAll(list);

        // The marker is removed before deciding, so at most one ever sits at the end. For example,
        // with limit 30 and offset 0, a page of 30 movies re-adds the marker, sets offset to 30
        // and sets loadMore to true. A following page of 12 leaves the marker out, keeps offset at
        // 30 and sets loadMore to false.
        feeds.remove(loadMoreObject);
        if (list.size() < limit) {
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

    @Override
    public void onError(String s) {
        getDataError = true;
        if (swipeRefreshLayout == null) {
            loading = false;
            return;
        }

        // Items already loaded stay listed and only the load-more row goes. With loadMore false,
        // no further page is requested until a refresh resets offset.
        feeds.remove(loadMoreObject);
        filmAdapter.bindData(feeds);
        loadMore = false;
        loading = false;

        if (Utilities.isEmpty(feeds)) {
            // Both hide methods also hide frameEmpty, so each hide must run before its show or the
            // panel would be blanked again.
            if (!NetworkHelper.isConnectInternet(application)) {
                hideErrorData();
                showErrorNetwork();
            } else {
                hideErrorNetwork();
                showErrorData();
            }
        }
    }

    @Override
    public void onComplete() {
        if (swipeRefreshLayout == null) {
            return;
        }

        // Stops the pull-to-refresh spinner unless the view has been destroyed.
        swipeRefreshLayout.setRefreshing(false);
    }

    private void initView() {
        feeds = new ArrayList<>();

        filmAdapter = new FilmAdapter(activity);
        filmAdapter.setOnLoadMoreListener(this);

        // Movies take one of three spans each, while the marker takes all three, so the load-more
        // row runs full width.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (Utilities.equals(feeds.get(position), Integer.valueOf(-2))) {
                    return 3;
                } else {
                    return 1;
                }
            }
        });
        recFilm.setAdapter(filmAdapter);
        recFilm.setLayoutManager(layoutManager);
        recFilm.setHasFixedSize(true);

        swipeRefreshLayout.setOnRefreshListener(this);
        // Posting defers the first load and its spinner until the layout has been attached. The
        // null check covers a view destroyed before the runnable runs.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                if (swipeRefreshLayout == null) {
                    return;
                }

                swipeRefreshLayout.setRefreshing(true);

                getData();
            }
        });
    }

    private void getData() {
        if (loading) return;
        loading = true;

        hideErrorData();
        hideErrorNetwork();

        // KIND requests by kind; any other value, including null, requests by nation. The current
        // limit and offset pick the page, and this fragment receives the result.
        if (type == Type.KIND) {
            MovieApi.getInstance().getMovieByKind(id, limit, offset, this);
        } else {
            MovieApi.getInstance().getMovieByNation(id, limit, offset, this);
        }
    }

    private void getMoreData() {
        // Without this check, scrolling to the end after the last page would request the same
        // offset again.
        if (!loadMore) return;
        getData();
    }

    private void hideErrorData() {
        // Each widget is touched only when its visibility differs. This method hides the
        // data-error text but not the retry widgets.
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

    /**
     * Shows the second retry text and the retry button. emptyRetryText1 is never changed by this
     * fragment.
     */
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

    public void onScrollTop() {
        recFilm.scrollToPosition(0);
    }

    /**
     * One movie cell showing the poster, an optional label and the title. A click opens the video
     * detail for the movie last bound to the cell. margin and padding are set only by FilmHolder.
     */
    static
    class BaseHolder extends BaseAdapterV2.ViewHolder {
        @BindView(R.id.root_item_movie_update_base)
        LinearLayout rootItemMovieUpdateBase;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.root_thumb)
        RelativeLayout rootThumb;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.iv_thumb)
        ImageView ivThumb;
        Activity activity;

        Movie movie;
        int margin;
        int padding;

        BaseHolder(Activity context, LayoutInflater inflater, ViewGroup parent) {
            super(inflater.inflate(R.layout.item_movie_update_base, parent, false));
            activity = context;
        }

        @Override
        public void bindData(ArrayList<Object> objects, int position) {
            super.bindData(objects, position);
            Object data = objects.get(position);
            // The marker, or any entry that is not a Movie, leaves the cell and its previous movie
            // untouched.
            if (data instanceof Movie) {
                movie = (Movie) data;
                ImageManager.showImageNormalV2(movie.getPosterPath(), ivThumb, new CenterCrop(), ImageBusiness.getRoundedCornersTransformation());

                // The label view is hidden when the text is empty, but the text is assigned either
                // way.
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
            // movie stays null until a Movie has been bound, so clicks before that do nothing.
            if (movie == null) return;
            // The cast requires the hosting activity to be a BaseSlidingFragmentActivity, and the
            // Movie is converted to a video record for the detail screen.
            ApplicationController.self().getApplicationComponent().providesUtils()
                    .openVideoDetail((BaseSlidingFragmentActivity) activity, Movie.movie2Video(movie));
        }
    }

    static
    class FilmHolder extends BaseHolder {

        FilmHolder(Activity context, LayoutInflater inflater, ViewGroup parent) {
            super(context, inflater, parent);
            margin = ApplicationController.self().getMargin();
            padding = ApplicationController.self().getPadding();
            // Fits three cells across after removing margin and padding on both sides. For
            // example, with a screen width of 1080, margin 16 and padding 8, (1080 - 32 - 16) / 3
            // = 344.
            int width = (ScreenManager.getWidth(activity) - margin * 2 - padding * 2) / 3;
            ViewGroup.LayoutParams rootLp = rootItemMovieUpdateBase.getLayoutParams();
            rootLp.width = width;
            rootItemMovieUpdateBase.setLayoutParams(rootLp);

            ViewGroup.LayoutParams lp = rootThumb.getLayoutParams();
            lp.width = width;
            // The integer product is taken before the float division, so a width of 344 gives 688
            // / 1.5 = 458.67, truncated to 458.
            lp.height = (int) (width * 2 / 1.5f);
            rootThumb.setLayoutParams(lp);
        }
    }

    static
    class FilmAdapter extends BaseAdapterV2<Object, LinearLayoutManager, RecyclerView.ViewHolder> {
        private static final int FILM = 0;

        FilmAdapter(Activity context) {
            super(context);
        }

        @Override
        public int getItemViewType(int position) {
            // A boxed -2 equals the fragment's loadMoreObject, so this type must stay in step with
            // onCreate and the span lookup.
            if (Utilities.equals(items.get(position), Integer.valueOf(-2))) return -2;
            return FILM;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType != -2) {
                return new FilmHolder(activity, layoutInflater, parent);
            } else {
                return new BaseAdapterV2.LoadMoreHolder(activity, layoutInflater, parent);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Holders that are not a BaseAdapterV2.ViewHolder receive no data.
            if (!(holder instanceof BaseAdapterV2.ViewHolder)) return;
            ((BaseAdapterV2.ViewHolder) holder).bindData(items, position);
        }
    }
}
