/*
 * Binds one account card to a MeterObject and routes the card's taps to an AccountAdapter
 * listener. The card's adapter position picks between the water and the electricity styling.
 * setElement stores the bound MeterObject, and onClick later reads from it. The two copy icons
 * pass a field's text to the listener, while the change and delete actions pass only the adapter
 * position.
 */
package com.jalrolix.mocha.module.selfcare.myhome.viewholder;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.module.selfcare.myhome.adapter.AccountAdapter;
import com.jalrolix.mocha.module.selfcare.myhome.restmodel.MeterObject;
import com.jalrolix.mocha.util.Utilities;

public class AccountViewHolder extends BaseViewHolder implements View.OnClickListener {
    private AppCompatTextView tvAccountNumber, tvCustomerName, tvAddress,
            tvMeterCode, tvTitleAccount, tvLedger;
    private AppCompatImageView icType;
    private View layoutLedger;
    private MeterObject meterObject;
    private AccountAdapter.AccountAdapterListener listener;

    /**
     * Registers this holder as the click handler for all four tappable views, so every tap goes
     * through onClick and its switch on the view id.
     */
    public AccountViewHolder(View itemView, AccountAdapter.AccountAdapterListener listener) {
        super(itemView);
        this.listener = listener;
        itemView.findViewById(R.id.icCopyMeter).setOnClickListener(this);
        itemView.findViewById(R.id.icCopyAccountNumber).setOnClickListener(this);
        itemView.findViewById(R.id.btnAction).setOnClickListener(this);
        itemView.findViewById(R.id.tvDelete).setOnClickListener(this);

        tvAccountNumber = itemView.findViewById(R.id.tvAccountNumber);
        tvMeterCode = itemView.findViewById(R.id.tvMeter);
        tvCustomerName = itemView.findViewById(R.id.tvCustomerName);
        tvAddress = itemView.findViewById(R.id.tvAddress);
        tvTitleAccount = itemView.findViewById(R.id.tvTitleAccount);
        icType = itemView.findViewById(R.id.icType);

        layoutLedger = itemView.findViewById(R.id.layoutLedger);
        tvLedger = itemView.findViewById(R.id.tvLedger);
    }


    @Override
    public void setElement(Object obj) {
        // Position 0 is always styled as the water account and any other position as electricity.
        // The ledger row is shown only for electricity, so the list order decides which account
        // type a row represents.
        if (getAdapterPosition() == 0) {
            tvTitleAccount.setText(R.string.water_account);
            icType.setImageResource(R.drawable.ic_water_my_home);
            layoutLedger.setVisibility(View.GONE);
        } else {
            tvTitleAccount.setText(R.string.electrict_account);
            icType.setImageResource(R.drawable.ic_electricity_my_home);
            layoutLedger.setVisibility(View.VISIBLE);
        }
        // The cast requires a MeterObject, and any other type throws ClassCastException. The
        // stored reference is what onClick copies from, so a tap copies the values of the most
        // recent bind.
        meterObject = (MeterObject) obj;
        tvCustomerName.setText(meterObject.getCustomerName());
        tvAddress.setText(meterObject.getAddress());
        tvAccountNumber.setText(meterObject.getAccountNumber());
        tvMeterCode.setText(meterObject.getMeterCode());
        // When the ledger number is empty the text is cleared, so a recycled row shows no
        // ledger from an earlier account.
        if (Utilities.notEmpty(meterObject.getLedgerNumber())) {
            tvLedger.setText(meterObject.getLedgerNumber());
        } else {
            tvLedger.setText("");
        }
    }

    @Override
    public void onClick(View view) {
        // With no listener, every tap is ignored instead of throwing.
        if (listener == null) return;
        // Copy actions send the account number or meter code text. Change and delete send
        // getAdapterPosition(), which the listener must map back to its own data.
        switch (view.getId()) {
            case R.id.icCopyAccountNumber:
                listener.copyContent(meterObject.getAccountNumber());
                break;
            case R.id.icCopyMeter:
                listener.copyContent(meterObject.getMeterCode());
                break;
            case R.id.btnAction:
                listener.clickChange(getAdapterPosition());
                break;
            case R.id.tvDelete:
                listener.clickDelete(getAdapterPosition());
                break;
        }
    }
}
