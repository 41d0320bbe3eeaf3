/*
 * Shows a message with a positive and a negative button, each captioned by the caller. Either
 * button reports to the same optional listener through its own callback and then dismisses the
 * dialog. The constructor only stores the strings; onCreate inflates the layout, binds the views
 * and then applies them. txtTitle is bound but is given no text here, so it shows whatever the
 * layout defines.
 */
package com.jalrolix.mocha.module.mytelpay.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mytel.myid.R;

public class MPNotificationDialog extends Dialog {

    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.text_message)
    TextView textMessage;
    @BindView(R.id.btn_positive)
    Button btnPositive;
    @BindView(R.id.btn_negative)
    Button btnNegative;

    private String message = "";
    private String positiveButton = "";
    private String negativeButton = "";

    private OnButtonClickListener onButtonClickListener;

    public MPNotificationDialog(@NonNull Context context, String message, String positiveButton, String negativeButton) {
        super(context, R.style.DialogConnectMytelPay);
        this.message = message;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_mytel_pay_notification);
        ButterKnife.bind(this);
        bindView();
    }

    private void bindView() {
        textMessage.setText(message);

        // A null or empty positive caption hides that button. The negative button has no such
        // check and stays visible even with an empty caption.
        if (positiveButton == null || positiveButton.isEmpty()) {
            btnPositive.setVisibility(View.GONE);
        }

        // Text and click handler are still set on a hidden button; they simply have no visible
        // effect.
        btnPositive.setText(positiveButton);
        btnPositive.setOnClickListener(view -> {
            if (onButtonClickListener != null) {
                onButtonClickListener.onPositiveClick();
            }

            // Both buttons dismiss after the callback, so the listener runs while the dialog is
            // still showing.
            dismiss();
        });


        btnNegative.setText(negativeButton);
        btnNegative.setOnClickListener(view -> {
            if (onButtonClickListener != null) {
                onButtonClickListener.onNegativeClick();
            }

            dismiss();
        });
    }

    public interface OnButtonClickListener {
        void onPositiveClick();

        void onNegativeClick();
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }
}
