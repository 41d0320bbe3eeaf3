/*
 * Renders an outgoing payment-type chat message as a list row. initHolder inflates the send
 * layout, caches its child views and tags the root with this holder. It must run before
 * setElemnts, which stores the ReengMessage, lets the base class fill the shared fields and then
 * calls drawBPlusDetail to fill the payment views. The message field is the state those two
 * methods share.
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
import com.jalrolix.mocha.ui.EmoTextViewListChat;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public class SendBankplusHolder extends BaseMessageHolder {
    private static final String TAG = "SendBankplusHolder";
    private Resources mRes;
    private ApplicationController mApp;
    private RoundTextView mBtnAccept;
    private EmoTextViewListChat mTvwContent;
    private TextView mTvwDesc, mTvwAmountMoney;
    private ReengMessage message;
    private AppCompatImageView ivStateBank;

    public SendBankplusHolder(Context context) {
        super();
        setContext(context);
        // The context must be the ApplicationController itself, since it is cast directly;
        // resources are read from it once here.
        mApp = (ApplicationController) context;
        mRes = mApp.getResources();
    }

    @Override
    public void initHolder(ViewGroup parent, View convertView, int type, LayoutInflater layoutInflater) {
        View viewHolder = layoutInflater.inflate(R.layout.holder_bankplus_send, parent, false);
        initBaseHolder(viewHolder);
        mTvwContent = viewHolder.findViewById(R.id.message_text_content);
        mTvwAmountMoney = viewHolder.findViewById(R.id.tvw_amount_money);
        mTvwDesc = viewHolder.findViewById(R.id.tvw_content_send_money);
        mBtnAccept = viewHolder.findViewById(R.id.btn_agree_bankplus);
        ivStateBank = viewHolder.findViewById(R.id.iv_state_bank);
        // Tagging the root with this holder lets code that only has the row view get back to the
        // holder through getTag.
        viewHolder.setTag(this);
        setConvertView(viewHolder);
    }

    @Override
    public void setElemnts(Object items) {
        // The field is assigned before drawBPlusDetail runs because that method reads it rather
        // than taking a parameter.
        message = (ReengMessage) items;
        setBaseElements(items);
        drawBPlusDetail();
    }

    private void drawBPlusDetail() {
        // The size level 4 result is applied as raw pixels (COMPLEX_UNIT_PX), so no further
        // density scaling happens here.
        mTvwContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 4));
        mTvwDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 4));
        mTvwAmountMoney.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 4));
        // The accept button is hidden on every bind of this sent layout.
        mBtnAccept.setVisibility(View.GONE);
        String defaultV5 = "";
        // A pay status of "1" selects the pay text and icon; any other value selects the claim
        // text and icon, and that text also feeds the fallback below.
        if (message.getStatusPay().equals("1")) {
            defaultV5 = mRes.getString(R.string.bplus_holder_pay_send);
            ivStateBank.setImageResource(R.drawable.ic_mess_bank_v5);
        } else {
            defaultV5 = mRes.getString(R.string.bplus_holder_claim_send);
            ivStateBank.setImageResource(R.drawable.ic_mess_request_bank_v5);
        }
        // TextUtils.isEmpty is true for null or empty content, so either falls back to the
        // status-based default.
        if(TextUtils.isEmpty(message.getContent())){
            mTvwContent.setText(defaultV5);
        } else {
            mTvwContent.setText(message.getContent());
        }
        // The file name is trimmed and shown as the description; when it is empty the description
        // view is hidden so no blank line remains.
        if (!TextUtils.isEmpty(message.getFileName())) {
            mTvwDesc.setText(message.getFileName().trim());
            mTvwDesc.setVisibility(View.VISIBLE);
        } else mTvwDesc.setVisibility(View.GONE);
        // The amount comes from the image URL field, is formatted by TextHelper.formatTextDecember
        // and gets " Ks" appended.
        mTvwAmountMoney.setText(TextHelper.formatTextDecember(message.getImageUrl()) + " Ks");


    }


}
