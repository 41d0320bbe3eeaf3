/*
 * Shows a bank-payment information dialog with a close control and a see-tutorial control, both
 * handled by the single onClick. A tutorial click is forwarded to the optional OnClickSeeTutorial
 * callback, and every click then dismisses the dialog. The listener is read only at click time, so
 * it can be set before or after show.
 */
package com.jalrolix.mocha.module.selfcare.ftth.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;

import com.mytel.myid.R;

public class DialogPaymentWithBank extends Dialog implements View.OnClickListener {

    AppCompatTextView tvCustomerRefNo;
    AppCompatTextView tvDesc;
    View btnClose;
    View btnSeeTutorial;
    OnClickSeeTutorial listener;

    public void setListener(OnClickSeeTutorial listener) {
        this.listener = listener;
    }

    public DialogPaymentWithBank(Context context) {
        super(context, R.style.DialogForceUpdate);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature is requested before setContentView because Android rejects window
        // feature requests once content has been set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.dialog_payment_by_bank);
        tvCustomerRefNo = findViewById(R.id.tvCustomerRefNo);
        tvDesc = findViewById(R.id.tvDesc);
        btnClose = findViewById(R.id.ivClose);
        btnSeeTutorial = findViewById(R.id.tvSeeTutorial);
        btnClose.setOnClickListener(this);
        btnSeeTutorial.setOnClickListener(this);

    }


    @Override
    public void onClick(View view) {
        // Only the tutorial control reaches the callback, and it does so before dismiss runs. The
        // close control goes straight to dismiss, and a null listener just skips the callback.
        if (view.getId() == R.id.tvSeeTutorial) {
            if (listener != null) {
                listener.onClickSeeTutorialListener();
            }
        }
        dismiss();
    }

    public interface OnClickSeeTutorial {
        void onClickSeeTutorialListener();
    }
}
