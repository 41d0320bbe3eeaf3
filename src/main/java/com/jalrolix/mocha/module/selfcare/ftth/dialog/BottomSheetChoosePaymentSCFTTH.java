/*
 * Offers four payment ways in a bottom sheet. Each tap becomes a code from 0 to 3, and pick closes
 * the sheet and then calls the matching listener method. For card, wallet and bank, the icon and
 * the label share one click listener, so tapping either gives the same result. The store row uses
 * a single tappable layout.
 */
package com.jalrolix.mocha.module.selfcare.ftth.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jalrolix.mocha.app.databinding.BottomDialogChoosePaymentScFtthBinding;

/**
 * How to pay a home internet bill: scratch card, wallet, bank, or at the nearest store. The
 * choice closes the sheet and goes to the listener.
 */
public class BottomSheetChoosePaymentSCFTTH extends BottomSheetDialogFragment {
    private static final String TAG = BottomSheetChoosePaymentSCFTTH.class.getSimpleName();

    /** The payment way picked. */
    public interface OnClickChoosePayment {
        void onClickTopUpCard();

        void onClickMytelPay();

        void onClickBank();

        void onClickMytelStore();
    }

    /**
     * Optional. With no listener set, a choice only closes the sheet.
     */
    private OnClickChoosePayment mListener;

    public static BottomSheetChoosePaymentSCFTTH newInstance() {
        return new BottomSheetChoosePaymentSCFTTH();
    }

    public void setListener(OnClickChoosePayment listener) {
        mListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        BottomDialogChoosePaymentScFtthBinding binding = BottomDialogChoosePaymentScFtthBinding.inflate(inflater, container, false);
        // Codes: 0 is card, 1 is wallet, 2 is bank and 3 is store. They must match the cases in
        // pick.
        View.OnClickListener topUp = v -> pick(0);
        View.OnClickListener mytelPay = v -> pick(1);
        View.OnClickListener bank = v -> pick(2);
        binding.ivPaymentTopUp.setOnClickListener(topUp);
        binding.tvTopUpCard.setOnClickListener(topUp);
        binding.ivPaymentMytelPay.setOnClickListener(mytelPay);
        binding.tvMytelPay.setOnClickListener(mytelPay);
        binding.ivPaymentBank.setOnClickListener(bank);
        binding.tvBank.setOnClickListener(bank);
        binding.layoutStore.setOnClickListener(v -> pick(3));
        return binding.getRoot();
    }

    /**
     * dismiss runs before the callback, so the sheet is already closing when the host reacts, for
     * example by opening the next screen. Any code other than 0, 1 or 2 falls to the default case
     * and means the store.
     */
    private void pick(int way) {
        dismiss();
        if (mListener == null) return;
        switch (way) {
            case 0:
                mListener.onClickTopUpCard();
                break;
            case 1:
                mListener.onClickMytelPay();
                break;
            case 2:
                mListener.onClickBank();
                break;
            default:
                mListener.onClickMytelStore();
                break;
        }
    }
}
