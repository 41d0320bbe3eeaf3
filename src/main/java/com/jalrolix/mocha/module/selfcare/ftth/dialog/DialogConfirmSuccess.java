/*
 * Shows a link-account success message. Its finish button closes the dialog and starts
 * FTTHActivity with the extra "fragment_key" set to 1. newInstance only wraps the constructor.
 */
package com.jalrolix.mocha.module.selfcare.ftth.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import com.mytel.myid.R;
import com.jalrolix.mocha.listeners.OnSingleClickListener;
import com.jalrolix.mocha.module.selfcare.ftth.FTTHActivity;

public class DialogConfirmSuccess extends Dialog {

    public static DialogConfirmSuccess newInstance(Activity activity) {
        DialogConfirmSuccess fragment = new DialogConfirmSuccess(activity);

        return fragment;
    }

    public DialogConfirmSuccess(@NonNull Context context) {
        super(context, R.style.DialogForceUpdate);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_link_account_ftth_success);

        // The only interactive view; the dialog sets no other listeners.
        View button = findViewById(R.id.btn_finish);
        button.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
                // The value 1 under "fragment_key" separates this launch from the invite dialog's,
                // which sends 10 to the same activity.
                Intent intent = new Intent(getContext(), FTTHActivity.class);
                intent.putExtra("fragment_key", 1);
                getContext().startActivity(intent);
            }
        });
    }
}
