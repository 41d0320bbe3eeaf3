/*
 * Builds an outgoing text message with the given content, direction send, read state 1 and status
 * 6, where the file-based builders use 7, stamped with the current time.
 */
package com.jalrolix.mocha.database.model.message;

import com.jalrolix.mocha.database.constant.ReengMessageConstant;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.ThreadMessage;

import java.util.Date;

public class SoloSendTextMessage extends ReengMessage{
    public SoloSendTextMessage(ThreadMessage thread, String mSender, String mReceiver, String mContent){
        super(thread.getThreadType(), ReengMessageConstant.MessageType.text);
        setSender(mSender);
        setReceiver(mReceiver);
        setThreadId(thread.getId());
        setContent(mContent);
        setReadState(1);
        setStatus(6);
        setMessageType(ReengMessageConstant.MessageType.text);
        setDirection(ReengMessageConstant.Direction.send);
        setTime(new Date().getTime());
        // Copies the thread's read time in seconds; any exception here is swallowed so the message
        // is still built.
        try {
            int readTimeSeconds = thread.getReadTimeSeconds();
            setReadTimeSeconds(readTimeSeconds);
        }catch (Exception e){
        }
    }

}
