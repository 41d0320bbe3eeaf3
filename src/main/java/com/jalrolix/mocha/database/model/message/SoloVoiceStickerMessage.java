/*
 * Builds an outgoing voice sticker message named by two numbers: the collection, stored as a
 * string in the file name, so 3 becomes "3", and the element, stored as song id. It has direction
 * send, read state 1 and status 6, and its played flag is cleared.
 */
package com.jalrolix.mocha.database.model.message;

import com.jalrolix.mocha.database.constant.ReengMessageConstant;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.ThreadMessage;

import java.util.Date;

public class SoloVoiceStickerMessage extends ReengMessage{
    public SoloVoiceStickerMessage(ThreadMessage thread, String mSender, String mReceiver, int collection, int element){
        super(thread.getThreadType(), ReengMessageConstant.MessageType.voiceSticker);
        setSender(mSender);
        setReceiver(mReceiver);
        setThreadId(thread.getId());
        setFileName(String.valueOf(collection));
        setSongId(element);
        setReadState(1);
        setStatus(6);
        setMessageType(ReengMessageConstant.MessageType.voiceSticker);
        setDirection(ReengMessageConstant.Direction.send);
        setTime(new Date().getTime());
        setPlayedGif(false);
    }
}
