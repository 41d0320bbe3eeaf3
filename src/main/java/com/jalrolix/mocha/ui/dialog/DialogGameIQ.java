package com.jalrolix.mocha.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.app.databinding.DialogGameiqBinding;

/**
 * Dialog of the quiz game after a wrong answer: the message, a button to play on (using a heart,
 * or getting one when none can be used) and a button to keep watching.
 */
public class DialogGameIQ extends Dialog implements View.OnClickListener {
    private static final String TAG = DialogGameIQ.class.getSimpleName();

    private String mMessage;
    private DismissListener mDismissListener;
    private DialogGameIQListener mListener;
    private DialogGameiqBinding mBinding;

    /**
     * Buttons of the dialog.
     */
    public interface DialogGameIQListener {
        void onClickUseHeart();

        void onClickWatch();
    }

    /**
     * @param canUseHeart whether the play-on button can spend a heart; the caller acts on it in
     *                    onClickUseHeart
     */
    public DialogGameIQ(Context context, boolean isCancelable, boolean canUseHeart) {
        super(context, R.style.DialogFullscreen);
        setCancelable(isCancelable);
    }

    public DialogGameIQ setMessage(String message) {
        this.mMessage = message;
        return this;
    }

    public DialogGameIQ setDismissListener(DismissListener dismissListener) {
        this.mDismissListener = dismissListener;
        return this;
    }

    public DialogGameIQ setDialogGameIQListener(DialogGameIQListener listener) {
        this.mListener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogGameiqBinding binding = DialogGameiqBinding.inflate(getLayoutInflater());
        mBinding = binding;
        setContentView(binding.getRoot());
        binding.dialogConfirmLabel.setVisibility(View.GONE);
        if (TextUtils.isEmpty(mMessage)) {
            binding.dialogConfirmMessage.setVisibility(View.GONE);
        } else {
            binding.dialogConfirmMessage.setVisibility(View.VISIBLE);
            binding.dialogConfirmMessage.setText(mMessage);
        }
        binding.tvwPlayContinue.setOnClickListener(this);
        binding.tvwWatch.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (mListener == null) {
            return;
        }
        if (v == mBinding.tvwPlayContinue) {
            mListener.onClickUseHeart();
        } else if (v == mBinding.tvwWatch) {
            mListener.onClickWatch();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (mDismissListener != null) {
            mDismissListener.onDismiss();
        }
    }
}
