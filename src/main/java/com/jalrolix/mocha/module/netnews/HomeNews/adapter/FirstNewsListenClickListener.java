/*
 * Reports a tap to the adapter's listener as a listen click on the section's first item. The item
 * is read when the tap happens, so the section must then hold at least one item.
 */
package com.jalrolix.mocha.module.netnews.HomeNews.adapter;

import android.view.View;

import com.jalrolix.mocha.module.newdetails.model.HomeNewsModel;

class FirstNewsListenClickListener implements View.OnClickListener {
    final HomeNewsAdapter adapter;
    final HomeNewsModel model;
    FirstNewsListenClickListener(HomeNewsAdapter adapter, HomeNewsModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemListenClick(model.getData().get(0));
    }
}
