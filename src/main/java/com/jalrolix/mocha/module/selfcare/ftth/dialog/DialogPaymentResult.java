/*
 * Shows the outcome of a payment in one layout. ERROR_TYPE switches to a fail icon, an error title
 * colour and a visible reason line holding the message. Any other type reveals the success block
 * with account, amount and remaining balance. Each constructor fills only the fields for one
 * outcome. The close button calls the optional PositiveListener with an empty string and then
 * cancels the dialog.
 */
package com.jalrolix.mocha.module.selfcare.ftth.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.mytel.myid.R;
import com.jalrolix.mocha.listeners.OnSingleClickListener;
import com.jalrolix.mocha.ui.dialog.PositiveListener;
import com.jalrolix.mocha.util.Utilities;

public class DialogPaymentResult extends Dialog {
    /**
     * Only ERROR_TYPE is ever tested, so SUCCESS_TYPE and any other int take the success path.
     */
    public static final int SUCCESS_TYPE = 0;
    public static final int ERROR_TYPE = 1;

    public void setPositiveListener(PositiveListener positiveListener) {
        this.positiveListener = positiveListener;
    }

    private PositiveListener positiveListener;

    Context context;
    private int type;
    private String message;


    AppCompatTextView tvTitle;
    AppCompatTextView tvReason;

    AppCompatImageView ivIcon;

    AppCompatTextView tvAccount;
    AppCompatTextView tvAmount;
    AppCompatTextView tvBalance;
    View btnClose;
    View layoutSuccess;


    private String account;
    private String amount;
    private String remainBalance;


    /**
     * Leaves account, amount and remainBalance null, so with a non-error type the success block
     * shows its layout defaults.
     */
    public DialogPaymentResult(Context context, int type, String message) {
        super(context, R.style.DialogForceUpdate);
        this.type = type;
        this.message = message;
        this.context = context;
    }

    /**
     * Leaves message null, so with ERROR_TYPE the reason line shows whatever text the layout gives
     * it.
     */
    public DialogPaymentResult(Context context, int type, String account, String amount, String remainBalance) {
        super(context, R.style.DialogForceUpdate);
        this.type = type;
        this.account = account;
        this.amount = amount;
        this.remainBalance = remainBalance;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_payment_result);
        ivIcon = findViewById(R.id.ivIcon);
        tvTitle = findViewById(R.id.tvTitle);
        tvAccount = findViewById(R.id.tvAccount);
        tvReason = findViewById(R.id.tvReason);
        tvAmount = findViewById(R.id.tvPaymentAmount);
        tvBalance = findViewById(R.id.tvRemainBalance);
        btnClose = findViewById(R.id.btnPositive);
        layoutSuccess = findViewById(R.id.layoutSuccess);

        // Style changes for errors come first; the title text itself is chosen below.
        if (type == ERROR_TYPE) {
            ivIcon.setImageResource(R.drawable.ic_payment_fail_sc);
            tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextErrorMyHome));
            tvReason.setVisibility(View.VISIBLE);
        }

        // Starts as the success title and is replaced only on the error path.
        String title = context.getString(R.string.sc_title_payment_successful);
        if (type == ERROR_TYPE) {
            title = context.getString(R.string.sc_title_payment_error);
            // An empty message keeps the layout's reason text.
            if (Utilities.notEmpty(message)) {
                tvReason.setText(message);
            }
        } else {
            layoutSuccess.setVisibility(View.VISIBLE);
            // Each success field is written only when non-empty; otherwise the layout's text
            // stays.
            if (Utilities.notEmpty(account)) tvAccount.setText(account);
            if (Utilities.notEmpty(amount)) tvAmount.setText(amount);

            // a negative balance is shown in red
            if (remainBalance != null && remainBalance.contains("-")) {
                // Tests for "-" anywhere in the string, so for example "-1500" turns red.
                tvBalance.setTextColor(ContextCompat.getColor(context, R.color.red));
            }

            // The colour is set before the text, and both are skipped for a null balance.
            if (Utilities.notEmpty(remainBalance)) tvBalance.setText(remainBalance);
        }

        if (Utilities.notEmpty(title)) {
            tvTitle.setText(title);
        }

        btnClose.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (positiveListener != null) positiveListener.onPositive("");
                // cancel() rather than dismiss(), so any cancel listener on the dialog also fires
                // before it closes.
                cancel();
            }
        });
    }
}
