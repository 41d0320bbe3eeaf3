/*
 * The sheet shows two panels in turn: first the payment choice, then, after the mobile card option
 * is tapped, the card form. A single onClick tells the views apart by identity. Operator taps only
 * move the check mark, the close text dismisses the sheet, and the charge button checks the two
 * fields before calling the listener.
 */
package com.jalrolix.mocha.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.jalrolix.mocha.app.databinding.BottomSheetChargerCardBinding;

/**
 * Bottom sheet to top up with a scratch card: first the payment kind (mobile card), then the card
 * operator, the serial and the code. The charge button hands serial and code to the listener; the
 * sheet stays open until the caller dismisses it (so a failed charge can be corrected).
 */
public class BottomSheetChargerCard extends BottomSheetDialog implements View.OnClickListener {
    private static final String TAG = BottomSheetChargerCard.class.getSimpleName();

    private final BottomSheetChargerCardBinding mBinding;
    private ChargerCardListener mListener;

    /**
     * Gets the card the user entered.
     */
    public interface ChargerCardListener {
        void onClickBtnCharger(String serial, String code);
    }

    public BottomSheetChargerCard(Context context, boolean isCancelable) {
        super(context);
        setCancelable(isCancelable);
        mBinding = BottomSheetChargerCardBinding.inflate(LayoutInflater.from(context));
        setContentView(mBinding.getRoot());
        // The sheet opens on the payment panel. The card panel stays hidden until roundCardMobile
        // is tapped.
        mBinding.viewSelectPayment.setVisibility(View.VISIBLE);
        mBinding.viewSelectCard.setVisibility(View.GONE);
        mBinding.roundCardMobile.setOnClickListener(this);
        mBinding.viewCardViettel.setOnClickListener(this);
        mBinding.viewCardMobifone.setOnClickListener(this);
        mBinding.viewCardVinaphone.setOnClickListener(this);
        mBinding.btnCharger.setOnClickListener(this);
        mBinding.tvwCloseChargerCard.setOnClickListener(this);
        // The first operator is marked from the start, so one check mark is set even before any
        // tap.
        selectOperator(mBinding.viewCardViettel);
    }

    public void setListener(ChargerCardListener listener) {
        this.mListener = listener;
    }

    /**
     * Each checkbox compares against its own operator view, so exactly one is on when one of the
     * three operator views is passed.
     */
    private void selectOperator(View operator) {
        mBinding.imgCheckboxViettel.setSelected(operator == mBinding.viewCardViettel);
        mBinding.imgCheckboxMobifone.setSelected(operator == mBinding.viewCardMobifone);
        mBinding.imgCheckboxVinaphone.setSelected(operator == mBinding.viewCardVinaphone);
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.roundCardMobile) {
            mBinding.viewSelectPayment.setVisibility(View.GONE);
            mBinding.viewSelectCard.setVisibility(View.VISIBLE);
        } else if (v == mBinding.viewCardViettel || v == mBinding.viewCardMobifone
                || v == mBinding.viewCardVinaphone) {
            selectOperator(v);
        } else if (v == mBinding.tvwCloseChargerCard) {
            dismiss();
        } else if (v == mBinding.btnCharger) {
            String serial = text(mBinding.edtCardSeri);
            String code = text(mBinding.edtCardNumber);
            // The serial is checked first. With both fields empty, focus goes to the serial and
            // nothing is sent; a field holding only spaces counts as empty after the trim.
            if (TextUtils.isEmpty(serial)) {
                mBinding.edtCardSeri.requestFocus();
            } else if (TextUtils.isEmpty(code)) {
                mBinding.edtCardNumber.requestFocus();
            } else if (mListener != null) {
                mListener.onClickBtnCharger(serial, code);
            }
        }
    }

    private static String text(EditText editText) {
        // A null Editable gives an empty string, so the checks above never see null.
        return editText.getText() == null ? "" : editText.getText().toString().trim();
    }
}
