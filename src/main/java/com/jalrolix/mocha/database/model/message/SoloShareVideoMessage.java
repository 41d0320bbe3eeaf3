/*
 * Builds an outgoing shared-video message from details the caller supplies: local path, duration,
 * file name, size, content URI and image URL are stored unchanged, and nothing is measured from
 * the file. It has direction send, read state 1 and status 7, stamped with the current time.
 */
package com.jalrolix.mocha.database.model.message;

import com.jalrolix.mocha.database.constant.ReengMessageConstant;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.ThreadMessage;

import java.util.Date;

public class SoloShareVideoMessage extends ReengMessage{

    public SoloShareVideoMessage(ThreadMessage thread, String mSender, String mReceiver, String filePath, int duration,
                                 String fileName, int size, String videoContentUri, String imageUrl){
        super(thread.getThreadType(), ReengMessageConstant.MessageType.shareVideo);
        setSender(mSender);
        setReceiver(mReceiver);
        setThreadId(thread.getId());
        setFilePath(filePath);
        setDuration(duration);
        setFileName(fileName);
        setSize(size);
        setReadState(1);
        setStatus(7);
        setMessageType(ReengMessageConstant.MessageType.shareVideo);
        setDirection(ReengMessageConstant.Direction.send);
        setTime(new Date().getTime());
        setImageUrl(imageUrl);
        setVideoContentUri(videoContentUri);
    }
}
