/*
 * Creates a suggestion to share a song, with direction received and the given song model attached,
 * song id -2, chat mode 1, status 4 and the current time.
 */
package com.jalrolix.mocha.database.model.message;

import com.jalrolix.mocha.database.constant.ReengMessageConstant;
import com.jalrolix.mocha.database.model.MediaModel;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.ThreadMessage;

import java.util.Date;

public class SuggestShareMusicMessage extends ReengMessage{
    public SuggestShareMusicMessage(ThreadMessage thread, String mSender, String mReceiver, MediaModel songModel){
        // The base constructor gets a null message type; the suggestion type is set afterwards
        // through setMessageType.
        super(thread.getThreadType(), null);
        setSender(mSender);
        setReceiver(mReceiver);
        setThreadId(thread.getId());
        setSongId(-2L);
        setSongModel(songModel);
        setReadState(1);
        setChatMode(1);
        setStatus(4);
        setMessageType(ReengMessageConstant.MessageType.suggestShareMusic);
        setDirection(ReengMessageConstant.Direction.received);
        setTime(new Date().getTime());
    }
}
