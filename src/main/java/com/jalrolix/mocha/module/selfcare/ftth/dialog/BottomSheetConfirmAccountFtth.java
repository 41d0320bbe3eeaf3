/*
 * Fills a bottom sheet with the first account of the FTTHModel passed under KEY_FTTH_MODEL, plus
 * the subscriber's formatted phone number and user name, and offers Cancel or Confirm. Confirm
 * closes the sheet and starts verifyFTTH through WSSCRestful. That call's success or failure
 * callback becomes onClickConfirmSuccess or onClickConfirmFail on the listener. The binding is
 * created in onCreateView and filled in onViewCreated, which relies on that order.
 */
package com.jalrolix.mocha.module.selfcare.ftth.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.app.databinding.DialogConfirmAccountFtthBinding;
import com.jalrolix.mocha.module.selfcare.event.FTTHListener;
import com.jalrolix.mocha.module.selfcare.model.FTTHAccount;
import com.jalrolix.mocha.module.selfcare.model.FTTHModel;
import com.jalrolix.mocha.module.selfcare.network.WSSCRestful;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;

/**
 * Asks the subscriber to confirm the home internet (FTTH) account found for the number
 * ("FTTH_MODEL"). Confirm links it through the verify call; the listener hears whether that
 * worked.
 */
public class BottomSheetConfirmAccountFtth extends BottomSheetDialogFragment {
    private static final String TAG = BottomSheetConfirmAccountFtth.class.getSimpleName();
    /**
     * The caller puts a Serializable FTTHModel in the bundle under this key before passing the
     * bundle to newInstance.
     */
    public static final String KEY_FTTH_MODEL = "FTTH_MODEL";

    /** Outcome of the confirmation. */
    public interface OnClickEventListener {
        void onClickConfirmSuccess();

        void onClickConfirmFail();
    }

    private DialogConfirmAccountFtthBinding mBinding;
    private OnClickEventListener mListener;

    /**
     * The bundle goes through setArguments, so the fragment framework keeps it if the fragment is
     * recreated.
     */
    public static BottomSheetConfirmAccountFtth newInstance(Bundle bundle) {
        BottomSheetConfirmAccountFtth dialog = new BottomSheetConfirmAccountFtth();
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setListener(OnClickEventListener listener) {
        mListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DialogConfirmAccountFtthBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no arguments or no model stored, model stays null and the account and address views
        // keep their layout text.
        FTTHModel model = getArguments() == null ? null : (FTTHModel) getArguments().getSerializable(KEY_FTTH_MODEL);
        FTTHAccount account = null;
        // Only the first account is shown. A null or empty list leaves account null.
        if (model != null && model.getListAccount() != null && !model.getListAccount().isEmpty()) {
            account = model.getListAccount().get(0);
        }
        if (account != null) {
            mBinding.tvAccount.setText(account.getAccount());
            mBinding.tvAddress.setText(account.getAddress());
        }
        mBinding.tvPhoneNumber.setText(SCUtils.formatPhoneNumber(SCUtils.getPhoneNumber()));
        mBinding.tvCustomerName.setText(ApplicationController.self().getReengAccountBusiness().getUserName());
        mBinding.btnCancel.setOnClickListener(v -> dismiss());
        mBinding.btnConfirm.setOnClickListener(v -> {
            // The sheet is dismissed before the request starts, so the result arrives after it has
            // closed. The callbacks touch only mListener, not any view.
            dismiss();
            new WSSCRestful(ApplicationController.self()).verifyFTTH(new FTTHListener() {
                @Override
                public void onVerifySuccess() {
                    if (mListener != null) mListener.onClickConfirmSuccess();
                }

                @Override
                public void onFail(int code, String message) {
                    // The failure's code and message are dropped, so the listener only learns that
                    // it failed.
                    if (mListener != null) mListener.onClickConfirmFail();
                }
            });
        });
    }
}
