package com.jalrolix.mocha.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Holder for the rows of a list adapter (getView). initHolder inflates the row, tags it with the
 * holder and keeps it as the convert view; setElemnts binds one item into it.
 */
public abstract class AbsContentHolder {
    private static final String TAG = AbsContentHolder.class.getSimpleName();

    protected Context mContext;
    private View mConvertView;
    // Where the row stands among its neighbours in a chat, set by the adapter before each bind.
    private int mPossition;
    private boolean isSameDateWithPrevious;
    private boolean isDifferSenderWithPrevious;
    private boolean isDifferSenderWithAfter;
    private boolean isFirstNewMessage;
    private boolean isLastMessageOfOthers;
    private boolean isLastMessageOfUser;
    private boolean isShowPaddingReply;

    public Context getContext() {
        return mContext;
    }

    public void setContext(Context context) {
        this.mContext = context;
    }

    public View getConvertView() {
        return mConvertView;
    }

    public void setConvertView(View convertView) {
        this.mConvertView = convertView;
    }

    public abstract void initHolder(ViewGroup parent, View convertView, int position, LayoutInflater layoutInflater);

    public abstract void setElemnts(Object obj);

    /**
     * Binds what every row of a kind has in common; rows with shared parts override it.
     */
    public void setBaseElements(Object obj) {
    }

    public int getPossition() {
        return mPossition;
    }

    public void setPossition(int possition) {
        this.mPossition = possition;
    }

    public boolean isSameDateWithPrevious() {
        return isSameDateWithPrevious;
    }

    public void setSameDateWithPrevious(boolean sameDateWithPrevious) {
        this.isSameDateWithPrevious = sameDateWithPrevious;
    }

    public boolean isDifferSenderWithPrevious() {
        return isDifferSenderWithPrevious;
    }

    public void setDifferSenderWithPrevious(boolean differSenderWithPrevious) {
        this.isDifferSenderWithPrevious = differSenderWithPrevious;
    }

    public boolean isDifferSenderWithAfter() {
        return isDifferSenderWithAfter;
    }

    public void setDifferSenderWithAfter(boolean differSenderWithAfter) {
        this.isDifferSenderWithAfter = differSenderWithAfter;
    }

    public boolean isFirstNewMessage() {
        return isFirstNewMessage;
    }

    public void setFirstNewMessage(boolean firstNewMessage) {
        this.isFirstNewMessage = firstNewMessage;
    }

    public boolean isLastMessageOfOthers() {
        return isLastMessageOfOthers;
    }

    public void setLastMessageOfOthers(boolean lastMessageOfOthers) {
        this.isLastMessageOfOthers = lastMessageOfOthers;
    }

    public boolean isLastMessageOfUser() {
        return isLastMessageOfUser;
    }

    public void setLastMessageOfUser(boolean lastMessageOfUser) {
        this.isLastMessageOfUser = lastMessageOfUser;
    }

    public boolean isShowPaddingReply() {
        return isShowPaddingReply;
    }

    public void setShowPaddingReply(boolean showPaddingReply) {
        this.isShowPaddingReply = showPaddingReply;
    }
}
