/*
 * Shows a two-button confirmation about one wallet. The setters only store values, and onCreate
 * copies them into the views once, so anything set after the first show() is not displayed. Either
 * button closes the dialog first and then calls its own listener with null, because the dialog
 * produces no result.
 */
package com.jalrolix.mocha.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.app.databinding.DialogUnlinkBinding;

/**
 * Confirmation about a linked wallet: the wallet number (setLabel), the message (plain or html)
 * and cancel / confirm buttons. Setters must be called before show().
 */
public class DialogUnlink extends Dialog implements View.OnClickListener {
    private static final String TAG = DialogUnlink.class.getSimpleName();

    /**
     * Shown exactly as given, even when null or empty; unlike the message, it never hides its
     * view.
     */
    private String mLabel;
    private String mMessage;
    /**
     * Read only when a message is present. True renders the message through Html.fromHtml in
     * legacy mode; false shows it as plain text.
     */
    private boolean mUseHtml;
    private String mPositiveLabel;
    private String mNegativeLabel;
    private int mButtonTextColor;
    private PositiveListener<Object> mPositiveListener;
    private NegativeListener<Object> mNegativeListener;
    private DialogUnlinkBinding mBinding;

    public DialogUnlink(Context context, boolean isCancelable) {
        super(context, R.style.DialogFullscreen);
        setCancelable(isCancelable);
    }

    /**
     * The wallet number the dialog is about.
     */
    public DialogUnlink setLabel(String label) {
        this.mLabel = label;
        return this;
    }

    public DialogUnlink setMessage(String message) {
        this.mMessage = message;
        return this;
    }

    public DialogUnlink setUseHtml(boolean useHtml) {
        this.mUseHtml = useHtml;
        return this;
    }

    public DialogUnlink setPositiveLabel(String positiveLabel) {
        this.mPositiveLabel = positiveLabel;
        return this;
    }

    public DialogUnlink setNegativeLabel(String negativeLabel) {
        this.mNegativeLabel = negativeLabel;
        return this;
    }

    public DialogUnlink setPositiveListener(PositiveListener<Object> positiveListener) {
        this.mPositiveListener = positiveListener;
        return this;
    }

    /**
     * Accepts a raw NegativeListener and stores it as NegativeListener<Object>, so a listener of
     * any element type can be passed without a cast.
     */
    public DialogUnlink setNegativeListener(NegativeListener negativeListener) {
        this.mNegativeListener = negativeListener;
        return this;
    }

    /**
     * Text colour of the confirm button (0 keeps the layout's colour).
     */
    public void setButtonTextColor(int color) {
        this.mButtonTextColor = color;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = DialogUnlinkBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.dialogConfirmWalletValue.setText(mLabel);
        // A null or empty message sets its view to GONE, so the view also gives up its space in
        // the layout.
        if (TextUtils.isEmpty(mMessage)) {
            mBinding.dialogConfirmEnter.setVisibility(View.GONE);
        } else {
            mBinding.dialogConfirmEnter.setVisibility(View.VISIBLE);
            mBinding.dialogConfirmEnter.setText(mUseHtml ? Html.fromHtml(mMessage, Html.FROM_HTML_MODE_LEGACY) : mMessage);
        }
        // Without a label the positive button keeps the layout's text; the button is shown in
        // every case.
        if (!TextUtils.isEmpty(mPositiveLabel)) {
            mBinding.dialogConfirmButtonPositive.setText(mPositiveLabel);
        }
        // Unlike the positive button, the negative one is hidden when it has no label, which
        // leaves a single-button notice.
        if (TextUtils.isEmpty(mNegativeLabel)) {
            mBinding.dialogConfirmButtonNegative.setVisibility(View.GONE);
        } else {
            mBinding.dialogConfirmButtonNegative.setText(mNegativeLabel);
        }
        if (mButtonTextColor != 0) {
            mBinding.dialogConfirmButtonPositive.setTextColor(mButtonTextColor);
        }
        mBinding.dialogConfirmButtonPositive.setOnClickListener(this);
        mBinding.dialogConfirmButtonNegative.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The dialog closes before either listener runs, and both listeners receive null.
        dismiss();
        if (v == mBinding.dialogConfirmButtonPositive) {
            if (mPositiveListener != null) {
                mPositiveListener.onPositive(null);
            }
        } else if (v == mBinding.dialogConfirmButtonNegative) {
            if (mNegativeListener != null) {
                mNegativeListener.onNegative(null);
            }
        }
    }
}
