/*
 * Keeps the label, message and colour in fields and redraws the view from them on every setter
 * call, so they can be set either before show or while the dialog is showing. Before onCreate the
 * binding is null and drawDetail does nothing; onCreate then draws everything stored so far.
 */
package com.jalrolix.mocha.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.app.databinding.DialogLoadingBinding;

/**
 * Blocking progress dialog with an optional title and message. Label, message and colour can be
 * changed while it shows.
 */
public class DialogLoading extends Dialog {
    private static final String TAG = DialogLoading.class.getSimpleName();

    private String mLabel;
    private String mMessage;
    private int mColor;
    private DialogLoadingBinding mBinding;

    public DialogLoading(Context context, boolean isCancelable) {
        super(context, R.style.DialogFullscreen);
        setCancelable(isCancelable);
        // Touches outside never close the dialog; the back key closes it only when isCancelable is
        // true.
        setCanceledOnTouchOutside(false);
    }

    public DialogLoading setLabel(String label) {
        this.mLabel = label;
        drawDetail();
        return this;
    }

    public DialogLoading setMessage(String message) {
        this.mMessage = message;
        drawDetail();
        return this;
    }

    /**
     * Colour of the progress.
     */
    public DialogLoading setColor(int color) {
        this.mColor = color;
        drawDetail();
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = DialogLoadingBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        drawDetail();
    }

    private void drawDetail() {
        if (mBinding == null) {
            return;
        }
        // The whole title layout, not just the text, is hidden when the label is empty.
        if (TextUtils.isEmpty(mLabel)) {
            mBinding.dialogTitleLayout.setVisibility(View.GONE);
        } else {
            mBinding.dialogTitleLayout.setVisibility(View.VISIBLE);
            mBinding.dialogTitle.setText(mLabel);
        }
        if (TextUtils.isEmpty(mMessage)) {
            mBinding.dialogMessage.setVisibility(View.GONE);
        } else {
            mBinding.dialogMessage.setVisibility(View.VISIBLE);
            mBinding.dialogMessage.setText(mMessage);
        }
        // A colour of 0 means none was set, and the layout's tint is kept. A colour once applied
        // stays until another non-zero colour replaces it.
        if (mColor != 0) {
            mBinding.dialogProgress.setIndeterminateTintList(ColorStateList.valueOf(mColor));
        }
    }
}
