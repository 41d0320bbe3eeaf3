/*
 * Adapter over TransactionModel items bound to BillViewHolder, built on the shared BaseAdapter
 * with one view type.
 */
package com.jalrolix.mocha.module.selfcare.myhome.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.module.selfcare.myhome.restmodel.TransactionModel;
import com.jalrolix.mocha.module.selfcare.myhome.viewholder.BillViewHolder;

public class BillAdapter extends BaseAdapter<BillViewHolder, TransactionModel> {

    public BillAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public BillViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(BillViewHolder holder, int position) {

    }

    /**
     * Every row reports type 0, so one holder kind is requested for the whole list.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }
}
