/*
 * Lists hot albums, one page at a time, on a screen with its own title and back button.
 * onCreateView sets the fixed title and the back action. onActivityCreated builds the adapter on
 * the shared data list, registers with the app's ListenerUtils and starts the first load 200 ms
 * later. doLoadData, loadData and doAddResult form one request cycle gated by isLoading. onRefresh
 * restarts at page 1, and onLoadMore fetches the next page. A tap opens the album's detail screen
 * rather than playing it.
 */
package com.jalrolix.mocha.module.keeng.fragment.home;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.Response;
import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.utils.listener.ListenerUtils;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.listeners.OnSingleClickListener;
import com.jalrolix.mocha.module.keeng.adapter.category.SongRankAdapter;
import com.jalrolix.mocha.module.keeng.base.BaseListener;
import com.jalrolix.mocha.module.keeng.base.RecyclerFragment;
import com.jalrolix.mocha.module.keeng.model.AllModel;
import com.jalrolix.mocha.module.keeng.network.KeengApi;
import com.jalrolix.mocha.module.keeng.network.restpaser.RestAllModel;
import com.jalrolix.mocha.module.keeng.utils.ConvertHelper;
import com.jalrolix.mocha.module.keeng.utils.Log;

import java.util.List;

/**
 * The hot albums, paged. A tap opens the album.
 */
public class AlbumHotFragment extends RecyclerFragment<AllModel> implements BaseListener.OnLoadMoreListener {
    /**
     * Given to ConvertHelper with every page of results.
     */
    private static final int SOURCE = 160;

    private SongRankAdapter adapter;
    private ListenerUtils listenerUtils;
    private TextView tvTitle;
    private View btnBack;

    public static AlbumHotFragment newInstance() {
        AlbumHotFragment fragment = new AlbumHotFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view == null) return null;
        tvTitle = view.findViewById(R.id.tv_title);
        btnBack = view.findViewById(R.id.iv_back);
        // The title is fixed here, unlike the detail screens, which take theirs from an argument.
        tvTitle.setText(getString(R.string.album_keeng));
        btnBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The data list is emptied before the adapter is built on it, so a recreated view starts
        // with no rows.
        clearData();
        adapter = new SongRankAdapter(mActivity, getDatas(), TAG);
        setupRecycler(adapter, R.drawable.home_divider);
        adapter.setRecyclerView(recyclerView, this);
        listenerUtils = ApplicationController.self().getListenerUtils();
        // Registers the fragment for onInternetChanged. The call is paired with removerListener in
        // onDestroyView.
        if (listenerUtils != null) listenerUtils.addListener(this);
        new Handler().postDelayed(() -> doLoadData(true), 200);
    }

    @Override
    public void onDestroyView() {
        if (listenerUtils != null) listenerUtils.removerListener(this);
        super.onDestroyView();
    }

    private void doLoadData(boolean showProgress) {
        // A call while a request is out does nothing. Only doAddResult clears the flag again.
        if (isLoading) return;
        if (showProgress) loadingBegin();
        isLoading = true;
        loadData();
    }

    private void loadData() {
        Response.Listener<RestAllModel> listener = response -> doAddResult(response == null ? null : response.getData());
        Response.ErrorListener errorListener = error -> {
            Log.e(TAG, error);
            doAddResult(null);
        };
        // The request depends only on the page number and page size, so every instance of this
        // screen loads the same list.
        new KeengApi().getAlbumHot(currentPage, numPerPage, listener, errorListener);
    }

    private void doAddResult(List<AllModel> list) {
        // Cleared first, so the retry action or a refresh can start a new request even if a later
        // step throws.
        isLoading = false;
        try {
            if (adapter != null) adapter.setLoaded();
            checkLoadMoreAbsolute(list);
            refreshed();
            loadMored();
            // A null list means the request failed or the reply had no data, and the error state
            // gets a retry with progress. An empty first page shows the empty state. Any other
            // result is converted and stored, and then the page number rises by one.
            if (list == null) {
                loadingError(v -> doLoadData(true));
            } else if (getDatas().isEmpty() && list.isEmpty()) {
                loadingEmpty();
            } else {
                loadingFinish();
                // Every item is converted with the album type, so the rows are treated as albums
                // whatever the reply holds.
                ConvertHelper.convertData(list, SOURCE, AllModel.TYPE_ALBUM);
                setDatas(list);
                adapter.notifyDataSetChanged();
                currentPage++;
            }
        } catch (Exception e) {
            Log.e(TAG, e);
        }
    }

    @Override
    public void onMediaClick(View view, int position) {
        if (mActivity == null || adapter == null) return;
        AllModel media = adapter.getItem(position);
        if (media == null) return;
        // Opens the tapped album instead of building a playing list, so no source value reaches a
        // player from here.
        mActivity.gotoAlbumDetail(media);
    }

    @Override
    public void onMediaExpandClick(View view, int position) {
        if (mActivity == null || adapter == null) return;
        // The expand button shows the item's menu. adapter.getItem may return null here, because
        // it is not checked as in onMediaClick.
        mActivity.showPopupMore(adapter.getItem(position));
    }

    @Override
    public void onRefresh() {
        // Resets paging so the next request asks for page 1 and more pages are allowed again. No
        // progress view is shown for it.
        isRefresh = true;
        canLoadMore = true;
        currentPage = 1;
        doLoadData(false);
    }

    @Override
    public void onLoadMore() {
        // A next page is asked for only while nothing is loading, no refresh is running and more
        // pages are allowed.
        if (!isLoading && !isRefresh && canLoadMore) {
            loadMore();
            doLoadData(false);
        }
    }

    @Override
    public void onInternetChanged() {
        // Reloads on reconnect only when the list view exists and no rows have loaded, so a filled
        // list is left as it is.
        if (NetworkHelper.isConnectInternet(mActivity) && recyclerView != null && getDatas().isEmpty()) {
            onRefresh();
        }
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_album_hot;
    }

    @Override
    public String getName() {
        return "AlbumHotFragment";
    }
}
