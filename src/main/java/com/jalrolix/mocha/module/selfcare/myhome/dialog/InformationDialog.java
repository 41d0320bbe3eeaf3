/*
 * Shows a one-button message dialog with a title and body given at construction, and switches the
 * title to an error text color when the type is ERROR_TYPE. A caller may register a
 * PositiveListener before the OK button is tapped. A tap notifies that listener, if one is set,
 * and then cancels the dialog.
 */
package com.jalrolix.mocha.module.selfcare.myhome.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.mytel.myid.R;
import com.jalrolix.mocha.ui.dialog.PositiveListener;

public class InformationDialog extends Dialog {

    public static final int SUCCESS_TYPE = 0;
    public static final int ERROR_TYPE = 1;

    private int type;
    private String title;
    private String message;

    private AppCompatTextView tvTitle, tvMessage, tvOk;

    private PositiveListener positiveListener;

    public InformationDialog(@NonNull Context context, int type, String title, String message) {
        super(context, R.style.DialogForceUpdate);
        this.type = type;
        this.title = title;
        this.message = message;
    }

    public void setPositiveListener(PositiveListener positiveListener) {
        this.positiveListener = positiveListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_information);
        tvTitle = findViewById(R.id.tvTitle);
        tvMessage = findViewById(R.id.tvMessage);
        tvOk = findViewById(R.id.btnOk);

        // Only ERROR_TYPE changes the title color; SUCCESS_TYPE or any other value keeps the color
        // from the layout.
        if (type == ERROR_TYPE) {
            tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextErrorMyHome));
        }
        tvTitle.setText(title);
        tvMessage.setText(message);

        tvOk.setOnClickListener(v -> {
            if (positiveListener != null) {
                // The listener receives an empty string, and it runs before cancel, so it is
                // notified while the dialog is still showing.
                positiveListener.onPositive("");
            }
            cancel();
        });

    }
}
