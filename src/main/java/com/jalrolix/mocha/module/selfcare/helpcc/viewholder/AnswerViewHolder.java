/*
 * Holds a plain answer row's title, content, thumbnail, play button, and like and dislike icons,
 * looked up by id from the item view.
 */
package com.jalrolix.mocha.module.selfcare.helpcc.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.holder.BaseViewHolder;

import java.util.List;

public class AnswerViewHolder extends BaseViewHolder {
    private AppCompatTextView tvTitle;
    private AppCompatTextView tvContent;
    private ImageView imgThumb;
    private AppCompatButton btnPlayNow;
    private AppCompatImageView icDislike;
    private AppCompatImageView icLike;

    public AnswerViewHolder(View itemView) {
        super(itemView);

        // Each id must exist in the inflated layout. findViewById returns null for a missing id,
        // and the matching field then stays null.
        tvTitle = itemView.findViewById(R.id.tvTitle);
        tvContent = itemView.findViewById(R.id.tvContent);
        imgThumb = itemView.findViewById(R.id.imgThumb);
        btnPlayNow = itemView.findViewById(R.id.btnPlayNow);
        icDislike = itemView.findViewById(R.id.icDislike);
        icLike = itemView.findViewById(R.id.icLike);
    }

    @Override
    public void setElement(Object obj) {

    }

    private void setListHashTag(List<String> hashTags) {

    }
}
