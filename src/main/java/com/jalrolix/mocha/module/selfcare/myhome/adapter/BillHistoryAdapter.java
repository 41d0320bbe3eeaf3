/*
 * Shows a paged bill history in which a null item marks the load-more row at the end.
 * getItemViewType maps null to LOAD_MORE_TYPE and other items to BILL_TYPE, and onCreateViewHolder
 * inflates a load-more row or a bill row to match. Binding the load-more row calls
 * BillHistoryListener.loadMore, so the next page is requested when that row is bound, which
 * happens as it scrolls into view. Bill rows get their item and the listener for pay, meter and
 * slip actions. The listener is handed to each bill holder at construction, so it must be set
 * before rows are created.
 */
package com.jalrolix.mocha.module.selfcare.myhome.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.module.selfcare.helpcc.viewholder.LoadMoreViewHolder;
import com.jalrolix.mocha.module.selfcare.myhome.restmodel.TransactionModel;
import com.jalrolix.mocha.module.selfcare.myhome.viewholder.BillHistoryViewHolder;

public class BillHistoryAdapter extends BaseAdapter<BaseViewHolder, TransactionModel> {
    public static final int LOAD_MORE_TYPE = 0;
    public static final int BILL_TYPE = 1;
    private BillHistoryListener billHistoryListener;

    public BillHistoryAdapter(Activity activity) {
        super(activity);
    }

    public void setBillHistoryListener(BillHistoryListener billHistoryListener) {
        this.billHistoryListener = billHistoryListener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        BaseViewHolder holder;
        if(viewType == LOAD_MORE_TYPE){
            view = layoutInflater.inflate(R.layout.item_load_more_help_center, parent , false);
            holder = new LoadMoreViewHolder(view);
        }else {
            view = layoutInflater.inflate(R.layout.item_bill_history, parent , false);
            holder = new BillHistoryViewHolder(view, billHistoryListener);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // loadMore runs on every bind of this row, including rebinds after a data change, so one
        // page can be requested more than once; the null item itself is never passed to a holder.
        if(getItemViewType(position) == LOAD_MORE_TYPE){
            if(billHistoryListener != null)
                billHistoryListener.loadMore();
        }else
            holder.setElement(getItem(position));
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is the marker for the load-more row; each non-null entry is a bill.
        return getItem(position) == null ? LOAD_MORE_TYPE : BILL_TYPE;
    }

    /**
     * Bill actions carry the row's TransactionModel, while loadMore carries nothing because the
     * next page is chosen by the listener.
     */
    public interface BillHistoryListener{
        void payNow(TransactionModel transactionModel);
        void viewMeter(TransactionModel transactionModel);

        void viewSlip(TransactionModel transactionModel);

        void loadMore();
    }
}
