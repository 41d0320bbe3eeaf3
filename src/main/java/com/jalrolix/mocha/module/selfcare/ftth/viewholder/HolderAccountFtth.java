/*
 * Recycler row for one account. setElement stores the model and fills the texts, and the click
 * handler set in the constructor reads that stored model at tap time. A recycled row therefore
 * reports the account it shows now, and a tap before any bind does nothing.
 */
package com.jalrolix.mocha.module.selfcare.ftth.viewholder;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.module.selfcare.event.AbsInterface;
import com.jalrolix.mocha.module.selfcare.ftth.model.AccountFTTHModel;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.mytel.myid.R;

/**
 * A home internet account of the subscriber: account, status and what is left to pay. A tap
 * selects the account.
 */
public class HolderAccountFtth extends BaseViewHolder {
    private final AppCompatTextView tvAccount;
    private final AppCompatTextView tvActive;
    private final AppCompatTextView tvBalance;
    private final AppCompatTextView tvName;
    /**
     * Set by setElement and null until the first bind, which the click handler checks.
     */
    private AccountFTTHModel account;

    public HolderAccountFtth(View itemView, AbsInterface.OnItemAccountFTTHClickListener listener) {
        super(itemView);
        tvAccount = itemView.findViewById(R.id.tvAccount);
        tvActive = itemView.findViewById(R.id.tvActive);
        tvBalance = itemView.findViewById(R.id.tvBalance);
        tvName = itemView.findViewById(R.id.tvName);
        itemView.setOnClickListener(v -> {
            if (listener != null && account != null) listener.onItemAccountClick(account);
        });
    }

    @Override
    public void setElement(Object obj) {
        // Any other element type leaves the row and its stored account as they were.
        if (!(obj instanceof AccountFTTHModel)) return;
        account = (AccountFTTHModel) obj;
        tvAccount.setText(account.getAccount());
        tvName.setText(account.getAccount());
        // The status info text wins whenever it is non-null, even if empty; only a null info falls
        // back to the raw status.
        tvActive.setText(account.getStatusInfo() == null ? account.getStatus() : account.getStatusInfo());
        // A null total is shown as 0, formatted by SCUtils.numberFormat and followed by " Ks".
        Double total = account.getTotalPay();
        tvBalance.setText(SCUtils.numberFormat(total == null ? 0 : total) + " Ks");
    }
}
