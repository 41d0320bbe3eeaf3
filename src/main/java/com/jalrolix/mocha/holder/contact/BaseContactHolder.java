package com.jalrolix.mocha.holder.contact;

import android.view.View;

import com.jalrolix.mocha.holder.BaseViewHolder;

/**
 * Row of a contact list whose look depends on the list type the adapter gives it (select, block,
 * invite, call history and so on).
 */
public abstract class BaseContactHolder extends BaseViewHolder {
    private static final String TAG = BaseContactHolder.class.getSimpleName();

    private int mType;
    private boolean mOnlyShowAvatar;

    public BaseContactHolder(View itemView) {
        super(itemView);
    }

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        this.mType = type;
    }

    /**
     * Whether the row should only refresh its avatar (for instance while the list scrolls fast).
     */
    public boolean isOnlyShowAvatar() {
        return mOnlyShowAvatar;
    }

    public void setOnlyShowAvatar(boolean onlyShowAvatar) {
        this.mOnlyShowAvatar = onlyShowAvatar;
    }
}
