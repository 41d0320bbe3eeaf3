/*
 * Shows a success or failure result with a message, and reports the OK click through an RxJava
 * PublishSubject before cancelling itself. Callers subscribe through getOnClickObserve. A
 * PublishSubject keeps no past values, so a click made before subscribing is not replayed.
 */
package com.jalrolix.mocha.module.selfcare.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class DialogResultFTTH extends Dialog {
    /**
     * Emits an empty string on each OK click; the value carries no data.
     */
    PublishSubject onClickObserverble = PublishSubject.create();
    private boolean isSuccess = false;
    private String message;

    public DialogResultFTTH(Context context, int themeResId, String message, boolean isSuccess) {
        super(context, themeResId);
        this.isSuccess = isSuccess;
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_result_ftth);

        AppCompatTextView tvTitle = findViewById(R.id.tvTitle);
        AppCompatTextView tvMessage = findViewById(R.id.tvMessage);
        AppCompatImageView imgIcon = findViewById(R.id.imgIcon);

        if (isSuccess) {
            imgIcon.setImageResource(R.drawable.ic_paw_success);
            tvTitle.setText(getContext().getString(R.string.sc_exchange_successful));
        } else {
            tvTitle.setText(getContext().getString(R.string.sc_exchange_fail));
            imgIcon.setImageResource(R.drawable.ic_paw_fail);
        }
        tvMessage.setText(message);
        RoundTextView btnOk = findViewById(R.id.btnOk);
        btnOk.setOnClickListener(view -> {
            onClickObserverble.onNext("");
            // cancel, unlike a plain dismiss, also fires any OnCancelListener set on the dialog.
            cancel();
        });
    }

    public Observable getOnClickObserve() {
        return onClickObserverble;
    }
}
