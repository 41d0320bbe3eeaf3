/*
 * Collects a transfer to one contact. The chained setters store the contact and the listeners, and
 * onCreate inflates the full-screen layout and routes every button to onClick. The pay and claim
 * tabs only switch mType and redraw which tab is selected. Send reads the amount and the
 * description, builds a BPlusResult carrying mType, closes the dialog and then passes the result
 * to the positive listener. The setters must run before show(), because onCreate reads the
 * friend's name and id only once.
 */
package com.jalrolix.mocha.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.app.databinding.DialogTransferBankPlusBinding;
import com.jalrolix.mocha.database.model.BPlusResult;
import com.jalrolix.mocha.helper.TextHelper;
import com.jalrolix.mocha.util.Log;

/**
 * Full-screen dialog to send money to a friend or to ask the friend for money: a pay tab and a
 * claim tab, the amount and a description. Send hands a BPlusResult (type 1 pay, 2 claim) to the
 * PositiveListener.
 */
public class DialogTransferBankPlus extends Dialog implements View.OnClickListener {
    private static final String TAG = DialogTransferBankPlus.class.getSimpleName();
    public static final int TYPE_PAY = 1;
    public static final int TYPE_CLAIM = 2;

    /**
     * Contact id. It is shown in place of the name when mFriendName is null or empty, and it is
     * always copied into the result.
     */
    private String mFriendJid;
    private String mFriendName;
    /**
     * Starts on the pay tab and only onClick changes it. drawTab must follow each change so the
     * tabs match the value.
     */
    private int mType = TYPE_PAY;
    private PositiveListener<BPlusResult> mPositiveListener;
    private DismissListener mDismissListener;
    private DialogTransferBankPlusBinding mBinding;

    public DialogTransferBankPlus(Context context, boolean isCancelable) {
        super(context, R.style.DialogFullscreen);
        setCancelable(isCancelable);
    }

    public DialogTransferBankPlus setFriendJid(String friendJid) {
        this.mFriendJid = friendJid;
        return this;
    }

    public DialogTransferBankPlus setFriendName(String friendName) {
        this.mFriendName = friendName;
        return this;
    }

    public DialogTransferBankPlus setPositiveListener(PositiveListener<BPlusResult> positiveListener) {
        this.mPositiveListener = positiveListener;
        return this;
    }

    public DialogTransferBankPlus setDismissListener(DismissListener dismissListener) {
        this.mDismissListener = dismissListener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = DialogTransferBankPlusBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // Falls back to the id when no name was set, so the header shows the id rather than
        // nothing.
        mBinding.transferBplusFriendName.setText(TextUtils.isEmpty(mFriendName) ? mFriendJid : mFriendName);
        mBinding.transferBplusTabPay.setOnClickListener(this);
        mBinding.transferBplusTabClaim.setOnClickListener(this);
        mBinding.transferBplusSend.setOnClickListener(this);
        mBinding.transferBplusCancel.setOnClickListener(this);
        drawTab();
    }

    /**
     * Exactly one tab ends up selected, because mType only ever holds TYPE_PAY or TYPE_CLAIM.
     */
    private void drawTab() {
        mBinding.transferBplusTabPay.setSelected(mType == TYPE_PAY);
        mBinding.transferBplusTabClaim.setSelected(mType == TYPE_CLAIM);
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.transferBplusTabPay) {
            mType = TYPE_PAY;
            drawTab();
        } else if (v == mBinding.transferBplusTabClaim) {
            mType = TYPE_CLAIM;
            drawTab();
        } else if (v == mBinding.transferBplusCancel) {
            dismiss();
        } else if (v == mBinding.transferBplusSend) {
            send();
        }
    }

    /**
     * Every non-digit is stripped, so a grouped entry such as "1.500.000" becomes 1500000. Empty
     * text, or more digits than a long can hold, makes parseLong throw, and the amount then counts
     * as 0. Since a minus sign is stripped too, the amount is never negative. A zero amount keeps
     * the dialog open and moves focus back to the amount field instead of sending.
     */
    private void send() {
        String amountText = mBinding.transferBplusInputAmount.getText() == null ? ""
                : mBinding.transferBplusInputAmount.getText().toString().replaceAll("[^0-9]", "");
        long amount;
        try {
            amount = Long.parseLong(amountText);
        } catch (NumberFormatException e) {
            Log.e(TAG, "amount: " + amountText);
            amount = 0;
        }
        if (amount <= 0) {
            mBinding.transferBplusInputAmount.requestFocus();
            return;
        }
        String desc = mBinding.transferBplusInputDesc.getText() == null ? ""
                : mBinding.transferBplusInputDesc.getText().toString().trim();
        // The display text is built from the cleaned number, not from the raw input, and the
        // result carries both the number and that text.
        String textAmount = TextHelper.formatTextDecember(String.valueOf(amount));
        BPlusResult result = new BPlusResult(mFriendJid, mFriendName, amount, textAmount, desc, "", mType);
        // Closing first means the dismiss listener runs before the positive listener receives the
        // result.
        dismiss();
        if (mPositiveListener != null) {
            mPositiveListener.onPositive(result);
        }
    }

    /**
     * Each call to dismiss, from the cancel button or after a send, notifies the dismiss listener
     * once the window has been closed.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (mDismissListener != null) {
            mDismissListener.onDismiss();
        }
    }
}
