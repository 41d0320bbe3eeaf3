/*
 * Builds an outgoing voicemail message from a local recording, storing its path, duration and file
 * name as given, with direction send, read state 1 and status 7 at the current time. No file size
 * or read time is set here.
 */
package com.jalrolix.mocha.database.model.message;

import com.jalrolix.mocha.database.constant.ReengMessageConstant;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.ThreadMessage;

import java.util.Date;

public class SoloSendVoicemailMessage extends ReengMessage{

    public SoloSendVoicemailMessage(ThreadMessage thread, String mSender, String mReceiver, String filePath, int duration, String fileName){
        super(thread.getThreadType(), ReengMessageConstant.MessageType.voicemail);
        setSender(mSender);
        setReceiver(mReceiver);
        setThreadId(thread.getId());
        setFilePath(filePath);
        setDuration(duration);
        setFileName(fileName);
        setReadState(1);
        setStatus(7);
        setMessageType(ReengMessageConstant.MessageType.voicemail);
        setDirection(ReengMessageConstant.Direction.send);
        setTime(new Date().getTime());
    }
}
