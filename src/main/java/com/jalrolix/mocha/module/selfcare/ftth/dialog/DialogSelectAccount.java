/*
 * Shows an account-selection dialog with three choices, each made of an icon view and a text view
 * bound from the layout in onCreate. All six views share this dialog as their click listener, so
 * onClick has to tell the choices apart by view id.
 */
package com.jalrolix.mocha.module.selfcare.ftth.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.mytel.myid.R;

public class DialogSelectAccount extends Dialog implements View.OnClickListener {
    View tvMobile;
    View ivMobile;
    View tvFtth;
    View ivFtth;
    View tvMytelPay;
    View ivMytelPay;

    public DialogSelectAccount(Context context) {
        super(context, R.style.DialogForceUpdate);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.dialog_select_account);
        ivMobile = findViewById(R.id.iv_mobile);
        tvMobile = findViewById(R.id.tv_mobile);
        ivFtth = findViewById(R.id.iv_ftth);
        tvFtth = findViewById(R.id.tv_ftth);
        ivMytelPay = findViewById(R.id.iv_mytel_pay);
        tvMytelPay = findViewById(R.id.tv_mytel_pay);
        // Registering both the icon and the label of each pair makes either one a tap target for
        // the same choice.
        ivMobile.setOnClickListener(this);
        tvMobile.setOnClickListener(this);
        ivFtth.setOnClickListener(this);
        tvFtth.setOnClickListener(this);
        ivMytelPay.setOnClickListener(this);
        tvMytelPay.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }
}
