/*
 * Asks the user to confirm buying a custom bundle, or sending it as a gift, from a ResultPAW.
 * onCreate binds the views, makes cancel dismiss, and makes confirm call
 * confirmAction.onConfirmAction and then dismiss. It ends by calling drawDetail to fill the text.
 * The recipient decides the mode: empty means a purchase title and icon with the recipient rows
 * hidden, otherwise a gift title and icon with the recipient shown. The data and voice rows are
 * hidden when the result lacks them, while validity is always shown.
 */
package com.jalrolix.mocha.module.selfcare.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.module.selfcare.fragment.SCInfinityPlanFragment;
import com.jalrolix.mocha.module.selfcare.model.PAWOBject;
import com.jalrolix.mocha.module.selfcare.model.ResultPAW;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public class DialogConfirmPAW extends Dialog {

    private ImageView ivTop;
    private RoundTextView btnCancel;
    private RoundTextView btnConfirm;
    BaseSlidingFragmentActivity activity;
    ApplicationController app;
    int amountData;
    int amountVoice;
    int amountDay;
    String recipient;
    private TextView tvCountData;
    private TextView tvCountTotal;
    private TextView tvCountValidity;
    private TextView tvCountVoice;
    private TextView tvRecipient;
    private ResultPAW resultPAW;
    private SCInfinityPlanFragment.ConfirmAction confirmAction;
    private TextView tvData;
    private TextView tvTitle;
    private TextView tvTitleRecipient;
    private TextView tvVoice;

    /**
     * resultPAW and confirmAction are used without null checks (in drawDetail and the confirm
     * click), so both must be non-null.
     */
    public DialogConfirmPAW(BaseSlidingFragmentActivity activity, String recipient, ResultPAW resultPAW, SCInfinityPlanFragment.ConfirmAction confirmAction) {
        super(activity, R.style.DialogFullscreen);
        this.activity = activity;
        this.recipient = recipient;
        this.resultPAW = resultPAW;
        this.confirmAction = confirmAction;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm_buy_paw);
        ivTop = (ImageView) findViewById(R.id.ivTop);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvCountData = (TextView) findViewById(R.id.tvCountData);
        tvCountVoice = (TextView) findViewById(R.id.tvCountVoice);
        tvCountValidity = (TextView) findViewById(R.id.tvCountValidity);
        tvCountTotal = (TextView) findViewById(R.id.tvCountTotal);
        tvTitleRecipient = (TextView) findViewById(R.id.tvTitleRecipient);
        tvRecipient = (TextView) findViewById(R.id.tvRecipient);
        btnCancel = (RoundTextView) findViewById(R.id.tvCancel);
        btnConfirm = (RoundTextView) findViewById(R.id.tvConfirm);
        tvData = (TextView) findViewById(R.id.tvData);
        tvVoice = (TextView) findViewById(R.id.tvVoice);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmAction.onConfirmAction();
                dismiss();
            }
        });

        // Runs after all findViewById calls, because drawDetail writes to every bound view.
        drawDetail();
    }

    private void drawDetail() {
        // TextUtils.isEmpty treats null and "" the same, so both pick the purchase layout.
        if(TextUtils.isEmpty(recipient)){
            tvTitleRecipient.setVisibility(View.GONE);
            tvRecipient.setVisibility(View.GONE);
            tvTitle.setText(activity.getString(R.string.sc_purchase_confirmation));
            ivTop.setImageResource(R.drawable.ic_paw_purchase);
        } else {
            tvTitleRecipient.setVisibility(View.VISIBLE);
            tvRecipient.setVisibility(View.VISIBLE);
            tvRecipient.setText(recipient);
            tvTitle.setText(activity.getString(R.string.sc_gift_confirmation));
            ivTop.setImageResource(R.drawable.ic_paw_boxed_gift);
        }
        // The int cast drops any fraction, so a total of 1500.9 shows as "1500 MMK".
        tvCountTotal.setText(String.valueOf((int)resultPAW.getTotalPrice()) + " MMK");
        PAWOBject dataInfinityDTO = resultPAW.getData();
        PAWOBject voiceInfinityDTO = resultPAW.getVoice();
        PAWOBject dayInfinityDTO = resultPAW.getDay();
        if (dataInfinityDTO != null) {
            // The requested data value is kept in amountData and shown with the MB unit string, so
            // 500 displays as 500 followed by that unit.
            amountData = dataInfinityDTO.getRequestedValue();
            tvCountData.setText(amountData + " " +activity.getString(R.string.sc_unit_mb));
        }else {
            // The label and the value are hidden together, so no empty row is left.
            tvData.setVisibility(View.GONE);
            tvCountData.setVisibility(View.GONE);
        }
        if (voiceInfinityDTO != null) {
            amountVoice = voiceInfinityDTO.getRequestedValue();
            tvCountVoice.setText(amountVoice + " "+ activity.getString(R.string.sc_unit_min));
        }else {
            tvVoice.setVisibility(View.GONE);
            tvCountVoice.setVisibility(View.GONE);
        }
        if (dayInfinityDTO != null) {
            // Validity is the requested days plus the free days, with the free part cut to an int:
            // 30 requested and 2.0 free gives 32 followed by the day unit.
            amountDay = dayInfinityDTO.getRequestedValue() + (int) dayInfinityDTO.getFreeValue();
            tvCountValidity.setText(amountDay + " "+ activity.getString(R.string.sc_unit_day));
        } else {
            // Unlike data and voice, a missing day component still shows a row, reading zero days
            // instead of being hidden.
            tvCountValidity.setText("0 "+ activity.getString(R.string.sc_unit_day));
        }
    }
}
