/*
 * Placeholder list holder that binds nothing; setElement ignores its element and leaves the
 * inflated view unchanged.
 */
package com.jalrolix.mocha.ui.chatviews;

import android.view.View;

import com.jalrolix.mocha.holder.BaseViewHolder;

public class EmptyHolder extends BaseViewHolder {

    public EmptyHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setElement(Object element) {

    }
}
