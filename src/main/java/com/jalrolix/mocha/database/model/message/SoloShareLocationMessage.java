/*
 * Builds an outgoing location message: the location text is stored as content, next to a local
 * file path and an image URL from the caller, with direction send, read state 1 and status 7 at
 * the current time.
 */
package com.jalrolix.mocha.database.model.message;

import com.jalrolix.mocha.database.constant.ReengMessageConstant;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.ThreadMessage;

import java.util.Date;

public class SoloShareLocationMessage extends ReengMessage{
    public SoloShareLocationMessage(ThreadMessage thread, String mSender, String mReceiver, String location, String filePath, String imageUrl){
        super(thread.getThreadType(), ReengMessageConstant.MessageType.shareLocation);
        setSender(mSender);
        setReceiver(mReceiver);
        setThreadId(thread.getId());
        setFilePath(filePath);
        setImageUrl(imageUrl);
        setContent(location);
        setReadState(1);
        setStatus(7);
        setMessageType(ReengMessageConstant.MessageType.shareLocation);
        setDirection(ReengMessageConstant.Direction.send);
        setTime(new Date().getTime());
    }
}
