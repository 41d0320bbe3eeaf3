/*
 * Shows a paged list of hot topics in a RecyclerView under a fixed title with a back button. After
 * the activity is created it waits 200 ms, builds the adapter and starts the first load. loadData
 * asks KeengApi.getTopicHot for the inherited currentPage and numPerPage, and both a success and a
 * final failure end in doAddResult, which resets the paging flags and picks the loading, empty,
 * error or list state. Refresh, load-more and a return of connectivity all go through doLoadData,
 * whose isLoading check lets only one request run at a time.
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

public class TopicHotFragment extends RecyclerFragment<Topic> implements BaseListener.OnLoadMoreListener {
    /**
     * Created only inside the delayed runnable, so it stays null for the first 200 ms; onDetach
     * and onTopicClick check for that.
     */
    private TopicDetailAdapter adapter;
    private TextView tvTitle;
    private View btnBack;
    private ListenerUtils listenerUtils;

    public static TopicHotFragment newInstance() {
        Bundle args = new Bundle();
        TopicHotFragment fragment = new TopicHotFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        btnBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                onBackPressed();
            }
        });
        // The adapter, the divider setup and the first load wait 200 ms; anything that reads
        // adapter before then sees null.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                clearData();
                adapter = new TopicDetailAdapter(mActivity, getDatas(), TAG);
                setupRecycler(adapter, R.drawable.home_divider);
                adapter.setRecyclerView(recyclerView, TopicHotFragment.this);
                doLoadData(true);
            }
        }, 200);
        // Registers this fragment with the app-wide ListenerUtils, which is how onInternetChanged
        // gets called; onDestroyView removes it again.
        listenerUtils = ApplicationController.self().getListenerUtils();
        if (listenerUtils != null) {
            listenerUtils.addListener(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view == null) {
            return null;
        }
        tvTitle = view.findViewById(R.id.tv_title);
        btnBack = view.findViewById(R.id.iv_back);
        tvTitle.setText(getString(R.string.topic_hot));
        return view;
    }

    @Override
    public void onDestroyView() {
        if (listenerUtils != null) {
            listenerUtils.removerListener(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cancels any in-flight request queued under the hot-topic endpoint path, so no response
        // reaches doAddResult after detach.
        App.getInstance().cancelPendingRequests("/KeengWSRestful/ws/common/getListTopicHot");
        // Clears isLoading and every loading indicator, so a later doLoadData is not blocked by a
        // request that was cancelled mid-flight.
        isLoading = false;
        refreshed();
        loadMored();
        loadingFinish();
        if (adapter != null) {
            adapter.setLoaded();
        }
    }

    private void doLoadData(boolean showProgress) {
        // isLoading is set true here and cleared only in doAddResult or onDetach, so calls made
        // while a request runs are dropped.
        if (isLoading == false) {
            if (showProgress) {
                loadingBegin();
            }
            isLoading = true;
            loadData();
        }
    }

    private void loadData() {
        // Requests page currentPage of size numPerPage; currentPage starts the cycle at 1 after
        // onRefresh and grows by one per successful page.
        new KeengApi().getTopicHot(currentPage, numPerPage, new Response.Listener<RestAllTopic>() {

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
                    // With errorCount 0, the first failure sets it to 1 and retries after 3000 ms;
                    // a second failure calls doAddResult(null), which sets errorCount back to 0.
                    errorCount++;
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

    /**
     * A null list means the request failed after its retry; a non-null list, even an empty one, is
     * a successful page.
     */
    private void doAddResult(ArrayList<Topic> list) {
        Log.d(TAG, "doAddResult ...............");
        // Resets the retry counter and the loading guard before anything else, so the next load
        // starts fresh even if the steps below throw.
        errorCount = 0;
        isLoading = false;
        try {
            adapter.setLoaded();
            checkLoadMoreAbsolute(list);
            if (list == null) {
                if (isRefresh) {
                    isRefresh = false;
                }
                loadMored();
                // Shows the error view; its click listener reloads with the progress indicator.
                loadingError(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        doLoadData(true);
                    }
                });
            } else {
                // The empty state appears only when nothing is shown yet and the page is empty; an
                // empty later page goes to the branch below.
                if (getDatas().size() == 0 && list.size() == 0) {
                    loadMored();
                    loadingEmpty();
                    refreshed();
                } else {
                    refreshed();
                    loadMored();
                    loadingFinish();
                    setDatas(list);
                    adapter.notifyDataSetChanged();
                    // Advances the page after each accepted result, for example from 1 to 2 after
                    // the first page, so the next onLoadMore asks for page 2.
                    currentPage++;
                }
            }
        } catch (Exception e) {
            Log.e(TAG, e);
        }
    }


    @Override
    public void onTopicClick(View view, int pos) {
        if (mActivity != null && adapter != null) {
            Topic obj = adapter.getItem(pos);
            if (obj != null) {
                mActivity.gotoTopicDetail(obj);
            }
        }
    }

    /**
     * Resets paging to page 1 and loads without the full-screen progress.
     */
    @Override
    public void onRefresh() {
        isRefresh = true;
        canLoadMore = true;
        currentPage = 1;
        doLoadData(false);
    }

    @Override
    public void onLoadMore() {
        // Load-more is ignored while a request runs, while a refresh is pending, or once
        // canLoadMore is false.
        if (isLoading == false && isRefresh == false && canLoadMore == true) {
            loadMore();
            doLoadData(false);
        }
    }


    @Override
    public void onInternetChanged() {
        // Reloads from page 1 only when the device is online, the list view exists and no topics
        // are shown yet.
        if (NetworkHelper.isConnectInternet(mActivity) && recyclerView != null) {
            if (getDatas().size() == 0) {
                onRefresh();
            }
        }
    }

    @Override
    public String getName() {
        return "TopicHotFragment";
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_album_hot;
    }
}
