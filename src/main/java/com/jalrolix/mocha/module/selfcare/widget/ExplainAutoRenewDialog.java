/*
 * Dialog that builds its layout in onCreate and sets the two sample switches. It closes through
 * the close icon, the back key or a tap outside.
 */
package com.jalrolix.mocha.module.selfcare.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.jalrolix.mocha.app.databinding.DialogExplainAutoRenewBinding;

/**
 * Explains the auto-renew switch of the package lists: one sample switch on and one off, each with
 * what it means. The samples can't be toggled.
 */
public class ExplainAutoRenewDialog extends Dialog {
    private static final String TAG = ExplainAutoRenewDialog.class.getSimpleName();

    private DialogExplainAutoRenewBinding mBinding;

    public ExplainAutoRenewDialog(Activity activity) {
        super(activity);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = DialogExplainAutoRenewBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // A transparent window background keeps the default dialog frame from being drawn around
        // the layout.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // The checked states are set in code, so the layout's defaults don't matter. Disabling the
        // switches stops taps from flipping the samples away from what they explain.
        mBinding.switchOnExplain.setChecked(true);
        mBinding.switchOnExplain.setEnabled(false);
        mBinding.switchOffExplain.setChecked(false);
        mBinding.switchOffExplain.setEnabled(false);
        mBinding.icCloseExplain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
