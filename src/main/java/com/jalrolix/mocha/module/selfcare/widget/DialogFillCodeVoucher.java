/*
 * Collects a voucher code in a PIN entry field. The caller sets the listener with
 * setPositiveListener, and the keyboard opens 100 ms after onCreate. Confirm checks that the
 * trimmed code is at least 6 characters long. If it is, confirm passes the trimmed code to the
 * listener, hides the keyboard and dismisses; if not, it shows a toast and the dialog stays open.
 */
package com.jalrolix.mocha.module.selfcare.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.helper.InputMethodUtils;
import com.jalrolix.mocha.ui.dialog.PositiveListener;
import com.jalrolix.mocha.ui.roundview.RoundTextView;
import com.jalrolix.mocha.ui.view.PinEntryEditText;

public class DialogFillCodeVoucher extends Dialog {

    private BaseSlidingFragmentActivity activity;
    private PositiveListener<String> positiveListener;
    private PinEntryEditText etCode;
    private RoundTextView tvConfirm;

    public DialogFillCodeVoucher(BaseSlidingFragmentActivity activity) {
        super(activity, R.style.DialogFullscreen);
        this.activity = activity;
        setCancelable(true);
    }

    /**
     * Returns this so calls can be chained. The listener must be set before a valid confirm,
     * because onPositive is called without a null check.
     */
    public DialogFillCodeVoucher setPositiveListener(PositiveListener<String> positiveListener) {
        this.positiveListener = positiveListener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_fill_code_voucher);
        etCode = findViewById(R.id.etCode);
        tvConfirm = findViewById(R.id.tvConfirm);

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkValid()) {
                    positiveListener.onPositive(etCode.getText().toString().trim());
                    InputMethodUtils.hideSoftKeyboard(etCode, activity);
                    dismiss();
                }
            }
        });

        // Posted with a 100 ms delay instead of called directly, so the keyboard request runs
        // after onCreate has returned.
        etCode.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodUtils.showSoftKeyboard(activity, etCode);
            }
        }, 100);
    }

    private boolean checkValid() {
        // Length is measured after trimming, so " 12345 " counts as 5 and is rejected. No upper
        // bound or character check happens here.
        if (etCode.getText().toString().trim().length() < 6) {
            activity.showToast(R.string.sc_voucher_enter_code);
            return false;
        }
        return true;
    }
}
