/*
 * Holds the settings of one call to GroupAvatarHelper.requestGenGroupAvatar: the group's thread,
 * the view that should receive the avatar, the width to draw at and whether to draw even when a
 * file already exists. All fields but the thread can be changed after construction.
 */
package com.jalrolix.mocha.helper;

import android.widget.ImageView;

import com.jalrolix.mocha.database.model.ThreadMessage;

/**
 * One request to draw a group's avatar from its members' pictures.
 */
public class GroupAvatarInfo {
    private static final String TAG = "GroupAvatarInfo";
    private final ThreadMessage mThreadMessage;
    private int mGroupSize;
    /**
     * Width in pixels. Zero or less makes the helper use its default avatar size.
     */
    private int mViewWith;
    /**
     * This view is updated only while its tag still equals the thread id as a String.
     */
    private ImageView mImgGroupAvatar;
    /**
     * When true, the avatar is drawn even though the group's file already exists.
     */
    private boolean isForceToGenerate;

    public GroupAvatarInfo(ThreadMessage threadMessage) {
        mThreadMessage = threadMessage;
    }

    public ThreadMessage getThreadMessage() {
        return mThreadMessage;
    }

    public int getGroupSize() {
        return mGroupSize;
    }

    public void setGroupSize(int groupSize) {
        mGroupSize = groupSize;
    }

    public int getViewWith() {
        return mViewWith;
    }

    public void setViewWith(int viewWith) {
        mViewWith = viewWith;
    }

    public ImageView getImgGroupAvatar() {
        return mImgGroupAvatar;
    }

    public void setImgGroupAvatar(ImageView imgGroupAvatar) {
        mImgGroupAvatar = imgGroupAvatar;
    }

    public boolean isForceToGenerate() {
        return isForceToGenerate;
    }

    public void setIsForceToGenerate(boolean forceToGenerate) {
        isForceToGenerate = forceToGenerate;
    }
}
