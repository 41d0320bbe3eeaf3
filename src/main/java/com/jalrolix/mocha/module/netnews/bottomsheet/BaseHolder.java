/*
 * View holder base that binds ButterKnife-annotated fields of itself and subclasses to views
 * inside the given item view.
 */
package com.jalrolix.mocha.module.netnews.bottomsheet;

import android.view.View;

import butterknife.ButterKnife;

import com.jalrolix.mocha.module.newdetails.view.BaseViewHolder;

public class BaseHolder extends BaseViewHolder {
    public BaseHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }
}
