/*
 * Uses the no-argument base constructor, so no thread type or message type is set here; it fills
 * sender, receiver and thread id with chat mode 1, status 7, size 1 and direction send.
 */
package com.jalrolix.mocha.database.model.message;

import com.jalrolix.mocha.database.constant.ReengMessageConstant;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.ThreadMessage;

import java.util.Date;

public class SoloShareMusicMessage extends ReengMessage{
    public SoloShareMusicMessage(ThreadMessage thread, String mSender, String mReceiver){
        super();
        setSender(mSender);
        setReceiver(mReceiver);
        setThreadId(thread.getId());
        setReadState(1);
        setChatMode(1);
        setStatus(7);
        setDirection(ReengMessageConstant.Direction.send);
        setSize(1);
        setTime(new Date().getTime());
    }
}
