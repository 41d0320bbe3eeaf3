/*
 * Shows a modal error message with one button whose caption the caller supplies. Pressing the
 * button tells an optional listener and then closes the dialog. The constructor only stores the
 * two strings. onCreate applies them once the layout is inflated and the view fields are bound.
 */
package com.jalrolix.mocha.module.mytelpay.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mytel.myid.R;

public class MPErrorDialog extends Dialog {

    @BindView(R.id.btn_try_again)
    Button btnTryAgain;
    @BindView(R.id.text_message)
    TextView textMessage;

    private String message = "";
    private String button = "";

    private OnButtonClickListener onButtonClickListener;

    public MPErrorDialog(@NonNull Context context, String message, String button) {
        super(context, R.style.DialogConnectMytelPay);
        this.message = message;
        this.button = button;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because the platform rejects window features requested
        // after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_mytel_pay_error);
        // Binding needs the inflated layout, so it follows setContentView. bindView relies on the
        // bound fields being non-null.
        ButterKnife.bind(this);
        bindView();
    }

    private void bindView() {
        textMessage.setText(message);
        btnTryAgain.setText(button);

        // The listener is read at click time, so setOnButtonClickListener may be called before or
        // after show().
        btnTryAgain.setOnClickListener(view -> {
            if (onButtonClickListener != null) {
                onButtonClickListener.onClick();
            }
            // Dismisses after the callback returns, whether or not a listener was set.
            dismiss();
        });
    }

    public interface OnButtonClickListener {
        void onClick();
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }
}
