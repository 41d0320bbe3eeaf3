/*
 * create hands the Builder itself to a new dialog, and onCreate reads its values only when the
 * dialog is first shown. Builder changes made before that first show therefore still apply.
 * Defaults hide or keep views: an empty title or message hides that text, and empty button texts
 * keep the layout's labels. The listener is optional, and only the confirm button calls it.
 */
package com.jalrolix.mocha.module.eKYC.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.jalrolix.mocha.app.databinding.DialogConfirmEkycBinding;

/**
 * Message dialog of the eKYC steps, made with the Builder. With confirm set it has a cancel and a
 * confirm button, otherwise only the confirm button; failure adds the failure image. The click
 * listener runs when the confirm button is pressed, and the dialog closes on either button.
 */
public class DialogConfirmEKYC extends Dialog {
    private static final String TAG = "DialogConfirmEKYC";

    /**
     * Receives the dialog and the button pressed. As called here, confirm is always true, so a
     * cancel is never reported.
     */
    public interface ClickListener {
        void onClick(DialogConfirmEKYC dialog, boolean confirm);
    }

    /**
     * Shared with the Builder, not copied, so setters called on that Builder after create but
     * before the first show change what onCreate displays.
     */
    private final Builder mBuilder;
    private ClickListener mClickListener;

    private DialogConfirmEKYC(@NonNull Context context, Builder builder) {
        super(context);
        mBuilder = builder;
    }

    public void setClickListener(ClickListener clickListener) {
        mClickListener = clickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because requesting a window feature after the content
        // is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogConfirmEkycBinding binding = DialogConfirmEkycBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getWindow() != null) {
            // The transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Outside touches do not close the dialog. The back key still can, and then no listener is
        // called.
        setCanceledOnTouchOutside(false);
        binding.tvTitle.setText(mBuilder.title);
        binding.tvTitle.setVisibility(TextUtils.isEmpty(mBuilder.title) ? View.GONE : View.VISIBLE);
        // Zero means no color was set. Any other value is taken as a color resource id, not a raw
        // color value.
        if (mBuilder.colorTitle != 0) {
            binding.tvTitle.setTextColor(ContextCompat.getColor(getContext(), mBuilder.colorTitle));
        }
        binding.tvMessage.setText(mBuilder.message);
        binding.tvMessage.setVisibility(TextUtils.isEmpty(mBuilder.message) ? View.GONE : View.VISIBLE);
        binding.imgStateFailure.setVisibility(mBuilder.failure ? View.VISIBLE : View.GONE);
        // A null or empty text keeps the label from the layout.
        if (!TextUtils.isEmpty(mBuilder.textConfirm)) {
            binding.btnConfirm.setText(mBuilder.textConfirm);
        }
        if (!TextUtils.isEmpty(mBuilder.textCancel)) {
            binding.btnCancel.setText(mBuilder.textCancel);
        }
        // With confirm false, the default, only the confirm button shows, acting as a plain
        // acknowledgement.
        binding.btnCancel.setVisibility(mBuilder.confirm ? View.VISIBLE : View.GONE);
        binding.btnCancel.setOnClickListener(v -> dismiss());
        binding.btnConfirm.setOnClickListener(v -> {
            // The dialog is dismissed first, so the listener can open another dialog without this
            // one still on screen.
            dismiss();
            if (mClickListener != null) {
                mClickListener.onClick(this, true);
            }
        });
    }

    public static class Builder {
        private String title;
        private String message;
        private String textConfirm;
        private String textCancel;
        private boolean confirm;
        private boolean failure;
        private int colorTitle;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setTextConfirm(String textConfirm) {
            this.textConfirm = textConfirm;
            return this;
        }

        public Builder setTextCancel(String textCancel) {
            this.textCancel = textCancel;
            return this;
        }

        public Builder setConfirm(boolean confirm) {
            this.confirm = confirm;
            return this;
        }

        public Builder setFailure(boolean failure) {
            this.failure = failure;
            return this;
        }

        public Builder setColorTitle(int colorTitle) {
            this.colorTitle = colorTitle;
            return this;
        }

        public DialogConfirmEKYC create(Context context) {
            return new DialogConfirmEKYC(context, this);
        }
    }
}
