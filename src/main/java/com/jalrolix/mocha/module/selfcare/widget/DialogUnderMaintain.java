/*
 * Dialog whose message can be set before or after it is shown. setMessage stores the text and,
 * once onCreate has inflated the layout, also writes it to the view. onCreate applies any stored
 * text, and an empty message leaves the layout's own text in place.
 */
package com.jalrolix.mocha.module.selfcare.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import com.jalrolix.mocha.app.databinding.DialogAppMaintainBinding;

/**
 * Tells that a feature is under maintenance, with the server's message when there is one. OK
 * closes it; cancelable says whether back or a tap outside may close it too.
 */
public class DialogUnderMaintain extends Dialog {
    private static final String TAG = DialogUnderMaintain.class.getSimpleName();

    /**
     * Held so that a message set before onCreate still appears when the layout is built.
     */
    private String mMessage;
    private DialogAppMaintainBinding mBinding;

    public DialogUnderMaintain(Activity activity, boolean cancelable) {
        super(activity);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
    }

    public void setMessage(String message) {
        mMessage = message;
        // mBinding is null until onCreate, so a call made before the dialog is shown only stores
        // the text.
        if (mBinding != null && !TextUtils.isEmpty(message)) {
            mBinding.tvMessage.setText(message);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = DialogAppMaintainBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        if (getWindow() != null) {
            // A transparent window background means only the layout itself is drawn, without the
            // default dialog frame.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        if (!TextUtils.isEmpty(mMessage)) {
            mBinding.tvMessage.setText(mMessage);
        }
        mBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
