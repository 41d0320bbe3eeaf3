/*
 * Shows a result dialog whose done button both dismisses it and sends a back press to the hosting
 * activity, so confirming the result also leaves the current screen.
 */
package com.jalrolix.mocha.module.selfcare.ftth.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public class DialogRegisterResult extends Dialog {

    private BaseSlidingFragmentActivity mActivity;

    private RoundTextView btnDone;

    public DialogRegisterResult(Context context) {
        super(context, R.style.DialogForceUpdate);
        // The constructor casts the context, so this dialog can only be built from a
        // BaseSlidingFragmentActivity. Any other Context throws ClassCastException here.
        this.mActivity = (BaseSlidingFragmentActivity) context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.dialog_register_result);
        initView();
    }

    private void initView() {
        btnDone = findViewById(R.id.btn_done);
        btnDone.setOnClickListener(v -> {
            // The dialog is dismissed before the activity handles the back press.
            dismiss();
            mActivity.onBackPressed();
        });
    }
}
