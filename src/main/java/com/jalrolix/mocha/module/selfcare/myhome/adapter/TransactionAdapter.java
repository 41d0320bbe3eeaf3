/*
 * Shows transactions in a single row type, each bound through a TransactionViewHolder. Every
 * holder receives the TransactionClickListener so it can report pay-now taps with its
 * TransactionModel. The adapter hands BaseAdapter an empty ArrayList at construction, so it starts
 * with a list object instead of none.
 */
package com.jalrolix.mocha.module.selfcare.myhome.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.module.selfcare.myhome.restmodel.TransactionModel;
import com.jalrolix.mocha.module.selfcare.myhome.viewholder.TransactionViewHolder;

import java.util.ArrayList;

public class TransactionAdapter extends BaseAdapter<TransactionViewHolder, TransactionModel> {
    /**
     * Read only when holders are created, so it must be set before the list first lays out.
     */
    private TransactionClickListener transactionClickListener;

    public TransactionAdapter(Activity activity) {
        super(activity, new ArrayList<>());
    }

    public void setTransactionClickListener(TransactionClickListener transactionClickListener) {
        this.transactionClickListener = transactionClickListener;
    }

    @Override
    public TransactionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_transaction_my_home, parent , false);
        // The listener is captured per holder; setting a new one later does not reach holders that
        // already exist.
        return new TransactionViewHolder(view, transactionClickListener);
    }

    @Override
    public void onBindViewHolder(TransactionViewHolder holder, int position) {
        holder.setElement(getItem(position));
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public interface TransactionClickListener{
        void payNow(TransactionModel transactionModel);
    }
}
