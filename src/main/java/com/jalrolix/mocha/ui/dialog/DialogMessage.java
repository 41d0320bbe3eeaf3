/*
 * Reuses the confirm layout and reduces it to a title, a message and a single button: drawDetail
 * hides the check box, the positive button and the divider, and shows only the negative button.
 * Setters only store values, and drawDetail reads them once in onCreate. A tap passes the stored
 * entry object back to the NegativeListener and then closes the dialog through the overridden
 * dismiss.
 */
package com.jalrolix.mocha.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.app.databinding.DialogConfirmBinding;
import com.jalrolix.mocha.util.Log;

/**
 * Message dialog with one button: an optional title, the message and a button (OK unless
 * setLabelButton says otherwise). The button closes the dialog and calls the NegativeListener;
 * every way of closing it calls the DismissListener. Setters must be called before show().
 */
public class DialogMessage extends Dialog implements View.OnClickListener {
    private static final String TAG = DialogMessage.class.getSimpleName();

    private String mLabel;
    private String mMessage;
    private String mLabelButton;
    /**
     * Handed back unchanged to the NegativeListener on a tap; it is null if never set.
     */
    private Object mEntry;
    private NegativeListener<Object> mNegativeListener;
    private DismissListener mDismissListener;
    private DialogConfirmBinding mBinding;

    public DialogMessage(Context context, boolean isCancelable) {
        super(context, R.style.DialogFullscreen);
        setCancelable(isCancelable);
    }

    public DialogMessage setLabel(String label) {
        this.mLabel = label;
        return this;
    }

    public DialogMessage setMessage(String message) {
        this.mMessage = message;
        return this;
    }

    public DialogMessage setLabelButton(String labelButton) {
        this.mLabelButton = labelButton;
        return this;
    }

    public DialogMessage setEntry(Object entry) {
        this.mEntry = entry;
        return this;
    }

    public DialogMessage setNegativeListener(NegativeListener negativeListener) {
        this.mNegativeListener = negativeListener;
        return this;
    }

    public DialogMessage setDismissListener(DismissListener dismissListener) {
        this.mDismissListener = dismissListener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = DialogConfirmBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        drawDetail();
    }

    private void drawDetail() {
        if (TextUtils.isEmpty(mLabel)) {
            mBinding.dialogConfirmLabel.setVisibility(View.GONE);
        } else {
            mBinding.dialogConfirmLabel.setVisibility(View.VISIBLE);
            mBinding.dialogConfirmLabel.setText(mLabel);
        }
        if (TextUtils.isEmpty(mMessage)) {
            mBinding.dialogConfirmMessage.setVisibility(View.GONE);
        } else {
            mBinding.dialogConfirmMessage.setVisibility(View.VISIBLE);
            mBinding.dialogConfirmMessage.setText(mMessage);
        }
        // The confirm layout's other controls are hidden, so the single visible button is
        // dialogConfirmButtonNegative.
        mBinding.dialogConfirmCheckBox.setVisibility(View.GONE);
        mBinding.dialogConfirmButtonPositive.setVisibility(View.GONE);
        mBinding.dialogConfirmVerticalDivider.setVisibility(View.GONE);
        mBinding.dialogConfirmButtonNegative.setVisibility(View.VISIBLE);
        mBinding.dialogConfirmButtonNegative.setText(TextUtils.isEmpty(mLabelButton)
                ? getContext().getString(R.string.ok) : mLabelButton);
        mBinding.dialogConfirmButtonNegative.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The listener runs before dismiss, so it is called while the dialog is still showing and
        // before the DismissListener.
        if (v == mBinding.dialogConfirmButtonNegative && mNegativeListener != null) {
            mNegativeListener.onNegative(mEntry);
        }
        // Runs for every click passed to this method, whether or not a listener is set.
        dismiss();
    }

    @Override
    public void dismiss() {
        // A cancel by back press also goes through this method, so the DismissListener fires on
        // that path too.
        Log.d(TAG, "dismiss");
        super.dismiss();
        if (mDismissListener != null) {
            mDismissListener.onDismiss();
        }
    }
}
