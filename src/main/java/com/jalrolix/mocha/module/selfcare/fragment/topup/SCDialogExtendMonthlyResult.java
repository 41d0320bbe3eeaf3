/*
 * newInstance packs the result and a success flag into the fragment arguments, and onCreateView
 * reads them back to fill the title, the description and the note on remaining extensions.
 */
package com.jalrolix.mocha.module.selfcare.fragment.topup;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.databinding.DialogExtendMonthlyResultBinding;
import com.jalrolix.mocha.module.selfcare.network.restpaser.SCExchangeMonthlyResult;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;

/**
 * Result of a monthly limit extension: on success the new limit and what it cost, otherwise the
 * failure; both with how many extensions remain this month.
 */
public class SCDialogExtendMonthlyResult extends DialogFragment {
    private static final String TAG = SCDialogExtendMonthlyResult.class.getSimpleName();
    private static final String KEY_RESULT = "result";
    private static final String KEY_SUCCESS = "success";

    private DialogExtendMonthlyResultBinding mBinding;

    /**
     * The arguments Bundle lets the dialog be rebuilt with the same content after the fragment is
     * recreated, so the result type must stay Serializable.
     */
    public static SCDialogExtendMonthlyResult newInstance(SCExchangeMonthlyResult result, boolean success) {
        SCDialogExtendMonthlyResult fragment = new SCDialogExtendMonthlyResult();
        Bundle args = new Bundle();
        args.putSerializable(KEY_RESULT, result);
        args.putBoolean(KEY_SUCCESS, success);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.DialogHelpCCStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DialogExtendMonthlyResultBinding.inflate(inflater, container, false);
        // Without arguments the dialog shows the failure title and leaves the description and note
        // as the layout defines them.
        SCExchangeMonthlyResult result = null;
        boolean success = false;
        if (getArguments() != null) {
            result = (SCExchangeMonthlyResult) getArguments().getSerializable(KEY_RESULT);
            success = getArguments().getBoolean(KEY_SUCCESS);
        }
        mBinding.tvTitle.setText(success ? R.string.sc_successful : R.string.sc_fail);
        if (result != null) {
            // On success the description is filled with three formatted numbers (current limit,
            // monthly limit and main balance spent); on failure it is hidden.
            if (success) {
                mBinding.tvDesc.setText(Html.fromHtml(getString(R.string.sc_extend_monthly_desc,
                        SCUtils.numberFormat(result.getCurrentLimit()),
                        SCUtils.numberFormat(result.getMonthlyLimit()),
                        SCUtils.numberFormat(result.getMainBalanceSpend()))));
            } else {
                mBinding.tvDesc.setVisibility(View.GONE);
            }
            // A negative count from the server is clamped to 0; one note string is used when more
            // than one extension remains and another for 0 or 1, so a remain of 2 picks the first
            // and 1 picks the second.
            long remain = Math.max(0, result.getExtendRemain());
            mBinding.tvNote.setText(getString(remain > 1 ? R.string.sc_extends_monthly_note : R.string.sc_extend_monthly_note,
                    String.valueOf(remain)));
        }
        mBinding.btnOkay.setOnClickListener(v -> dismiss());
        mBinding.imgClose.setOnClickListener(v -> dismiss());
        return mBinding.getRoot();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Only touches outside the dialog are ignored; the close image and the Okay button dismiss
        // it, and so can the back key.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
