/*
 * Shows a paged list of the user's saved library items of one type, with swipe-to-refresh, a
 * load-more trigger at the end of the list, and an empty-state view. onCreateView binds the views,
 * reads the library type from the arguments, builds the adapter and layout, then calls getData for
 * the first page. getData pages by offset and LIMIT, and its callback adds results to the shared
 * data list, which the adapter displays. Item clicks open a video or play music, and the options
 * menu can remove or share an item, reporting removals to the server.
 */
package com.jalrolix.mocha.module.entertainment.fragment;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mytel.myid.R;
import com.ogaclejapan.smarttablayout.utils.v4.Bundler;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.adapter.dialog.BottomSheetMenuAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.base.ApiCallbackV2;
import com.jalrolix.mocha.common.api.video.video.VideoApi;
import com.jalrolix.mocha.common.utils.ShareUtils;
import com.jalrolix.mocha.database.model.ItemContextMenu;
import com.jalrolix.mocha.database.model.onmedia.FeedModelOnMedia;
import com.jalrolix.mocha.model.tab_video.LibraryContent;
import com.jalrolix.mocha.model.tab_video.Video;
import com.jalrolix.mocha.module.entertainment.activity.HomeEntertainmentActivity;
import com.jalrolix.mocha.module.entertainment.adapter.LibraryContentAdapter;
import com.jalrolix.mocha.module.entertainment.listener.OnContentLibraryListener;
import com.jalrolix.mocha.module.keeng.base.BaseFragment;
import com.jalrolix.mocha.module.keeng.model.AllModel;
import com.jalrolix.mocha.restful.WSOnMedia;
import com.jalrolix.mocha.ui.dialog.BottomSheetDialog;
import com.jalrolix.mocha.ui.recyclerview.RecyclerClickListener;
import com.jalrolix.mocha.ui.tabvideo.playVideo.VideoPlayerActivity;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class LibraryContentFragment extends BaseFragment implements BaseAdapter.OnLoadMoreListener,
        OnContentLibraryListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Page size, used both as the request limit and as the step that offset moves by.
     */
    private static final int LIMIT = 12;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.viewEmpty)
    View viewEmpty;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.txtDesc)
    AppCompatTextView txtDesc;
    private Unbinder unbinder;
    /**
     * Library type read from the arguments; 0, 1 and 2 are video libraries and anything else is
     * treated as music, which picks the layout, the click action and the model conversion.
     */
    private int mType;
    /**
     * Start index of the page most recently requested; 0 means the first page, which resets the
     * list and is the only page that shows the empty view.
     */
    private int offset;
    private VideoApi videoApi;
    /**
     * Accumulates every page loaded since the last offset-0 load; the adapter is handed this same
     * list.
     */
    private ArrayList<Object> data;
    /**
     * True only when the last page came back full, so a short page stops further paging.
     */
    private boolean canLoadMore = false;
    private LibraryContentAdapter mContentAdapter;
    private ApplicationController mApp;
    private BottomSheetDialog dialogMore;
    /**
     * Reused options-menu entries, rebuilt by setListItemMenu each time the menu opens.
     */
    private ArrayList<ItemContextMenu> dialogMoreItems;

    public LibraryContentFragment() {
    }

    /**
     * Arguments are empty here, so LIBRARY_TYPE is missing and Bundle.getInt yields the type 0.
     */
    public static LibraryContentFragment newInstance() {

        Bundle args = new Bundle();

        LibraryContentFragment fragment = new LibraryContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds arguments carrying the library type under the key that onCreateView reads.
     */
    public static Bundle arguments(int type) {
        Bundler bundler = new Bundler();
        bundler.putInt("LIBRARY_TYPE", type);
        return bundler.get();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must come before initView and getData, because both use the bound views.
        unbinder = ButterKnife.bind(this, view);

        if (getArguments() != null) {
            mType = getArguments().getInt("LIBRARY_TYPE");
        }
        mApp = ApplicationController.self();
        videoApi = mApp.getApplicationComponent().providerVideoApi();

        initView();
        // Runs after initView so that the adapter exists when the first page arrives.
        getData(mType);

        return view;
    }

    private void initView() {

        if (refreshLayout != null) {
            refreshLayout.setColorSchemeColors(getResources().getColor(R.color.sc_primary));
            refreshLayout.setOnRefreshListener(this);
        }

        initAdapter();
        setEmptyDesc();
    }

    private void initAdapter() {

        mContentAdapter = new LibraryContentAdapter(mActivity);
        mContentAdapter.setListener(this);

        // Types 1 and 2 use a two-column grid, type 0 a three-column grid, and every other type a
        // vertical list.
        if (mType == 1 || mType == 2) {
            BaseAdapter.setupGridRecycler(mActivity, recyclerView, null, mContentAdapter, 2, R.dimen.v5_margin_16dp, true);
        } else if (mType == 0) {
            GridLayoutManager manager = new GridLayoutManager(mActivity, 3);
            BaseAdapter.setupGridRecycler(mActivity, recyclerView, manager, mContentAdapter,
                    3, R.dimen.v5_margin_image, true);
        } else {
            LinearLayoutManager manager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
            BaseAdapter.setupVerticalRecycler(mActivity, recyclerView, manager, mContentAdapter, false);
        }

        // Registers this fragment so that onLoadMore fires when the list is scrolled to its end.
        BaseAdapter.setRecyclerViewLoadMore(recyclerView, this);
    }

    /**
     * Requests one page starting at offset. On success it appends to data, or replaces data when
     * offset is 0. On error it rolls offset back one page. In every case onComplete clears both
     * loading indicators.
     */
    private void getData(int type) {

        showLoading();
        videoApi.getLibrary(type, offset, LIMIT, new ApiCallbackV2<ArrayList<LibraryContent>>() {
            @Override
            public void onSuccess(String msg, ArrayList<LibraryContent> result) throws JSONException {

                // Worked example: 12 results give true, so another page may be requested, while 7
                // results give false.
                canLoadMore = result.size() >= LIMIT;
                // The view may have been destroyed and unbound before the response arrived, so the
                // UI update is skipped.
                if (recyclerView == null || mContentAdapter == null) {
                    return;
                }

                if (Utilities.isEmpty(result)) {
                    // An empty later page leaves the loaded items visible; only an empty first
                    // page switches to the empty view.
                    if (offset == 0) {
                        recyclerView.setVisibility(View.GONE);
                        viewEmpty.setVisibility(View.VISIBLE);
                    }
                    return;
                }

                if (result.get(0) == null) {
                    return;
                }

                if (data == null) {
                    data = new ArrayList<>();
                }

                if (offset == 0) {
                    // A first-page load, for example after onRefresh, replaces the old items
                    // instead of adding to them.
                    data.clear();
                }

                data.addAll(result);
                recyclerView.setVisibility(View.VISIBLE);
                viewEmpty.setVisibility(View.GONE);

                // Stops any fling before the adapter is refreshed with the grown list.
                recyclerView.stopScroll();
                mContentAdapter.setItems(data);
                mContentAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String s) {
                // Undoes the step made in onLoadMore so the same page can be asked for again; for
                // example, a failure at offset 24 returns offset to 12, and a failure at 0 leaves
                // it at 0.
                if (offset >= LIMIT) {
                    offset -= LIMIT;
                }
            }

            @Override
            public void onComplete() {
                hideLoading();
                hideRefreshLoading();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onLoadMore() {

        if (canLoadMore) {
            offset += LIMIT;
            getData(mType);
        }

        Log.d(TAG, "onLoadMore canLoadMore: " + canLoadMore + ", offset: " + offset);
    }

    /**
     * Opens a bottom-sheet options menu for one item. model is the Video or AllModel converted in
     * onContentOptionClick, and position is its index in the adapter. Any menu already showing is
     * dismissed first, so only one is open at a time.
     */
    private void setClickMore(int position, Object model) {

        if (dialogMore != null && dialogMore.isShowing()) {
            dialogMore.dismiss();
            dialogMore = null;
        }

        dialogMore = new BottomSheetDialog(mActivity);

        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.dialog_more_tab_movie, null, false);
        RecyclerView recyclerView = (RecyclerView) layout.findViewById(R.id.recycler_view);

        setListItemMenu();
        BottomSheetMenuAdapter adapter = new BottomSheetMenuAdapter(dialogMoreItems);
        adapter.setMovieMode(true);
        adapter.setRecyclerClickListener(new RecyclerClickListener() {
            @Override
            public void onClick(View view, int position1, Object item) {

                if (item instanceof ItemContextMenu) {
                    // The action tags match those assigned in setListItemMenu: 672 removes, 192
                    // shares and 654 cancels.
                    switch (((ItemContextMenu) item).getActionTag()) {
                        case 654:
                            if (dialogMore != null)
                                dialogMore.dismiss();
                            break;
                        case 672:
                            // Removes the row locally by its adapter position, then reports the
                            // removal to the server through removeItemLibrary with the converted
                            // model.
                            mContentAdapter.removeItemLibrary(position);
                            removeItemLibrary(model);

                            if (Utilities.isEmpty(mContentAdapter.getItems())) {
                                recyclerView.setVisibility(View.GONE);
                                viewEmpty.setVisibility(View.VISIBLE);
                            } else {
                                recyclerView.setVisibility(View.VISIBLE);
                                viewEmpty.setVisibility(View.GONE);
                            }

                            break;
                        case 192:
                            ShareUtils.openShareMenu(mActivity, model, true);
                            break;
                    }
                }
                dialogMore.dismiss();
            }

            @Override
            public void onLongClick(View view, int position1, Object item) {
            }
        });
        BaseAdapter.setupVerticalMenuRecyclerMovie(mActivity, recyclerView, null, adapter, true);
        dialogMore.setContentView(layout);

        dialogMore.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
            }
        });
        dialogMore.show();
    }

    /**
     * Rebuilds the menu entries in display order (remove, share, cancel) and clears the old list
     * so entries don't pile up across openings.
     */
    private void setListItemMenu() {
        if (dialogMoreItems == null)
            dialogMoreItems = new ArrayList<>();
        else dialogMoreItems.clear();

        ItemContextMenu item2 = new ItemContextMenu(getString(R.string.label_remove_from_library),
                R.drawable.ic_library_remove, null, 672);
        dialogMoreItems.add(item2);

        ItemContextMenu item3 = new ItemContextMenu(getString(R.string.share), R.drawable.ic_library_share,
                null, 192);
        dialogMoreItems.add(item3);

        ItemContextMenu itemCancel = new ItemContextMenu(getString(R.string.btn_cancel_option), R.drawable.ic_library_cancel,
                null, 654);
        dialogMoreItems.add(itemCancel);
    }

    @Override
    public void onContentOptionClick(int position, Object model) {

        if (model instanceof LibraryContent) {
            LibraryContent libraryContent = (LibraryContent) model;

            // Types 0, 1 and 2 hold videos; every other type holds music.
            if (mType == 0 ||
                    mType == 1 ||
                    mType == 2
            ) {
                Video video = Video.library2Video(libraryContent);
                setClickMore(position, video);
            } else {
                AllModel music = AllModel.library2Music(libraryContent);
                setClickMore(position, music);
            }
        }
    }

    @Override
    public void onContentClick(Object model) {

        if (model instanceof LibraryContent) {
            LibraryContent libraryContent = (LibraryContent) model;

            if (mType == 0 ||
                    mType == 1 ||
                    mType == 2
            ) {
                Video video = Video.library2Video(libraryContent);
                if (mType == 0) {
                    HomeEntertainmentActivity.getCallingIntent(mActivity, video);
                } else {
                    VideoPlayerActivity.start(mActivity, video, "", true);
                }
            } else {
                AllModel music = AllModel.library2Music(libraryContent);
                mActivity.playMusicSong(music, false);
            }
        }
    }

    /**
     * Chooses the Video or AllModel cast from mType, so the object must match the type that
     * onContentOptionClick produced. It wraps the object as a feed item and sends an UNSAVE action
     * log for it.
     */
    private void removeItemLibrary(Object object) {
        AllModel allModel = null;
        Video video = null;
        if (mType == 0 ||
                mType == 1 ||
                mType == 2
        )
            video = (Video) object;
        else allModel = (AllModel) object;

        FeedModelOnMedia feed;
        if (video != null) {
            feed = FeedModelOnMedia.convertVideoToFeedModelOnMedia(video);
        } else {
            feed = FeedModelOnMedia.convertMediaToFeedModelOnMedia(allModel);
        }
        new WSOnMedia(mApp).logAppV6(feed.getFeedContent().getUrl(), "",
                feed.getFeedContent(), FeedModelOnMedia.ActionLogApp.UNSAVE, "",
                feed.getBase64RowId(), "", FeedModelOnMedia.ActionFrom.mochavideo, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        Log.i(TAG, "onResponse: " + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.optInt("code");
                            // Only a response code of 200 shows a toast; type 3 gets the music
                            // message and every other type the video message.
                            if (code == 200) {
                                if (mType == 3) {
                                    mActivity.showToast(mActivity.getString(R.string.musicRemovedFromSaved));
                                } else {
                                    mActivity.showToast(mActivity.getString(R.string.videoRemovedFromSaved));
                                }
                                Log.e(TAG, "onResponse: unsave success");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(TAG, "onErrorResponse: ");
                    }
                });
    }

    @Override
    public void onRefresh() {
        // Starts again from the first page and re-registers the load-more listener before
        // fetching.
        offset = 0;
        BaseAdapter.setRecyclerViewLoadMore(recyclerView, this);
        getData(mType);
    }

    @Override
    public void showLoading() {
        if (progressBar != null && refreshLayout != null) {
            // The centre spinner shows only for a first-page load that the swipe gesture didn't
            // start, so paging and pull-to-refresh don't show two indicators.
            if (refreshLayout.isRefreshing() || offset != 0) {
                return;
            }

            progressBar.setVisibility(View.VISIBLE);
            progressBar.setIndeterminate(true);
        }
    }

    @Override
    public void hideLoading() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    private void hideRefreshLoading() {
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Draws the save icon in place of the first '@' character of the empty-state text, sized to
     * the drawable's own dimensions.
     */
    private void setEmptyDesc() {
        String res = mActivity.getString(R.string.label_library_empty_desc);
        SpannableString ss = new SpannableString(res);

        Drawable drawable = getResources().getDrawable(R.drawable.ic_library_save);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
        int start = ss.toString().indexOf("@");
        int end = ss.toString().indexOf("@") + 1;
        ss.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        txtDesc.setText(ss);
    }

    @Override
    public String getName() {
        return "LibraryContentFragment";
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_library_content;
    }
}
