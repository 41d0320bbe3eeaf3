/*
 * Row for a single hashtag, where the item view itself is the text view that shows the tag.
 */
package com.jalrolix.mocha.module.selfcare.helpcc.viewholder;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.jalrolix.mocha.holder.BaseViewHolder;

public class HashTagViewHolder extends BaseViewHolder {
    private AppCompatTextView tvHashTag;


    public HashTagViewHolder(View itemView) {
        super(itemView);
        // The item view must be an AppCompatTextView, or this cast fails.
        this.tvHashTag = (AppCompatTextView) itemView;
    }

    @Override
    public void setElement(Object obj) {
        // obj must be a String.
        tvHashTag.setText((String) obj);
    }
}
