/*
 * Asks the user to confirm an FTTH exchange, showing the amount, the account and the customer. The
 * constructor stores the values and an optional listener. onCreate binds four text views and two
 * buttons and fills in the text. Cancel only dismisses; confirm calls the listener with a null
 * argument when one is set, then dismisses.
 */
package com.jalrolix.mocha.module.selfcare.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.ui.dialog.PositiveListener;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public class DialogConfirmFTTHExchange extends Dialog {

    private RoundTextView btnCancel;
    private RoundTextView btnConfirm;
    BaseSlidingFragmentActivity activity;
    ApplicationController app;
    private TextView tvAccount;
    private TextView tvAmount;
    private TextView tvCustomer;
    private TextView tvPoint;
    private PositiveListener<Object> positiveListener;
    int amount;
    String account;
    String customer;

    public DialogConfirmFTTHExchange(int amount,String account,String customer,BaseSlidingFragmentActivity activity, PositiveListener<Object> positiveListener) {
        super(activity, R.style.DialogFullscreen);
        this.activity = activity;
        this.positiveListener = positiveListener;
        this.amount = amount;
        this.account = account;
        this.customer = customer;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm_exchange_ftth);
        // The view ids differ from the field names: tvPoint is bound to tvCountData, tvAccount to
        // tvCountVoice, tvCustomer to tvCountValidity and tvAmount to tvCountTotal. Renaming
        // either side needs the other checked.
        tvPoint = (TextView) findViewById(R.id.tvCountData);
        tvAccount = (TextView) findViewById(R.id.tvCountVoice);
        tvCustomer = (TextView) findViewById(R.id.tvCountValidity);
        tvAmount = (TextView) findViewById(R.id.tvCountTotal);
        btnCancel = (RoundTextView) findViewById(R.id.tvCancel);
        btnConfirm = (RoundTextView) findViewById(R.id.tvConfirm);

        // The amount is shown twice: here it goes into the point string resource, and below as
        // plain text, so 500 becomes "500 Ks".
        tvPoint.setText(String.format(activity.getString(R.string.sc_ftth_amount_point),String.valueOf(amount)));
        tvAccount.setText(account);
        tvCustomer.setText(customer);
        tvAmount.setText(amount+" Ks");

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null listener is allowed: confirm then just closes the dialog. onPositive
                // always gets null, with no payload.
                if(positiveListener != null){
                   positiveListener.onPositive(null);
                }
                dismiss();
            }
        });

    }
}
