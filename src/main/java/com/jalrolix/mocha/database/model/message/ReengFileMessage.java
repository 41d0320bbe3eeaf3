/*
 * Creates an outgoing file message in one of two ways: from a local path, whose size is read
 * through FileHelper, or from a size the caller supplies, with no file path set. Both set
 * direction send, read state 1 and status 7, stamped with the current time.
 */
package com.jalrolix.mocha.database.model.message;

import com.jalrolix.mocha.database.constant.ReengMessageConstant;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.helper.FileHelper;

import java.util.Date;

public class ReengFileMessage extends ReengMessage {

    public ReengFileMessage(ThreadMessage threadMessage, String mSender, String mReceiver, String filePath, String filetype, String fileName) {
        super(threadMessage.getThreadType(), ReengMessageConstant.MessageType.file);
        setSender(mSender);
        setReceiver(mReceiver);
        setThreadId(threadMessage.getId());
        setFileName(fileName);
        setFilePath(filePath);
        setSize(FileHelper.getSizeOfFile(filePath));
        setStatus(7);
        setDirection(ReengMessageConstant.Direction.send);
        setTime(new Date().getTime());
        setReadState(1);
        setMessageType(ReengMessageConstant.MessageType.file);
        setFileType(filetype);
    }

    /**
     * The long size is narrowed to int, so only values up to Integer.MAX_VALUE keep their value;
     * larger sizes wrap.
     */
    public ReengFileMessage(ThreadMessage threadMessage, String mSender, String mReceiver, long sizeFile, String filetype, String fileName) {
        super(threadMessage.getThreadType(), ReengMessageConstant.MessageType.file);
        setSender(mSender);
        setReceiver(mReceiver);
        setThreadId(threadMessage.getId());
        setFileName(fileName);
        setSize((int)sizeFile);
        setStatus(7);
        setDirection(ReengMessageConstant.Direction.send);
        setTime(new Date().getTime());
        setReadState(1);
        setMessageType(ReengMessageConstant.MessageType.file);
        setFileType(filetype);
    }
}
