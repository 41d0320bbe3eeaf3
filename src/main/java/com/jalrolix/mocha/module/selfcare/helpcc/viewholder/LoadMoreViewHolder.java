/*
 * Row with nothing to bind: setElement ignores its argument, so the layout alone decides what
 * shows.
 */
package com.jalrolix.mocha.module.selfcare.helpcc.viewholder;

import android.view.View;

import com.jalrolix.mocha.holder.BaseViewHolder;

public class LoadMoreViewHolder extends BaseViewHolder {
    public LoadMoreViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setElement(Object obj) {

    }
}
