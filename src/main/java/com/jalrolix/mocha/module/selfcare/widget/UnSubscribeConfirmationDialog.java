/*
 * Confirmation dialog whose only result is a call to the listener. The constructor stores the
 * listener, and onCreate inflates the layout, removes the title bar and the default background,
 * and wires three views. Back and the close icon share one listener that only dismisses; Confirm
 * dismisses and then calls the listener on each tap.
 */
package com.jalrolix.mocha.module.selfcare.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.jalrolix.mocha.app.databinding.DialogUnsubscribeConfirmationBinding;

/**
 * Asks whether to unsubscribe from a package or service. Confirm closes the dialog and tells the
 * listener; back or the close icon only close it.
 */
public class UnSubscribeConfirmationDialog extends Dialog {
    private static final String TAG = UnSubscribeConfirmationDialog.class.getSimpleName();

    /** Told when the user confirms the unsubscription. */
    public interface OnConfirmListener {
        void onConfirm();
    }

    private final OnConfirmListener mListener;
    private DialogUnsubscribeConfirmationBinding mBinding;

    public UnSubscribeConfirmationDialog(Activity activity, OnConfirmListener listener) {
        super(activity);
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run before setContentView, since window features are fixed once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = DialogUnsubscribeConfirmationBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        if (getWindow() != null) {
            // A transparent background lets the layout's own shape show instead of the default
            // dialog frame.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        mBinding.btnBack.setOnClickListener(close);
        mBinding.icCloseDialog.setOnClickListener(close);
        mBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // A null listener turns Confirm into a plain close.
                if (mListener != null) {
                    mListener.onConfirm();
                }
            }
        });
    }
}
