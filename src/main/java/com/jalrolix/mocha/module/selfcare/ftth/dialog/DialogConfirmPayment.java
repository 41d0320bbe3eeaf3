/*
 * Asks the user to confirm paying with a scratch card for an account, filling an HTML string
 * resource with the card value and the account. Confirm calls the optional PositiveListener with
 * an empty string and then dismisses; cancel only dismisses.
 */
package com.jalrolix.mocha.module.selfcare.ftth.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.ui.dialog.PositiveListener;

public class DialogConfirmPayment extends Dialog implements View.OnClickListener {
    public void setListener(PositiveListener listener) {
        this.listener = listener;
    }

    PositiveListener listener;

    AppCompatTextView tvMess;
    View btnCancel;
    View btnConfirm;

    Context context;
    String account;
    String cardValue;


    public DialogConfirmPayment(Context context, String account, String cardValue) {
        super(context, R.style.DialogForceUpdate);
        this.account = account;
        this.cardValue = cardValue;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm_payment);
        tvMess = findViewById(R.id.tvMess);
        btnCancel = findViewById(R.id.tvCancel);
        btnConfirm = findViewById(R.id.tvConfirm);
        // The resource's format arguments take cardValue first, then account; Html.fromHtml
        // renders any markup the string holds.
        tvMess.setText(Html.fromHtml(context.getString(R.string.sc_confirm_pay_scratch_card, cardValue, account)));
        btnConfirm.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only confirm has a case, so the cancel button reaches dismiss below without any
        // callback.
        switch (view.getId()) {
            case R.id.tvConfirm:
                if (listener != null) listener.onPositive("");
                break;
        }
        // Runs after the switch, so the listener fires while the dialog is still showing.
        dismiss();
    }
}
