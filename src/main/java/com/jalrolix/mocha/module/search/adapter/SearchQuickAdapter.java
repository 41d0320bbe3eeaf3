/*
 * Fills a list of quick search items with one layout and one holder type; each QuickHolder is
 * given the raw item and its position when bound.
 */
package com.jalrolix.mocha.module.search.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.module.search.holder.QuickHolder;

public class SearchQuickAdapter extends BaseAdapter<BaseAdapter.ViewHolder, Object> {

    public SearchQuickAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public BaseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.holder_search_all_quick, parent, false);
        return new QuickHolder(view, activity);
    }

    @Override
    public void onBindViewHolder(BaseAdapter.ViewHolder holder, int position) {
        holder.bindData(getItem(position), position);
    }

    @Override
    public int getItemViewType(int position) {
        // Every item reports the same view type, so rows are interchangeable when RecyclerView
        // recycles them.
        return 0;
    }
}
