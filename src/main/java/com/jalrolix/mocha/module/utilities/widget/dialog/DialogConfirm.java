/*
 * Shows a two-button dialog from a fixed layout; both buttons close it, and only the confirm
 * button then notifies the listener passed to the constructor.
 */
package com.jalrolix.mocha.module.utilities.widget.dialog;

import android.content.Context;

import butterknife.OnClick;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.utilities.base.BaseAlertDialog;

public class DialogConfirm extends BaseAlertDialog {

    private final DialogConfirmListener mListener;

    public interface DialogConfirmListener {
        void onConfirm();
    }

    public DialogConfirm(Context context, DialogConfirmListener listener) {
        super(context, Style.WidthPercent90, true);
        this.mListener = listener;
    }

    @OnClick(R.id.btnConfirm)
    public void onConfirmClicked() {
        // Dismisses first, so the listener runs with the dialog already closed; the listener must
        // be non-null or this click throws.
        dismiss();
        mListener.onConfirm();
    }

    @OnClick(R.id.btnCancel)
    public void onCancelClicked() {
        dismiss();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_confirm_network_test;
    }

    @Override
    protected void initViews() {

    }

}
