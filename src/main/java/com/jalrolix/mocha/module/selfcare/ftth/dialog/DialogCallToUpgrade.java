/*
 * Shows a two-button prompt whose title and description depend on the int type passed at
 * construction: 0 selects the register-plan texts, and any other value selects the upgrade-plan
 * texts. onCreate binds the views and wires both buttons to onClick. Either button closes the
 * dialog and then passes the tap to an optional listener, which is set through the chainable
 * setListener.
 */
package com.jalrolix.mocha.module.selfcare.ftth.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;

import com.mytel.myid.R;

public class DialogCallToUpgrade extends Dialog implements View.OnClickListener {

    Context context;
    /**
     * Only 0 is tested, so every other value, negative ones included, gets the upgrade wording.
     */
    int type;

    OnClickCallUpgradeListener listener;

    View btnCall;
    View btnNearByStore;
    AppCompatTextView tvDesc;
    AppCompatTextView tvTitle;

    public DialogCallToUpgrade(Context context, int type) {
        super(context, R.style.DialogForceUpdate);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because the framework rejects window features requested
        // after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_call_to_upgrade);
        btnCall = findViewById(R.id.btnCallHelper);
        btnNearByStore = findViewById(R.id.layoutSeeStore);
        tvDesc = findViewById(R.id.tvDesc);
        tvTitle = findViewById(R.id.tvTitle);
        btnCall.setOnClickListener(this);
        btnNearByStore.setOnClickListener(this);
        if (type == 0) {
            tvTitle.setText(context.getString(R.string.sc_title_dialog_call_register_plan_ftth));
            tvDesc.setText(context.getString(R.string.sc_desc_dialog_call_register_plan_ftth));
        } else {
            tvTitle.setText(context.getString(R.string.sc_title_dialog_call_upgrade_plan_ftth));
            tvDesc.setText(context.getString(R.string.sc_desc_dialog_call_upgrade_plan_ftth));
        }
    }

    @Override
    public void onClick(View view) {
        // Runs before the switch, so every tap closes the dialog even when no listener is set.
        dismiss();
        switch (view.getId()) {
            case R.id.btnCallHelper:
                if (listener != null) listener.onClickCall();
                break;
            case R.id.layoutSeeStore:
                if (listener != null) listener.onClickSeeStore();
                break;
        }
    }

    /**
     * Callback pair for the two buttons; neither is called while the listener is null.
     */
    public interface OnClickCallUpgradeListener {
        void onClickCall();

        void onClickSeeStore();
    }

    /**
     * Returns this so a caller can write new DialogCallToUpgrade(ctx, 1).setListener(l).show().
     */
    public DialogCallToUpgrade setListener(OnClickCallUpgradeListener listener) {
        this.listener = listener;
        return this;
    }
}
