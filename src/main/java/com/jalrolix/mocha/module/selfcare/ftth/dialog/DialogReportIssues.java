/*
 * Asks the user to call about an issue now or later. Both buttons dismiss the dialog, and only
 * call-now is forwarded to the OnClickCallNow callback. setListener returns the dialog so it can
 * be chained, e.g. new DialogReportIssues(ctx).setListener(l).show().
 */
package com.jalrolix.mocha.module.selfcare.ftth.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.mytel.myid.R;

public class DialogReportIssues extends Dialog implements View.OnClickListener {
    View btnLater;
    View btnCallNow;
    OnClickCallNow listener;

    public DialogReportIssues setListener(OnClickCallNow listener) {
        this.listener = listener;
        return this;
    }


    public DialogReportIssues(Context context) {
        super(context, R.style.DialogForceUpdate);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.dialog_report_issues_ftth);
        btnLater = findViewById(R.id.btnLater);
        btnCallNow = findViewById(R.id.btnCallNow);
        btnLater.setOnClickListener(this);
        btnCallNow.setOnClickListener(this);

    }


    @Override
    public void onClick(View view) {
        // Here dismiss comes first, so the dialog is already closing when the callback runs, which
        // is the reverse of the order in DialogPaymentWithBank. With a null listener, call-now
        // behaves the same as later.
        dismiss();
        if (view.getId() == R.id.btnCallNow) {
            if (listener != null) {
                listener.callHelperReport();
            }
        }
    }

    public interface OnClickCallNow {
        public void callHelperReport();
    }
}
