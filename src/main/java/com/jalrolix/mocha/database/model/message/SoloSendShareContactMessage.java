/*
 * Builds an outgoing shared-contact message: the contact body goes into content and the given name
 * into the file name, with direction send, read state 1 and status 7 at the current time. Unlike
 * the image and text builders, it copies no read time from the thread.
 */
package com.jalrolix.mocha.database.model.message;

import com.jalrolix.mocha.database.constant.ReengMessageConstant;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.ThreadMessage;

import java.util.Date;

public class SoloSendShareContactMessage extends ReengMessage{
    public SoloSendShareContactMessage(ThreadMessage thread, String mSender, String mReceiver, String mShareContactBody, String fileName){
        super(thread.getThreadType(), ReengMessageConstant.MessageType.shareContact);
        setSender(mSender);
        setReceiver(mReceiver);
        setThreadId(thread.getId());
        setContent(mShareContactBody);
        setReadState(1);
        setStatus(7);
        setMessageType(ReengMessageConstant.MessageType.shareContact);
        setDirection(ReengMessageConstant.Direction.send);
        setTime(new Date().getTime());
        setFileName(fileName);
    }
}
