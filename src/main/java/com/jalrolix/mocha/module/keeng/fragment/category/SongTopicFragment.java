/*
 * Shows one Topic's media as a paged recycler list under a topic header. Arguments from
 * newInstance are read in onActivityCreated, which builds the adapter and registers with
 * ListenerUtils, and onResume starts the first load only while the list is empty. loadData picks
 * one of three KeengApi endpoints from the topic type, and every success or error callback ends in
 * loadMediaComplete. That method sets the error, empty or finished state, passes the page to
 * setDatas and advances currentPage. isLoading blocks overlapping requests, onRefresh restarts
 * from page 1, and item clicks go to the activity by item type.
 */
package com.jalrolix.mocha.module.keeng.fragment.category;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.utils.listener.ListenerUtils;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.module.keeng.TabKeengActivity;
import com.jalrolix.mocha.module.keeng.base.BaseAdapterHeaderTopic;
import com.jalrolix.mocha.module.keeng.base.BaseListener;
import com.jalrolix.mocha.module.keeng.base.RecyclerFragment;
import com.jalrolix.mocha.module.keeng.model.AllModel;
import com.jalrolix.mocha.module.keeng.model.PlayingList;
import com.jalrolix.mocha.module.keeng.model.Topic;
import com.jalrolix.mocha.module.keeng.network.KeengApi;
import com.jalrolix.mocha.module.keeng.network.restpaser.RestAllModel;
import com.jalrolix.mocha.module.keeng.utils.ConvertHelper;
import com.jalrolix.mocha.module.keeng.utils.Log;

import java.util.ArrayList;
import java.util.List;

public class SongTopicFragment extends RecyclerFragment<AllModel> implements BaseListener
        .OnLoadMoreListener {
    /**
     * Media type sent to the topic and singer endpoints. It is overwritten from the "type"
     * argument, so a Bundle without that key yields 0. When it is 1, each page is converted with
     * ConvertHelper before it is stored.
     */
    private int currentType = 1;
    private TabKeengActivity mActivity;
    private BaseAdapterHeaderTopic adapter;
    private ListenerUtils listenerUtils;


    private Topic topic;

    public SongTopicFragment() {
        super();
        clearData();
    }

    /**
     * The keys "DATA" and "type" must match the ones read back in onActivityCreated.
     */
    public static SongTopicFragment newInstance(Topic topic, int type) {
        SongTopicFragment fragment = new SongTopicFragment();
        Bundle args = new Bundle();
        args.putSerializable("DATA", topic);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a TabKeengActivity, or this cast throws ClassCastException.
        mActivity = (TabKeengActivity) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            currentType = getArguments().getInt("type");
            topic = (Topic) getArguments().getSerializable("DATA");
        }
        // The adapter is built only after topic is read, so the header gets the argument topic.
        adapter = new BaseAdapterHeaderTopic(mActivity, topic, getDatas(), TAG);
        adapter.setExpand(true);
        setupRecycler(adapter);
        adapter.setRecyclerView(recyclerView, this);
        // This registration is paired with removerListener in onDestroyView, so the fragment stays
        // registered only while its view exists.
        listenerUtils = ApplicationController.self().getListenerUtils();
        if (listenerUtils != null) {
            listenerUtils.addListener(this);
        }
    }

    @Override
    public void onDestroyView() {
        if (listenerUtils != null) {
            listenerUtils.removerListener(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The fetch happens only on the first resume with no data, so coming back to a filled list
        // does not reload it.
        if (getDatas().size() == 0)
            doLoadData(true);
    }

    private void doLoadData(boolean showRefreshLoading) {
        // The flag is set here and cleared in loadMediaComplete, so a second trigger that arrives
        // while a page is in flight is dropped.
        if (isLoading) return;
        if (showRefreshLoading)
            loadingBegin();
        isLoading = true;
        loadData();
    }

    private void loadData() {
        if (mActivity == null || topic == null) return;
        // A type of -1 queries by singer id, and -2 queries songs by category id without
        // currentType. Any other value uses the topic detail endpoint.
        if (topic.getType() == -1) { //singer
            new KeengApi().getSingerDetail(topic.getSingerId(), currentType, currentPage, numPerPage,
                    response -> loadMediaComplete(response.getData()),
                    error -> {
                        Log.e(TAG, error);
                        loadMediaComplete(null);
                    });
        } else if (topic.getType() == -2) { // cate
            new KeengApi().getSongByCateV2(topic.getId(), currentPage, numPerPage,
                    restAllModels -> loadMediaComplete(restAllModels.getData()), error -> {
                        Log.e(TAG, error);
                        loadMediaComplete(null);
                    });
        } else {
            new KeengApi().getTopicDetail(topic.getId(), currentType, currentPage, numPerPage, new Response
                    .Listener<RestAllModel>() {
                @Override
                public void onResponse(RestAllModel restAllModels) {
                    loadMediaComplete(restAllModels.getData());
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.e(TAG, error);
                    loadMediaComplete(null);
                }
            });
        }
    }

    /**
     * A null result means the request failed, so the error view is shown with a retry that reloads
     * with the spinner.
     */
    protected void loadMediaComplete(List<AllModel> result) {
        isLoading = false;
        try {
            checkLoadMoreAbsolute(result);
            if (result == null) {
                refreshed();
                loadMored();
                adapter.setLoaded();
                loadingError(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        doLoadData(true);
                    }
                });
                return;
            }
            // The empty view appears only when nothing was loaded before and this page is empty
            // too. An empty later page keeps the items already shown.
            if (getDatas().size() == 0 && result.size() == 0) {
                refreshed();
                loadMored();
                loadingEmpty();
            } else {
                refreshed();
                loadMored();
                loadingFinish();
                if (currentType == 1) {
                    ConvertHelper.convertData(result, 11);
                }
                setDatas(result);
                if (getDatas().size() == 0)
                    loadingEmpty();
                adapter.setLoaded();
                adapter.notifyDataSetChanged();
                // The page advances only after a non-null result. For example, if page 1 succeeds
                // the next request asks for page 2, while a failed page 2 is asked for again on
                // retry.
                currentPage++;
            }
        } catch (Exception ex) {
            Log.e(TAG, ex);
        }
    }

    /**
     * Keeps only the models whose type equals currentType. For example, types [1, 3, 1] with
     * currentType 1 give two items.
     */
    private List<AllModel> initData(List<AllModel> data) {
        List<AllModel> lstData = new ArrayList<>();
        for (AllModel model : data) {
            if (model.getType() == currentType) {
                lstData.add(model);
            }
        }
        return lstData;
    }

    @Override
    public void onRefresh() {
        // Resets to page 1 and allows load-more again. Passing false skips loadingBegin, so no
        // full loading view replaces the list.
        isRefresh = true;
        canLoadMore = true;
        currentPage = 1;
        doLoadData(false);
    }

    @Override
    public String getName() {
        return "SongTopicFragment";
    }

    @Override
    public void onLoadMore() {
        // Skipped while a page is loading, during a refresh, or once canLoadMore has been cleared.
        if (!isLoading && !isRefresh && canLoadMore) {
            loadMore();
            doLoadData(false);
        }
    }

    @Override
    public void onMediaClick(View view, int position) {
        if (mActivity == null || adapter == null) return;
        AllModel song = adapter.getItem(position);
        if (song == null) return;
        // Type 1 plays audio, 3 plays video, 20 opens a playlist, and 2 or 101 opens an album. Any
        // other type is ignored.
        switch (song.getType()) {
            case 1:
                // The queue is the whole loaded list. Because of the header row, tapping adapter
                // position 3 plays list index 2.
                PlayingList playingList = new PlayingList(getDatas(), 0, 11);
                // the adapter's first row is the header
                mActivity.setMediaPlayingAudio(playingList, (position - 1));
                break;
            case 3:
                mActivity.setMediaToPlayVideo(song);
                break;
            case 20:
                mActivity.gotoPlaylistDetail(ConvertHelper.convertToPlaylist(song));
                break;
            case 2:
            case 101:
                mActivity.gotoAlbumDetail(song);
        }
    }

    @Override
    public void onMediaExpandClick(View view, int position) {
        if (mActivity == null || adapter == null) return;
        AllModel song = adapter.getItem(position);
        mActivity.showPopupShare(song);
    }

    @Override
    public void onTopicClick(View view, int position) {

    }

    @Override
    public void onInternetChanged() {
        // Refreshes on reconnect only when the view exists and nothing has been loaded yet.
        if (NetworkHelper.isConnectInternet(mActivity) && recyclerView != null &&
                getDatas().size() == 0) {
            onRefresh();
        }
    }
}
