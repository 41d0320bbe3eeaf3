/*
 * Builds an outgoing payment message by reusing general slots: the numeric amount is stored as a
 * string in the image URL, so 5000 becomes "5000", the phone number as file id and the text
 * content as file name, with the payment status kept as given. It has direction send, read state 1
 * and status 7 at the current time.
 */
package com.jalrolix.mocha.database.model.message;

import com.jalrolix.mocha.database.constant.ReengMessageConstant;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.ThreadMessage;

import java.util.Date;

public class SoloTransferMytelPayMessage extends ReengMessage {

    public SoloTransferMytelPayMessage(ThreadMessage thread, String mSender, String mReceiver, long mContent,
                                       String mContentMytel, String phoneMytel, String statusPay) {
        super(thread.getThreadType(), ReengMessageConstant.MessageType.mytelpay);
        setImageUrl(String.valueOf(mContent));
        setFileId(phoneMytel);
        setSender(mSender);
        setReceiver(mReceiver);
        setFileName(mContentMytel);
        setThreadId(thread.getId());
        setStatusPay(statusPay);
        setReadState(1);
        setStatus(7);
        setDirection(ReengMessageConstant.Direction.send);
        setMessageType(ReengMessageConstant.MessageType.mytelpay);
        setTime(new Date().getTime());
    }
}
