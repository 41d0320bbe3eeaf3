/*
 * Shows a fixed success dialog whose only OK button dismisses it. AccountFtthFragment shows it
 * after a terminate request comes back with error code 0.
 */
package com.jalrolix.mocha.module.selfcare.ftth.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.mytel.myid.R;
import com.jalrolix.mocha.listeners.OnSingleClickListener;

public class DialogRegisterPackageSuccess extends Dialog {

    public DialogRegisterPackageSuccess(Context context) {
        super(context, R.style.DialogForceUpdate);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.dialog_register_package_ftth_success);

        View btnOk = findViewById(R.id.btnOk);
        // The dismiss sits in onSingleClick, the hook OnSingleClickListener exposes. It uses the
        // qualified outer this, because a plain this would refer to the anonymous listener.
        btnOk.setOnClickListener(new OnSingleClickListener(){
            @Override
            public void onSingleClick(View view) {
                DialogRegisterPackageSuccess.this.dismiss();
            }
        });

    }
}
