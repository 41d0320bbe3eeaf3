/*
 * Renders a received payment or payment-request chat bubble and passes taps on its accept button
 * to the message interaction listener. initHolder inflates the layout and caches the child views,
 * and setElemnts must run after it: it stores the message, fills the shared base elements, draws
 * the detail and attaches the click handler. The status-pay value picks the paid or request look,
 * while the message's content, file name and image URL fields supply the label, description and
 * amount shown.
 */
package com.jalrolix.mocha.holder.message;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.helper.MessageHelper;
import com.jalrolix.mocha.helper.TextHelper;
import com.jalrolix.mocha.listeners.MessageInteractionListener;
import com.jalrolix.mocha.ui.EmoTextViewListChat;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public class ReceivedBankplusHolder extends BaseMessageHolder {
    private static final String TAG = ReceivedBankplusHolder.class.getSimpleName();
    private ReengMessage message;
    private Resources mRes;
    private ApplicationController mApp;
    private EmoTextViewListChat mTvwContent;
    private TextView mTvwAmountMoney;
    private TextView mTvwDesc;

    private RoundTextView mBtnAccept;
    private AppCompatImageView ivStateBank;

    /**
     * The context is cast to ApplicationController, so passing any other Context type throws
     * ClassCastException here.
     */
    public ReceivedBankplusHolder(Context context) {
        setContext(context);
        mApp = (ApplicationController) context;
        mRes = mApp.getResources();
    }

    /**
     * The isQuickReply argument is not stored, so this builds the same state as the one-argument
     * constructor.
     */
    public ReceivedBankplusHolder(Context context, boolean isQuickReply) {
        setContext(context);
        mApp = (ApplicationController) context;
        mRes = mApp.getResources();
    }

    @Override
    public void initHolder(ViewGroup parent, View grView, int position, LayoutInflater layoutInflater) {
        View convertView = layoutInflater.inflate(R.layout.holder_bankplus_received, parent, false);
        initBaseHolder(convertView);
        mTvwContent = (EmoTextViewListChat) convertView.findViewById(R.id.message_text_content);
        mTvwAmountMoney = (TextView) convertView.findViewById(R.id.tvw_amount_money);
        mTvwDesc = (TextView) convertView.findViewById(R.id.tvw_content_send_money);
        mBtnAccept = (RoundTextView) convertView.findViewById(R.id.btn_agree_bankplus);
        ivStateBank = convertView.findViewById(R.id.iv_state_bank);
        // Tagging the view with this holder lets code that only has the view get back to its
        // holder.
        convertView.setTag(this);
        setConvertView(convertView);
    }

    @Override
    public void setElemnts(Object item) {
        message = (ReengMessage) item;
        setBaseElements(item);
        drawBPlusDetail();
        setViewListener();
    }

    private void drawBPlusDetail() {
        // All four text views use size level 4 from MessageHelper, applied as raw pixels because
        // of COMPLEX_UNIT_PX.
        mTvwContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 4));
        mTvwDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 4));
        mTvwAmountMoney.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 4));
        mBtnAccept.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 4));

        String defaultContent;
        // A status of "1" gives the paid icon and hides the accept button; any other value shows
        // the request icon and the button. The status must be non-null, since equals is called on
        // it.
        if (message.getStatusPay().equals("1")) {
            defaultContent = mRes.getString(R.string.bplus_holder_pay_received);
            ivStateBank.setImageResource(R.drawable.ic_mess_bank_v5);
            mBtnAccept.setVisibility(View.GONE);
        } else {
            defaultContent = mRes.getString(R.string.bplus_holder_claim_received);
            ivStateBank.setImageResource(R.drawable.ic_mess_request_bank_v5);
            mBtnAccept.setVisibility(View.VISIBLE);
        }
        // Non-empty message content replaces the default label; null or empty content falls back
        // to the status-based string chosen above.
        if (TextUtils.isEmpty(message.getContent())) {
            mTvwContent.setText(defaultContent);
        } else {
            mTvwContent.setText(message.getContent());
        }
        // The description is hidden when there is no file name, so a reused view does not keep the
        // previous message's text.
        if (!TextUtils.isEmpty(message.getFileName())) {
            mTvwDesc.setText(message.getFileName().trim());
            mTvwDesc.setVisibility(View.VISIBLE);
        } else
            mTvwDesc.setVisibility(View.GONE);
        // The amount is read from the image URL field, formatted by TextHelper and suffixed with "
        // Ks".
        mTvwAmountMoney.setText(TextHelper.formatTextDecember(message.getImageUrl()) + " Ks");
    }

    private void setViewListener() {
        // The handler reads the listener and the message field only when clicked, so after a
        // rebind it acts on the newest message. A null listener makes the tap do nothing.
        mBtnAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageInteractionListener listener = getMessageInteractionListener();
                if (listener != null) {
                    listener.onBplus(message);
                }
            }
        });

    }
}
