/*
 * Lists other bills to pay using a single row layout. Each BillViewHolder receives the
 * OnItemBillClickListener given to the constructor and reports taps with a BillData value.
 * getItemCount gives 0 when Utilities.isEmpty reports the items empty, and otherwise gives their
 * size.
 */
package com.jalrolix.mocha.module.selfcare.myhome.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.module.selfcare.myhome.model.BillData;
import com.jalrolix.mocha.module.selfcare.myhome.model.ResultBillOther;
import com.jalrolix.mocha.module.selfcare.myhome.viewholder.BillViewHolder;
import com.jalrolix.mocha.util.Utilities;

public class PayBillAdapter extends BaseAdapter<BillViewHolder, ResultBillOther> {

    /**
     * Fixed at construction and shared by every holder this adapter creates.
     */
    OnItemBillClickListener listener;

    public PayBillAdapter(Activity activity, OnItemBillClickListener listener) {
        super(activity);
        this.listener = listener;
    }

    @Override
    public BillViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        BillViewHolder holder;
        view = layoutInflater.inflate(R.layout.item_list_other_bill_sc, parent, false);
        holder = new BillViewHolder(view, listener);
        return holder;
    }

    @Override
    public void onBindViewHolder(BillViewHolder holder, int position) {
        holder.setElement(getItem(position));
    }

    @Override
    public int getItemViewType(int position) {
        // One view type, so all rows use the same layout and holder.
        return 0;
    }

    @Override
    public int getItemCount() {
        // Size is read only after the Utilities.isEmpty check has failed.
        return Utilities.isEmpty(getItems()) ? 0 : getItems().size();
    }

    /**
     * The callback carries BillData rather than the ResultBillOther item the adapter holds.
     */
    public interface OnItemBillClickListener {
        void onItemClick(BillData billData);
    }
}
