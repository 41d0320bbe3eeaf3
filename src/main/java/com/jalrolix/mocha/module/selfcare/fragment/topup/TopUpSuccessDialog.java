/*
 * Shows the outcome of a top-up or share in a plain dialog. The title is the caller's title or,
 * when that is null or empty, a stock success or failure string picked by the flag. The message
 * line is hidden when no message is given. All three values are fixed at construction, and
 * onCreate builds the view from them.
 */
package com.jalrolix.mocha.module.selfcare.fragment.topup;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.databinding.DialogTopupSuccessBinding;

/**
 * Result of a top-up or share: a success or failure title and the server's message. OK closes it.
 */
public class TopUpSuccessDialog extends Dialog {
    private static final String TAG = TopUpSuccessDialog.class.getSimpleName();

    private final boolean mSuccess;
    private final String mTitle;
    private final String mMessage;

    /**
     * The two shorter constructors pass null for the missing title or message. onCreate turns a
     * null title into the stock title and a null message into a hidden line.
     */
    public TopUpSuccessDialog(Activity activity, boolean success) {
        this(activity, success, null, null);
    }

    public TopUpSuccessDialog(Activity activity, boolean success, String message) {
        this(activity, success, null, message);
    }

    public TopUpSuccessDialog(Activity activity, boolean success, String title, String message) {
        super(activity);
        mSuccess = success;
        mTitle = title;
        mMessage = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because window features cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogTopupSuccessBinding binding = DialogTopupSuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getWindow() != null) {
            // Clears the window's default dialog background so only the layout's own shape shows.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        String title = mTitle;
        if (TextUtils.isEmpty(title)) {
            title = getContext().getString(mSuccess ? R.string.sc_successful : R.string.sc_fail);
        }
        binding.txtTitle.setText(title);
        // A null or empty message removes the line entirely, so the title and the button sit
        // alone.
        if (TextUtils.isEmpty(mMessage)) {
            binding.txtMessage.setVisibility(View.GONE);
        } else {
            binding.txtMessage.setVisibility(View.VISIBLE);
            binding.txtMessage.setText(mMessage);
        }
        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
