/*
 * Full-screen confirmation dialog with confirm and cancel actions. Either tap dismisses it, and
 * only confirm calls the listener set through setListener; the layout and bindings are set up in
 * onCreate.
 */
package com.jalrolix.mocha.module.selfcare.myhome.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mytel.myid.R;

public class DeleteAccountMeterDialog extends Dialog {

    public interface NegativeClickListener {
        public void clickConfirm();
    }

    /**
     * Optional; when it is null, confirm only dismisses the dialog.
     */
    NegativeClickListener listener;

    /**
     * Returns this so the call can be chained with construction and show().
     */
    public DeleteAccountMeterDialog setListener(NegativeClickListener listener) {
        this.listener = listener;
        return this;
    }

    public DeleteAccountMeterDialog(@NonNull Context context) {
        super(context, R.style.DialogFullscreen);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView, so this order
        // must be kept.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_remove_account_meter);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tvConfirm, R.id.tvCancel})
    public void onClick(View view) {
        // Dismissing comes first, so the dialog is already closing when the confirm callback runs.
        dismiss();
        if (view.getId() == R.id.tvConfirm && listener != null) {
            listener.clickConfirm();
        }
    }
}
