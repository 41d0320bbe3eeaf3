/*
 * Binds one prize-history row: it shows the prize and creation date as text, and its claim button
 * reports the row's HistoryIQ to a HistoryListener.
 */
package com.jalrolix.mocha.fragment.viettelIQ.history;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.database.model.viettelIQ.HistoryIQ;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public class HistoryHolder extends BaseAdapter.ViewHolder{

    AppCompatTextView tvPay, tvDate;
    RoundTextView tvClaimNow;
    HistoryListener listener;
    public HistoryHolder(View itemView, HistoryListener listener) {
        super(itemView);

        tvPay = itemView.findViewById(R.id.tv_pay);
        tvDate = itemView.findViewById(R.id.tv_date);
        tvClaimNow = itemView.findViewById(R.id.tv_claim_now);
        this.listener = listener;
    }

    @Override
    public void bindData(Object item, int position) {

        // Items that are not HistoryIQ, including null, leave the row untouched. The click
        // listener is replaced on each bind, so a recycled holder claims the item it currently
        // shows. A null listener makes the button do nothing.
        if (item instanceof HistoryIQ) {
            tvPay.setText(((HistoryIQ)item).getPrize());
            tvDate.setText(((HistoryIQ)item).getCreatedAt());
            tvClaimNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null){
                        listener.onClickClaimNow(((HistoryIQ)item));
                    }
                }
            });
        }

    }
}
