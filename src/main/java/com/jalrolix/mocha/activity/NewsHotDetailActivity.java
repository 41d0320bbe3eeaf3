/*
 * Shows one hot news item passed in by the caller, then loads its full body and a list of related
 * items. onCreate reads the NewsHotModel extra, builds the adapter around it and calls loadData. A
 * successful detail response fills in the body and only then starts loadDataRelate, so related
 * items never load before the body. Tapping a related item opens another instance of this same
 * screen for that item.
 */
package com.jalrolix.mocha.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.NewsHotDetailAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.onmedia.NewsHotDetailModel;
import com.jalrolix.mocha.database.model.onmedia.NewsHotModel;
import com.jalrolix.mocha.database.model.onmedia.RestNewsHot;
import com.jalrolix.mocha.database.model.onmedia.RestNewsHotDetail;
import com.jalrolix.mocha.restful.WSOnMedia;

public class NewsHotDetailActivity extends BaseSlidingFragmentActivity implements NewsHotDetailAdapter.NewsHotInterface, View.OnClickListener {
    private RecyclerView recyclerView;
    private LinearLayoutManager linearLayoutManager;
    private NewsHotDetailAdapter adapter;
    private View layout_back;

    /**
     * Read from the NEWS_HOT_ITEM extra; when the extra is absent this is null and loadData
     * returns without sending a request.
     */
    private NewsHotModel newsHotModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_hot_detail);
        changeStatusBar(true);
        newsHotModel = (NewsHotModel) getIntent().getSerializableExtra("NEWS_HOT_ITEM");
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        layout_back = findViewById(R.id.layout_back);
        layout_back.setOnClickListener(this);
        recyclerView.setHasFixedSize(true);
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new NewsHotDetailAdapter(getBaseContext(), newsHotModel, this);
        recyclerView.setAdapter(adapter);
        loadData();
    }

    private void loadData() {
        if (newsHotModel == null) return;
        // The detail request takes pid, cid and ID as strings, while loadDataRelate takes the same
        // three values as ints.
        new WSOnMedia((ApplicationController) getApplication()).getNewsHotDetail(newsHotModel.getPid().toString(), newsHotModel.getCid().toString(), newsHotModel.getID().toString(), new Response.Listener<RestNewsHotDetail>() {
            @Override
            public void onResponse(RestNewsHotDetail response) {
                // Only a non-empty body is applied; a null or empty body, like a network error,
                // leaves the screen as first built and skips the related request.
                if (response != null && response.getData() != null
                        && response.getData().getBody()!= null && response.getData().getBody().size() > 0) {
                    // The body is replaced both in the model and in the adapter, so the two hold
                    // the same loaded content.
                    newsHotModel.getBody().clear();
                    newsHotModel.getBody().addAll(response.getData().getBody());
                    adapter.setDatas(response.getData().getBody());
                    loadDataRelate(newsHotModel.getPid(), newsHotModel.getCid(), newsHotModel.getID());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
    }

    private void loadDataRelate(int pid, int cid, int id) {
        new WSOnMedia((ApplicationController) getApplication()).getNewsHotRelate(pid, cid, id, new Response.Listener<RestNewsHot>() {
            @Override
            public void onResponse(RestNewsHot response) {
                // Related items are set only when at least one arrives; otherwise the adapter
                // keeps the related list it already had.
                if (response != null && response.getData() != null && response.getData().size() > 0) {
                    adapter.setRelateDatas(response.getData());
                    adapter.notifyDataSetChanged();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
    }

    @Override
    public void onClickRelateItem(NewsHotModel model) {
        // Each tap opens a new detail screen on top, using the same extra key that onCreate reads.
        Intent intent = new Intent(getApplication(), NewsHotDetailActivity.class);
        intent.putExtra("NEWS_HOT_ITEM", model);
        startActivity(intent);
    }

    @Override
    public void onClickImageItem(NewsHotDetailModel model) {

    }

    @Override
    public void onClickVideoItem(NewsHotDetailModel model) {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.layout_back) {
            onBackPressed();
        }
    }
}
