/*
 * Bottom sheet offering two payment ways. newInstance puts the preselected option and the
 * cash-back percentage in the fragment arguments, where they are kept if the fragment is
 * recreated. onViewCreated reads them back, shows the cash-back line only when the value is
 * positive, and marks the preselected option. Taps on a row or its radio button change mSelected;
 * Confirm dismisses the sheet and then passes mSelected to the listener. The listener is a plain
 * field, so a fragment recreated by the system starts without one.
 */
package com.jalrolix.mocha.module.selfcare.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mytel.myid.R;
import com.jalrolix.mocha.app.databinding.BottomSheetDialogSelectPaymentBinding;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.ui.dialog.PositiveListener;

/**
 * Lets the user pay a package with the wallet (0, with its cash back) or from the main balance
 * (1). Confirm hands the choice to the positive listener.
 */
public class SelectPaymentBottomSheetDialog extends BottomSheetDialogFragment {
    private static final String TAG = SelectPaymentBottomSheetDialog.class.getSimpleName();
    /**
     * Values taken by newInstance and reported to the listener; select treats any value other than
     * 0 as the second option.
     */
    public static final int PAY_MYTEL_PAY = 0;
    public static final int PAY_ORIGIN = 1;
    private static final String KEY_SELECTED = "selected";
    private static final String KEY_CASH_BACK = "cash_back";

    private BottomSheetDialogSelectPaymentBinding mBinding;
    private PositiveListener<Integer> mPositiveListener;
    private int mSelected;

    public static SelectPaymentBottomSheetDialog newInstance(int selected, double cashBack) {
        SelectPaymentBottomSheetDialog dialog = new SelectPaymentBottomSheetDialog();
        Bundle args = new Bundle();
        args.putInt(KEY_SELECTED, selected);
        args.putDouble(KEY_CASH_BACK, cashBack);
        dialog.setArguments(args);
        return dialog;
    }

    public void setPositiveListener(PositiveListener<Integer> positiveListener) {
        mPositiveListener = positiveListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = BottomSheetDialogSelectPaymentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments mSelected keeps its default 0 and the cash-back line is hidden.
        double cashBack = 0;
        if (getArguments() != null) {
            mSelected = getArguments().getInt(KEY_SELECTED, PAY_MYTEL_PAY);
            cashBack = getArguments().getDouble(KEY_CASH_BACK, 0);
        }
        if (cashBack > 0) {
            mBinding.tvDiscount.setVisibility(View.VISIBLE);
            // Example: cashBack 5 shows the up_to_cashback text, a space, 5 as formatted by
            // SCUtils.numberFormat, and "%".
            mBinding.tvDiscount.setText(getString(R.string.up_to_cashback) + " " + SCUtils.numberFormat(cashBack) + "%");
        } else {
            mBinding.tvDiscount.setVisibility(View.GONE);
        }
        select(mSelected);
        // The row and its radio button select the same option, so a tap anywhere on the row works.
        mBinding.viewMytelPay.setOnClickListener(v -> select(PAY_MYTEL_PAY));
        mBinding.rdMytelPay.setOnClickListener(v -> select(PAY_MYTEL_PAY));
        mBinding.viewOriginPay.setOnClickListener(v -> select(PAY_ORIGIN));
        mBinding.rdOriginPay.setOnClickListener(v -> select(PAY_ORIGIN));
        mBinding.btnCancel.setOnClickListener(v -> dismiss());
        mBinding.btnConfirm.setOnClickListener(v -> {
            // With a null listener, Confirm only closes the sheet.
            dismiss();
            if (mPositiveListener != null) {
                mPositiveListener.onPositive(mSelected);
            }
        });
    }

    private void select(int selected) {
        mSelected = selected;
        mBinding.rdMytelPay.setChecked(selected == PAY_MYTEL_PAY);
        // The second button is checked as the negation of the first, so exactly one is checked
        // even for an unknown value: 7 checks the second option while mSelected stays 7, and
        // Confirm reports 7.
        mBinding.rdOriginPay.setChecked(selected != PAY_MYTEL_PAY);
    }
}
