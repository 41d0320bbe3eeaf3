/*
 * Renders a summary card for one account's latest transaction. The card shows the account number,
 * and for an unpaid bill the period, the used units, the paid status and the amount, with a Pay
 * Now button. typeAccount selects the water or electricity icon, and also the account fetched from
 * the MyHomeManager singleton. The Pay Now tap sends the most recently bound TransactionModel to
 * the TransactionClickListener given at construction.
 */
package com.jalrolix.mocha.module.selfcare.myhome.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.module.selfcare.myhome.MyHomeManager;
import com.jalrolix.mocha.module.selfcare.myhome.adapter.TransactionAdapter;
import com.jalrolix.mocha.module.selfcare.myhome.restmodel.MeterObject;
import com.jalrolix.mocha.module.selfcare.myhome.restmodel.TransactionModel;
import com.jalrolix.mocha.module.selfcare.myhome.restmodel.UserInformationModel;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.util.Utilities;

public class TransactionViewHolder extends BaseViewHolder {
    private Context context;
    private AppCompatImageView icType;
    private AppCompatTextView tvAccount, tvMoney, tvPaidStatus, tvBillPeriod, tvUsage, btnPayNow, viewAllBillPaid;
    private AppCompatImageView icPaidStatus;
    private TransactionModel transactionModel;
    private View layoutUnPaid;

    public TransactionViewHolder(View itemView, TransactionAdapter.TransactionClickListener listener) {
        super(itemView);
        context = itemView.getContext();
        // Fixes the card width to the screen width minus a 25dp margin on each side. For example,
        // a 1080px-wide screen where 25dp is 75px gives 1080 - 150 = 930px.
        itemView.getLayoutParams().width = ApplicationController.self().getWidthPixels() - Utilities.dpToPx(25.0F) * 2;
        icType = itemView.findViewById(R.id.icType);
        tvAccount = itemView.findViewById(R.id.tvAccount);
        tvMoney = itemView.findViewById(R.id.tvMoney);
        tvPaidStatus = itemView.findViewById(R.id.tvPaidStatus);
        icPaidStatus = itemView.findViewById(R.id.icPaidStatus);
        tvBillPeriod = itemView.findViewById(R.id.tvBillPeriod);
        tvUsage = itemView.findViewById(R.id.tvUsage);
        btnPayNow = itemView.findViewById(R.id.btnPayNow);
        viewAllBillPaid = itemView.findViewById(R.id.tvAllBillPaid);
        layoutUnPaid = itemView.findViewById(R.id.layout_unpaid);
        // The lambda reads the field at tap time, so it pays the model from the latest setElement
        // call. It calls the listener without a null check, so a listener must be supplied before
        // Pay Now can be tapped.
        btnPayNow.setOnClickListener(view -> {
            listener.payNow(transactionModel);
        });
    }

    @Override
    public void setElement(Object obj) {
        transactionModel = (TransactionModel) obj;
        UserInformationModel userInformationModel;
        // A typeAccount of 0 means water, and any other value means electricity, for both the icon
        // and the account looked up.
        if (transactionModel.typeAccount == 0) {
            icType.setImageResource(R.drawable.ic_water_my_home);
            userInformationModel = MyHomeManager.getInstance().getWaterAccount();
        } else {
            icType.setImageResource(R.drawable.ic_electricity_my_home);
            userInformationModel = MyHomeManager.getInstance().getElectricityAccount();
        }
        // When the manager has no account of that type, the account text is left as it was from an
        // earlier bind.
        if (userInformationModel != null) {
            MeterObject meter = userInformationModel.getMeterObj();
            tvAccount.setText(meter.getAccountNumber());

        }

        // Any status other than an exact "UNPAID" shows the all-paid view. INVISIBLE, not GONE,
        // keeps the hidden view's space, so the card height stays the same in both states.
        if (!transactionModel.getPaymentStatus().equals("UNPAID")) {
            viewAllBillPaid.setVisibility(View.VISIBLE);
            layoutUnPaid.setVisibility(View.INVISIBLE);
        } else {
            viewAllBillPaid.setVisibility(View.INVISIBLE);
            layoutUnPaid.setVisibility(View.VISIBLE);
            // Turns "A-B" into "A/B" before it is inserted into the bill-period text.
            String time = transactionModel.getUsageManagement().getPeriod().replace("-", "/");
            // The string resource is formatted with the period and then parsed as HTML, so markup
            // in the resource is rendered as styled text.
            tvBillPeriod.setText(Html.fromHtml(context.getString(R.string.bill_period_day, time)));
            // Truncates the float toward zero, e.g. 8.9 becomes 8, before it is passed as an
            // argument to the usage text.
            int usageUnit = (int) transactionModel.getUsageManagement().getUsedUnit();
            tvUsage.setText(Html.fromHtml(context.getString(R.string.usage_bold_content_my_home, usageUnit)));
            if (transactionModel.getPaymentStatus().equals("UNPAID")) {
                // Marks the card as not paid and shows Pay Now, which is wired to the listener in
                // the constructor.
                icPaidStatus.setImageResource(R.drawable.ic_not_paid);
                tvPaidStatus.setTextColor(ContextCompat.getColor(context, R.color.colorNotStatus));
                tvPaidStatus.setText(R.string.not_paid);
                btnPayNow.setVisibility(View.VISIBLE);
                tvMoney.setTextColor(Color.parseColor("#EB5757"));
            } else {
                btnPayNow.setVisibility(View.GONE);
                tvPaidStatus.setTextColor(ContextCompat.getColor(context, R.color.colorPaidStatus));
                tvPaidStatus.setText(R.string.paid);
                icPaidStatus.setImageResource(R.drawable.ic_tick_my_home);
                tvPaidStatus.setTextColor(ContextCompat.getColor(context, R.color.colorPaidStatus));
                tvMoney.setTextColor(Color.parseColor("#2C2C2C"));
            }
            // The amount is formatted by SCUtils.numberFormat and suffixed with " MMK"; it is set
            // only while the unpaid layout is visible.
            tvMoney.setText(SCUtils.numberFormat(transactionModel.getTotalCharge()) + " MMK");

        }

    }
}
