/*
 * Builds an outgoing money-transfer message: content, image URL and payment status are stored as
 * given, with direction send, read state 1 and status 6, like text messages, at the current time.
 */
package com.jalrolix.mocha.database.model.message;

import com.jalrolix.mocha.database.constant.ReengMessageConstant;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.ThreadMessage;

import java.util.Date;

public class SoloTransferMoneyMessage extends ReengMessage {

    public SoloTransferMoneyMessage(ThreadMessage thread, String mSender, String mReceiver, String mContent,
                                    String imageUrl, String mPhoneMytel, String statusPay){
        super(thread.getThreadType(), ReengMessageConstant.MessageType.transferMoney);
        setSender(mSender);
        setReceiver(mReceiver);
        setThreadId(thread.getId());
        setContent(mContent);
        setImageUrl(imageUrl);
        setStatusPay(statusPay);
        // The phone number is kept in the file path slot, since the message has no field of its
        // own for it.
        setFilePath(mPhoneMytel);
        setReadState(1);
        setStatus(6);
        setMessageType(ReengMessageConstant.MessageType.transferMoney);
        setDirection(ReengMessageConstant.Direction.send);
        setTime(new Date().getTime());
    }

}
