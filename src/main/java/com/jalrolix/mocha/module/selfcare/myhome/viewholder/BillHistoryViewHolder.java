/*
 * Renders one past bill for the bill history list from a TransactionModel. It shows the period,
 * the formatted total charge, the used units and the paid state. setElement keeps the model in a
 * field, and onClick hands that same model to the BillHistoryListener for the view-meter,
 * view-slip and pay-now actions. The paid state decides whether Pay Now or View Slip is offered.
 */
package com.jalrolix.mocha.module.selfcare.myhome.viewholder;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.mytel.myid.R;
import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.module.selfcare.myhome.adapter.BillHistoryAdapter;
import com.jalrolix.mocha.module.selfcare.myhome.restmodel.TransactionModel;

import java.text.DecimalFormat;

public class BillHistoryViewHolder extends BaseViewHolder implements View.OnClickListener {
    private Context context;
    private AppCompatTextView tvTime, tvUsageValue, tvChargeValue, tvPaidStatus;
    private View btnViewMeter, btnViewSlip, btnPayNow;
    private AppCompatImageView icPaidStatus;
    private TransactionModel transactionModel;
    private BillHistoryAdapter.BillHistoryListener billHistoryListener;

    public BillHistoryViewHolder(View itemView, BillHistoryAdapter.BillHistoryListener billHistoryListener) {
        super(itemView);
        this.billHistoryListener = billHistoryListener;
        context = itemView.getContext();
        tvTime = itemView.findViewById(R.id.tvTime);
        tvUsageValue = itemView.findViewById(R.id.tvUsageValue);
        tvChargeValue = itemView.findViewById(R.id.tvChargeValue);
        tvPaidStatus = itemView.findViewById(R.id.tvPaidStatus);
        btnViewMeter = itemView.findViewById(R.id.btnViewMeter);
        btnViewSlip = itemView.findViewById(R.id.btnViewSlip);
        btnPayNow = itemView.findViewById(R.id.btnPayNow);
        icPaidStatus = itemView.findViewById(R.id.icPaidStatus);

        btnPayNow.setOnClickListener(this);
        btnViewMeter.setOnClickListener(this);
        btnViewSlip.setOnClickListener(this);
    }

    @Override
    public void setElement(Object obj) {
        transactionModel = (TransactionModel) obj;
        // Turns a period such as "A-B" into "A/B"; a null usage record or period throws
        // NullPointerException here.
        String time = transactionModel.getUsageManagement().getPeriod().replace("-", "/");
        tvTime.setText(context.getString(R.string.period_title) + " " + time);
        // The pattern groups digits by thousands and has no decimal part, so in a locale using
        // comma grouping 1234567 prints as "1,234,567". Any fraction is rounded away.
        DecimalFormat myFormatter = new DecimalFormat("###,###,###");
        String numberFormated = myFormatter.format(transactionModel.getTotalCharge());
        tvChargeValue.setText(numberFormated + " MMK");
        // The cast truncates toward zero, so 12.7 used units display as "12" followed by the units
        // label.
        tvUsageValue.setText((int) transactionModel.getUsageManagement().getUsedUnit() + " " + context.getString(R.string.sc_units));
        // Only an exact "UNPAID" match counts as unpaid; any other text, including "unpaid", is
        // shown as paid, and a null status throws NullPointerException.
        if (transactionModel.getPaymentStatus().equals("UNPAID")) {
            icPaidStatus.setImageResource(R.drawable.ic_not_paid);
            tvPaidStatus.setTextColor(ContextCompat.getColor(context, R.color.colorNotStatus));
            tvPaidStatus.setText(R.string.not_paid);
            // Each branch sets the visibility of both Pay Now and View Slip, so a recycled row
            // never keeps the buttons of the bill it showed before.
            btnPayNow.setVisibility(View.VISIBLE);
            btnViewSlip.setVisibility(View.GONE);
        } else {
            btnPayNow.setVisibility(View.GONE);
            tvPaidStatus.setTextColor(ContextCompat.getColor(context, R.color.colorPaidStatus));
            tvPaidStatus.setText(R.string.paid);
            icPaidStatus.setImageResource(R.drawable.ic_tick_my_home);
            tvPaidStatus.setTextColor(ContextCompat.getColor(context, R.color.colorPaidStatus));
            btnViewSlip.setVisibility(View.VISIBLE);
            tvPaidStatus.setText(R.string.paid);
        }
    }

    @Override
    public void onClick(View view) {
        // A null listener makes all three buttons no-ops.
        if (billHistoryListener == null) return;
        switch (view.getId()) {
            case R.id.btnViewMeter:
                billHistoryListener.viewMeter(transactionModel);
                break;
            case R.id.btnViewSlip:
                billHistoryListener.viewSlip(transactionModel);
                break;
            case R.id.btnPayNow:
                billHistoryListener.payNow(transactionModel);
                break;
        }
    }
}
