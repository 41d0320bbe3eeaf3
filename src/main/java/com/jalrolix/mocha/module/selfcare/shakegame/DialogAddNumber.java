/*
 * Full-screen dialog that collects one phone number and hands it to a PositiveListener. The add
 * button passes the trimmed text to the listener and then closes the dialog; cancel closes it
 * without any callback.
 */
package com.jalrolix.mocha.module.selfcare.shakegame;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.ui.dialog.PositiveListener;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public class DialogAddNumber extends Dialog {
    private RoundTextView tvCancel;
    private RoundTextView tvAdd;
    private EditText etNumber;
    private BaseSlidingFragmentActivity context;
    /**
     * May be null, in which case the add button only dismisses the dialog.
     */
    private PositiveListener<String> positiveListener;

    public DialogAddNumber(@NonNull BaseSlidingFragmentActivity context, PositiveListener<String> positiveListener) {
        super(context, R.style.dialog_big_prize);
        setContentView(R.layout.popup_shake_add_number);
        // Fills the whole screen instead of the size the dialog style would give.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.context = context;
        this.positiveListener = positiveListener;
        init();
    }

    private void init() {
        tvCancel = findViewById(R.id.tvCancel);
        tvAdd = findViewById(R.id.tvAddNumber);
        etNumber = findViewById(R.id.etNumber);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (positiveListener != null) {
                    // Trimming removes surrounding spaces, so input made only of spaces reaches
                    // the listener as an empty string; this code makes no format check.
                    positiveListener.onPositive(etNumber.getText().toString().trim());
                }
                dismiss();
            }
        });
    }
}
