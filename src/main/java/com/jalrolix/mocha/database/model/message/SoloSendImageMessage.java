/*
 * Builds an outgoing image message for a local file, with direction send, read state 1 and status
 * 7 at the current time. Its file name comes from MessageHelper applied to the packet id the base
 * class holds by then.
 */
package com.jalrolix.mocha.database.model.message;

import com.jalrolix.mocha.database.constant.ReengMessageConstant;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.helper.MessageHelper;

import java.util.Date;

public class SoloSendImageMessage extends ReengMessage {
    public SoloSendImageMessage(ThreadMessage thread, String mSender, String mReceiver, String filePath) {
        super(thread.getThreadType(), ReengMessageConstant.MessageType.image);
        setSender(mSender);
        setReceiver(mReceiver);
        setThreadId(thread.getId());
        setFilePath(filePath);
        setStatus(7);
        setMessageType(ReengMessageConstant.MessageType.image);
        setDirection(ReengMessageConstant.Direction.send);
        setTime(new Date().getTime());
        setReadState(1);
        setFileName(MessageHelper.getNameFileImage(getPacketId()));
        // An exception while reading the thread's read time is swallowed, leaving that field as
        // the base class set it, and the message is still built.
        try {
            int readTimeSeconds = thread.getReadTimeSeconds();
            setReadTimeSeconds(readTimeSeconds);
        } catch (Exception e) {
        }
    }
}
