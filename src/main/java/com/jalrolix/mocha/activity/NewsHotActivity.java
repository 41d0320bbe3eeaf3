/*
 * Shows a paged list of hot news items and opens a detail screen when one is tapped. onCreate
 * builds the list, adds a load-more footer and a scroll listener, then asks for page 1 through
 * loadData. onScrolled records the visible positions; when scrolling stops at the end of the list,
 * onScrollStateChanged calls onLoadMore, which advances currentPage and calls loadData again. The
 * scroll listener and the response callbacks share currentPage, isLoadMore and isEndList, which
 * block repeated scroll-triggered requests and stop paging after an empty page.
 */
package com.jalrolix.mocha.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.NewsHotAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.onmedia.NewsHotModel;
import com.jalrolix.mocha.database.model.onmedia.RestNewsHot;
import com.jalrolix.mocha.restful.WSOnMedia;
import com.jalrolix.mocha.ui.recyclerview.headerfooter.HeaderAndFooterRecyclerViewAdapter;
import com.jalrolix.mocha.ui.recyclerview.headerfooter.RecyclerViewUtils;

import java.util.ArrayList;

public class NewsHotActivity extends BaseSlidingFragmentActivity implements NewsHotAdapter.NewsHotInterface {
    /**
     * Backing list given to NewsHotAdapter; loadData appends to it in place and clears it only for
     * page 1, so the adapter keeps the same list instance.
     */
    private ArrayList<NewsHotModel> datas = new ArrayList<>();

    private RecyclerView recyclerView;
    private LinearLayoutManager linearLayoutManager;
    HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterAdapter;
    private NewsHotAdapter adapter;
    private View layout_loading;
    private View mLoadmoreFooterView;
    private View mLayoutFooter;

    // Variable deciding which page need to load
    private int currentPage = 1;

    /**
     * Position snapshot written by onScrolled and read by onScrollStateChanged; the values come
     * from the layout manager, so they count rows of the wrapping adapter rather than only the
     * entries in datas.
     */
    private int totalItemCount;
    private int firstVisibleItem;
    private int lastVisibleItem;

    // Is loading over all data from server
    private boolean isEndList;
    /**
     * Set when a scroll triggers onLoadMore and cleared by either response callback; while it is
     * set, further end-of-list scrolls are ignored.
     */
    private boolean isLoadMore;
    private View btnBack;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_hot);
        changeStatusBar(true);
        btnBack = findViewById(R.id.ab_back_btn);
        layout_loading = findViewById(R.id.layout_loading);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The RecyclerView holds the wrapper adapter, so data changes are announced on
        // mHeaderAndFooterAdapter rather than on adapter.
        adapter = new NewsHotAdapter(getBaseContext(), datas, this);
        mHeaderAndFooterAdapter = new HeaderAndFooterRecyclerViewAdapter(adapter);
        recyclerView.setAdapter(mHeaderAndFooterAdapter);

        // Setup loadmore footer
        final Context context = getApplicationContext();
        final LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mLayoutFooter = inflater.inflate(R.layout.item_onmedia_loading_footer, null, true);
        mLoadmoreFooterView = mLayoutFooter.findViewById(R.id.layout_loadmore);
        // The load-more indicator starts hidden; onLoadMore shows it and both response callbacks
        // hide it again.
        mLoadmoreFooterView.setVisibility(View.GONE);
        RecyclerViewUtils.setFooterView(recyclerView, mLayoutFooter);

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        setupRecyclerView();
        loadData();
    }

    private void setupRecyclerView() {
        recyclerView.addOnScrollListener(((ApplicationController) getApplication())
                .getPauseOnScrollRecyclerViewListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Once an empty page has been returned, no further pages are requested while this
                // activity lives.
                if (isEndList) return;
                // End of list means the last visible position is the last row and the first
                // visible row is not row 0. For example, with 21 rows and last visible position
                // 20, 20 + 1 >= 21 holds; a list short enough to keep row 0 on screen never
                // triggers paging.
                boolean isLoadMoreState = (lastVisibleItem + 1) >= totalItemCount
                        && firstVisibleItem > 0;
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && !isLoadMore && isLoadMoreState) {
                    isLoadMore = true;
                    onLoadMore();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (linearLayoutManager == null) return;
                firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                totalItemCount = linearLayoutManager.getItemCount();
            }
        }));
    }

    private void loadData() {
        if (currentPage == 1) {
            layout_loading.setVisibility(View.VISIBLE);
        }
        new WSOnMedia((ApplicationController) getApplication()).getNewsHotList(currentPage, new Response.Listener<RestNewsHot>() {
            @Override
            public void onResponse(RestNewsHot response) {
                isLoadMore = false;
                if (response != null && response.getData() != null) {
                    // An empty page marks the end and leaves datas untouched; a null response or
                    // null data changes nothing, but the loading indicators below are still
                    // hidden.
                    if (response.getData().size() == 0) {
                        isEndList = true;
                    } else {
                        // Page 1 replaces the current contents, so reloading from page 1 does not
                        // duplicate items; later pages are appended.
                        if (currentPage == 1) {
                            datas.clear();
                        }
                        datas.addAll(response.getData());
                        mHeaderAndFooterAdapter.notifyDataSetChanged();
                    }
                }
                layout_loading.setVisibility(View.GONE);
                mLoadmoreFooterView.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                isLoadMore = false;
                // A failed later page is rolled back by one, so the same page is requested next
                // time; a failed page 1 stays at 1 and is not retried here.
                if (currentPage > 1) {
                    currentPage--;
                }
                layout_loading.setVisibility(View.GONE);
                mLoadmoreFooterView.setVisibility(View.GONE);
            }
        });
    }

    private void onLoadMore() {
        // The page number is advanced before the request and is rolled back on error, so a
        // failed page is requested again on the next scroll.
        currentPage++;
        mLoadmoreFooterView.setVisibility(View.VISIBLE);
        loadData();
    }

    @Override
    public void onClickItem(NewsHotModel model) {
        Intent intent = new Intent(getApplication(), NewsHotDetailActivity.class);
        // The model travels as a Serializable extra under this key, which NewsHotDetailActivity
        // reads back with getSerializableExtra.
        intent.putExtra("NEWS_HOT_ITEM", model);
        startActivity(intent);
    }
}
