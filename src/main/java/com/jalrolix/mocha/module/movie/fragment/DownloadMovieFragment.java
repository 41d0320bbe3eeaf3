/*
 * Shows the user's movie downloads and lets them open, pause, resume or remove each one. When the
 * activity is created, the fragment registers with DownloadListenerInstance and asks
 * DownloadMovieHandler for the stored downloads, then either fills the adapter or shows the empty
 * state. Progress, size, error and completion callbacks are keyed by download link and refresh
 * only the matching visible row. A row's menu button records its position in
 * currentPositionMenuClick, and the bottom-sheet remove action later reads it. Registration lasts
 * from onActivityCreated to onDestroyView.
 */
package com.jalrolix.mocha.module.movie.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.adapter.dialog.BottomSheetMenuAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.MovieApi;
import com.jalrolix.mocha.common.api.base.ApiCallbackV2;
import com.jalrolix.mocha.database.model.ItemContextMenu;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.model.tabMovie.Movie;
import com.jalrolix.mocha.module.movie.BaseHomeFragment;
import com.jalrolix.mocha.module.movie.DialogUtils;
import com.jalrolix.mocha.module.movie.DownloadListenerInstance;
import com.jalrolix.mocha.module.movie.DownloadMovieHandler;
import com.jalrolix.mocha.module.movie.DownloadMovieListener;
import com.jalrolix.mocha.module.movie.adapter.MovieDownloadAdapter;
import com.jalrolix.mocha.module.movie.holder.MovieDownloadViewHolder;
import com.jalrolix.mocha.ui.LoadingViewV5;
import com.jalrolix.mocha.ui.dialog.BottomSheetDialog;
import com.jalrolix.mocha.ui.recyclerview.RecyclerClickListener;

import java.util.ArrayList;

import org.json.JSONException;

public class DownloadMovieFragment extends BaseHomeFragment implements DownloadMovieListener, MovieDownloadAdapter.ClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.loadingView)
    LoadingViewV5 loadingView;
    private MovieDownloadAdapter movieDownloadAdapter;
    private DownloadMovieHandler downloadMovieHandler;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Adapter position of the row whose menu is open; -1 means none. clickMenu sets it, and both
     * removal paths reset it to -1.
     */
    private int currentPositionMenuClick = -1;
    private MovieApi movieApi;

    public static DownloadMovieFragment newInstance() {
        Bundle args = new Bundle();
        DownloadMovieFragment fragment = new DownloadMovieFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Takes the handler singleton once at construction; other methods call
     * DownloadMovieHandler.getInstance() directly for pause, resume and delete.
     */
    public DownloadMovieFragment() {
        downloadMovieHandler = DownloadMovieHandler.getInstance();
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_download_film;
    }

    @Override
    public void onCreateView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Kept so findViewHolder can read the first and last visible positions without casting
        // again.
        linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        movieDownloadAdapter = new MovieDownloadAdapter(getActivity());
        movieDownloadAdapter.setClickListener(this);
        recyclerView.setAdapter(movieDownloadAdapter);
        loadingView.setCategoryId("-9");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        DownloadListenerInstance.getInstance().addListener(this);
        // A null or empty result shows the empty state; otherwise the loading view is hidden and
        // the adapter's whole item list is replaced.
        downloadMovieHandler.getMovieDownload(movies -> {
            if (movies == null || movies.isEmpty()) {
                loadingView.showLoadedEmpty();
            } else {
                loadingView.setVisibility(View.GONE);

                movieDownloadAdapter.setItems(movies);
                movieDownloadAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the addListener call in onActivityCreated, so download callbacks stop
        // reaching this fragment once its views are destroyed.
        DownloadListenerInstance.getInstance().removeListener(this);
    }

    @Override
    public void onProgress(String link, int reason) {
        MovieDownloadViewHolder holder = findViewHolder(link);
        if (holder != null) {
            holder.updateProgress();
        }
    }

    /**
     * Scans only the visible range, for example positions 3 to 7, and returns the holder of the
     * first item whose download link equals link. If the match is item 5, the holder at 5 is
     * returned. It returns null when no visible item matches or the matching row has no
     * MovieDownloadViewHolder, so rows outside the visible range are not touched.
     */
    private MovieDownloadViewHolder findViewHolder(String link) {
        int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
        int totalVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
        for (int i = firstVisibleItem; i <= totalVisibleItem; i++) {
            if (movieDownloadAdapter.getItem(i) != null && movieDownloadAdapter.getItem(i).getDownloadLink().equals(link)) {
                RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(i);
                if (viewHolder != null && viewHolder instanceof MovieDownloadViewHolder) {
                    return (MovieDownloadViewHolder) viewHolder;
                }
            }
        }
        return null;
    }

    @Override
    public void onError(String link) {
        MovieDownloadViewHolder holder = findViewHolder(link);
        if (holder != null) {
            holder.updateState();
        }
    }

    @Override
    public void onCompleted(String link) {
        MovieDownloadViewHolder holder = findViewHolder(link);
        if (holder != null) {
            holder.updateState();
        }
    }

    @Override
    public void clickMenu(int adapterPosition) {
        currentPositionMenuClick = adapterPosition;
        showMenu();
    }

    @Override
    public void onSize(Movie movie, String link) {
        // Looks the row up by the movie's own download link, not by the link argument.
        MovieDownloadViewHolder holder = findViewHolder(movie.getDownloadLink());
        if (holder != null) {
            holder.updateState();
        }
    }

    /**
     * Builds a bottom sheet from getContextMenus. Tag 661 deletes the download at
     * currentPositionMenuClick, and tag 654 only closes the sheet. Every click, including one on
     * an unknown tag, ends with the dialog dismissed.
     */
    private void showMenu() {
        BottomSheetDialog dialogMore = new BottomSheetDialog(activity);
        View view = getLayoutInflater().inflate(R.layout.dialog_more_tab_movie, null, false);

        RecyclerView recyclerViewMenu = view.findViewById(R.id.recycler_view);
        BottomSheetMenuAdapter adapter = new BottomSheetMenuAdapter(getContextMenus(activity));
        adapter.setMovieMode(true);
        adapter.setRecyclerClickListener(new RecyclerClickListener() {
            @Override
            public void onClick(View view, int position, Object object) {
                if (object instanceof ItemContextMenu) {
                    ItemContextMenu item = (ItemContextMenu) object;
                    int actionTag = item.getActionTag();
                    switch (actionTag) {
                        case 654:
                            dialogMore.dismiss();
                            break;
                        case 661: {
                            // Deletes through the handler, then tells the RecyclerView that the
                            // row at the saved position is gone. If the adapter is left with no
                            // items, the empty state is shown.
                            DownloadMovieHandler.getInstance().deleteMovieDownload(movieDownloadAdapter.getItem(currentPositionMenuClick));
                            movieDownloadAdapter.notifyItemRemoved(currentPositionMenuClick);
                            currentPositionMenuClick = -1;
                            if (movieDownloadAdapter.getItemCount() == 0) {
                                loadingView.showLoadedEmpty();
                            }
                            break;
                        }
                        default:
                            break;
                    }
                }
                dialogMore.dismiss();
            }

            @Override
            public void onLongClick(View view, int position, Object object) {

            }
        });
        BaseAdapter.setupVerticalMenuRecyclerMovie(activity, recyclerViewMenu, null, adapter, true);
        dialogMore.setContentView(view);

        dialogMore.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {

            }
        });
        dialogMore.show();
    }

    /**
     * List order sets the menu order: remove first, cancel second. The action tags must match the
     * cases in showMenu's switch.
     */
    private ArrayList<ItemContextMenu> getContextMenus(BaseSlidingFragmentActivity activity) {
        ArrayList<ItemContextMenu> menus = new ArrayList<>();
        menus.add(getContextMenu(activity, R.string.remove_from_my_download, R.drawable.ic_remove_movie, 661));
        menus.add(getContextMenu(activity, R.string.btn_cancel_option, R.drawable.ic_close_option, 654));
        return menus;
    }

    /**
     * Resolves the string resource through the activity and delegates to the String overload.
     */
    private ItemContextMenu getContextMenu(BaseSlidingFragmentActivity activity, int title, int iconId, int actionTag) {
        return getContextMenu(activity, activity.getString(title), iconId, actionTag);

    }

    private ItemContextMenu getContextMenu(BaseSlidingFragmentActivity activity, String title, int iconId, int actionTag) {
        return new ItemContextMenu(title, iconId, null, actionTag);

    }

    /**
     * Returns no colour here and, below, no tab layout for this screen.
     */
    @Override
    public int getColor() {
        return 0;
    }

    @Override
    public TabLayout getTabLayout() {
        return null;
    }

    /**
     * Opens the movie detail only for a finished download; taps on rows still downloading or
     * paused do nothing.
     */
    @Override
    public void clickMovie(int position) {
        if (movieDownloadAdapter.getItem(position).isDownloadSuccess()) {
            ApplicationController.self().getApplicationComponent().providesUtils().openMovieDetail((BaseSlidingFragmentActivity) getActivity(), movieDownloadAdapter.getItem(position));
        }
    }

    /**
     * Toggles the row. A movie that is downloading is paused. Any other movie is resumed only when
     * the device is online; with no connection the tap does nothing. Content whose free flag is
     * "0" must first pass checkIp behind a loading dialog, while other content resumes at once.
     */
    @Override
    public void clickPause(int position) {
        Movie movie = movieDownloadAdapter.getItem(position);
        if (movie.isDownloading()) {
            DownloadMovieHandler.getInstance().pauseDownload(movieDownloadAdapter.getItem(position));

            // If the row's holder is bound, its state is refreshed in place; otherwise
            // notifyItemChanged makes the adapter rebind it.
            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
            if (viewHolder != null && viewHolder instanceof MovieDownloadViewHolder) {
                MovieDownloadViewHolder holder = (MovieDownloadViewHolder) viewHolder;
                holder.updateState();
            } else {
                movieDownloadAdapter.notifyItemChanged(position);
            }
        } else {
            if (NetworkHelper.isConnectInternet(getContext())) {
                // Comparing from the literal means a null free flag is treated as not "0", so that
                // movie takes the direct-resume branch.
                if ("0".equals(movie.getIsFreeContent())) {
                    activity.showDialogLoadingNew();
                    getMovieApi().checkIp(movie.getId(), new ApiCallbackV2<String>() {
                        @Override
                        public void onSuccess(String msisdn, String result) throws JSONException {
                            activity.hideDialogLoadingNew();
                            // The response can arrive after the view is destroyed, so the loading
                            // dialog is hidden first and then the method stops before touching the
                            // list.
                            if (getView() == null) {
                                return;
                            }
                            // Resumes the item at the position captured when the row was tapped,
                            // read from the adapter when the response arrives.
                            DownloadMovieHandler.getInstance().resumeDownload(DownloadMovieFragment.this.movieDownloadAdapter.getItem(position));
                            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
                            if (viewHolder != null && viewHolder instanceof MovieDownloadViewHolder) {
                                MovieDownloadViewHolder holder = (MovieDownloadViewHolder) viewHolder;
                                holder.updateState();
                            } else {
                                movieDownloadAdapter.notifyItemChanged(position);
                            }

                        }

                        @Override
                        public void onError(String s) {
                            activity.hideDialogLoadingNew();
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void error(int errorCode, String message) {
                            // A checkIp error hides the loading dialog and, if the view still
                            // exists, explains that downloading needs mobile data; onError above
                            // only hides the dialog.
                            activity.hideDialogLoadingNew();
                            if (getView() == null) {
                                return;
                            }
                            DialogUtils.showDialogInformation(activity, getString(R.string.need_use_mobile_data_to_download_movie), false);
                        }
                    });
                } else {
                    DownloadMovieHandler.getInstance().resumeDownload(movie);

                    RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
                    if (viewHolder != null && viewHolder instanceof MovieDownloadViewHolder) {
                        MovieDownloadViewHolder holder = (MovieDownloadViewHolder) viewHolder;
                        holder.updateState();
                    } else {
                        movieDownloadAdapter.notifyItemChanged(position);
                    }
                }
            }
        }
    }

    @Override
    public void clickCancel(int position) {
        DownloadMovieHandler.getInstance().deleteMovieDownload(movieDownloadAdapter.getItem(position));
        movieDownloadAdapter.notifyItemRemoved(position);
        currentPositionMenuClick = -1;
        if (movieDownloadAdapter.getItemCount() == 0) {
            loadingView.showLoadedEmpty();
        }
    }

    /**
     * Creates the MovieApi on first use and reuses it for later checkIp calls.
     */
    private MovieApi getMovieApi() {
        if (movieApi == null) {
            movieApi = new MovieApi();
        }
        return movieApi;
    }
}
