/*
 * Reports a tap to the adapter's listener as a listen click on the section item at the stored
 * index. The item is fetched when the tap happens, so that index must then be in range.
 */
package com.jalrolix.mocha.module.netnews.HomeNews.adapter;

import android.view.View;

import com.jalrolix.mocha.module.newdetails.model.HomeNewsModel;

class ItemListenClickListener implements View.OnClickListener {
    final HomeNewsAdapter adapter;
    final HomeNewsModel model;
    final int index;
    ItemListenClickListener(HomeNewsAdapter adapter, HomeNewsModel model, int index) {
        this.adapter = adapter;
        this.model = model;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemListenClick(model.getData().get(index));
    }
}
