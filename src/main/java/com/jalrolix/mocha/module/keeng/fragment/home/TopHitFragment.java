/*
 * Shows a paged list of Topic items fetched with KeengApi.getTopHit, with refresh, load-more, one
 * automatic retry and an error view whose click retries. A task posted 200 ms after
 * onActivityCreated clears the data, builds the adapter through the inherited setupRecycler, and
 * starts the first load. Loads run doLoadData, then loadData, then doAddResult. They share the
 * inherited isLoading, isRefresh, canLoadMore, currentPage and numPerPage fields, and currentPage
 * advances only when a response reaches the data branch. Tapping a topic opens its detail screen,
 * and detaching cancels the pending request by its endpoint tag.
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
import com.jalrolix.mocha.module.keeng.adapter.home.TopicDetailAdapter;
import com.jalrolix.mocha.module.keeng.base.BaseListener;
import com.jalrolix.mocha.module.keeng.base.RecyclerFragment;
import com.jalrolix.mocha.module.keeng.model.Topic;
import com.jalrolix.mocha.module.keeng.network.KeengApi;
import com.jalrolix.mocha.module.keeng.network.restpaser.RestAllTopic;
import com.jalrolix.mocha.module.keeng.utils.Log;

import java.util.ArrayList;

public class TopHitFragment extends RecyclerFragment<Topic> implements BaseListener.OnLoadMoreListener {
    private TextView tvTitle;
    private View btnBack;
    private TopicDetailAdapter adapter;
    private ListenerUtils listenerUtils;

    public TopHitFragment() {
        super();
    }

    public static TopHitFragment newInstance() {
        Bundle args = new Bundle();
        TopHitFragment fragment = new TopHitFragment();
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


        // Setup is deferred by 200 ms. The adapter is created before doLoadData, so it exists by
        // the time doAddResult calls setLoaded.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                clearData();
                adapter = new TopicDetailAdapter(mActivity, getDatas(), TAG);
                setupRecycler(adapter, R.drawable.home_divider);
                adapter.setRecyclerView(recyclerView, TopHitFragment.this);
                // Passing true shows the full loading state for the first load only.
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
        if (v == null) {
            return null;
        }
        tvTitle = (TextView) v.findViewById(R.id.tv_title);
        btnBack = v.findViewById(R.id.iv_back);
        tvTitle.setText(getString(R.string.tophit));

        return v;
    }

    @Override
    public void onDestroyView() {
        if (listenerUtils != null)
            listenerUtils.removerListener(this);
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cancelling by the endpoint tag stops a late response from reaching doAddResult. The
        // flags and indicators are then reset so a later load is not blocked.
        App.getInstance().cancelPendingRequests("/KeengWSRestful/ws/common/getListTophit");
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
        // currentPage and numPerPage are inherited; onRefresh resets the page to 1 and doAddResult
        // advances it.
        new KeengApi().getTopHit(currentPage, numPerPage, new Response.Listener<RestAllTopic>() {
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
                    // errorCount is reset in doAddResult, so each load gets one retry: fail, wait
                    // 3 s, retry, and a second failure goes to doAddResult(null).
                    errorCount = errorCount + 1;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadData();
                        }
                    }, 3000);

                } else {
                    doAddResult(null);
                }
            }
        });
    }

    private void doAddResult(ArrayList<Topic> result) {

        Log.d(TAG, "doAddResult ...............");
        // Reset before the try block so neither flag stays set if the code below throws.
        errorCount = 0;
        isLoading = false;
        try {
            adapter.setLoaded();
            // Runs before the null check so that every outcome, failure included, passes through
            // it.
            checkLoadMoreAbsolute(result);
            if (result == null) {
                // Cleared on failure because onLoadMore returns early while isRefresh is set.
                if (isRefresh) {
                    isRefresh = false;
                }
                loadMored();
                loadingError(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The error view's click restarts the load with the full loading state.
                        doLoadData(true);
                    }
                });
            } else if (getDatas().size() == 0 && result.size() == 0) {
                loadMored();
                loadingEmpty();
                refreshed();
            } else {
                refreshed();
                loadMored();
                loadingFinish();
                setDatas(result);
                adapter.notifyDataSetChanged();
                // After the first successful load, currentPage goes from 1 to 2, so the next
                // onLoadMore requests page 2.
                currentPage++;
            }
        } catch (Exception e) {
            // Exceptions are logged and swallowed; isLoading was already cleared above.
            Log.e(TAG, e);
        }
    }

    @Override
    public void onTopicClick(View v, int pos) {
        // Clicks before the adapter exists, or with no activity, are ignored, and a null item does
        // nothing.
        if (mActivity == null || adapter == null) {
            return;
        }
        Topic album = adapter.getItem(pos);
        if (album != null)
            mActivity.gotoTopHitDetail(album);
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_album_hot;
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        // Setting canLoadMore back to true means a false value left by an earlier page does not
        // block onLoadMore after the refresh.
        canLoadMore = true;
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
        return "TopHitFragment";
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
