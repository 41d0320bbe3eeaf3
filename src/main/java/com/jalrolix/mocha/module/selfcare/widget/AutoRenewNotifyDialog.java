/*
 * Shows a one-button notice saying whether automatic renewal is now on or off. The constructor
 * only stores the flag, and onCreate inflates the layout and uses that flag to set the switch
 * state, the title and the description, so the flag must be given at construction. Tapping outside
 * the dialog or pressing the OK button cancels it.
 */
package com.jalrolix.mocha.module.selfcare.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.kyleduo.switchbutton.SwitchButton;
import com.mytel.myid.R;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public class AutoRenewNotifyDialog extends Dialog {
    private SwitchButton switchButton;
    private String title;
    private TextView tvTitle, tvDes;
    private RoundTextView btnOk;
    /**
     * Read only in onCreate, so changing it after the dialog is first created does not touch the
     * views.
     */
    private boolean isOn;

    public AutoRenewNotifyDialog(@NonNull Context context, boolean isOn) {
        super(context, R.style.DialogPackageStyle);
        this.isOn = isOn;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_auto_renew_result);
        switchButton = findViewById(R.id.switchAutoRenew);
        tvTitle = findViewById(R.id.tvTitle);
        tvDes = findViewById(R.id.tvDes);
        btnOk = findViewById(R.id.btnOk);

        btnOk.setOnClickListener(view -> cancel());

        if (isOn) {
            switchButton.setChecked(true);
            // Only the on state recolors the title; the off branch keeps the color from the
            // layout.
            tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.sc_color_switch_auto_renew_checked));
            tvTitle.setText(getContext().getString(R.string.auto_renew_is_on));
            tvDes.setText(getContext().getString(R.string.auto_renew_on_des));
        } else {
            switchButton.setChecked(false);
            tvTitle.setText(getContext().getString(R.string.auto_renew_is_off));
            tvDes.setText(getContext().getString(R.string.auto_renew_off_des));
        }
    }
}
