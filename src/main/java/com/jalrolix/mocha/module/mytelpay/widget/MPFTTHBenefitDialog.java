/*
 * Shows a dialog whose content comes entirely from its own layout. Its only behaviour is a close
 * image that dismisses it, with no text to pass in and no callback.
 */
package com.jalrolix.mocha.module.mytelpay.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mytel.myid.R;

public class MPFTTHBenefitDialog extends Dialog {

    @BindView(R.id.btn_close)
    ImageView btnClode;

    public MPFTTHBenefitDialog(@NonNull Context context) {
        super(context, R.style.DialogConnectMytelPay);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_ftth_benefit);
        // Binding must follow setContentView, so that btnClode exists when bindView attaches the
        // click handler.
        ButterKnife.bind(this);

        bindView();
    }

    private void bindView() {
        btnClode.setOnClickListener(view -> dismiss());

    }
}
