/*
 * Renders one selectable bill card from the first BillData of a ResultBillOther and reports taps
 * on the card to an OnItemBillClickListener. The selected flag on that BillData switches the card
 * between a white-text, highlighted background and a black-text, plain background. Colours come
 * from the application-wide context returned by ApplicationController.self().
 */
package com.jalrolix.mocha.module.selfcare.myhome.viewholder;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.listeners.OnSingleClickListener;
import com.jalrolix.mocha.module.selfcare.myhome.adapter.PayBillAdapter;
import com.jalrolix.mocha.module.selfcare.myhome.model.BillData;
import com.jalrolix.mocha.module.selfcare.myhome.model.ResultBillOther;

public class BillViewHolder extends BaseViewHolder {
    private AppCompatTextView tvBillNumber, tvAmount, tvName, tvTitleAmount, tvTitleBillNum, tvTitleName;
    private View layoutParent;
    PayBillAdapter.OnItemBillClickListener listener;

    public BillViewHolder(View itemView, PayBillAdapter.OnItemBillClickListener listener) {
        super(itemView);
        this.listener = listener;
        tvBillNumber = itemView.findViewById(R.id.tvBillNum);
        tvAmount = itemView.findViewById(R.id.tvAmount);
        tvName = itemView.findViewById(R.id.tvName);
        tvTitleBillNum = itemView.findViewById(R.id.tvTitleBillNum);
        tvTitleAmount = itemView.findViewById(R.id.tvTitleAmount);
        tvTitleName = itemView.findViewById(R.id.tvTitleName);
        layoutParent = itemView.findViewById(R.id.root);
    }

    @Override
    public void setElement(Object obj) {
        ResultBillOther resultBillOther = (ResultBillOther) obj;
        // Only the first entry of the bill list is shown; further entries in the same
        // ResultBillOther are not displayed by this holder.
        BillData billData = resultBillOther.getBillData().get(0);
        tvBillNumber.setText(billData.getBillNo());
        tvAmount.setText(billData.getBillAmount());
        tvName.setText(billData.getBillName());
        // Both branches set all six text colours and the background, so a recycled card never
        // keeps the highlight of a previously selected bill.
        if (billData.isSelected()) {
            tvTitleName.setTextColor(ContextCompat.getColor(ApplicationController.self(), R.color.white));
            tvTitleBillNum.setTextColor(ContextCompat.getColor(ApplicationController.self(), R.color.white));
            tvTitleAmount.setTextColor(ContextCompat.getColor(ApplicationController.self(), R.color.white));
            tvBillNumber.setTextColor(ContextCompat.getColor(ApplicationController.self(), R.color.white));
            tvAmount.setTextColor(ContextCompat.getColor(ApplicationController.self(), R.color.white));
            tvName.setTextColor(ContextCompat.getColor(ApplicationController.self(), R.color.white));
            layoutParent.setBackground(ContextCompat.getDrawable(ApplicationController.self(), com.jalrolix.mocha.app.R.drawable.ic_bg_bill_other_selected));
        } else {
            tvTitleName.setTextColor(ContextCompat.getColor(ApplicationController.self(), R.color.black));
            tvTitleBillNum.setTextColor(ContextCompat.getColor(ApplicationController.self(), R.color.black));
            tvTitleAmount.setTextColor(ContextCompat.getColor(ApplicationController.self(), R.color.black));
            tvBillNumber.setTextColor(ContextCompat.getColor(ApplicationController.self(), R.color.black));
            tvAmount.setTextColor(ContextCompat.getColor(ApplicationController.self(), R.color.black));
            tvName.setTextColor(ContextCompat.getColor(ApplicationController.self(), R.color.black));
            layoutParent.setBackground(ApplicationController.self().getResources().getDrawable(R.drawable.ic_mask_history));
        }

        // A new click handler is attached on every bind and captures this bind's billData, so a
        // tap always reports the bill currently shown.
        layoutParent.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Taps are dropped when no listener was supplied.
                if (listener != null) {
                    listener.onItemClick(billData);
                }
            }
        });
    }
}
