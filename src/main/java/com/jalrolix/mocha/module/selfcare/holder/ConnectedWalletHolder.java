/*
 * Binds an AccountMytelPay to a wallet row: the formatted number, the balance with a " Ks" suffix,
 * and the linked time converted from the server's format into ConnectedWalletAdapter.NEW_FORMAT.
 * The parsing SimpleDateFormat and the ItemClickListener come from the adapter. The delete button
 * reports the row's current adapter position.
 */
package com.jalrolix.mocha.module.selfcare.holder;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.jalrolix.mocha.adapter.ConnectedWalletAdapter;
import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.module.selfcare.model.AccountMytelPay;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.mytel.myid.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * A linked wallet: number, balance and when it was linked; swiping shows delete, which asks the
 * listener to remove the row.
 */
public class ConnectedWalletHolder extends BaseViewHolder {
    private final AppCompatTextView tvPhoneNumber;
    private final AppCompatTextView tvBalance;
    private final AppCompatTextView tvTimeLinked;
    private final SimpleDateFormat mServerFormat;

    public ConnectedWalletHolder(View itemView, SimpleDateFormat serverFormat, ConnectedWalletAdapter.ItemClickListener listener) {
        super(itemView);
        mServerFormat = serverFormat;
        tvPhoneNumber = itemView.findViewById(R.id.tvPhoneNumber);
        tvBalance = itemView.findViewById(R.id.tvBalance);
        tvTimeLinked = itemView.findViewById(R.id.tvTimeLinked);
        // The position is read at tap time so it stays right after rows above it are removed;
        // during a layout change it can be NO_POSITION (-1), and the listener receives that value
        // unchanged.
        itemView.findViewById(R.id.btnDelete).setOnClickListener(v -> {
            if (listener != null) {
                listener.remove(getAdapterPosition());
            }
        });
    }

    @Override
    public void setElement(Object obj) {
        if (!(obj instanceof AccountMytelPay)) return;
        AccountMytelPay account = (AccountMytelPay) obj;
        tvPhoneNumber.setText(SCUtils.formatPhoneNumber(account.getPhoneNumber()));
        tvBalance.setText(SCUtils.numberFormat(account.getAmount()) + " Ks");
        String time = account.getLinkedTime();
        // With no time or no server format, the raw string (or empty text) is shown; a new
        // NEW_FORMAT formatter is made on each bind, while the shared mServerFormat only parses.
        if (time != null && mServerFormat != null) {
            try {
                time = new SimpleDateFormat(ConnectedWalletAdapter.NEW_FORMAT, Locale.US).format(mServerFormat.parse(time));
            } catch (ParseException e) {
                // shown as the server sent it
            }
        }
        tvTimeLinked.setText(time == null ? "" : time);
    }
}
