/*
 * Builds an outgoing gift message from a GiftLixiModel by storing its fields in general
 * ReengMessage slots: the amount as an image URL string, the split value as duration, the order id
 * as file id, the request id as file path and the members as a comma-joined video content URI.
 */
package com.jalrolix.mocha.database.model.message;

import android.text.TextUtils;

import com.jalrolix.mocha.database.constant.ReengMessageConstant;
import com.jalrolix.mocha.database.model.GiftLixiModel;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.ThreadMessage;

import java.util.ArrayList;
import java.util.Date;

public class GiftLixiMessage extends ReengMessage {
    public GiftLixiMessage(ThreadMessage thread, String mSender, String mReceiver, GiftLixiModel giftLixiModel){
        super(thread.getThreadType(), ReengMessageConstant.MessageType.lixi);
        setSender(mSender);
        setReceiver(mReceiver);
        setThreadId(thread.getId());
        setStatus(7);
        setDirection(ReengMessageConstant.Direction.send);
        setTime(new Date().getTime());
        setReadState(1);
        setMessageType(ReengMessageConstant.MessageType.lixi);
        setImageUrl(String.valueOf(giftLixiModel.getAmountMoney()));
        setContent(giftLixiModel.getMessageContent());
        setDuration(giftLixiModel.getSplitRandom());
        setFileId(giftLixiModel.getOrderId());
        setFilePath(giftLixiModel.getRequestId());
        setVideoContentUri(getListMemberLixi(giftLixiModel.getListMember()));
    }

    /**
     * Joins members with commas, so ["a","b","c"] gives "a,b,c"; the list must be non-null. A
     * comma is added only once the builder is non-empty, so a leading empty member adds nothing:
     * ["","b"] gives "b".
     */
    private String getListMemberLixi(ArrayList<String> list){
        StringBuilder builder = new StringBuilder();
        for (String member: list){
            if (!TextUtils.isEmpty(builder.toString())){
                builder.append(",");
            }
            builder.append(member);
        }
        return builder.toString();
    }

}
