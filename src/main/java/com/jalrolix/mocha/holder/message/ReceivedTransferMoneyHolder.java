/*
 * Binds a received money-transfer message into a row: initHolder inflates the layout and caches
 * the amount and time views, and setElemnts fills them for each message. A restored message shows
 * only the restored label. Otherwise the amount is the content followed by the image URL field,
 * and the file path is parsed as a timestamp for the transfer time.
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
import com.jalrolix.mocha.listeners.MessageInteractionListener;
import com.jalrolix.mocha.listeners.SmartTextClickListener;
import com.jalrolix.mocha.util.Log;

public class ReceivedTransferMoneyHolder extends BaseMessageHolder {
    private TextView mTvwContent;
    private TextView mTvwTimeTransfer;
    private ReengMessage message;
    /**
     * Log tag taken from the class name.
     */
    private String TAG = ReceivedTransferMoneyHolder.class.getSimpleName();
    private SmartTextClickListener mSmartTextListener;

    public ReceivedTransferMoneyHolder(Context context, SmartTextClickListener listener) {
        this.mSmartTextListener = listener;
        this.setContext(context);
    }

    /**
     * Same as the other constructor, but also sets the quick-reply flag that decides whether the
     * content is clickable.
     */
    public ReceivedTransferMoneyHolder(Context context, SmartTextClickListener listener, boolean isQuickReply) {
        this.isQuickReply = isQuickReply;
        this.mSmartTextListener = listener;
        this.setContext(context);
    }

    @Override
    public void initHolder(ViewGroup parent, View convertView, int
            layoutResId, LayoutInflater inflater) {
        // Ignores the passed convertView and layout id and always inflates the transfer-money
        // layout; the tag lets the adapter get this holder back.
        convertView = inflater.inflate(R.layout.holder_transfer_money_received, parent, false);
        initBaseHolder(convertView);
        mTvwContent = (TextView) convertView.findViewById(R.id.message_text_content);
        mTvwTimeTransfer = (TextView) convertView.findViewById(R.id.time_stransfer_money_txt);

        convertView.setTag(this);
        setConvertView(convertView);
    }

    @Override
    public void setContext(Context context) {
        mContext = context;
    }

    @Override
    public void setElemnts(Object entry) {
        message = (ReengMessage) entry;
        Resources res = mContext.getResources();
        Log.d(TAG, "" + message);

        setBaseElements(entry);

        // The amount text uses size level 7 and the time line uses level 2 from MessageHelper.
        mTvwContent.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                MessageHelper.getTextSizeChat(mContext, 7));

        mTvwTimeTransfer.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                MessageHelper.getTextSizeChat(mContext, 2));

        final MessageInteractionListener mMessageInteractionListener = getMessageInteractionListener();
        // A restored message whose original could not be found shows the restored label in the
        // time color, and the transfer time is hidden.
        if (message.getMessageType() == ReengMessageConstant.MessageType.restore) {
            // không tìm thấy tin nhắn ban đầu
            mTvwTimeTransfer.setVisibility(View.GONE);
            mTvwContent.setText(res.getString(R.string.message_restored));
            mTvwContent.setTextColor(ContextCompat.getColor(mContext, R.color.text_message_time));
        } else {
            // Content "500" with image URL field "X" shows as "500 X".
            String gavenAmount = message.getContent() + " " + message.getImageUrl();
            mTvwContent.setText(gavenAmount);

            String timeTransferMoney;
            try {
                // A null or non-numeric file path throws NumberFormatException, which is caught so
                // the row simply hides the transfer time.
                timeTransferMoney = TimeHelper.formatTimeTransferMoney(Long.parseLong(message.getFilePath()));
                mTvwTimeTransfer.setVisibility(View.VISIBLE);
                mTvwTimeTransfer.setText(String.format(res.getString(R.string.time_transfer_money), timeTransferMoney));
            } catch (NumberFormatException ex) {
                Log.e(TAG, "Exception", ex);
                mTvwTimeTransfer.setVisibility(View.GONE);
            }
        }
        // Only quick-reply rows make the amount clickable, reporting the bound message to the
        // listener.
        if (isQuickReply) {
            mTvwContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mMessageInteractionListener.textContentClickCallBack(message);
                }
            });
        }

    }


}
