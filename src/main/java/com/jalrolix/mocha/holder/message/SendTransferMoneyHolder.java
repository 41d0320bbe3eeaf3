/*
 * Binds an outgoing money-transfer message into a reused list row. initHolder inflates the layout
 * and caches the content and transfer-time text views. setElemnts then either shows the restored
 * placeholder or shows the amount text, a formatted transfer time and, in chat mode 2, an SMS
 * status line.
 */
package com.jalrolix.mocha.holder.message;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mytel.myid.R;
import com.jalrolix.mocha.database.constant.ReengMessageConstant;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.helper.MessageHelper;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.listeners.SmartTextClickListener;
import com.jalrolix.mocha.util.Log;

public class SendTransferMoneyHolder extends BaseMessageHolder {
    private String TAG = "SendTransferMoneyHolder";
    private SmartTextClickListener mSmartTextListener;
    private TextView mTvwContent;
    private TextView mTvwTimeTransfer;
    private ReengMessage message;
    /**
     * The chat mode is cached during setElemnts and read by setSMSmessage.
     */
    private int chatMode;

    public SendTransferMoneyHolder(Context context, SmartTextClickListener smartTextListener) {
        this.mSmartTextListener = smartTextListener;
        setContext(context);
    }

    @Override
    public void initHolder(ViewGroup parent, View convertView, int key, LayoutInflater layoutInflater) {
        // The passed convertView is ignored and a new row is inflated.
        convertView = layoutInflater.inflate(R.layout.holder_transfer_money_send, parent, false);
        initBaseHolder(convertView);
        this.mTvwContent = (TextView) convertView.findViewById(R.id.message_text_content);
        this.mTvwTimeTransfer = (TextView) convertView.findViewById(R.id.time_stransfer_money_txt);
        convertView.setTag(this);
        setConvertView(convertView);
    }

    @Override
    public void setElemnts(Object entry) {
        Resources resource = mContext.getResources();
        message = (ReengMessage) entry;
        chatMode = message.getChatMode();
        setBaseElements(entry);
        // Text size levels 7 and 2 from MessageHelper, applied in pixels.
        mTvwContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 7));
        mTvwTimeTransfer.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 2));

        // A restored message shows only the placeholder text, so the transfer time view is
        // hidden.
        if (message.getMessageType() == ReengMessageConstant.MessageType.restore) {
            mTvwTimeTransfer.setVisibility(View.GONE);
            mTvwContent.setText(resource.getString(R.string.message_restored));
            mTvwContent.setTextColor(ContextCompat.getColor(mContext, R.color.text_message_time));
        } else {
            // The content and the image URL field are joined with a single space; a null field
            // appears in the text as "null".
            String content = message.getContent() + " " + message.getImageUrl();
            mTvwContent.setText(content);

            try {
                // The file path field must hold a numeric time value. A null or non-numeric value
                // makes Long.parseLong throw NumberFormatException, which hides the time line.
                String timeStr = TimeHelper.formatTimeTransferMoney(Long.parseLong(message.getFilePath()));
                mTvwTimeTransfer.setVisibility(View.VISIBLE);
                mTvwTimeTransfer.setText(String.format(resource.getString(R.string.time_transfer_money), timeStr));
            } catch (NumberFormatException e) {
                Log.e(TAG, "Exception", e);
                mTvwTimeTransfer.setVisibility(View.GONE);
            }

            // Runs only for non-restored messages, so a restored row leaves the status view as it
            // was from earlier binds.
            setSMSmessage();
        }
    }

    private void setSMSmessage() {
        // Chat mode 2 uses white text and may show an SMS status line; every other mode uses the
        // normal sent-message colour.
        if (chatMode == 2) {
            mTvwContent.setTextColor(ContextCompat.getColor(mContext, R.color.white));

            String smsStatus = message.getFileName();
            Log.i(TAG, "smsNOte = " + smsStatus);
            // The status shows only when the next message comes from a different sender and the
            // file name holds non-empty status text.
            if (isDifferSenderWithAfter() && smsStatus != null && smsStatus.length() > 0) {
                Log.i(TAG, "setSMSmessage show text status " + message);
                mTvwStatus.setVisibility(View.VISIBLE);
                mTvwStatus.setText(message.getFileName());
            } else {
                Log.i(TAG, "setSMSmessage invi text status " + message);
                mTvwStatus.setVisibility(View.GONE);
            }
        } else {
            Log.i(TAG, "setSMSmessage mode ip -ip " + message);
            mTvwContent.setTextColor(ContextCompat.getColor(mContext, R.color.text_message_send));
        }
    }
}
