/*
 * Shows a paged three-column grid of singers (Topic items) fetched with KeengApi.getSingerList,
 * with refresh, load-more, one automatic retry and an error view whose click retries. A task
 * posted 200 ms after onActivityCreated clears the data, builds the adapter and grid, and starts
 * the first load. Every load runs doLoadData, then loadData, then doAddResult. They share the
 * inherited isLoading flag, so only one request runs at a time, and currentPage advances only when
 * a response reaches the data branch. Detaching cancels the in-flight request by its endpoint tag
 * and resets the loading state.
 */
package com.jalrolix.mocha.module.keeng.fragment.home;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.utils.listener.ListenerUtils;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.listeners.OnSingleClickListener;
import com.jalrolix.mocha.module.keeng.App;
import com.jalrolix.mocha.module.keeng.adapter.home.SingerHotAdapter;
import com.jalrolix.mocha.module.keeng.base.BaseListener;
import com.jalrolix.mocha.module.keeng.base.RecyclerFragment;
import com.jalrolix.mocha.module.keeng.model.Topic;
import com.jalrolix.mocha.module.keeng.network.KeengApi;
import com.jalrolix.mocha.module.keeng.network.restpaser.RestAllTopic;
import com.jalrolix.mocha.module.keeng.utils.Log;
import com.jalrolix.mocha.module.keeng.widget.CustomGridLayoutManager;
import com.jalrolix.mocha.module.keeng.widget.GridSpacingItemDecoration;

import java.util.ArrayList;

public class SingerHotFragment extends RecyclerFragment<Topic> implements BaseListener.OnLoadMoreListener {
    private TextView tvTitle;
    private View btnBack;
    private SingerHotAdapter adapter;
    private ListenerUtils listenerUtils;
    /**
     * Page sent with the next request. It starts at 1, onRefresh resets it to 1, and doAddResult
     * increments it after each response that reaches the data branch.
     */
    private int currentPage = 1;
    /**
     * Kept so onDestroyView can cancel the delayed setup task if the view is torn down within the
     * 200 ms delay.
     */
    private Handler setupHandler;

    public SingerHotFragment() {
        super();
        // Page size passed to getSingerList. With three columns, a full page of 30 fills 10 rows.
        numPerPage = 30;
    }

    public static SingerHotFragment newInstance() {
        Bundle args = new Bundle();
        SingerHotFragment fragment = new SingerHotFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        btnBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }

        });
        // Recycler setup and the first request are deferred by 200 ms through the stored handler.
        setupHandler = new Handler();
        setupHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The adapter is built on the list from getDatas(), so that list is cleared first.
                // doLoadData runs last so the adapter already exists when doAddResult calls
                // setLoaded.
                clearData();
                adapter = new SingerHotAdapter(mActivity, getDatas(), TAG);
                CustomGridLayoutManager lm = new CustomGridLayoutManager(mActivity, 3);
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(lm);
                recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, getResources().getDimensionPixelOffset(R.dimen.padding_normal), true));
                recyclerView.setAdapter(adapter);
                adapter.setOnclickListener(SingerHotFragment.this);
                adapter.setOnCheckEnd(recyclerView, SingerHotFragment.this);
                adapter.setRecyclerView(recyclerView, SingerHotFragment.this);
                // Passing true shows the full loading state for the first load; refresh and
                // load-more pass false.
                doLoadData(true);
            }
        }, 200);
        // Registers with the app-wide ListenerUtils; onDestroyView removes the same registration.
        listenerUtils = ApplicationController.self().getListenerUtils();
        if (listenerUtils != null)
            listenerUtils.addListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // The base can return no view, and returning early avoids findViewById on null.
        if (v == null) {
            return null;
        }
        tvTitle = (TextView) v.findViewById(R.id.tv_title);
        btnBack = v.findViewById(R.id.iv_back);
        tvTitle.setText(getString(R.string.singer_hot));

        return v;
    }

    @Override
    public void onDestroyView() {
        if (setupHandler != null)
            setupHandler.removeCallbacksAndMessages(null);
        if (listenerUtils != null)
            listenerUtils.removerListener(this);
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cancelling by the endpoint tag stops a late response from reaching doAddResult.
        // isLoading and the indicators are then reset so a later load is not blocked.
        App.getInstance().cancelPendingRequests("/KeengWSRestful/ws/common/getSingerList");
        isLoading = false;
        refreshed();
        loadMored();
        loadingFinish();

        if (adapter != null)
            adapter.setLoaded();
    }

    // ===========================================================================
    // // LOAD DATA
    // ===========================================================================

    private void doLoadData(boolean isLoading1) {
        // Ignores the call while a request, or its delayed retry, is pending, since isLoading
        // stays true until doAddResult runs.
        if (isLoading)
            return;
        if (isLoading1) {
            loadingBegin();
        }
        isLoading = true;
        loadData();
    }

    private void loadData() {
        // Requests page currentPage of numPerPage items; for example, the first load asks for page
        // 1 with 30 items.
        new KeengApi().getSingerList(currentPage, numPerPage, new Response.Listener<RestAllTopic>() {
            @Override
            public void onResponse(RestAllTopic response) {
                doAddResult(response.getData());
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, error);
                // retry once after a short delay before reporting the error
                if (errorCount < 1) {
                    // doAddResult resets errorCount to 0, so each new load gets one retry. For
                    // example: fail, wait 3 s, fail again, then doAddResult(null).
                    errorCount = errorCount + 1;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadData();
                        }
                    }, 3000);

                } else {
                    // A null result makes doAddResult show the error view.
                    doAddResult(null);
                }
            }
        });
    }

    private void doAddResult(ArrayList<Topic> result) {

        Log.d(TAG, "doAddResult ...............");
        // Both flags are reset before the try block, so loading cannot stay stuck even if the code
        // below throws.
        errorCount = 0;
        isLoading = false;
        try {
            adapter.setLoaded();
            // Called before the null check so that every outcome, failure included, passes through
            // it.
            checkLoadMoreAbsolute(result);
            if (result == null) {
                // On failure isRefresh is cleared here, because onLoadMore returns early while it
                // is set.
                if (isRefresh) {
                    isRefresh = false;
                }
                loadMored();
                loadingError(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        doLoadData(true);
                    }
                });
            } else if (getDatas().isEmpty() && result.isEmpty()) {
                loadMored();
                loadingEmpty();
                refreshed();
            } else {
                refreshed();
                loadMored();
                loadingFinish();
                setDatas(result);
                adapter.notifyDataSetChanged();
                // Advancing after the data is applied makes the next onLoadMore ask for the
                // following page, e.g. 1 becomes 2 after the first load.
                currentPage++;
            }
        } catch (Exception e) {
            // Exceptions are logged and swallowed; isLoading was already cleared above.
            Log.e(TAG, e);
        }
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_album_hot;
    }

    @Override
    public void onRefresh() {
        // Restarts from page 1. While isRefresh is set, onLoadMore returns early.
        isRefresh = true;
        currentPage = 1;
        doLoadData(false);
    }

    @Override
    public void onLoadMore() {
        // Skips when a load or refresh is running, or when canLoadMore is false.
        if (isLoading || isRefresh || !canLoadMore)
            return;
        loadMore();
        doLoadData(false);
    }

    @Override
    public String getName() {
        return "SingerHotFragment";
    }

    @Override
    public void onMediaClick(View v, int pos) {
        try {
            // A null item or a missing activity does nothing, and exceptions from the lookup are
            // logged.
            Topic singer = adapter.getItem(pos);
            if (singer != null)
                if (mActivity != null)
                    mActivity.gotoSingerDetail(singer);
        } catch (Exception e) {
            Log.e(TAG, e);
        }

    }

    @Override
    public void onDestroy() {
        // Unhooks this fragment from the adapter's click callback before destruction.
        if (adapter != null)
            adapter.setOnclickListener(null);
        super.onDestroy();

    }

    @Override
    public void onInternetChanged() {
        // Reloads only when connected, the recycler exists and the list is still empty, so loaded
        // content is not fetched again.
        if (NetworkHelper.isConnectInternet(mActivity) && recyclerView != null && getDatas().size() == 0) {
            onRefresh();
        }
    }
}
